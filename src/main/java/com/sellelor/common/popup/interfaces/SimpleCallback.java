package com.sellelor.common.popup.interfaces;

import com.sellelor.common.popup.core.BasePopupView;

/** PopupCallback that does nothing unless overridden. */
public class SimpleCallback implements PopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
