/*
 * Handles an invite request by opening UserCallHistoryActivity, and ignores changes to the
 * attendee count.
 */
package com.cydelix.sdk

import android.content.Context
import android.content.Intent
import com.cydelix.user.ui.UserCallHistoryActivity

class IInviteSDKImpl : IInvitationCall() {
    override fun inviteWithAttendList(context: Context, hadInviteListBean: HadInviteListBean, callback: TangCallback<List<InvitePhoneBean>>?) {
        /** 跳转拨打电话界面  */
        val intent = Intent(context, UserCallHistoryActivity::class.java)
        // No new-task flag is set on the intent, so context should be an Activity.
        context.startActivity(intent)
    }

    override fun onHadAttendCountChanged(count: Int) {}
}
