/*
 * Tracks one view's background drawable resource and re-applies it through SkinCompatResources.
 * loadFromAttributes reads android:background from the layout and applies it. setBackgroundResId
 * replaces the id and applies it again.
 */
package app.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import skin.support.content.res.SkinCompatResources;

import skin.support.R;

public class SkinBackgroundHelper extends SkinHelperBase {
    private final View view;

    private int backgroundResId = INVALID_ID;

    public SkinBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SkinBackgroundHelper, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.SkinBackgroundHelper_android_background)) {
                // Without the attribute, the id stays INVALID_ID and applySkin returns early.
                backgroundResId = a.getResourceId(
                        R.styleable.SkinBackgroundHelper_android_background, 0);
            }
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void applySkin() {
        // The filtered id is stored back, so a rejected id stays INVALID_ID on later skin changes.
        backgroundResId = toValidResId(backgroundResId);
        if (backgroundResId == INVALID_ID) {
            return;
        }
        Drawable bg = SkinCompatResources.getDrawable(view.getContext(), backgroundResId);
        // A null drawable leaves the current background unchanged.
        if (bg != null) {
            // Setting a background can replace the view's padding with the drawable's own, so
            // padding is saved here and restored afterwards.
            int paddingLeft = view.getPaddingLeft();
            int paddingTop = view.getPaddingTop();
            int paddingRight = view.getPaddingRight();
            int paddingBottom = view.getPaddingBottom();
            ViewCompat.setBackground(view, bg);
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public void setBackgroundResId(int resId) {
        backgroundResId = resId;
        applySkin();
    }
}
