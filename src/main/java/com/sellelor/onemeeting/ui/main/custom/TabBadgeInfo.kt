/*
 * Pairs a nullable type string with a nullable Long count.
 */
package com.sellelor.onemeeting.ui.main.custom

data class TabBadgeInfo(
    val type: String?,
    val count: Long?
)
