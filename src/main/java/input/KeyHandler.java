package input;

import android.view.KeyEvent;

/**
 * Takes key presses from the screen it is registered with; true means the key was handled.
 */
public interface KeyHandler {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
