// Stand-in for the danmaku view library's draw handler (com.sellelor.lib.danmaku.controller.DrawHandler): only
// its Callback interface is used.
package com.sellelor.lib.danmaku.controller;

public class DrawHandler {
    public interface Callback {
        void prepared();

        void updateTimer(t8.f timer);

        void danmakuShown(t8.d_2 danmaku);

        void drawingFinished();
    }
}
