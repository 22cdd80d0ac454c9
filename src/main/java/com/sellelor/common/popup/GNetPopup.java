package com.sellelor.common.popup;

import android.content.Context;
import android.view.View;

import com.sellelor.common.popup.core.BasePopupView;
import com.sellelor.common.popup.core.PopupInfo;
import com.sellelor.common.popup.enums.PopupAnimation;
import com.sellelor.common.popup.enums.PopupPosition;
import com.sellelor.common.popup.impl.CheckConfirmPopupView;
import com.sellelor.common.popup.impl.ConfirmPopupView;
import com.sellelor.common.popup.impl.InputConfirmPopupView;
import com.sellelor.common.popup.interfaces.OnCancelListener;
import com.sellelor.common.popup.interfaces.OnCheckConfirmListener;
import com.sellelor.common.popup.interfaces.OnConfirmListener;
import com.sellelor.common.popup.interfaces.OnMoreListener;
import com.sellelor.common.popup.interfaces.OnInputConfirmListener;
import com.sellelor.common.popup.interfaces.PopupCallback;

/** Entry of the popups: a Builder collects the settings and makes the popup view. */
public class GNetPopup {
    /** Colour of the shade drawn behind the status bar while a popup shows. */
    public static int statusBarShadowColor = 0x55000000;

    private GNetPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            popupInfo.isDismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            popupInfo.isDismissOnBackPressed = value;
            return this;
        }

        public Builder hasStatusBar(boolean value) {
            popupInfo.hasStatusBar = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        public Builder isClickThrough(boolean value) {
            popupInfo.isClickThrough = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        public Builder autoDismiss(Boolean value) {
            popupInfo.autoDismiss = value;
            return this;
        }

        public Builder isCenterHorizontal(boolean value) {
            popupInfo.isCenterHorizontal = value;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean value) {
            popupInfo.isMoveUpToKeyboard = value;
            return this;
        }

        public Builder autoFocusEditText(boolean value) {
            popupInfo.autoFocusEditText = value;
            return this;
        }

        /** Dismisses the popup when the soft keyboard, once open, closes again. */
        public Builder dismissOnKeyboard(boolean value) {
            popupInfo.isDismissOnKeyboard = value;
            return this;
        }

        public Builder autoOpenSoftInput(boolean value) {
            popupInfo.autoOpenSoftInput = value;
            return this;
        }

        public Builder hasBlurBg(boolean value) {
            popupInfo.hasBlurBg = value;
            return this;
        }

        public Builder offsetX(int value) {
            popupInfo.offsetX = value;
            return this;
        }

        public Builder offsetY(int value) {
            popupInfo.offsetY = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder setPopupCallback(PopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content, null);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.isHideCancel = isHideCancel;
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** A confirm dialog with a third "more" button between the two. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, CharSequence moreBtnText,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                          OnMoreListener moreListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popupView = asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener,
                    cancelListener, isHideCancel, bindLayoutId);
            popupView.setMore(moreBtnText, moreListener);
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel, 0);
        }

        /**
         * A confirm dialog without title: content with cancel and confirm buttons;
         * dismissOnBackPressed says whether the back key closes it.
         */
        public ConfirmPopupView asNewConfirm(CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText,
                                             OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                             boolean isHideCancel, boolean dismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return asConfirm(null, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel, 0);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false, 0);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false, 0);
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener inputConfirmListener) {
            InputConfirmPopupView popupView = new InputConfirmPopupView(context, 0);
            popupView.setTitleContent(title, content, hint);
            popupView.inputContent = inputContent == null ? null : inputContent.toString();
            popupView.inputConfirmListener = inputConfirmListener;
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public CheckConfirmPopupView asCheckConfirm(CharSequence title, CharSequence content, CharSequence checkContent,
                                                    Boolean checked, OnCheckConfirmListener listener) {
            CheckConfirmPopupView popupView = new CheckConfirmPopupView(context);
            popupView.setTitleContent(title, content, null);
            popupView.setCheckContent(checkContent);
            popupView.setChecked(checked);
            popupView.setCheckConfirmListener(listener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
