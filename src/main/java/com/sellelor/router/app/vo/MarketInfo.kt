/*
 * Holds marketing settings as one immutable value. The version, tip count and four stage URLs are
 * required, while the AI summary and buy URLs, purchase and upgrade texts, type code and two
 * nested groups may be null.
 */
package com.sellelor.router.app.vo

data class MarketInfo(
    val isPromotion: Boolean,
    val version: String,
    val tipCount: Int,
    val mktAfterMeetingUrl: String, //会后营销Url
    val mktBeforeMeetingUrl: String,//会前营销Url
    val mktHomePageUrl: String,//首页营销Url
    val mktFinishMeetingUrl: String,//结束会议营销Url
    val meetAiSummaryActionUrl: String?, //营销AI总结Url
    val mktBuyUrl: String?,  //营销购买Url
    val mktList: MktList?,
    val bought: Int?,
    val needBuyTitle: String?,
    val needBuyContent: String?,
    val needUpgradeTitle: String?,
    val needUpgradeContent: String?,
    val mktType: Int?,
    val mktGuest: MktGuest?
) {
    /**
     * Callers must check two nullable levels to read the invoice URL: the outer mktList and its
     * invoiceUrl.
     */
    data class MktList(
        val invoiceUrl: String?
    )

    /**
     * Reuses three outer URL names, but the homepage and finish-meeting URLs are nullable here and
     * non-null outside.
     */
    data class MktGuest(
        val mktHomePageUrl: String?,
        val mktFinishMeetingUrl: String?,
        val mktBuyUrl: String?
    )
}
