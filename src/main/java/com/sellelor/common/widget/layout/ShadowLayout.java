package com.sellelor.common.widget.layout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** A frame with rounded corners that casts a shadow under its content. */
public class ShadowLayout extends FrameLayout {
    private float cornerRadius;
    private boolean leftShow = true;
    private boolean rightShow = true;
    private boolean topShow = true;
    private boolean bottomShow = true;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        setElevation(4 * density);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // a side without shadow gets its outline edge pushed out by the corner radius,
                // so its shadow falls outside the frame
                int extent = (int) cornerRadius;
                outline.setRoundRect(leftShow ? 0 : -extent, topShow ? 0 : -extent,
                        view.getWidth() + (rightShow ? 0 : extent),
                        view.getHeight() + (bottomShow ? 0 : extent), cornerRadius);
            }
        });
    }

    public void setLeftShow(boolean show) {
        leftShow = show;
        invalidateOutline();
    }

    public void setRightShow(boolean show) {
        rightShow = show;
        invalidateOutline();
    }

    public void setTopShow(boolean show) {
        topShow = show;
        invalidateOutline();
    }

    public void setBottomShow(boolean show) {
        bottomShow = show;
        invalidateOutline();
    }
}
