package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar above the chat that tells the user voice messages play through the earpiece; it is shown
 * only in earpiece mode.
 */
public class VoiceModeBar extends LinearLayout {

    public VoiceModeBar(Context context) {
        this(context, null);
    }

    public VoiceModeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initEarphoneMode(boolean isEarphoneMode) {
        setVisibility(isEarphoneMode ? VISIBLE : GONE);
    }
}
