// Stand-in for the danmaku view library's item factory (reached by callers as DanmakuContext.z).
package com.sellelor.lib.danmaku.danmaku.model.phone;

import t8.d_2;

public class DanmakuFactory {
    /** Creates an item of the given type. */
    public d_2 d(int type, DanmakuContext context) {
        return new d_2(type);
    }
}
