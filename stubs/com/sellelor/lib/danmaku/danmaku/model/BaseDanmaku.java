// Stand-in for the danmaku view library's danmaku item (com.sellelor.lib.danmaku.danmaku.model.BaseDanmaku):
// the fields the callers set and read, under the names they use.
package com.sellelor.lib.danmaku.danmaku.model;

public class BaseDanmaku {
    /** type, as given to the factory */
    public final int type;
    /** text */
    public CharSequence c;
    /** priority */
    public int g;
    /** text size (px) */
    public int l;
    /** padding */
    public int n;
    /** measured width */
    public float p;
    /** measured height */
    public float q;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    /** Sets the time at which the item shows. */
    public void B(long time) {
        this.time = time;
    }
}
