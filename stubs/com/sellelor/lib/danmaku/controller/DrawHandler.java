// Stand-in for the danmaku view library's draw handler (com.sellelor.lib.danmaku.controller.DrawHandler): only
// its Callback interface is used.
package com.sellelor.lib.danmaku.controller;

import com.sellelor.lib.danmaku.danmaku.model.BaseDanmaku;
import com.sellelor.lib.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
