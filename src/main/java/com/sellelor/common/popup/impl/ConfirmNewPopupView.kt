/*
 * A confirm dialog with content text and confirm, cancel and close buttons. Callers set texts,
 * listeners and hide flags before it is shown. initPopupContent then binds clicks and applies
 * them, so later changes reach the view only through setContentText. onClick calls the matching
 * listener and dismisses.
 */
package com.sellelor.common.popup.impl

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.sellelor.common.R
import com.sellelor.common.popup.core.CenterPopupView
import com.sellelor.common.popup.interfaces.OnCancelListener
import com.sellelor.common.popup.interfaces.OnConfirmListener

@SuppressLint("ViewConstructor")
open class ConfirmNewPopupView(context: Context,bindLayoutId: Int=0) : CenterPopupView(context), View.OnClickListener {
    /**
     * 0 selects the default layout; a custom one must contain tv_cancel, tv_confirm, tv_close and
     * tv_content, plus gent_tv_line when isHideCancel is set, as these lookups are used without
     * null checks.
     */
    val bindId = bindLayoutId
    var confirmListener: OnConfirmListener? = null
    open var cancelListener: OnCancelListener? = null
    private var content: CharSequence? = null
    var contentTv: TextView? = null
    private var cancelText: CharSequence? = null
    private var confirmText: CharSequence? = null
    var isHideCancel = false
    var isHideCloseBtn = false
    override fun getImplLayoutId(): Int {
        return if(bindId==0) R.layout.gnet_center_impl_confirm_new else bindId
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val tv_cancel=findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener(this)
        val tv_confirm=findViewById<TextView>(R.id.tv_confirm)
        tv_confirm.setOnClickListener(this)
        val tv_close=findViewById<TextView>(R.id.tv_close)
        tv_close.setOnClickListener(this)
        contentTv = findViewById<TextView>(R.id.tv_content)
        // Null or empty content hides the text view; button texts keep the layout's defaults
        // unless non-empty.
        if (content.isNullOrEmpty()) contentTv?.visibility = GONE else contentTv?.text = content
        if (!cancelText.isNullOrEmpty()) {
            tv_cancel.text=cancelText
        }
        if (!confirmText.isNullOrEmpty()) {
            tv_confirm.text=confirmText
        }
        if (isHideCancel) {
            tv_cancel.visibility = GONE
            findViewById<TextView>(R.id.gent_tv_line).visibility= GONE
        }
        if(isHideCloseBtn){
            tv_close.visibility= GONE
        }
    }

    override fun onClick(v: View) {
        // Cancel and close share one path: the cancel listener, if any, then an unconditional
        // dismiss.
        if (v === findViewById<TextView>(R.id.tv_cancel)||v === findViewById<TextView>(R.id.tv_close)) {
            if (cancelListener != null) cancelListener!!.onCancel()
            dismiss()
        } else if (v === findViewById<TextView>(R.id.tv_confirm)) {
            if (confirmListener != null) confirmListener!!.onConfirm()
            // Confirm closes only when popupInfo.autoDismiss is set; otherwise the dialog stays
            // open after the listener runs.
            if (popupInfo.autoDismiss) dismiss()
        }
    }

    fun setListener(
        confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?
    ): ConfirmNewPopupView {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }

    fun setContentText(contentText: CharSequence?) {
        // Unlike the other setters, this also updates the view when initPopupContent has already
        // run.
        content = contentText
        if (contentTv != null) contentTv!!.text = contentText
    }

    fun setCancelText(cancelText: CharSequence?): ConfirmNewPopupView {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: CharSequence?): ConfirmNewPopupView {
        this.confirmText = confirmText
        return this
    }

    /**
     * Writes the same content field as setContentText but never touches the view, so it only
     * matters before initPopupContent.
     */
    fun setTitleContent(content: CharSequence?): ConfirmNewPopupView {
        this.content = content
        return this
    }
}
