// Stand-in for the danmaku view library's base parser (com.sellelor.lib.danmaku.danmaku.parser.BaseDanmakuParser).
package com.sellelor.lib.danmaku.danmaku.parser;

import com.sellelor.lib.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {
    public abstract IDanmakus parse();
}
