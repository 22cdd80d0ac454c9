package com.sellelor.common.popup.interfaces;

/** Confirm button of a confirm popup. */
public interface OnConfirmListener {
    void onConfirm();
}
