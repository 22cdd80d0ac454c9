package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sellelor.confchat.ChatSdk;

/**
 * The soft keyboard of the chat input: show, hide, and the height it was last seen with.
 */
public class InputUtil {

    public interface KeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    private static final String PREFS = "sp_input";
    private static final String KEY_KEYBOARD_HEIGHT = "keyboard_height";

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * The keyboard height last stored, or a third of the screen height when none is stored.
     */
    public static int getKeyboardHeight(Context context) {
        int fallback = context.getResources().getDisplayMetrics().heightPixels / 3;
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_KEYBOARD_HEIGHT, fallback);
    }

    public static void saveKeyboardHeight(int height) {
        ChatSdk.getApp2().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_KEYBOARD_HEIGHT, height).apply();
    }

    /**
     * Watches the activity's visible height: when the keyboard comes up (the window loses more
     * than a quarter of its height) its height is stored for the panel and the listener hears
     * true; when it goes, the listener hears false.
     */
    public static void attach(final Activity activity, final View panelLayout, final KeyboardShowingListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean showing;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int hidden = content.getRootView().getHeight() - visible.bottom;
                boolean nowShowing = hidden > content.getRootView().getHeight() / 4;
                if (nowShowing) {
                    saveKeyboardHeight(hidden);
                    panelLayout.setVisibility(View.GONE);
                }
                if (nowShowing != showing) {
                    showing = nowShowing;
                    if (listener != null) {
                        listener.onKeyboardShowing(nowShowing);
                    }
                }
            }
        });
    }
}
