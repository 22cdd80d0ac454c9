/*
 * Centered popup that only inflates the loading layout, with no buttons or logic of its own.
 */
package com.cydelix.common.dialog

import android.content.Context
import com.sellelor.common.popup.core.CenterPopupView
import com.cydelix.tangmeeting.R

/**
 * Loading View
 */
class LoadingDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_layout_loading
    }
}
