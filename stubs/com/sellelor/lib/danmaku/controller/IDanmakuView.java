// Stand-in for the danmaku view library's view interface (com.sellelor.lib.danmaku.controller.IDanmakuView) with
// its click listener.
package com.sellelor.lib.danmaku.controller;

import com.sellelor.lib.danmaku.danmaku.model.IDanmakus;

public interface IDanmakuView {
    interface OnDanmakuClickListener {
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);
    }
}
