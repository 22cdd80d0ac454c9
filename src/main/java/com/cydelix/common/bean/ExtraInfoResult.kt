/*
 * Groups required success and needLogin flags with an optional ExtraInfoResp, tags and joinWord,
 * each of which defaults to null.
 */
package com.cydelix.common.bean

import com.cydelix.data.ExtraInfoResp

data class ExtraInfoResult(
    val success: Boolean,
    val extraInfo: ExtraInfoResp? = null,
    val needLogin: Boolean,
    val tags: List<String>? = null,
    val joinWord: String? = null
)
