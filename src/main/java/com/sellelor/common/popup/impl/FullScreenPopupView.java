package com.sellelor.common.popup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sellelor.common.popup.core.BasePopupView;

/** A popup whose content fills the whole screen. */
public class FullScreenPopupView extends BasePopupView {
    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        addView(fullPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initPopupContent() {
        if (fullPopupContainer.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), fullPopupContainer, true);
        }
    }
}
