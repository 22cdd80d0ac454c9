// Stand-in for the danmaku view library's danmaku list (com.sellelor.lib.danmaku.danmaku.model.phone.Danmakus).
package com.sellelor.lib.danmaku.danmaku.model.phone;

import com.sellelor.lib.danmaku.danmaku.model.BaseDanmaku;
import com.sellelor.lib.danmaku.danmaku.model.IDanmakus;
import java.util.ArrayList;
import java.util.List;

public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    @Override
    public void add(BaseDanmaku danmaku) {
        items.add(danmaku);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public BaseDanmaku first() {
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public BaseDanmaku last() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }
}
