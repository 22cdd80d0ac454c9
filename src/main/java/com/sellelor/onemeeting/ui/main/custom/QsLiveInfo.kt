/*
 * Carries six nullable strings together as a single immutable value.
 */
package com.sellelor.onemeeting.ui.main.custom

data class QsLiveInfo(
    val pcode: String?,
    val hostId: String?,
    val conferenceId: String?,
    val url: String?,
    val name: String?,
    val email: String?
)
