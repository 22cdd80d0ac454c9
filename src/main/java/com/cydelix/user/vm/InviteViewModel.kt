/*
 * Keeps an invitee list for an invite screen in LiveData and starts or cancels phone calls and
 * terminal (client) invites for its members. Phone calls go through the invite service, and
 * terminal invites go through the meeting-invite module. The service's list callbacks replace
 * unJoinListResult wholesale. Terminal status events patch callClientState on copies of the
 * current value. The batch call paths trim the request to a remaining quota before dialing: a
 * member marked as calling (state 1) on one channel is not rung on the other.
 */
package com.cydelix.user.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.meeting.invite.bean.InviteMember
import com.cydelix.meeting.invite.bean.InviteStatus
import com.cydelix.modules.Modules
import com.cydelix.modules.invite.InviteStatusChange
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp.MeetingInvitee.InviteType
import com.cydelix.net.http.resp.bean.toInviteMember
import com.cydelix.service.ConfigService
import com.cydelix.service.InviteService
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.IInviteService

/**
 * 邀请页VM
 */
class InviteViewModel : BaseUserViewModel(), IInviteService.InviteeServiceCallBack {

    companion object {
        val TAG = "InviteViewModel"
    }

    /**
     * Created on first use, which happens in init through addInviteeServiceCallBack.
     */
    private val mInviteService by lazy { ServiceManager.getService<InviteService>() }

    /**
     * Resets every member's phone and client state and the module's invite state before detaching
     * both listeners, so no late callback can post to a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        clearInviteeStatus(null)
        mInviteService.removeInviteeServiceCallBack(this)
        Modules.meetingInvite()?.unRegister(inviteMemberChange)
    }

    /**
     * Written only with postValue, so it can be updated from any thread; observers get the value
     * on the main thread.
     */
    val unJoinListResult = MutableLiveData<List<MeetingInviteeInfoResp.MeetingInvitee>>()

    /**
     * 终端呼叫状态改变监听
     */
    private val inviteMemberChange = object: InviteStatusChange {
        override fun onInviteStart(member: List<InviteMember>, unJoinedCount: Int, totalCount: Int) {
            LogUtil.i(TAG, "onInviteStart")
        }

        override fun onInviteFinish() {
            LogUtil.i(TAG, "onInviteFinish")
        }

        // Builds a new list holding the same invitee objects, so callClientState is changed in
        // place on those objects before the list is reposted. Members not in the current value are
        // ignored. Example: a member at 1 that gets REJECT becomes 4, but the same event at 3
        // leaves 3. Any status not listed resets to 0.
        override fun onInviteMemberChanged(member: List<InviteMember>, unJoinedCount: Int, totalCount: Int) {
            LogUtil.i(TAG, "onInviteMemberChanged: ${Gson().toJson(member)}")
            //新的未加入列表
            val newUnJoinList = unJoinListResult.value.orEmpty().toMutableList()
            member.forEach { inviteMember ->
                //原未加入列表中找出对应成员
                newUnJoinList.find { it.userIdPar == inviteMember.userId }?.let { originUser ->
                    originUser.callClientState = when (inviteMember.status) {
                        InviteStatus.CLIENT_CALLING -> 1//呼叫
                        InviteStatus.SUCCESS -> 3//加入
                        InviteStatus.REJECT -> if (originUser.callClientState == 1) 4 else originUser.callClientState//拒绝接受,正在呼叫状态才更新为拒绝状态
                        InviteStatus.OVERTIME -> if (originUser.callClientState == 1) 2 else originUser.callClientState//超时没接,启动状态才更新为超时状态
                        InviteStatus.BUSY -> if (originUser.callClientState == 1) 2 else originUser.callClientState//未联接,启动状态才更新为未联接状态
                        else -> 0
                    }
                }
            }
            unJoinListResult.postValue(newUnJoinList)
        }
    }

    /**
     * Must stay below the inviteMemberChange and unJoinListResult declarations: Kotlin runs
     * initializers and init blocks in declaration order, so registering earlier would pass a
     * not-yet-set listener.
     */
    init {
        mInviteService.addInviteeServiceCallBack(this)
        Modules.meetingInvite()?.register(inviteMemberChange)
    }

    /**语音呼叫**/
    fun callInvitee(mobile: String) {
        mInviteService.outCall(mobile)
    }

    /**单个成员邀请(语音或终端)**/
    private fun callInvitee(invitee: MeetingInviteeInfoResp.MeetingInvitee) {
        LogUtil.i(TAG, "callInvitee invitee: ${Gson().toJson(invitee)}")
        clearInviteeStatus(invitee)
        if (invitee.inviteType == InviteType.PHONE) {
            mInviteService.outCalls(arrayListOf(invitee))
        } else if (invitee.inviteType == InviteType.CLIENT) {
            Modules.meetingInvite()?.invite(arrayListOf(invitee.toInviteMember()))
        }
    }

    /**取消单个成员邀请(语音或终端)**/
    private fun cancelCallInvitee(invitee: MeetingInviteeInfoResp.MeetingInvitee) {
        LogUtil.i(TAG, "cancelCallInvitee invitee: ${Gson().toJson(invitee)}")
        if (invitee.inviteType == InviteType.PHONE) {
            mInviteService.cancelCalls(arrayListOf(invitee))
        } else if (invitee.inviteType == InviteType.CLIENT) {
            Modules.meetingInvite()?.hangup(arrayListOf(invitee.toInviteMember()))
        }
    }

    /**
     * 清空语音呼叫和终端呼叫的状态
     * @param invitee 传null清空所有状态, 否则清空该invitee的状态
     */
    private fun clearInviteeStatus(invitee: MeetingInviteeInfoResp.MeetingInvitee?) {
        val unJoinList = mInviteService.getUnJoinList()
        if (invitee == null) {
            unJoinList.forEach {
                it.callPhoneState = 0
                it.callClientState = 0
            }
            Modules.meetingInvite()?.resetAll()
        } else {
            unJoinList.find { it == invitee }?.let {
                it.callPhoneState = 0
                it.callClientState = 0
            }

        }
    }

    /**
     * Pushes the service's current list as the new value and drops any client states patched
     * locally that are not on those objects.
     */
    fun getUnJoinList() {
        val list = mInviteService.getUnJoinList()
        unJoinListResult.postValue(list)
    }

    /**包活成员列表变化监听**/
    override fun onInviteeNamesChanged(inviteeList: List<MeetingInviteeInfoResp.MeetingInvitee>) {
        unJoinListResult.postValue(inviteeList)
    }

    /**未加入列表变化监听**/
    override fun onInviteeUnJoinChanged(inviteeList: List<MeetingInviteeInfoResp.MeetingInvitee>) {
        unJoinListResult.postValue(inviteeList)
    }

    /**取消语音呼叫和终端呼叫**/
    fun cancelCallInviteeList(invitees: List<MeetingInviteeInfoResp.MeetingInvitee>, isCallClient: Boolean = false) {
        LogUtil.i(TAG, "cancelCallInviteeList isCallClient: $isCallClient, invitees: ${Gson().toJson(invitees)}")
        if (isCallClient) {
            Modules.meetingInvite()?.hangupAll()
        } else {
            mInviteService.cancelCalls(invitees)
        }
    }

    /**呼叫语音呼叫和终端呼叫**/
    fun callInviteeList(invitees: List<MeetingInviteeInfoResp.MeetingInvitee>, isCallClient: Boolean = false) {
        LogUtil.i(TAG, "callInviteeList isCallClient: $isCallClient, invitees: ${Gson().toJson(invitees)}")
        if (isCallClient) {
            val canCallClientList = getCanCallClientList(getMaxCallClientList(invitees))
            Modules.meetingInvite()?.invite(canCallClientList.map { it.toInviteMember() })
        } else {
            val canCallPhoneList = getCanCallPhoneList(getMaxCallPhoneList(invitees))
            mInviteService.outCalls(canCallPhoneList)
        }
    }

    /**
     * 语音邀请和终端邀请的单个都未呼叫(可以呼叫)的列表
     * @param invitee 包含终端和语音呼叫所有状态的成员列表
     * @return 返回可以呼叫的列表
     */
    fun getCanCallClientList(invitee: List<MeetingInviteeInfoResp.MeetingInvitee>): List<MeetingInviteeInfoResp.MeetingInvitee> {
        return invitee.filterNot { it.callPhoneState == 1 }
    }

    /**
     * The mirror of getCanCallClientList: drops members with a terminal call in progress.
     */
    fun getCanCallPhoneList(invitee: List<MeetingInviteeInfoResp.MeetingInvitee>): List<MeetingInviteeInfoResp.MeetingInvitee> {
        return invitee.filterNot { it.callClientState == 1 }
    }

    /**
     * 语音邀请和终端邀请的正在呼叫的列表
     * @param invitee 包含终端和语音呼叫所有状态的成员列表
     * @return 返回正在呼叫的列表
     */
    fun getCurrentCallClientList(invitee: List<MeetingInviteeInfoResp.MeetingInvitee>): List<MeetingInviteeInfoResp.MeetingInvitee> {
        return invitee.filter { it.callClientState == 1 }
    }

    fun getCurrentCallPhoneList(invitee: List<MeetingInviteeInfoResp.MeetingInvitee>): List<MeetingInviteeInfoResp.MeetingInvitee> {
        return invitee.filter { it.callPhoneState == 1 }
    }

    /**
     * 语音邀请和终端邀请的可以呼叫的列表
     * @param invitee 包含终端和语音呼叫所有状态的成员列表
     * @return 返回可呼叫(有邀请方式)的列表
     */
    fun getEnableCallClientList(invitee: List<MeetingInviteeInfoResp.MeetingInvitee>): List<MeetingInviteeInfoResp.MeetingInvitee> {
        // A userIdPar of 0 is treated as having no terminal account, so such members can't get a
        // terminal invite.
        return invitee.filter { it.userIdPar !=0L }
    }

    fun getEnableCallPhoneList(invitee: List<MeetingInviteeInfoResp.MeetingInvitee>): List<MeetingInviteeInfoResp.MeetingInvitee> {
        // Both null and empty numbers are excluded.
        return invitee.filter { !it.mobile.isNullOrEmpty() }
    }

    /**
     * 最大可呼叫列表
     *  1. 从 粗略等于可呼叫的列表
     *  2. 从 可呼叫列表.大家都加入会议数量计算出来剩余的可呼叫数量
     *  ⚠️注意: 1和2计算之后还需要以语音的剩余数量50和终端的剩余数量50去筛选
     *  @param invitee 包含终端和语音呼叫所有状态的成员列表
     *  @return 返回在50限制下可呼叫终端的列表
     */
    fun getMaxCallClientList(invitee: List<MeetingInviteeInfoResp.MeetingInvitee>?): List<MeetingInviteeInfoResp.MeetingInvitee> {
        // Keeps input order and takes the first members up to the quota. A negative quota becomes
        // 0, which yields an empty list.
        if(invitee == null) return arrayListOf()
        val remainClientLimit = getRemainCallClientLimit()//剩余的终端呼叫数量
        // Members already on a phone call are dropped before the cap is taken, so callInviteeList
        // can call up to the remaining limit.
        return invitee.filter { it.callClientState != 1 && it.callPhoneState != 1 && it.userIdPar != 0L}
            .take(remainClientLimit.coerceAtLeast(0))
    }

    /**
     * Needs a non-empty mobile and no phone call already in progress. Unlike the client version,
     * it does not drop members whose terminal call is in progress.
     */
    fun getMaxCallPhoneList(invitee: List<MeetingInviteeInfoResp.MeetingInvitee>?): List<MeetingInviteeInfoResp.MeetingInvitee> {
        if(invitee == null) return arrayListOf()
        val remainPhoneLimit = getRemainCallPhoneLimit()//剩余的语音呼叫数量
        return invitee.filter { it.callPhoneState != 1 && it.mobile.isNullOrEmpty().not()}
            .take(remainPhoneLimit.coerceAtLeast(0))
    }

    /**获取可终端邀请的剩余人员**/
    fun getRemainCallClientLimit(): Int {
        val outCallLimit = ConfigService.getOutCallLimit()
        val userline = mUserService.getOnLineUsers().filter { it.isNetUser() }
        val remainCallTerminalLimit = outCallLimit - userline.size//减去在线的终端人数
        val callClientState = mInviteService.getUnJoinList().filter { it.callClientState == 1 }
        val realRemainLimit = remainCallTerminalLimit - callClientState.size//减去点对终端呼叫的人数
        return if(realRemainLimit > 50) 50 else realRemainLimit
    }

    /**
     * Same formula with phone users online and phone calls in progress.
     */
    fun getRemainCallPhoneLimit(): Int {
        val outCallLimit = ConfigService.getOutCallLimit()
        val userline = mUserService.getOnLineUsers().filter { it.isPhoneUser() }
        val remainCallPhoneLimit = outCallLimit - userline.size
        val callClientState = mInviteService.getUnJoinList().filter { it.callPhoneState == 1 }
        val realRemainLimit = remainCallPhoneLimit - callClientState.size
        return if(realRemainLimit > 50) 50 else realRemainLimit
    }

    /**终端和语音邀请都能触发**/
    fun doUserCall(invite: MeetingInviteeInfoResp.MeetingInvitee) {
        if (invite.inviteType == InviteType.PHONE) {
            if (invite.mobile != null) {
                if (invite.callPhoneState == 1) {
                    cancelCallInvitee(invite)
                } else {
                    callInvitee(invite)
                }
            }
        } else if (invite.inviteType == InviteType.CLIENT) {
            val userIdPar = invite.userIdPar
            if (invite.callClientState == 1) {
                cancelCallInvitee(invite)
            } else {
                callInvitee(invite)
            }
        }
    }

}
