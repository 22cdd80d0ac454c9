/*
 * Callback for the settings query made on a tab switch; it only logs the phone setting and ignores
 * result, code and message.
 */
package com.sellelor.onemeeting.ui.main

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.settings.bean.ConfigData

internal class TabSelectedLogger(private val activity: MainTabActivity) :
        (Boolean, ConfigData?, Int?, String?) -> Unit {
    override fun invoke(result: Boolean, configData: ConfigData?, code: Int?, message: String?) {
        LogUtil.d(activity.TAG, "切换Tab查询设置项，phone = ${configData?.phoneset?.phone?.v}")
    }

}
