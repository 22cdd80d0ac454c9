package com.cydelix.sdk

import android.content.Context

/**
 * 会中邀请：宿主应用可替换默认实现（IInviteSDKImpl）
 */
abstract class IInvitationCall {
    abstract fun inviteWithAttendList(context: Context, hadInviteListBean: HadInviteListBean, callback: TangCallback<List<InvitePhoneBean>>?)

    abstract fun onHadAttendCountChanged(count: Int)
}
