package com.sellelor.common.widget.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A linear layout drawn as a bubble with an arrow on one side. */
public class SharpLinearLayout extends LinearLayout {
    private final SharpViewRenderProxy renderProxy;

    public SharpLinearLayout(Context context) {
        this(context, null);
    }

    public SharpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        renderProxy = new SharpViewRenderProxy(this);
    }

    public SharpViewRenderProxy getRenderProxy() {
        return renderProxy;
    }
}
