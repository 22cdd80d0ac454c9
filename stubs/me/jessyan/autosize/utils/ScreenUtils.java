// Stand-in for me.jessyan:autosize (utils.ScreenUtils), which the registry does not serve.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** {width, height} in pixels of the area apps draw in. */
    public static int[] getScreenSize(Context context) {
        Point size = new Point();
        display(context).getSize(size);
        return new int[]{size.x, size.y};
    }

    /** {width, height} in pixels of the whole screen, system bars included. */
    public static int[] getRawScreenSize(Context context) {
        Point size = new Point();
        display(context).getRealSize(size);
        return new int[]{size.x, size.y};
    }

    private static Display display(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
