package app.util2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sellelor.confchat.ChatSdk;

/**
 * The soft keyboard of the chat input: show, hide, and the height it was last seen with.
 */
public class InputUtil {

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
}
