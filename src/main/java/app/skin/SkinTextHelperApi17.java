/*
 * Adds start and end drawable ids to the text helper. Start and end are read before the base class
 * loads its own attributes. When they resolve, applyDrawables puts the start drawable in the left
 * slot and the end drawable in the right slot, otherwise keeping the left and right drawables.
 * setCompoundDrawablesWithIntrinsicBounds is used, so placement is left and right regardless of
 * layout direction.
 */
package app.skin;

import android.annotation.TargetApi;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

import skin.support.R;

@TargetApi(17)
public class SkinTextHelperApi17 extends SkinTextHelper {
    private int startDrawableResId = INVALID_ID;
    private int endDrawableResId = INVALID_ID;

    public SkinTextHelperApi17(TextView textView) {
        super(textView);
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Start and end must be read before super.loadFromAttributes, because the base method ends
        // with applySkin, which calls applyDrawables below.
        TypedArray a = textView.getContext().obtainStyledAttributes(
                attrs, R.styleable.SkinCompatTextHelper, defStyleAttr, 0);
        if (a.hasValue(R.styleable.SkinCompatTextHelper_android_drawableStart)) {
            startDrawableResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableStart, 0);
            // The start and end ids are filtered here at load time, and applyDrawables only
            // compares them with INVALID_ID.
            startDrawableResId = toValidResId(startDrawableResId);
        }
        if (a.hasValue(R.styleable.SkinCompatTextHelper_android_drawableEnd)) {
            endDrawableResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableEnd, 0);
            endDrawableResId = toValidResId(endDrawableResId);
        }
        a.recycle();
        super.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    protected void applyDrawables() {
        drawableLeftResId = toValidResId(drawableLeftResId);
        Drawable drawableLeft = null;
        if (drawableLeftResId != INVALID_ID) {
            drawableLeft = SkinCompatResources.getDrawable(textView.getContext(), drawableLeftResId);
        }

        drawableTopResId = toValidResId(drawableTopResId);
        Drawable drawableTop = null;
        if (drawableTopResId != INVALID_ID) {
            drawableTop = SkinCompatResources.getDrawable(textView.getContext(), drawableTopResId);
        }

        drawableRightResId = toValidResId(drawableRightResId);
        Drawable drawableRight = null;
        if (drawableRightResId != INVALID_ID) {
            drawableRight = SkinCompatResources.getDrawable(textView.getContext(), drawableRightResId);
        }

        drawableBottomResId = toValidResId(drawableBottomResId);
        Drawable drawableBottom = null;
        if (drawableBottomResId != INVALID_ID) {
            drawableBottom = SkinCompatResources.getDrawable(textView.getContext(), drawableBottomResId);
        }

        Drawable drawableStart = null;
        if (startDrawableResId != INVALID_ID) {
            drawableStart = SkinCompatResources.getDrawable(textView.getContext(), startDrawableResId);
        }
        // For example, with a valid left id and a start drawable that resolves, start wins. If
        // start resolves to null, left is kept.
        if (drawableStart != null) {
            drawableLeft = drawableStart;
        }
        Drawable drawableEnd = null;
        if (endDrawableResId != INVALID_ID) {
            drawableEnd = SkinCompatResources.getDrawable(textView.getContext(), endDrawableResId);
        }
        if (drawableEnd != null) {
            drawableRight = drawableEnd;
        }
        // Including start and end means a view with only drawableStart or drawableEnd still gets
        // its drawables set.
        if (drawableLeftResId != INVALID_ID || drawableTopResId != INVALID_ID
                || drawableRightResId != INVALID_ID || drawableBottomResId != INVALID_ID
                || startDrawableResId != INVALID_ID || endDrawableResId != INVALID_ID) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }
    }

    /**
     * The left and right ids are not touched, so an earlier left drawable still shows when
     * startResId is INVALID_ID.
     */
    @Override
    public void setDrawableResIds(int startResId, int topResId, int endResId, int bottomResId) {
        startDrawableResId = startResId;
        drawableTopResId = topResId;
        endDrawableResId = endResId;
        drawableBottomResId = bottomResId;
        applyDrawables();
    }
}
