package com.sellelor.common.popup.interfaces;

import com.sellelor.common.popup.core.BasePopupView;

/** Lifecycle of a popup as seen by the code that shows it. */
public interface PopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    /** Told when the popup starts to close, before it leaves the screen. */
    default void beforeDismiss(BasePopupView popupView) {
    }

    void onDismiss(BasePopupView popupView);

    /** true when the back press was handled here and the popup stays. */
    boolean onBackPressed(BasePopupView popupView);
}
