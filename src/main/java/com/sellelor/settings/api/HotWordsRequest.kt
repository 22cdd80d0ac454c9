/*
 * Plain data holder in which only action and userId are required; every other field defaults to
 * null.
 */
package com.sellelor.settings.api

data class HotWordsRequest(
    val action: Int,
    val userId: Long,
    val customerCode: String? = null,
    val gId: Long? = null,
    val gName: String? = null,
    val hotwords: List<String>? = null,
)
