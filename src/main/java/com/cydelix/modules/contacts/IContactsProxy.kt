/*
 * Contract a host supplies for its address book, converting its own contact type T to and from
 * MeetingInvitee. It covers picking invitees, keeping a selection, binding a search view, and
 * department, avatar and mobile lookups. Most results come back through callbacks rather than
 * return values.
 */
package com.cydelix.modules.contacts

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.bizeditor.setting.UserInfoSetting
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp

/**
 * 通讯录模块接口
 */
interface IContactsProxy<T> {
    /**
     * 打开通讯录选择联系人
     */
    fun openContacts(
            context: Context,
            selectedIds: LongArray,
            disableMobiles: Array<String>,
            pickComplete: (List<MeetingInviteeInfoResp.MeetingInvitee>) -> Unit
    )

    /**
     * The default completion callbacks are no-ops, so callers may leave them out.
     */
    fun removeInvite(invitee: MeetingInviteeInfoResp.MeetingInvitee, complete: () -> Unit = {})

    fun addInvitee(invitee: MeetingInviteeInfoResp.MeetingInvitee, complete: () -> Unit = {})

    fun getSelectedData(): List<MeetingInviteeInfoResp.MeetingInvitee>

    fun updateMaxLimit(maxLimit: Int)

    /**
     * Wires a search box and result list. The callbacks report selection changes, and the caller
     * answers ID checks and keyword queries. Pair it with unBindSearchView.
     */
    fun bindSearchView(activity: Activity,
                       container: FrameLayout,
                       resultView: RecyclerView,
                       userInfoSetting: UserInfoSetting?,
                       onSelect: (selects: List<MeetingInviteeInfoResp.MeetingInvitee>, item: MeetingInviteeInfoResp.MeetingInvitee) -> Unit,
                       onCancel: (selects: List<MeetingInviteeInfoResp.MeetingInvitee>, item: MeetingInviteeInfoResp.MeetingInvitee) -> Unit,
                       onCheckById: (noly: String) -> Boolean,
                       onQuery: (keywords: String) -> List<MeetingInviteeInfoResp.MeetingInvitee>
    )

    /** 解绑搜索输入框*/
    fun unBindSearchView()

    fun getRecommendList(result: (data: MutableList<MeetingInviteeInfoResp.MeetingInvitee>) -> Unit)

    fun getDepartmentDetail(userId: Long, result: (departments: String?) -> Unit)

    fun getAvatarPath(userId: Long, complete: (result: String?) -> Unit)

    /**
     * Overload of the avatar lookup keyed by mobile number instead of user ID; the path passed to
     * complete may be null.
     */
    fun getAvatarPath(mobile: String, complete: (result: String?) -> Unit)

    fun matchUserByMobile(countryCode: String, mobile: String, complete: (result: MeetingInviteeInfoResp.MeetingInvitee) -> Unit)

    fun initAfterLogin(context: Context)

    fun logout()

    /**
     * Either conversion may return null when an item cannot be mapped.
     */
    fun convertToMeetingInvitee(item: T): MeetingInviteeInfoResp.MeetingInvitee?

    fun convertToContact(item: MeetingInviteeInfoResp.MeetingInvitee): T?

}
