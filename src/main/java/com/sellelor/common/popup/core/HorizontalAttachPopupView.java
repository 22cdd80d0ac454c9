package com.sellelor.common.popup.core;

import android.content.Context;
import android.view.View;

import com.sellelor.common.popup.enums.PopupPosition;

/** A popup placed beside the view it is attached to (right of it unless the position says Left). */
public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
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
        int y = at[1] - self[1] + (atView.getHeight() - attachPopupContainer.getMeasuredHeight()) / 2 + popupInfo.offsetY;
        attachPopupContainer.setTranslationY(y);
        if (popupInfo.popupPosition == PopupPosition.Left) {
            attachPopupContainer.setTranslationX(at[0] - self[0] - attachPopupContainer.getMeasuredWidth() - popupInfo.offsetX);
        } else {
            attachPopupContainer.setTranslationX(at[0] - self[0] + atView.getWidth() + popupInfo.offsetX);
        }
    }
}
