// Stand-in for the danmaku view library's danmaku item (com.sellelor.lib.danmaku.danmaku.model.BaseDanmaku):
// the fields the callers set and read.
package com.sellelor.lib.danmaku.danmaku.model;

public class BaseDanmaku {
    /** type, as given to the factory */
    public final int type;
    public CharSequence text;
    public int textColor;
    /** text size (px) */
    public int textSize;
    public int padding;
    /** measured width */
    public float paintWidth;
    /** measured height */
    public float paintHeight;
    /** whatever the caller attaches to the item */
    public Object tag;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    /** Sets the time at which the item shows. */
    public void setTime(long time) {
        this.time = time;
    }
}
