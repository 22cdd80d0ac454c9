package com.cydelix.sdk

/**
 * SDK 功能开关，由宿主应用在初始化时设置
 */
class TangSdkConfig {
    // 是否允许申请账号
    var accountApplyEnabled: Boolean = false
        private set

    fun enableAccountApply(enable: Boolean): TangSdkConfig {
        accountApplyEnabled = enable
        return this
    }
}
