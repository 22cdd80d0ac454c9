package com.sellelor.common.popup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sellelor.common.popup.enums.PopupPosition;

/** A popup placed next to the view it is attached to (below it unless the position says Top). */
public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        }
    }

    @Override
    protected void doAfterShow() {
        View atView = popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int x = at[0] - self[0] + popupInfo.offsetX;
        if (popupInfo.isCenterHorizontal) {
            x += (atView.getWidth() - attachPopupContainer.getMeasuredWidth()) / 2;
        }
        attachPopupContainer.setTranslationX(x);
        if (popupInfo.popupPosition == PopupPosition.Top) {
            attachPopupContainer.setTranslationY(at[1] - self[1] - attachPopupContainer.getMeasuredHeight() - popupInfo.offsetY);
        } else {
            attachPopupContainer.setTranslationY(at[1] - self[1] + atView.getHeight() + popupInfo.offsetY);
        }
    }

    /** true when the popup sits above the view it is attached to. */
    protected boolean isShowUpToTarget() {
        return popupInfo.popupPosition == PopupPosition.Top;
    }
}
