package com.sellelor.confchat.activity.chat;

import android.app.Dialog;

/**
 * Told which item of a menu or list dialog was chosen; the dialog is null for menus shown without
 * one.
 */
public interface DialogClickListener {
    void onButtonClick(Dialog dialog, int which);
}
