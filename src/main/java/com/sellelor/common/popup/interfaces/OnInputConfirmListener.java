package com.sellelor.common.popup.interfaces;

/** Confirm button of an input popup, with the text entered. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
