/*
 * Static helpers that show one centered, custom-layout toast at a time; each new message cancels
 * the previous one, which is kept in a static field. Provider is a separate path that hands out
 * plain Toast.makeText toasts for callers who position them themselves.
 */
package com.cydelix.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydelix.tangmeeting.R;

public class QsToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    /** Makes the plain toasts that a screen places itself (gravity, offset) before showing. */
    public interface Provider {
        Toast makeText(Context context, CharSequence text, int duration);
    }

    private static final Provider PROVIDER = Toast::makeText;

    public static Provider provider() {
        return PROVIDER;
    }

    private static final String TAG = "QsToast";
    /**
     * The most recent toast from show; cancel and the next show act on it.
     */
    private static Toast toast;

    private QsToast() {
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * The default duration is long.
     */
    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLastShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        // Empty or null messages and a null context are ignored silently.
        if (TextUtils.isEmpty(msg)) return;
        if (context == null) {
            return;
        }

        if (toast != null) {
            toast.cancel();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.gnet_layout_qs_toast, null);
        TextView text_tv = view.findViewById(R.id.tv_content);
        text_tv.setText(msg);
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

}
