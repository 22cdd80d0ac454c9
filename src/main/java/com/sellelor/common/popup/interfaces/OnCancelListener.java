package com.sellelor.common.popup.interfaces;

/** Cancel button of a confirm popup. */
public interface OnCancelListener {
    void onCancel();
}
