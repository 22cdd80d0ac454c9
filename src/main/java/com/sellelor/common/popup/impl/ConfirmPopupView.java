package com.sellelor.common.popup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sellelor.common.R;
import com.sellelor.common.popup.interfaces.OnMoreListener;
import com.sellelor.common.popup.core.CenterPopupView;
import com.sellelor.common.popup.interfaces.OnCancelListener;
import com.sellelor.common.popup.interfaces.OnConfirmListener;

/** Title, content and a cancel and a confirm button; each button calls its listener and closes. */
public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    protected int bindLayoutId;
    public TextView titleTv;
    public TextView contentTv;
    public TextView cancelTv;
    public TextView confirmTv;
    public boolean isHideCancel = false;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence hint;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected OnMoreListener moreListener;
    protected CharSequence moreText;
    protected TextView moreTv;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.gnet_center_impl_confirm;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        titleTv = findViewById(R.id.tv_title);
        contentTv = findViewById(R.id.tv_content);
        cancelTv = findViewById(R.id.tv_cancel);
        confirmTv = findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        moreTv = findViewById(R.id.tv_more);
        if (moreTv != null) {
            if (TextUtils.isEmpty(moreText)) {
                moreTv.setVisibility(GONE);
            } else {
                moreTv.setText(moreText);
                moreTv.setOnClickListener(this);
            }
        }
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(GONE);
        } else {
            titleTv.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            contentTv.setVisibility(GONE);
        } else {
            contentTv.setText(content);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelTv.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmTv.setText(confirmText);
        }
        if (isHideCancel) {
            cancelTv.setVisibility(GONE);
        }
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    /** A third button (its view id is tv_more) with its own text and action. */
    public ConfirmPopupView setMore(CharSequence moreText, OnMoreListener moreListener) {
        this.moreText = moreText;
        this.moreListener = moreListener;
        return this;
    }

    public ConfirmPopupView setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmPopupView setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    /** Content text; a popup already shown updates its text at once. */
    public ConfirmPopupView setContentText(CharSequence content) {
        this.content = content;
        if (contentTv != null) {
            contentTv.setText(content);
            contentTv.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (moreTv != null && v == moreTv) {
            if (moreListener != null) {
                moreListener.onMore();
            }
            dismiss();
        } else if (v == cancelTv) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == confirmTv) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }
}
