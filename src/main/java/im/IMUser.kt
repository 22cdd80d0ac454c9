package im

/**
 *  IM服务器用户信息
 */
data class IMUser(val userId: Int, val siteId: Int, val token: String, val resourceId: Int, val ucasAddress: String, val ucasAddressIP: String?, val channelName: String, val loginSessionId: String)
