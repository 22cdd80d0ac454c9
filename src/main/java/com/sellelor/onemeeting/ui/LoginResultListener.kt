/*
 * Treats success and failure alike: both close every activity except LaunchActivity, then ask that
 * activity to try auto login again.
 */
package com.sellelor.onemeeting.ui

import com.blankj.utilcode.util.ActivityUtils
import com.sellelor.account.listener.ResultListener

/**
 * 功能描述：LaunchActivity 的登录结果监听器
 */
class LoginResultListener(val activity: LaunchActivity) : ResultListener {

    override fun onSuccess() {
        onLoginFinished()
    }

    override fun onFailure(code: Int) {
        onLoginFinished()
    }

    private fun onLoginFinished() {
        ActivityUtils.finishOtherActivities(LaunchActivity::class.java)
        activity.callAutoLogin()
    }

}
