// Stand-in for skin-support (widget.SkinCompatBackgroundHelper), which the registry does not serve.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

/** Keeps a view's background resource and reloads it through the skin on applySkin. */
public class SkinCompatBackgroundHelper {
    private static final int[] ATTRS = {android.R.attr.background};
    private final View view;
    private int backgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            backgroundResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        init(attrs, defStyleAttr);
    }

    public void onSetBackgroundResource(int resId) {
        setBackgroundResId(resId);
    }

    public void setBackgroundResId(int resId) {
        backgroundResId = resId;
        applySkin();
    }

    public void applySkin() {
        if (backgroundResId == 0) {
            return;
        }
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setBackground(SkinCompatResources.getDrawable(view.getContext(), backgroundResId));
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
