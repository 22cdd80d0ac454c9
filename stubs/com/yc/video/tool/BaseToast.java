// Stand-in for YCVideoPlayer's com.yc.video.tool.BaseToast: a plain short Toast.
package com.yc.video.tool;

import android.content.Context;
import android.widget.Toast;

public final class BaseToast {
    private static Context sContext;

    private BaseToast() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showRoundRectToast(String msg) {
        if (sContext != null) {
            Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
