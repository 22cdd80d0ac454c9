package com.sellelor.log.utils;

import android.content.Context;
import android.widget.Toast;

public class QsToast {
    private static Toast toast;

    /**
     * Shows msg briefly, replacing the toast shown before.
     */
    public static void showLastShort(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
