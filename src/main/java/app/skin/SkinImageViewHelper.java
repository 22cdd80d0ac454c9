/*
 * Tracks an ImageView's srcCompat and android:src drawable ids and sets the image from the current
 * skin. srcCompat takes priority over src. setSrcResId switches the view to src.
 */
package app.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.content.res.SkinCompatResources;

import skin.support.R;

public class SkinImageViewHelper extends SkinHelperBase {
    private final ImageView imageView;
    private int srcResId = INVALID_ID;
    private int srcCompatResId = INVALID_ID;

    public SkinImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = imageView.getContext();
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(
                    attrs, R.styleable.SkinCompatImageView, defStyleAttr, 0);
            // Missing attributes yield INVALID_ID for either field.
            srcResId = a.getResourceId(R.styleable.SkinCompatImageView_android_src, INVALID_ID);
            srcCompatResId = a.getResourceId(R.styleable.SkinCompatImageView_srcCompat, INVALID_ID);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
        applySkin();
    }

    public void applySkin() {
        srcCompatResId = toValidResId(srcCompatResId);
        // A valid srcCompat id ends the method here even if its drawable resolves to null, so src
        // is not tried as a fallback.
        if (srcCompatResId != INVALID_ID) {
            Drawable drawable = SkinCompatResources.getDrawable(imageView.getContext(), srcCompatResId);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
            return;
        }

        srcResId = toValidResId(srcResId);

        // 0 is INVALID_ID.
        if (srcResId == 0) return;

        Drawable drawable = SkinCompatResources.getDrawable(imageView.getContext(), srcResId);
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    public void setSrcResId(int resId) {
        this.srcResId = resId;
        // Clearing srcCompat is required, because otherwise the check above would keep showing the
        // old srcCompat image instead of the new src.
        this.srcCompatResId = INVALID_ID;
        applySkin();
    }
}
