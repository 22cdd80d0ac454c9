/*
 * Empty default hooks for extend-meeting and coupon-change messages; override selectively.
 */
package com.cydelix.message

open class CustomizedMessageListener : ICustomizedMessageReceiver {
    open fun onExtendMeeting(meetingMessage: ExtendMeetingMessage) {

    }

    open fun onCouponsChanged(changMessage: CouponsChangMessage) {

    }
}
