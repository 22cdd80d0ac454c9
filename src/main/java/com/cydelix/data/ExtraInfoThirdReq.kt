/*
 * Request keyed by thirdConfId; its user id field is named user_id, unlike userId elsewhere.
 */
package com.cydelix.data

data class ExtraInfoThirdReq(
    val thirdConfId: String,
    val user_id: Long
)
