/*
 * Keeps resource ids for a TextView's text color, hint color and four compound drawables, and
 * re-resolves them through SkinCompatResources when applySkin runs. loadFromAttributes reads the
 * drawables, then the colors: first from the textAppearance style, then from the view's own
 * attributes. Because the view's attributes are read last, they win. applySkin applies drawables
 * first through the overridable applyDrawables, then the text color, then the hint color. The
 * factory returns the API 17 subclass, which adds start and end drawables.
 */
package app.skin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

import skin.support.R;

public class SkinTextHelper extends SkinHelperBase {
    /**
     * Package-private so the API 17 subclass can read the context and set drawables.
     */
    final TextView textView;

    private int textColorResId = INVALID_ID;
    private int hintColorResId = INVALID_ID;

    protected int drawableLeftResId = INVALID_ID;
    protected int drawableTopResId = INVALID_ID;
    protected int drawableRightResId = INVALID_ID;
    protected int drawableBottomResId = INVALID_ID;

    public static SkinTextHelper createTextHelper(TextView textView) {
        return new SkinTextHelperApi17(textView);
    }

    public SkinTextHelper(TextView textView) {
        this.textView = textView;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = textView.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SkinCompatTextHelper, defStyleAttr, 0);
        // 0 when the view names no textAppearance, which skips the style lookup below.
        int ap = a.getResourceId(R.styleable.SkinCompatTextHelper_android_textAppearance, 0);
        if (a.hasValue(R.styleable.SkinCompatTextHelper_android_drawableLeft)) {
            drawableLeftResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableLeft, 0);
        }
        if (a.hasValue(R.styleable.SkinCompatTextHelper_android_drawableTop)) {
            drawableTopResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableTop, 0);
        }
        if (a.hasValue(R.styleable.SkinCompatTextHelper_android_drawableRight)) {
            drawableRightResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableRight, 0);
        }
        if (a.hasValue(R.styleable.SkinCompatTextHelper_android_drawableBottom)) {
            drawableBottomResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableBottom, 0);
        }
        // Recycled before the variable is reused for the next obtainStyledAttributes call.
        a.recycle();
// textAppearance parsing
        if (ap != 0) {
            a = context.obtainStyledAttributes(ap, R.styleable.SkinTextAppearance);
            if (a.hasValue(R.styleable.SkinTextAppearance_android_textColor)) {
                textColorResId = a.getResourceId(R.styleable.SkinTextAppearance_android_textColor, 0);
            }
            if (a.hasValue(R.styleable.SkinTextAppearance_android_textColorHint)) {
                hintColorResId = a.getResourceId(R.styleable.SkinTextAppearance_android_textColorHint, 0);
            }
            a.recycle();
        }

        // Read after the appearance, so direct attributes override it. For example, an appearance
        // color A with a view textColor B leaves textColorResId at B.
        a = context.obtainStyledAttributes(attrs, R.styleable.SkinTextAppearance, defStyleAttr, 0);
        if (a.hasValue(R.styleable.SkinTextAppearance_android_textColor)) {
            textColorResId = a.getResourceId(R.styleable.SkinTextAppearance_android_textColor, 0);
        }
        if (a.hasValue(R.styleable.SkinTextAppearance_android_textColorHint)) {
            hintColorResId = a.getResourceId(R.styleable.SkinTextAppearance_android_textColorHint, 0);
        }
        a.recycle();
        applySkin();
    }

    public void applySkin() {
        applyDrawables();
        applyTextColor();
        applyHintColor();
    }

    protected void applyDrawables() {
        applyCompoundDrawables();
    }

    protected void applyCompoundDrawables() {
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
        // The drawables are set only if at least one id survived filtering, so a view with none
        // keeps drawables set in code. A valid id whose drawable resolves to null clears that
        // side.
        if (drawableLeftResId != INVALID_ID || drawableTopResId != INVALID_ID
                || drawableRightResId != INVALID_ID || drawableBottomResId != INVALID_ID) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }

    }

    private void applyTextColor() {
        textColorResId = toValidResId(textColorResId);
        if (textColorResId != INVALID_ID) {
            // Any exception from the color lookup is swallowed and the current text color is kept.
            try {
                ColorStateList textColor = SkinCompatResources.getColorStateList(textView.getContext(), textColorResId);
                textView.setTextColor(textColor);
            } catch (Exception e) {
            }
        }
    }

    private void applyHintColor() {
        hintColorResId = toValidResId(hintColorResId);
        if (hintColorResId != INVALID_ID) {
            try {
                ColorStateList hintColor = SkinCompatResources.getColorStateList(textView.getContext(), hintColorResId);
                textView.setHintTextColor(hintColor);
            } catch (Exception e) {
            }
        }
    }

    /**
     * After applySkin this is the filtered id, which is INVALID_ID if toValidResId rejected it.
     */
    public int getTextColorResId() {
        return textColorResId;
    }

    /**
     * Passing INVALID_ID clears a side. This calls applyCompoundDrawables directly, so the
     * subclass's start and end drawables are not applied here.
     */
    public void setCompoundDrawableResIds(int left, int top, int right, int bottom) {
        drawableLeftResId = left;
        drawableTopResId = top;
        drawableRightResId = right;
        drawableBottomResId = bottom;
        applyCompoundDrawables();
    }

    public void setDrawableResIds(int start, int top, int end, int bottom) {
        throw null;
    }

    /**
     * Updates only the two colors from the given style. Colors the style lacks keep their previous
     * ids, and drawables are left untouched.
     */
    public void loadTextAppearance(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(id, R.styleable.SkinTextAppearance);
        if (a.hasValue(R.styleable.SkinTextAppearance_android_textColor)) {
            textColorResId = a.getResourceId(R.styleable.SkinTextAppearance_android_textColor, 0);
        }
        if (a.hasValue(R.styleable.SkinTextAppearance_android_textColorHint)) {
            hintColorResId = a.getResourceId(R.styleable.SkinTextAppearance_android_textColorHint, 0);
        }
        a.recycle();
        applyTextColor();
        applyHintColor();
    }

}
