package com.sellelor.imlib.mgr

/**
 * IM用户类
 */

data class IMUser(

    /**
     * app的用户id
     */
    var userId: Int,
    /**
     * site的id
     */
    var siteId: Int,
    /**
     * 用户身份认证token
     */
    var token: String,
    /**
     * 资源id
     */
    var resourceId: Int,
    /**
     * IM的UCAS服务器地址，不为空
     */
    var ucasAddress: String,
    /**
     * IM的UCAS服务器的IP，可以为空
     */
    var ucasAddressIP: String?,
    /**
     * 长连接频道名
     */
    var channelName: String,
    /**
     * 长连接用户会话ID
     */
    var loginSessionID: String
)
