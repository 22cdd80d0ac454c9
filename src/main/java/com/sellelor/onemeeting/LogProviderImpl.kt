/*
 * Forwards each log request from the router interface to the LogManager singleton: opening the
 * feedback screen, choosing the environment, sending a report and setting the user profile.
 */
package com.sellelor.onemeeting

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.log.LogManager
import com.sellelor.log.UserConfig
import com.sellelor.router.log.ILogProvider

/**
 * Registered under this router path, so callers can look the provider up by the path instead of by
 * the class.
 */
@Route(path = "/log/provider")
class LogProviderImpl: ILogProvider {

    private var context: Context? = null

    // 启动日志界面
    override fun startLogActivity(activity: Activity) {
        LogManager.apply {
            this.openFeedback(activity, false, "")
            // The customer listener is cleared right after the feedback screen opens.
            this.setOnCustomerListener(null)
        }
    }

    // 设置是否在线环境
    override fun setOnline(isOnline: Boolean) {
        LogManager.setEnv(isOnline)
    }

    // 上报日志
    override fun log(activity: Activity, type: String, content: String, msgStr: String) {
        LogManager.openReport(activity, type, content, msgStr)
    }

    // 设置用户信息
    override fun setLogUserConfig(userId: Int?, name: String, mobile: String, email: String) {
        LogManager.setConfig(
            UserConfig().apply {
                this.userId = userId
                this.name = name
                this.mobile = mobile
                this.email = email
            }
        )

    }

    override fun init(context: Context) {
        this.context = context;
    }


}
