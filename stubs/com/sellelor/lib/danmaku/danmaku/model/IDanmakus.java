// Stand-in for the danmaku view library's danmaku collection interface
// (com.sellelor.lib.danmaku.danmaku.model.IDanmakus).
package com.sellelor.lib.danmaku.danmaku.model;

public interface IDanmakus {
    void add(BaseDanmaku danmaku);

    void clear();

    int size();

    /** The first item, or null when empty. */
    BaseDanmaku first();

    /** The last item, or null when empty. */
    BaseDanmaku last();
}
