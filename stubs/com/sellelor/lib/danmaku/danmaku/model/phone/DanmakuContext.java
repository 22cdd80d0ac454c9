// Stand-in for the danmaku view library's com.sellelor.lib.danmaku.danmaku.model.phone.DanmakuContext:
// keeps the display settings it is given, under the names the callers use.
package com.sellelor.lib.danmaku.danmaku.model.phone;

import java.util.Map;

public class DanmakuContext {
    /** display style */
    public int B;
    /** item factory */
    public final DanmakuFactory z = new DanmakuFactory();
    private float scrollSpeedFactor = 1.0f;
    private SpannedCacheStuffer cacheStuffer;
    private Map<Integer, Integer> maximumLines;
    private Map<Integer, Boolean> preventOverlapping;
    private int margin;

    /** Creates a context. */
    public static DanmakuContext a() {
        return new DanmakuContext();
    }

    /** Sets the scroll speed factor. */
    public void r(float factor) {
        scrollSpeedFactor = factor;
    }

    /** Sets the cache stuffer. */
    public void l(SpannedCacheStuffer stuffer, Object proxy) {
        cacheStuffer = stuffer;
    }

    /** Sets the maximum lines per item type. */
    public void q(Map<Integer, Integer> lines) {
        maximumLines = lines;
    }

    /** Sets which item types may overlap. */
    public void h(Map<Integer, Boolean> overlapping) {
        preventOverlapping = overlapping;
    }

    /** Sets the margin between items. */
    public void m(int margin) {
        this.margin = margin;
    }
}
