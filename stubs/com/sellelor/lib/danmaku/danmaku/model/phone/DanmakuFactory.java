// Stand-in for the danmaku view library's item factory (reached by callers as DanmakuContext.mDanmakuFactory).
package com.sellelor.lib.danmaku.danmaku.model.phone;

import com.sellelor.lib.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** Creates an item of the given type. */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return new BaseDanmaku(type);
    }
}
