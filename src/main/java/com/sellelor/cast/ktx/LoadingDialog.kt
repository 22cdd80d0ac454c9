/*
 * A centered popup whose only addition is inflating gnet_layout_loading as its content.
 */
package com.sellelor.cast.ktx

import android.content.Context
import com.sellelor.cast.R
import com.sellelor.common.popup.core.CenterPopupView

/**
 * @description 自定义dialog
 */
class LoadingDialog : CenterPopupView {

    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_layout_loading
    }

}
