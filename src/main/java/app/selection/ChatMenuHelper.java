package app.selection;

/**
 * Drives a selection menu: the menu attaches itself, and tells the helper when it was closed.
 */
public interface ChatMenuHelper {
    void attachMenu(ChatActionListener menu);

    void onMenuDismissed();
}
