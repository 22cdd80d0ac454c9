/*
 * A mutable holder where every field defaults to null except osType, which defaults to 4, so an
 * instance can be created empty and filled in through setters.
 */
package com.sellelor.onemeeting.vo

data class sendEmailReq(
    var userId: String? = null,
    var logId: String? = null,
    var logUrl: String? = null,
    var deviceType: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var name: String? = null,
    var deployment: String? = null,
    var productVersion: String? = null,
    var osType: Int = 4,
    var description: String? = null
)
