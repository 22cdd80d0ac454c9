package com.sellelor.onemeeting.compat

/**
 * 记录SDK v3.0升级到v5.0的迁移状态，避免每次都尝试去请求本地缓存账号分别登录
 */
interface CompatPrefService {

    /**
     * 是否还需要（可以）升级
     */
    fun shouldTryCompat(): Boolean

    /**
     * 标志迁移结束，无论迁移是否成功，都无需要再次尝试迁移
     */
    fun setCompatFinished()
}
