/*
 * Carries a URL, an open-window flag and an auth type id, each nullable.
 */
package com.sellelor.loginsdk.vo

data class GetCompanyLoginUrlResult(
        val openWindow: Boolean?,
        val url: String?,
        val authTypeId: Long?
)
