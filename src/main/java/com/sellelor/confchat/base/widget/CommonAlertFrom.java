/*
 * Serializable holder for an alert's texts and button callbacks, passed in an Intent to
 * CommonAlertDialog; subclasses must implement the confirm action, while cancel does nothing by
 * default.
 */
package com.sellelor.confchat.base.widget;

import java.io.Serializable;

/**
 * 通用Alert对话框要求支持任意组件来使用，因此使用序列化来传递对象<br>
 * 使用该类来存储并传递对话框相关信息<br>
 * {@link CommonAlertDialog}中使用
 */
public abstract class CommonAlertFrom implements Serializable {
    private static final String TAG = "CommonAlertFrom";
    private static final long serialVersionUID = -567568661101067802L;

    protected String dialogTitle;
    protected String dialogMessage;
    protected String confirmBtnTitle;
    protected String cancelBtnTitle;
    protected boolean cancelBtnVisible;

    /**
     * Leaves the title and cancel label null with cancel visible, so the dialog keeps the layout's
     * default cancel text.
     */
    public CommonAlertFrom(String dialogMessage, String confirmBtnTitle) {
        this(null, dialogMessage, confirmBtnTitle, null, true);
    }

    public CommonAlertFrom(String dialogTitle, String dialogMessage, String confirmBtnTitle,
        String cancelBtnTitle, boolean cancelBtnVisible) {
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.confirmBtnTitle = confirmBtnTitle;
        this.cancelBtnTitle = cancelBtnTitle;
        this.cancelBtnVisible = cancelBtnVisible;
    }

    /**
     * Because the object travels in an Intent, any fields a subclass adds must themselves be
     * serializable.
     */
    public abstract void onConfirmBtnClick();

    public void onCancelBtnClick() {
    }
}
