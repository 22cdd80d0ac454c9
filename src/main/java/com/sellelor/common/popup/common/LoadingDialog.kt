/*
 * A CenterPopupView that only supplies the loading layout and adds no behaviour of its own.
 */
package com.sellelor.common.popup.common

import android.annotation.SuppressLint
import android.content.Context
import com.sellelor.common.R
import com.sellelor.common.popup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LoadingDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.gnet_layout_loading
    }

}
