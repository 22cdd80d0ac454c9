// Stand-in for the danmaku view library's view interface (imported under the renamed package s8) with its
// click listener.
package s8;

import t8.l_2;

public interface f {
    interface a_2 {
        boolean onDanmakuClick(l_2 danmakus);

        boolean onDanmakuLongClick(l_2 danmakus);

        boolean onViewClick(f view);
    }
}
