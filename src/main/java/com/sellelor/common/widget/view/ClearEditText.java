package com.sellelor.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Edit text with a clear icon; the behaviour is the chat module's ClearEditText.
 */
public class ClearEditText extends com.sellelor.confchat.base.widget.ClearEditText {
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
