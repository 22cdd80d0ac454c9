// Stand-in for the danmaku view library's com.sellelor.lib.danmaku.danmaku.model.phone.DanmakuContext:
// keeps the display settings it is given.
package com.sellelor.lib.danmaku.danmaku.model.phone;

import java.util.Map;

public class DanmakuContext {
    /** how drawing is driven (0 Choreographer, 1 an update thread of its own, 2 the draw handler's thread) */
    public byte updateMethod;
    /** item factory */
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    private float scrollSpeedFactor = 1.0f;
    private SpannedCacheStuffer cacheStuffer;
    private Map<Integer, Integer> maximumLines;
    private Map<Integer, Boolean> preventOverlapping;
    private int margin;

    /** Creates a context. */
    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Sets the scroll speed factor. */
    public void setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
    }

    /** Sets the cache stuffer. */
    public void setCacheStuffer(SpannedCacheStuffer stuffer, Object proxy) {
        cacheStuffer = stuffer;
    }

    /** Sets the maximum lines per item type. */
    public void setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines = lines;
    }

    /** Sets which item types may overlap. */
    public void preventOverlapping(Map<Integer, Boolean> overlapping) {
        preventOverlapping = overlapping;
    }

    /** Sets the margin between items. */
    public void setDanmakuMargin(int margin) {
        this.margin = margin;
    }
}
