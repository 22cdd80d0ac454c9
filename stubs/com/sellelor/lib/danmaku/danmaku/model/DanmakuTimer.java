// Stand-in for the danmaku view library's timer (com.sellelor.lib.danmaku.danmaku.model.DanmakuTimer).
package com.sellelor.lib.danmaku.danmaku.model;

public class DanmakuTimer {
}
