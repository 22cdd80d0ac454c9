/*
 * Frame layout that inflates an image-plus-label layout into itself and offers setters for the
 * image resource and the text.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelor.confchat.R;

public class CustomImageButton extends FrameLayout {

    private TextView contentTV;
    private ImageView bgIV;

    public CustomImageButton(Context context) {
        this(context, null);
    }

    public CustomImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this frame and init can
        // find them.
        inflater.inflate(R.layout.uc_common_image_button, this, true);

        init();
    }

    private void init() {
        contentTV = (TextView) findViewById(R.id.uc_common_imgbtn_tv);
        bgIV = (ImageView) findViewById(R.id.uc_common_imgbtn_iv);
    }

    /**
     * Sets the inner image view's source, not the frame's background; it is an int overload,
     * separate from View.setBackground(Drawable).
     */
    public void setBackground(int resId) {
        bgIV.setImageResource(resId);
    }

    public void setText(CharSequence text) {
        contentTV.setText(text);
    }
}
