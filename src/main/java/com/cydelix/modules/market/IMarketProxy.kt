/*
 * Contract a host app implements to supply market features: opening coupon, invoice and web pages,
 * meeting lifecycle callbacks, quit interception, and a pre-entry check.
 */
package com.cydelix.modules.market

import android.content.Context
import android.view.ViewGroup
import com.cydelix.sdk.TangInterface

interface IMarketProxy {
    fun isSupportPSTN(context: Context): Boolean
    /**
     * 打开优惠券
     */
    fun openCoupUrl(url: String, tempConferenceId: String): Boolean

    /**
     * 开票
     */
    fun openInvoice(url: String): Boolean

    fun openWebWithData(url: String, tempConferenceId: String, channelId: String= "A", hostUserId: String? = null): Boolean
    fun onMeetingEnd()
    fun onMeetingInit(viewGroup: ViewGroup)
    fun onHostChanged(isSelf: Boolean)
    fun onFloat()
    fun interceptQuit(
        status: TangInterface.MeetingStatus,
        quitAction: () -> Unit
    ): Boolean

    /**
     * Returns nothing; the outcome comes back only through nextStep or cancelStep.
     */
    fun checkMarketBeforeEnter(
        context: Context, meetingParam: MeetingParam,nextStep:()->Unit,cancelStep:()->Unit
    )
}
