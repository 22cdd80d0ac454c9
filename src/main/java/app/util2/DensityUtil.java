/*
 * Converts dp to pixels with the app display density, rounding by adding 0.5: 10 dp at 2.75 gives
 * 28.
 */
package app.util2;

import com.sellelor.confchat.ChatSdk;

public class DensityUtil {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(int dp) {
        float density = ChatSdk.getApp2().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }
}
