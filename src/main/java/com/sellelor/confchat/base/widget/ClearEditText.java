/*
 * Edit text that shows a clear icon in its right compound drawable slot only while it has focus
 * and holds text, and empties itself when that icon is tapped. Focus and text-change callbacks
 * registered on itself toggle the icon through setClearIconVisible. onTouchEvent detects taps on
 * the icon by their position.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sellelor.confchat.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon; // clear icon
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    private void initClearIcon() {
        clearIcon = getCompoundDrawables()[2]; //[left, top, right, bottom] 索引为2的对应right位置
        if (clearIcon == null) {
        	// Falls back to the default delete selector when the layout gave no right drawable.
        	clearIcon = getResources().getDrawable(R.drawable.edittext_delete_selector);
        }
        // setCompoundDrawables draws a drawable within its own bounds, which default to empty, so
        // without this the icon would not appear.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Cached so onTextChanged can tell whether to react; text set while the field is unfocused
        // leaves the icon hidden.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) { //手指抬起事件
            // The right slot is non-null only while the icon is visible, since setClearIconVisible
            // puts null there when hiding it.
            if (getCompoundDrawables()[2] != null) { // compoundDrawables是个长度为4的drawable数组
                // The hit area is the strip between the text area and the right padding. With
                // width 400, total right padding 60 and right padding 10, a lift at x from 340 to
                // 390 clears the text.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Clearing fires onTextChanged, which hides the icon again while focused; the
                    // event still goes on to super.
                    this.setText("");
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * set clear icon visibility
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


}
