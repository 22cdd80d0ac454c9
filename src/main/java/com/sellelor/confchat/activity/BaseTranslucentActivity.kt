/*
 * Gives every subclass the same window setup: a translucent status bar tinted gnet_main_bg_gray,
 * then light mode.
 */
package com.sellelor.confchat.activity

import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.confchat.R

/**
 * 全屏页面
 */
abstract class BaseTranslucentActivity : BaseMvmActivity() {

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_main_bg_gray))
        StatusBarHelper.setStatusBarLightMode(this)
    }

}
