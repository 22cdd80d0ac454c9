package com.sellelor.loginsdk.ui.login.thirdparty

import com.sellelor.loginservice.ThirdPartyLoginParams
import com.sellelor.router.login.param.ThirdPartyLoginParams as RouterThirdPartyLoginParams

/**
 * The WeChat login in progress, which gets the code the WeChat app hands back; null when none is.
 */
object WechatLoginHelperStore {
    var loginHelper: WechatLoginHelper? = null
}

interface WechatLoginHelper {
    fun onWxApiLoginSuccess(params: RouterThirdPartyLoginParams)
    fun onWxApiLoginSuccess(params: ThirdPartyLoginParams)
}
