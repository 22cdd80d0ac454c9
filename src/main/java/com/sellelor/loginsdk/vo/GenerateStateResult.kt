/*
 * Holds an app id, a callback base URL and a state value, all nullable.
 */
package com.sellelor.loginsdk.vo

data class GenerateStateResult(
        val appId: String?,
        val callbackBaseUrl: String?,
        val state: String?
)
