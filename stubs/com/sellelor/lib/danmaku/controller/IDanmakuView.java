// Stand-in for the danmaku view library's view interface (com.sellelor.lib.danmaku.controller.IDanmakuView) with
// its click listener.
package com.sellelor.lib.danmaku.controller;

import t8.l_2;

public interface IDanmakuView {
    interface OnDanmakuClickListener {
        boolean onDanmakuClick(l_2 danmakus);

        boolean onDanmakuLongClick(l_2 danmakus);

        boolean onViewClick(IDanmakuView view);
    }
}
