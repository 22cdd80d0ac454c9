package app.util2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelor.confchat.activity.chat.DialogClickListener;

import java.util.List;

import app.context.AppContextHolder;

/**
 * Toasts, prompts, confirmations, item lists and waiting indicators of the chat module's screens.
 */
public class ToastUtil2 {

    public static void showToast(String msg, Context context, boolean longTime) {
        Toast.makeText(context, msg, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg, boolean longTime) {
        showToast(msg, AppContextHolder.getContext(), longTime);
    }

    /** A short toast (callers pass no icon, -1, and no dismiss listener). */
    public static void showToast(Context context, String msg, int iconRes, DialogInterface.OnDismissListener listener) {
        showToast(msg, context, false);
    }

    public static void show(String msg, Context context, boolean longTime) {
        showToast(msg, context, longTime);
    }

    public static void show(String msg, boolean longTime) {
        showToast(msg, longTime);
    }

    public static void showErrorToast(String msg, Context context, boolean longTime) {
        showToast(msg, context, longTime);
    }

    public static void showMessage(String msg, Context context, boolean longTime) {
        showToast(msg, context, longTime);
    }

    /** A message with one OK button; iconRes -1 for none. */
    public static Dialog showMessageDialog(Context context, String msg, int iconRes, DialogInterface.OnDismissListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg).setPositiveButton(android.R.string.ok, null);
        if (iconRes != -1) {
            builder.setIcon(iconRes);
        }
        Dialog dialog = builder.create();
        dialog.setOnDismissListener(listener);
        dialog.show();
        return dialog;
    }

    public static Dialog showErrorDialog(Context context, String msg, int iconRes, DialogInterface.OnDismissListener listener) {
        return showMessageDialog(context, msg, iconRes, listener);
    }

    public static Dialog showAlertDialog(String title, String msg, Context context) {
        return showDialog(title, msg, context);
    }

    public static Dialog showPromptDialog(String title, String msg, Context context) {
        return showDialog(title, msg, context);
    }

    public static Dialog showDialog(String title, String msg, Context context) {
        return showDialog(title, msg, context, null, null, true);
    }

    public static Dialog showPromptDialog(String title, String msg, Context context,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        return showDialog(title, msg, context, okListener, cancelListener, cancelable);
    }

    /** OK, and Cancel when a cancel listener is given. */
    public static Dialog showDialog(String title, String msg, Context context,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        return showTwoButtonDialog(title, msg, context.getString(android.R.string.ok),
                cancelListener == null ? null : context.getString(android.R.string.cancel), context, okListener, cancelListener, cancelable);
    }

    public static Dialog showDialog(String title, View messageView, Context context, DialogInterface.OnClickListener okListener) {
        Dialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(messageView)
                .setPositiveButton(android.R.string.ok, okListener).setNegativeButton(android.R.string.cancel, null).create();
        dialog.show();
        return dialog;
    }

    /** OK and Cancel; a null listener just closes the dialog. */
    public static Dialog showConfirmDialog(String title, String msg, Context context,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        return showTwoButtonDialog(title, msg, context.getString(android.R.string.ok), context.getString(android.R.string.cancel),
                context, okListener, cancelListener, cancelable);
    }

    public static Dialog showConfirmDialog(String title, String msg, String okText, String cancelText, Context context,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        return showTwoButtonDialog(title, msg, okText, cancelText, context, okListener, cancelListener, cancelable);
    }

    /** A button for each non-null text. */
    public static Dialog showTwoButtonDialog(String title, String msg, String okText, String cancelText, Context context,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable);
        if (okText != null) {
            builder.setPositiveButton(okText, okListener);
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancelListener);
        }
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /** Items named by string resources; a click reports the item's resource id. */
    public static Dialog showListDialog(String title, final List<Integer> items, Context context,
            final DialogClickListener listener, boolean cancelable) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = context.getString(items.get(i));
        }
        final AlertDialog[] holder = new AlertDialog[1];
        holder[0] = new AlertDialog.Builder(context).setTitle(title).setCancelable(cancelable)
                .setItems(labels, (dialog, which) -> listener.onButtonClick(holder[0], items.get(which))).create();
        holder[0].show();
        return holder[0];
    }

    public static Dialog showProgressDialog(String msg, Context context, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelListener != null);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    public static Dialog showLoadingDialog(String msg, Context context, DialogInterface.OnCancelListener cancelListener) {
        return showProgressDialog(msg, context, cancelListener);
    }

    public static Dialog showWaitDialog(String msg, Context context, DialogInterface.OnCancelListener cancelListener) {
        return showProgressDialog(msg, context, cancelListener);
    }

    /** A small waiting note in the middle of the activity's window. */
    public static PopupWindow showLoadingDialog(Activity activity, String msg) {
        return showPopupWindow(activity, activity.getWindow().getDecorView(), msg);
    }

    /** A small waiting note centred over the anchor's window. */
    public static PopupWindow showPopupWindow(Activity activity, View anchor, String msg) {
        TextView text = new TextView(activity);
        text.setText(msg);
        PopupWindow popup = new PopupWindow(text, -2, -2);
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        return popup;
    }
}
