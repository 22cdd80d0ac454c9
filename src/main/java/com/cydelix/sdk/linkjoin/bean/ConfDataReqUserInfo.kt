/*
 * Immutable holder of a user's numeric id plus optional name and contact fields.
 */
package com.cydelix.sdk.linkjoin.bean

data class ConfDataReqUserInfo(val userId: Long, val name: String?, val countryCode: String?, val mobile: String?, val email: String?)
