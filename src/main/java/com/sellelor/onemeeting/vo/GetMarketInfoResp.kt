/*
 * Carries market info as flags, counts and URLs. mktAfterMeetingUrl is the only URL that cannot be
 * null.
 */
package com.sellelor.onemeeting.vo

data class GetMarketInfoResp(
    val isPromotion: Int,
    val version: String?,
    val tipCount: Int,
    val mktAfterMeetingUrl: String,
    val mktBeforeMeetingUrl: String?,
    val mktHomePageUrl: String?,
    val mktFinishMeetingUrl: String?,
    val mktBuyUrl: String?,
    val mktList: MktList?,
    val bought: Int?,
    val mktType: Int,
    val mktGuest: MktGuest?//游客信息
) {

    /**
     * Repeats the outer home, finish and buy URL fields, each of them nullable.
     */
    data class MktGuest(
        val mktHomePageUrl: String?,
        val mktFinishMeetingUrl: String?,
        val mktBuyUrl: String?
    )
}
