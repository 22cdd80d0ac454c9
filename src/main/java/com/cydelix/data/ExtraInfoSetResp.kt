/*
 * Response shaped like the set request, but with ConfPropsResult and an Int userId.
 */
package com.cydelix.data

data class ExtraInfoSetResp(
    val confProps: ConfPropsResult,
    val conferenceId: String,
    val userId: Int
)
