package com.sellelor.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A key of the dial screen's keypad (written from its users: the call layout and its binding): a text view whose tag
 * holds the digit the screen's click handler types.
 */
public class NumTextView extends AppCompatTextView {

    public NumTextView(Context context) {
        super(context);
    }

    public NumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
