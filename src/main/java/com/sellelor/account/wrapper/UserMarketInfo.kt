/*
 * Holds a user's marketing data, such as the promotion flag, tip count, meeting and purchase URLs,
 * buy and upgrade prompts, and nested guest and invoice URLs, with one check on mktType.
 */
package com.sellelor.account.wrapper

/**
 *描述：#营销信息
 **/


data class UserMarketInfo(
    val isPromotion: Boolean,
    val version: String,
    val tipCount: Int,
    val mktAfterMeetingUrl: String,
    val mktBeforeMeetingUrl: String,
    val mktHomePageUrl: String,
    val mktFinishMeetingUrl: String,
    val meetAiSummaryActionUrl: String?,
    val mktBuyUrl: String?,
    val mktList:MktList?,
    val bought:Int?,
    val needBuyTitle:String?,
    val needBuyContent:String?,
    val needUpgradeTitle:String?,
    val needUpgradeContent:String?,
    val mktType:Int?,
    val mktGuest:MktGuest?
){
    /**
     * True only when mktType is exactly 1, so a null mktType gives false; for example, 1 gives
     * true and 2 gives false.
     */
    fun isRedPacketStyle(): Boolean{
        return mktType?.let {
            it == 1
        }?:false
    }

    /**
     * Guest variants of the home, finish-meeting and buy URLs, each of which may be null.
     */
    data class MktGuest(
        val mktHomePageUrl: String?,
        val mktFinishMeetingUrl: String?,
        val mktBuyUrl: String?,
    )
    data class MktList(
        val invoiceUrl: String?
    )
}
