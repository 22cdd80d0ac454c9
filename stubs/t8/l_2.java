// Stand-in for the danmaku view library's danmaku collection interface (imported under the renamed
// package t8).
package t8;

public interface l_2 {
    void add(d_2 danmaku);

    void clear();

    int size();
}
