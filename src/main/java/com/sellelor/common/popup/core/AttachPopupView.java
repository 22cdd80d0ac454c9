package com.sellelor.common.popup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sellelor.common.popup.enums.PopupPosition;

/** A popup placed next to the view it is attached to: below it, or above it when the position says Top or it fits above but not below. */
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
        boolean up = isShowUpToTarget();
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int x = at[0] - self[0] + popupInfo.offsetX;
        if (popupInfo.isCenterHorizontal) {
            x += (atView.getWidth() - attachPopupContainer.getMeasuredWidth()) / 2;
        }
        attachPopupContainer.setTranslationX(x);
        if (up) {
            attachPopupContainer.setTranslationY(at[1] - self[1] - attachPopupContainer.getMeasuredHeight() - popupInfo.offsetY);
        } else {
            attachPopupContainer.setTranslationY(at[1] - self[1] + atView.getHeight() + popupInfo.offsetY);
        }
    }

    /** true when the popup sits above the view it is attached to; measures the content for the window it shows in. */
    protected boolean isShowUpToTarget() {
        View atView = popupInfo.atView;
        if (atView == null || getParent() == null) {
            return popupInfo.popupPosition == PopupPosition.Top;
        }
        View window = (View) getParent();
        attachPopupContainer.measure(MeasureSpec.makeMeasureSpec(window.getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(window.getHeight(), MeasureSpec.AT_MOST));
        if (popupInfo.popupPosition == PopupPosition.Top || popupInfo.popupPosition == PopupPosition.Bottom) {
            return popupInfo.popupPosition == PopupPosition.Top;
        }
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        int[] top = new int[2];
        window.getLocationOnScreen(top);
        int above = at[1] - top[1] - popupInfo.offsetY;
        int below = top[1] + window.getHeight() - at[1] - atView.getHeight() - popupInfo.offsetY;
        return attachPopupContainer.getMeasuredHeight() > below && above > below;
    }
}
