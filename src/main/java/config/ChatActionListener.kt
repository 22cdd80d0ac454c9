package config

import okhttp3.Interceptor

/**
 * 设置模块的配置：设置服务器请求的拦截器、是否自动加载设置以及各设置分组和功能是否开放
 */
interface ChatActionListener {

    fun disableAutoLoad(): Boolean = false

    fun commonInterceptor(): Interceptor? = Interceptor { chain -> chain.proceed(chain.request()) }

    fun extraInterceptor(): Interceptor? = Interceptor { chain -> chain.proceed(chain.request()) }

    fun isGeneralEnabled(): Boolean = true

    fun isInviteEnabled(): Boolean = true

    fun isHardwareCallEnabled(): Boolean = true

    fun isHardwareCallSupported(): Boolean = true

    fun isHardVideoEnabled(): Boolean = true

    fun isH323Enabled(): Boolean = true

    fun isJoinSettingEnabled(): Boolean = true

    fun isJoinTimeLimited(): Boolean = false

    companion object {
        fun createDefault(): ChatActionListener = object : ChatActionListener {}
    }
}
