package com.sellelor.common.popup.interfaces;

/** Action of a confirm dialog's third ("more") button. */
public interface OnMoreListener {
    void onMore();
}
