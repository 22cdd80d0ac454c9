/*
 * Keeps a per-account invitee history in DataStore as URL-encoded JSON under the key
 * umsUserId_invitee_history. Every change reads the whole list, edits it, writes it back and then
 * passes the new list to each registered InviteStorageCallback. Entries match on a positive
 * userIdPar, a non-empty email, or a mobile number without its country code. A matching invitee
 * therefore replaces the stored entry instead of being appended.
 */
package com.cydelix.service.util

import android.text.TextUtils
import com.sellelor.common.utils.store.DataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.text.Charsets

object UserInviteStorage {

    private const val INVITEE_HISTORY = "invitee_history"//存放邀请历史地址

    /**
     * Selects whose history is read and written; until setUmsUserId is called, the key prefix is
     * 0.
     */
    private var umsUserId: Long = 0L

    fun setUmsUserId(umsUserId: Long) {
        UserInviteStorage.umsUserId = umsUserId
    }

    /**
     * <p>@description: 获取被邀请的会议用户历史列表 </p>
     */
    fun getInviteHistory(): List<MeetingInviteeInfoResp.MeetingInvitee> {
        val inviteHistory = mutableListOf<MeetingInviteeInfoResp.MeetingInvitee>()
        // A missing key yields "[]", so a fresh account decodes to an empty list.
        val decodeString = URLDecoder.decode(DataStore.get("${umsUserId}_$INVITEE_HISTORY", "[]"), Charsets.UTF_8.name())
        val list: List<MeetingInviteeInfoResp.MeetingInvitee> = Gson().fromJson(
            decodeString,
            object : TypeToken<List<MeetingInviteeInfoResp.MeetingInvitee>>() {}.type
        )
        inviteHistory.addAll(list)
        return inviteHistory
    }

    /**
     * <p>@description: 将被邀请人添加到本地邀请历史 </p>
     */
    fun addToInviteeHistory(invitee: MeetingInviteeInfoResp.MeetingInvitee) {
        // autoAdd true appends unknown invitees, so this path always rewrites storage.
        val inviteHistory = getInviteHistory().toMutableList()
        addOrReplace(invitee, inviteHistory, true)
        notifyStorageChanged(inviteHistory)
    }

    /**
     * <p>@description: 添加或者修改邀请历史 </p>
     */
    private fun addOrReplace(
        invitee: MeetingInviteeInfoResp.MeetingInvitee,
        inviteeList: MutableList<MeetingInviteeInfoResp.MeetingInvitee>,
        autoAdd: Boolean = false
    ): Boolean {
        // Result is true when a stored entry was replaced, or whenever autoAdd is set, even if the
        // invitee was appended; callers use it to decide whether to persist.
        var flag = autoAdd
        // Stores a field-by-field copy, so later edits to the caller's object do not change the
        // saved list.
        val invitee2 = inviteCopy(invitee)
        val index = findHistoryInvite(invitee2, inviteeList)
        if (index != -1) {
            inviteeList[index] = invitee2
            flag = true
        } else if (autoAdd) {
            inviteeList.add(invitee2)
        }
        return flag
    }

    /**
     * <p>@description: 拷贝会议被邀请者信息 </p>
     */
    private fun inviteCopy(invitee: MeetingInviteeInfoResp.MeetingInvitee): MeetingInviteeInfoResp.MeetingInvitee {
        val invitee2 = MeetingInviteeInfoResp.MeetingInvitee()
        invitee2.email = invitee.email
        invitee2.mobile = invitee.mobile
        invitee2.name = invitee.name
        invitee2.userIdPar = invitee.userIdPar
        invitee2.department = invitee.department
        invitee2.imagePath = invitee.imagePath
        invitee2.inviteTime = invitee.inviteTime
        invitee2.joinTime = invitee.joinTime
        return invitee2
    }

    /**
     * <p>@description: 查找本地的被邀请者历史列表 </p>
     */
    private fun findHistoryInvite(
        user: MeetingInviteeInfoResp.MeetingInvitee,
        inviteeList: List<MeetingInviteeInfoResp.MeetingInvitee>
    ): Int {
        // Returns the first index that matches any rule, so an invitee with userIdPar 0 and no
        // email can still match by mobile alone; -1 means no match.
        inviteeList.forEachIndexed { index, invitee ->
            if ((user.userIdPar > 0 && user.userIdPar == invitee.userIdPar)
                || (!TextUtils.isEmpty(user.email) && TextUtils.equals(user.email, invitee.email))
                || (!TextUtils.isEmpty(PhoneNumberUtils.removeCountryCode(invitee.mobile))
                        && TextUtils.equals(
                    PhoneNumberUtils.removeCountryCode(invitee.mobile),
                    PhoneNumberUtils.removeCountryCode(user.mobile)
                ))
            ) return index
        }
        return -1
    }

    /**
     * <p>@description: 修改本地被邀请者历史内容 </p>
     */
    fun notifyInviteeChanged(user: MeetingInviteeInfoResp.MeetingInvitee) {
        val inviteHistory = getInviteHistory().toMutableList()
        // With autoAdd false, an invitee absent from history is not added and nothing is written.
        val modified = addOrReplace(user, inviteHistory, false)
        if (modified) {
            notifyStorageChanged(inviteHistory)
        }
    }

    /**
     * <p>@description: 更新被邀请者入会时间 </p>
     */
    fun notifyInviteeJoined(users: List<MeetingInviteeInfoResp.MeetingInvitee>) {
        val inviteHistory = getInviteHistory().toMutableList()
        var modified = false
        // Every user is applied before a single write, so a batch costs one DataStore put and one
        // round of callbacks.
        users.forEach {
            if (addOrReplace(it, inviteHistory, false)) {
                modified = true
            }
        }
        if (modified) {
            notifyStorageChanged(inviteHistory)
        }
    }

    private fun notifyStorageChanged(inviteeList: List<MeetingInviteeInfoResp.MeetingInvitee>) {
        // Saves before notifying, so callbacks that reread through getInviteHistory see the new
        // list.
        val encodeString = URLEncoder.encode(Gson().toJson(inviteeList), Charsets.UTF_8.name())
        DataStore.put("${umsUserId}_$INVITEE_HISTORY", encodeString)
        storageCallbackList.forEach { it.onInviteStorageChanged(inviteeList) }
    }

    interface InviteStorageCallback {
        fun onInviteStorageChanged(inviteeList: List<MeetingInviteeInfoResp.MeetingInvitee>) = Unit
    }

    /**
     * Copy-on-write lets callbacks unregister themselves during onInviteStorageChanged without
     * breaking the loop.
     */
    private val storageCallbackList = CopyOnWriteArrayList<InviteStorageCallback>()

    fun addStorageCallback(callback: InviteStorageCallback) {
        if (!storageCallbackList.contains(callback)) {
            storageCallbackList.add(callback)
        }
    }

    fun removeStorageCallback(callback: InviteStorageCallback) {
        storageCallbackList.remove(callback)
    }
}
