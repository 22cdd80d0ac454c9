/*
 * Immutable holder of verifyInfo, umsToken and audienceJointId, all of them nullable.
 */
package com.sellelor.live.bean.resp

data class CheckAuthWhiteListResp(
    val verifyInfo: CheckWhiteListVerifyInfo?,
    val umsToken: String?,
    val audienceJointId: String?
)
