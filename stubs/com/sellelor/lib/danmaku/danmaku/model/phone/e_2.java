// Stand-in for the danmaku view library's danmaku list (imported as com.sellelor.lib.danmaku...e_2).
package com.sellelor.lib.danmaku.danmaku.model.phone;

import java.util.ArrayList;
import java.util.List;
import t8.d_2;
import t8.l_2;

public class e_2 implements l_2 {
    private final List<d_2> items = new ArrayList<>();

    @Override
    public void add(d_2 danmaku) {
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
}
