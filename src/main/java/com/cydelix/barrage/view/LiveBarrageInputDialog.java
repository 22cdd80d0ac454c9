/*
 * Bottom popup with a text field and a send button for typing barrage messages. Non-empty text
 * sent by the button, the IME send action or Enter goes to the listener, and the field is then
 * cleared. The input bar's distance from the screen bottom is reported 500 ms after creation and
 * after each key event, and 0 on dismiss.
 */
package com.cydelix.barrage.view;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.common.popup.core.BottomPopupView;
import com.sellelor.common.utils.helper.DisplayHelper;
import com.cydelix.tangmeeting.R;

/**
 * 直播弹幕
 */
public class LiveBarrageInputDialog extends BottomPopupView {
    /**
     * May be null; every send and position report checks it first.
     */
    private OnMessageListener onMessageListener;
    private EditText etKeyboardTop;
    private TextView gnet_keyboard_send;
    private RelativeLayout gnet_input_top_layout;


    public interface OnMessageListener {
        void onEditFinish(String text);

        /**
         * Receives the input bar's distance from the top of the bar to the bottom of the screen,
         * in pixels, or 0 on dismiss.
         */
        void onPositionChanged(int positionY);
    }

    public LiveBarrageInputDialog(Context context, OnMessageListener onMessageListener) {
        super(context);
        this.onMessageListener = onMessageListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.gnet_layout_barrage_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        etKeyboardTop = findViewById(R.id.gnet_keyboard_edit);
        gnet_input_top_layout = findViewById(R.id.gnet_input_top_layout);
        gnet_keyboard_send = findViewById(R.id.gnet_keyboard_send);
        gnet_keyboard_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is blocked, so whitespace is sent. The text is
                // cleared only when a listener exists.
                if (!checkInputIsEmpty(etKeyboardTop.getText().toString())) {
                    if (onMessageListener != null) {
                        onMessageListener.onEditFinish(etKeyboardTop.getText().toString());
                        etKeyboardTop.setText("");
                    }
                }
            }
        });

        android.view.ViewGroup.LayoutParams layoutParams = gnet_input_top_layout.getLayoutParams();
        // Stretches the input bar to the full screen width.
        layoutParams.width = DisplayHelper.getScreenWidth(getContext());

        // Fires on the IME send action or on Enter key-down; returns true even for empty text, so
        // the event is consumed.
        etKeyboardTop.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                            event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (!checkInputIsEmpty(etKeyboardTop.getText().toString())) {
                    if (onMessageListener != null) {
                        onMessageListener.onEditFinish(etKeyboardTop.getText().toString());
                        etKeyboardTop.setText("");
                    }
                }
                handled = true;
            }
            return handled;
        });
        // Each key event schedules a position report; returning false lets the field still handle
        // the key.
        etKeyboardTop.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                updatePosition();
                return false;
            }
        });
        updatePosition();
    }

    /**
     * Reports 0 so the listener can drop any offset it applied.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onMessageListener != null) {
            onMessageListener.onPositionChanged(0);
        }
    }

    private Boolean checkInputIsEmpty(String text) {
        if ("".equals(text)) {
            return true;
        }
        return false;
    }


    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        focusAndProcessBackPress();
    }

    /**
     * On a configuration change the popup closes only when the field is empty.
     */
    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Editable text = etKeyboardTop.getText();
        if (text == null || "".equals(text.toString())) {
            dismiss();
        }
    }

    //更新弹幕输入框的位置
    private void updatePosition() {
        // The position is read 500 ms after the call.
        etKeyboardTop.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the report if the bar was detached during the delay.
                if (gnet_input_top_layout.isAttachedToWindow()) {
                    int[] location = {0, 0};
                    gnet_input_top_layout.getLocationInWindow(location);
                    // With a 2000 px screen and the bar's top at 1400, y is 600.
                    int y = DisplayHelper.getScreenHeight(getContext()) - location[1];
                    Log.i("Barrage", "y : " + y);
                    if (onMessageListener != null) {
                        onMessageListener.onPositionChanged(y);
                    }
                }
            }
        }, 500);
    }
}
