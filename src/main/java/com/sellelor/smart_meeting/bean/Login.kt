/*
 * Holds the login data for a meeting user: session, join token and URL, account identifiers,
 * expiry and login, logout and kick times.
 */
package com.sellelor.smart_meeting.bean

/**
 * Every property is nullable; only is_first_login has a default, 0, used when a caller leaves it
 * out.
 */
data class Login(
        val app_id                :Int?,      //应用ID
        val attendee_join_url     :String?,   //用户入会url
        val cname                 :String?,   //用户显示名
        val expired_days          :Int?,      //注册过期天数
        val is_no_funds           :Int?,      //是否余额不足
        val last_kick_time        :Long?,     //上次踢人的时间
        val last_login_time       :Long?,     //上次登录的时间
        val last_logout_time      :Long?,     //上次退出的时间
        val product_id            :Int?,      //产品ID
        val res_id                :Int?,      //资源ID
        val session_id            :String?,   //登录的session
        val token                 :String?,   //用户入会token
        val is_first_login        :Int?=0     //是否第一次登录
)
