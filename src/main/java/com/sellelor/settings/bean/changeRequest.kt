/*
 * Request carrying a user id and session with untyped settings.
 */
package com.sellelor.settings.bean

data class changeRequest(val userId: Int, val sessionId: String, val settings: Any)
