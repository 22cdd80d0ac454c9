package com.sellelor.common.widget.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view drawn as a bubble with an arrow on one side. */
public class SharpView extends AppCompatTextView {
    public enum ArrowDirection {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final SharpViewRenderProxy renderProxy;

    public SharpView(Context context) {
        this(context, null);
    }

    public SharpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        renderProxy = new SharpViewRenderProxy(this);
    }

    public SharpViewRenderProxy getRenderProxy() {
        return renderProxy;
    }
}
