package com.sellelor.loginsdk

import android.app.Activity
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.api.map2UmsToken
import com.sellelor.loginsdk.util.Logger
import com.sellelor.loginsdk.vo.LoginHelperCallBack
import com.sellelor.router.ProviderManager

/**
 * Finishes a login the UMS server accepted: logs in to the account service with the UMS token and
 * opens the main tabs. A result without a token goes back to the caller through callback; a failed
 * account login through error with its code.
 */
fun handleLogin(
    activity: Activity,
    response: ResponseData<CommonResult>,
    callback: (LoginHelperCallBack) -> Unit,
    error: (Int) -> Unit
) {
    val result = response.data
    if (result == null || result.token.isNullOrEmpty()) {
        callback(if (result?.multiCompanies.isNullOrEmpty()) LoginHelperCallBack.NEED_RE_LOGIN else LoginHelperCallBack.NEED_CHOOSE_COMPANY)
        return
    }
    UserManager.login(result.map2UmsToken()) {
        Logger.i("LoginHelper", "handleLogin -> code = ${it.code}")
        if (it.isOk() && it.data == true) {
            activity.finish()
            ProviderManager.appProvider.openMain(activity)
        } else {
            error(it.code)
        }
    }
}
