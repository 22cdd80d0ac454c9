/*
 * Wires a set of toggle buttons to a shared input area, so each button shows its own panel instead
 * of the soft keyboard and a second tap on the same button goes back to the keyboard.
 * bindPanelToggles attaches one click listener per PanelItem. Each click then goes through
 * showPanel, showPanelView or hidePanel. The only state these share is the visibility of the
 * container and of each panel, which decides whether a panel or the keyboard is active. On layouts
 * that shouldHideInputPanel flags, the container is also hidden explicitly when the keyboard comes
 * back.
 */
package app.util2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sellelor.confchat.R;

/**
 * 输入面板工具类：输入法、拍照、语音、表情、更多 等
 */
public class InputPanelHelper {

    /**
     * Ties one panel view to the button that toggles it, to an optional action run after every tap
     * on that button, and to the button's resting background; a background of 0 means it is never
     * reset.
     */
    public static class PanelItem {
        final View panelView;
        final View buttonView;
        final PanelAction callback;
        final int normalBackgroundRes;

        public PanelItem(View panelView, View buttonView, PanelAction callback, int normalBackgroundRes) {
            this.panelView = panelView;
            this.buttonView = buttonView;
            this.callback = callback;
            this.normalBackgroundRes = normalBackgroundRes;
        }
    }

    /**
     * Receives true when a tap opens the panel container and false when a tap closes the active
     * panel; switching panels while the container stays open does not call it.
     */
    public interface PanelToggleListener {
        void onToggle(boolean show);
    }

    public interface PanelAction {
        void onAction();
    }

    /**
     * bindPanelToggles
     * @param panelContainer  所有input panel的共同外层region
     * @param keyboardInput   键盘输入
     * @param listener        panel click
     * @param panelItems      panel
     */
    public static void bindPanelToggles(final View panelContainer, View keyboardInput, PanelToggleListener listener, PanelItem... panelItems) {
        // The container's context must be an Activity, because the cast throws for any other
        // context.
        Activity activity = (Activity) panelContainer.getContext();
        for(PanelItem item : panelItems) {
            setupToggleClick(item, panelItems, keyboardInput, panelContainer, listener);
        }

        // 全面屏，需要单独处理
        if (shouldHideInputPanel(activity)) {
            // On these layouts the container turns INVISIBLE on ACTION_UP, so it keeps its layout
            // space; returning false leaves the touch to the field's own handling, so the field
            // still gains focus.
            keyboardInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        panelContainer.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });
        }
    }

    private static void setupToggleClick(final PanelItem switcher, final PanelItem[] panels, final View keyboardInput, final View panelContainer, final PanelToggleListener listener) {
        final View switchView = switcher.buttonView;
        final View panel = switcher.panelView;
        final PanelAction action = switcher.callback;
        final int backgroundRes = switcher.normalBackgroundRes;

        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when a tap only switches between panels, so the listener is not
                // called in that case.
                Boolean switchState = null;

                if (panelContainer.getVisibility() == View.VISIBLE) {
                    boolean hidePanel = (panel.getVisibility() == View.VISIBLE);
                    boolean switchChanged = false;
                    // Tapping the button of the panel already showing goes back to the keyboard
                    // and restores that button's resting background; tapping another button while
                    // the container is open swaps panels through showPanel.
                    if (hidePanel) {
                        hidePanel(panelContainer, keyboardInput);
                        switchChanged = true;
                        switchState = false;
                    } else {
                        showPanel(panel, panels);
                    }
                    if (backgroundRes != 0 && switchChanged) {
                        switchView.setBackgroundResource(backgroundRes);
                    }
                } else {
                    // When the container is hidden, it is shown first, which also hides the soft
                    // keyboard, and then this item's panel is selected.
                    showPanelView(panelContainer);
                    switchState = true;
                    showPanel(panel, panels);
                }

                if (listener != null && switchState != null) {
                    listener.onToggle(switchState);
                }

                // Runs on every tap, whichever branch ran above.
                if (action != null) {
                    action.onAction();
                }
            }
        });
    }

    /**
     * Closes both input modes: hides the soft keyboard, drops focus from the focused view and sets
     * the container GONE, so it also gives up its layout space, unlike the INVISIBLE used
     * elsewhere.
     */
    public static void hideKeyboardAndPanel(View panelContainer) {
        Activity activity = (Activity) panelContainer.getContext();
        KeyboardUtils.hideSoftInput(activity);

        View keyboardInput = activity.getCurrentFocus();
        if (keyboardInput != null) {
            keyboardInput.clearFocus();
        }
        panelContainer.setVisibility(View.GONE);
    }

    static boolean shouldHideInputPanel(Activity activity) {
        boolean isFullScreen = ViewUtil2.isFullscreen(activity);
        boolean isTranslucentStatus = ViewUtil2.isTranslucentStatusBar(activity);
        boolean isFitsSystemWindows = ViewUtil2.isContentFitsSystemWindows(activity);

        return shouldHidePanel(isFullScreen, isTranslucentStatus, isFitsSystemWindows);
    }

    /**
     * True when the window is full screen, or when the status bar is translucent and the content
     * does not fit system windows; e.g. translucent true with fits false gives true, translucent
     * true with fits true gives false.
     */
    public static boolean shouldHidePanel(boolean isFullScreen, boolean isTranslucentStatus, boolean isFitsSystemWindows) {
        return isFullScreen || (isTranslucentStatus && !isFitsSystemWindows);
    }

    /**
     * Makes panel the only visible one. Each other item with a non-null panel view is set GONE and
     * gets its resting button background back when that value is non-zero, while the chosen button
     * gets the keyboard drawable. Items whose panel view is null are skipped entirely, button
     * included.
     */
    private static void showPanel(View panel, PanelItem[] panelItems) {
        for (PanelItem item : panelItems) {
            View v = item.panelView;
            if (v == null) continue;

            boolean show = (v == panel);
            if (!show) {
                v.setVisibility(View.GONE);
                if (item.normalBackgroundRes != 0) {
                    item.buttonView.setBackgroundResource(item.normalBackgroundRes);
                }
            } else {
                item.buttonView.setBackgroundResource(R.drawable.uc_chat_bar_keyboard_normal);
            }
        }
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * Asks InputUtil to show the keyboard for keyboardInput; the container becomes INVISIBLE only
     * where shouldHideInputPanel is true, and its visibility is left unchanged otherwise.
     */
    public static void hidePanel(View panelContainer, View keyboardInput) {
        Activity activity = (Activity) panelContainer.getContext();
        InputUtil.showKeyboard(keyboardInput);
        if (shouldHideInputPanel(activity)) {
            panelContainer.setVisibility(View.INVISIBLE);
        }
    }

    public static void showPanelView(View panelContainer) {
        Activity activity = (Activity) panelContainer.getContext();
        panelContainer.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(activity);
    }
}
