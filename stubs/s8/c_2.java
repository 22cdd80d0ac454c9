// Stand-in for the danmaku view library's draw handler (imported under the renamed package s8): only its
// Callback interface is used.
package s8;

public class c_2 {
    public interface d_2 {
        void prepared();

        void updateTimer(t8.f timer);

        void danmakuShown(t8.d_2 danmaku);

        void drawingFinished();
    }
}
