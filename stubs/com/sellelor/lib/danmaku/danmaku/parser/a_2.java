// Stand-in for the danmaku view library's base parser (imported as com.sellelor.lib.danmaku...parser.a_2).
package com.sellelor.lib.danmaku.danmaku.parser;

import com.sellelor.lib.danmaku.danmaku.model.IDanmakus;

public abstract class a_2 {
    public abstract IDanmakus parse();
}
