/*
 * Tracks meeting invitees and waiting-room users by listening to the user, audio and meeting
 * services and passing their events on to its own InviteServiceCallBack listeners. Construction
 * registers this object with all three services and, if the meeting property says the waiting room
 * is open, asks for the waiting-room list; release clears the local lists and undoes those
 * registrations. Waiting-room queries and admissions go through only when the room is open and the
 * local user is master, or is host with controller setting 1. Server invitee lists are matched
 * against the team user list by user id or by mobile number without country code.
 */
package com.cydelix.service

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.data.MeetingInviteeInfoReq
import com.cydelix.meeting.invite.bean.InviteMember
import com.cydelix.meeting.invite.bean.InviteStatus
import com.cydelix.meeting.invite.bean.InviteType
import com.cydelix.modules.Modules
import com.cydelix.service.base.IInviteService2
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.conf.SendImMsgReq
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class InviteService2(

) : IInviteService2(), UserServiceCallBack, AudioService.AudioServiceCallBack, MeetingServiceCallBack {

    companion object {
        const val TAG = "InviteService2"
    }

   private val userService: UserService by service()
   private val audioService: AudioService by service()
   private val meetingService: MeetingService by service()

    /**
     * A CopyOnWriteArrayList lets a listener add or remove itself during a broadcast, because each
     * forEach walks a snapshot taken when the loop starts.
     */
    private val inviteServiceCallBackList = CopyOnWriteArrayList<InviteServiceCallBack>()

    /**
     * Holds waiting-room users with no repeated userId, as kept by onWaitingRoomUsersAdded;
     * emptied when the room closes and on release.
     */
    val waitingRoomList = CopyOnWriteArrayList<GNetUser>()
    /**
     * Seeded from the meeting property at construction and overwritten by
     * onSetWaittingRoomStatusChanged; it is public and mutable, so any outside write also changes
     * the permission checks.
     */
    var waitingRoomIsOpen = false

    /**
     * Callbacks are registered before the first query, so events triggered by that query can reach
     * this object.
     */
    init {
        userService.addUserCallback(this)
        audioService.addAudioServiceCallbackList(this)
        meetingService.addMeetingCallback(this)
        if(checkWaitingRoomIsOpen()){
            queryWaitingRoomUserList()
        }
    }

    private fun checkWaitingRoomIsOpen() : Boolean{
        // The property is read with false as its default, which the meeting service can return
        // when it has no value.
        waitingRoomIsOpen = meetingService.getPropertyValue(
            "waitingRoomIsOpen",
            false
        )

        LogUtil.i(TAG, "waitingRoomIsOpen: $waitingRoomIsOpen")

        return waitingRoomIsOpen
    }
    /**
     * Every method has an empty default body, so a listener overrides only the events it needs.
     */
    interface InviteServiceCallBack {
        fun onUsersAdded(userList: List<GNetUser>) {}
        fun onUsersRemoved(userList: List<GNetUser>) {}

        fun onCallSuccess(phoneNumber: String?) {}
        fun onCallFailed(phoneNumber: String?, errorCode: Long) {}

        fun onWaitingRoomUsersAdded(userList: List<GNetUser>) {}
        fun onWaitingRoomUsersRemoved(userIdList: List<Long>?) {}

        fun onBeforeQuit() {}
    }

    /**
     * 是否使能等候室管控
     */
    private fun enableControlWaitingRoom() : Boolean{
        LogUtil.d(TAG, "meetingSyncConfig:waitingRoomController=${ConfigService.waitingRoomController}")
        // && binds tighter than ||, so this means open AND (master OR (host AND controller == 1));
        // for example, open, host, not master, controller 2 gives false.
        return waitingRoomIsOpen && (ConfigService.isSelfMaster
                || ConfigService.isHost && enableJointHostControl())
    }

    private fun enableJointHostControl() : Boolean{
        // Only the value 1 lets a host control the waiting room; any other value leaves control
        // with the master alone.
        return ConfigService.waitingRoomController == 1
    }



    /**
     * Checks each user in list order against both rules, so an earlier user matching by mobile
     * wins over a later one matching by id; the id rule applies only when invitee.userId > 0, and
     * the mobile rule only when the invitee mobile is non-empty. The return inside the inline
     * forEach exits the whole function.
     */
    private fun findInviteeInMeeting(invitee: InviteMember, meetingUsers: List<GNetUser>): GNetUser? {
        val mUserList = ArrayList<GNetUser>()
        mUserList.addAll(meetingUsers)

        mUserList.forEach { gnetUser ->
            if (invitee.userId > 0 && gnetUser.umsUserId == invitee.userId) {
                return gnetUser
            }
            if (invitee.mobile.isNotEmpty()) {
                if (PhoneNumberUtils.removeCountryCode(invitee.mobile) == PhoneNumberUtils.removeCountryCode(gnetUser.mobile)) {
                    return gnetUser
                }
            }
        }
        return null
    }

    /**
     * Adding the same listener again is ignored.
     */
    fun addInviteServiceCallBack(callBack: InviteServiceCallBack) {
        if (!inviteServiceCallBackList.contains(callBack)) {
            inviteServiceCallBackList.add(callBack)
        }
    }

    /**
     * Without permission it returns false and never contacts the meeting service.
     */
    override fun admitWaitingRoomUserToMeeting(userIds: List<Long>): Boolean {
        if(hasControlWaitingRoomPermission()) {
            return meetingService.admitWaitingRoomUserToMeeting(userIds)
        }else{
            return false
        }
    }

    /**
     * The mobile is passed unformatted, unlike startCall, which formats it before dialing.
     */
    override fun cancelCall(mobile: String) {
        audioService.hangup(mobile)
    }


    /**
     * Only a master gets a result; for any other role the callback is never invoked. A null
     * invitee list from the server yields an empty list.
     */
    fun getInviteeInfo(result: (MutableList<InviteMember>) -> Unit) {

        val self = userService.self
        if (self.isRoleMaster) {
            val cmdline = ConfigService.getCmdline()
            val cid = cmdline?.cid ?: ""
            val confId = cmdline?.confId ?: ""
            val TempUserId = ConfigService.getSelf()?.userId

            ServiceManager.request({
                val req = MeetingInviteeInfoReq(self.umsUserId, cid, confId, TempUserId.toString())
                ServiceManager.apiService().getInviteeInfo(req).result?.inviteeList
            }, { inviteeList ->

                val memberList = ArrayList<InviteMember>()

                inviteeList?.forEach { businessInvitee ->
                    LogUtil.d(
                        "InviteService2",
                        "getInviteeInfo: ${businessInvitee.name}  ${businessInvitee.userIdPar} "
                    )
                    // Skips the local user, first by user id, then by formatted phone number; a
                    // null phone is compared as an empty string.
                    if (businessInvitee.userIdPar == self.umsUserId) return@forEach
                    if (PhoneNumberUtils.formatPhoneNumber(self.phoneNumber ?: "") == businessInvitee.mobile) return@forEach
                    val inviteMember = InviteMember(
                        businessInvitee.userIdPar,
                        businessInvitee.name?:"",
                        businessInvitee.mobile?:"",
                        imagePath = businessInvitee.imagePath?:""
                    )
                    // A positive userIdPar makes the invitee BUSINESS, otherwise a non-empty
                    // mobile makes it PERSONAL, otherwise the constructor's default type stays.
                    if (businessInvitee.userIdPar > 0) {
                        inviteMember.inviteType = InviteType.BUSINESS
                    } else if (businessInvitee.mobile?.isNotEmpty() == true) {
                        inviteMember.inviteType = InviteType.PERSONAL
                    }

                    // A match also makes isInviteeInMeeting set inMeeting and clear inWaitRoom;
                    // the status then becomes SUCCESS, or NONE when there is no match.
                    if (isInviteeInMeeting(inviteMember)) {
                        inviteMember.inMeeting = true
                        inviteMember.status = InviteStatus.SUCCESS
                    } else {
                        inviteMember.inMeeting = false
                        inviteMember.status = InviteStatus.NONE
                    }
                    memberList.add(inviteMember)
                }
                result(memberList)
            })
        }
    }

    /**
     * Result is the outbound-call limit minus online phone users minus invite members still
     * ringing; for example, limit 10, 3 phone users and 2 calling give 5. If the invite module is
     * absent, the calling count is 0.
     */
    override fun getPstnLimit(): Int {
        val callingMembers = Modules.meetingInvite()?.callingMembers
        val callingNumber = callingMembers?.count {
            it.status == InviteStatus.PHONE_CALLING
        } ?: 0
        return ConfigService.getOutCallLimit() - userService.getOnLineUsers().filter {
            it.isPhoneUser
        }.size - callingNumber
    }

    override fun getSelfName(): String {
        return userService.self.userName ?: ""
    }
    /**
     * Always returns a new empty list.
     */
    override fun getUnJoinList(): MutableList<InviteMember> {
        return arrayListOf()
    }

    override fun isInviteeInMeeting(invitee: InviteMember): Boolean {
        return isInviteeInMeeting(invitee, userService.teamUserList)
    }
    /**
     * On a match, apply sets the flags on the invitee; with no match, its flags are left
     * unchanged.
     */
    override fun isInviteeInMeeting(invitee: InviteMember, meetingUsers: List<GNetUser>): Boolean {
        return findInviteeInMeeting(invitee, meetingUsers)?.apply {
            invitee.inMeeting = true
            invitee.inWaitRoom = false
        } != null
    }

    private fun hasControlWaitingRoomPermission(): Boolean {
        val hasControlWaitingRoomPermission : Boolean = enableControlWaitingRoom()
        LogUtil.i("InviteService2","hasControlWaitingRoomPermission == : $hasControlWaitingRoomPermission")

        return hasControlWaitingRoomPermission
    }

    /**
     * Runs MeetingServiceCallBack's own implementation first, then notifies every listener.
     */
    override fun onBeforeQuit() {
        super<MeetingServiceCallBack>.onBeforeQuit()
        inviteServiceCallBackList.forEach {
            it.onBeforeQuit()
        }
    }

    override fun onCallFailed(phoneNumber: String?, errorCode: Long) {
        LogUtil.d(TAG, "onCallFailed $phoneNumber   $errorCode")
        inviteServiceCallBackList.forEach {
            it.onCallFailed(phoneNumber, errorCode)
        }
    }

    override fun onCallSuccess(phoneNumber: String?) {
        inviteServiceCallBackList.forEach {
            it.onCallSuccess(phoneNumber)
        }
    }

    /**
     * Each time the meeting becomes ready the list is queried again, still subject to the
     * permission check.
     */
    override fun onMeetingReadyChanged(meetingReady: Boolean) {
        if (meetingReady) {
            queryWaitingRoomUserList()
        }
    }

    override fun onSetWaittingRoomStatusChanged(isOpen: Boolean, userId: Long) {

        // The flag is updated before querying, so the permission check inside
        // queryWaitingRoomUserList sees the new state. Closing empties the local list without
        // notifying listeners.
        this.waitingRoomIsOpen = isOpen
        if (isOpen) {
            queryWaitingRoomUserList()
        } else {
            waitingRoomList.clear()
        }
    }

    override fun onUsersAdded(userList: List<GNetUser>) {
        inviteServiceCallBackList.forEach {
            it.onUsersAdded(userList)
        }
    }

    override fun onUsersRemoved(userList: List<GNetUser>) {
        inviteServiceCallBackList.forEach {
            it.onUsersRemoved(userList)
        }
    }

    override fun onWaitingRoomUsersAdded(userList: List<GNetUser>) {
        LogUtil.i("InviteService2", "onWaitingRoomUsersAdded -----------------${userList.toString()}")
        // Adds only users whose userId is not already present, but listeners still receive the
        // full incoming list, including repeats.
        userList.forEach { user ->
            if (waitingRoomList.none { it.userId == user.userId }) {
                waitingRoomList.add(user)
            }
        }
        inviteServiceCallBackList.forEach {
            it.onWaitingRoomUsersAdded(userList)
        }
    }

    override fun onWaitingRoomUsersRemoved(userIdList: List<Long>?) {
        LogUtil.i("WaitingRoomService", "onWaitingRoomUsersRemoved -----------------${userIdList.toString()}")
        val removeUserList = ArrayList<GNetUser>()
        // Removes every entry with a matching userId; a null list removes nothing, yet listeners
        // are still called with null.
        userIdList?.forEach { userId ->
            waitingRoomList.filter {
                it.userId == userId
            }.forEach {
                removeUserList.add(it)
                waitingRoomList.remove(it)
            }
        }
        inviteServiceCallBackList.forEach {
            it.onWaitingRoomUsersRemoved(userIdList)
        }
    }

    /**
     * 查询等候室用户
     */
    fun queryWaitingRoomUserList() {
        // Without permission nothing is sent, so the local list is not refreshed.
        if(hasControlWaitingRoomPermission()) {
            LogUtil.i("InviteService2", "queryWaitingRoomUserList")
            meetingService.queryWaitingRoomUserList()
        }
    }

    override fun release() {
        // Local state is cleared before unregistering from the services.
        super.release()
        waitingRoomList.clear()
        inviteServiceCallBackList.clear()
        userService.removeUserCallback(this)
        audioService.removeAudioServiceCallbackList(this)
        meetingService.removeMeetingCallback(this)
    }

    fun removeInviteServiceCallBack(callBack: InviteServiceCallBack) {
        inviteServiceCallBackList.remove(callBack)
    }

    fun sendImMsg(
        confId: Int,
        pcode: String,
        toUserIdList: List<Long>,
        fromUserId: Int?,
        fromUserName: String?,
        fromUserAvatarUrl: String?
    ): Boolean {
        // The request runs in a coroutine launched on the main scope, so the returned true is
        // given before the send finishes, and says nothing about whether it worked; failures
        // inside the try are only logged.
        MainScope().launch {
            val content = SendImMsgReq.ImMsgContent(
                pcode,
                (ConfigService.getSelf()?.umsUserId ?: 0),
                toUserIdList,
                fromUserName,
                fromUserAvatarUrl
            )
            val sendImMsgReq = SendImMsgReq(
                confId.toString(),
                ConfigService.getSelf()?.umsUserId ?: (ConfigService.getCmdline()?.huid?.toLong() ?: 0),
                toUserIdList,
                contentJson = content.toJson()
            )
            try {
                val response = ServiceManager.confApiService().sendImMsg(sendImMsgReq)
                LogUtil.i(TAG, response.toString())
            } catch (e: Exception) {
                LogUtil.i(TAG, "exception: ${e.message}")
            }
        }
        return true
    }

    override fun startCall(name: String, mobile: String) {
        // The number is formatted before it is passed to the audio service.
        audioService.call(0, PhoneNumberUtils.formatPhoneNumber(mobile), name)
    }

}
