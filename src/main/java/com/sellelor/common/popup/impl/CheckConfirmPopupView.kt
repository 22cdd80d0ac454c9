/*
 * A confirm popup with a checkbox: checked and checkContent are copied into the views in
 * initPopupContent, so set them first; confirming reports the box state and dismisses.
 */
package com.sellelor.common.popup.impl

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sellelor.common.R
import com.sellelor.common.popup.interfaces.OnCheckConfirmListener

@SuppressLint("ViewConstructor")
class CheckConfirmPopupView(context: Context) : ConfirmPopupView(context, 0) {
    var checked: Boolean? = false
    var checkContent: CharSequence? = null
    var checkConfirmListener: OnCheckConfirmListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.gnet_center_check_confirm
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // A null checked leaves the box unchecked.
        findViewById<CheckBox>(R.id.tv_chk).isChecked = checked ?: false
        findViewById<TextView>(R.id.tv_check_content).text = checkContent
    }

    override fun onClick(v: View) {
        if (v === findViewById<TextView>(R.id.tv_confirm)) {
            // Reads the box at click time, so the user's toggles count; other clicks go to the
            // parent's handler.
            checkConfirmListener?.onConfirm(findViewById<CheckBox>(R.id.tv_chk).isChecked)
            dismiss()
        } else {
            super.onClick(v)
        }
    }

}
