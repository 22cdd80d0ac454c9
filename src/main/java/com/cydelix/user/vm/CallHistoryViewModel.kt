/*
 * Holds the call-out history and phone-call lists for the invite screen, exposed as LiveData. Call
 * history is built from the invite service's out-call history plus recommended contacts, minus
 * anyone already in the out-call list, then filtered, sorted and cut to ten entries. The out-call
 * list merges online phone users and unjoined invitees kept in meetingInviteResult. The init block
 * registers this object with UserInviteStorage and the invite service so their callbacks rebuild
 * both lists, and onCleared unregisters it.
 */
package com.cydelix.user.vm

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydelix.TangSdkApp
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp.MeetingInvitee
import com.cydelix.service.ConfigService
import com.cydelix.service.InviteService
import com.cydelix.service.base.IInviteService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.util.UserInviteStorage
import com.cydelix.user.bean.MeetingInviteResult
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *@ClassName CallHistoryViewModel
 *@Description
 * 呼出历史view model
 */
class CallHistoryViewModel : BaseUserViewModel(), UserInviteStorage.InviteStorageCallback,
    IInviteService.InviteeServiceCallBack {

    // 从ServiceManager获取邀请服务，不存在时先创建并注册
    private val mInviteService by lazy {
        // If the map has no InviteService entry, one is created by reflection with its no-arg
        // constructor and stored; the user and stream branches store one instance under both the
        // base and room keys.
        val manager = ServiceManager
        if (manager.serviceMap[InviteService::class.java] == null) {
            if (InviteService::class.java == UserService::class.java || InviteService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (InviteService::class.java == StreamService::class.java || InviteService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[InviteService::class.java] = InviteService::class.java.newInstance()
            }
        }
        // The cast result is cached by lazy, so the map is only consulted on first use.
        manager.serviceMap[InviteService::class.java] as InviteService
    }

    /**
     * Holds at most ten entries, posted from filterCallHistory.
     */
    val callHistoryResult = MutableLiveData<List<MeetingInvitee>>()
    /**
     * Keeps the latest phone users and unjoined invitees so either callback can rebuild the full
     * out-call list.
     */
    val meetingInviteResult = MeetingInviteResult()
    /**
     * Grows with each getRecommendList callback and is never cleared here.
     */
    val recommendResult = mutableListOf<MeetingInvitee>()

    /**
     * 呼出列表，电话呼叫用户以及未加入的呼叫成员
     */
    val outCallInvitee = MutableLiveData<List<MeetingInvitee>>()

    /**
     * 勾选的拨打电话成员
     */
    val selectedInvitee = MutableLiveData<MutableList<String>>()

    init {
        UserInviteStorage.setUmsUserId(mUserService.self.umsUserId)
        UserInviteStorage.addStorageCallback(this)
        mInviteService.addInviteeServiceCallBack(this)
    }

    /**
     * 追加优先排序列表
     */
    private fun appendRecommendList(inviteList: List<MeetingInvitee>): List<MeetingInvitee> {
        return inviteList.toMutableList().apply {
            recommendResult.forEach {
                // The check runs against the growing list, so duplicates inside recommendResult
                // are also skipped after the first.
                if (none { invitee -> invitee.userIdPar == it.userIdPar }) {
                    this.add(it)
                }
            }
        }.filter {
            // 排除掉呼出列表中的成员
            outCallInvitee.value?.none { invitee -> (it.userIdPar != 0L && it.userIdPar == invitee.userIdPar) || it.mobile == invitee.mobile } ?: true
        }
    }

    /**
     * 过滤呼出历史生成选择数据
     * 规则
     * (1) 正在与会的成员过滤掉
     * (2) 按加入时间倒序展示，都未加入时按呼出时间倒序展示
     * (3) 取前10条
     */
    private fun filterCallHistory(callList: List<MeetingInvitee>) {
        // The team list is copied on the calling thread before the IO switch, so the filter works
        // on a fixed snapshot.
        viewModelScope.launch {
            val userList = mutableListOf<GNetUser>()
            userList.addAll(mUserService.teamUserList)
            withContext(Dispatchers.IO) {
                //过滤成员
                callList.filter { !mInviteService.isInviteeInMeeting(it, userList) }
                    .sortedWith { first, second ->
                        if (first.joinTime == -1L && second.joinTime == -1L) {
                            // Used only when neither entry has joined: newer inviteTime first.
                            first.inviteTime.compareTo(second.inviteTime) * -1
                        } else {
                            // Descending joinTime, so joined entries come first: joinTime 5
                            // against -1 gives a negative result, and the joined one sorts ahead.
                            second.joinTime.compareTo(first.joinTime)
                        }
                    }.take(10)
            }.run {
                // postValue is needed because this result may be produced off the main thread.
                callHistoryResult.postValue(this)
            }
        }
    }

    /**
     * 获取呼出历史
     */
    fun getCallHistoryList() {
        // Recommended contacts are merged in and out-call members are removed before filtering.
        val inviteCallList = mInviteService.outCallHistory
        val appendList = this.appendRecommendList(inviteCallList)
        filterCallHistory(appendList)
    }

    /**
     * 根据关键字从呼出历史查找呼出成员
     */
    fun getCallHistoryWithOutIdbyKeyWord(keyword: String?): List<MeetingInvitee> {
        // A null or empty keyword returns an empty list instead of matching everything.
        if (keyword.isNullOrEmpty()) return mutableListOf()
        // Only entries with userIdPar 0 can match, and contains is case-sensitive.
        return mInviteService.outCallHistory.filter { invite ->
            //匹配条件：外部参会人，用户名、邮件、手机号匹配任一个即可
            invite.userIdPar == 0L && (invite.mobile?.contains(keyword) == true || invite.name?.contains(keyword) == true || invite.email?.contains(
                keyword
            ) == true)
        }.toMutableList()
    }

    //获取当前会议最大支持的外部成员呼出的数量
    fun getCurrOutCallLimit(): Int {
        ConfigService.outCallLimit.run {
            val currCallNum = outCallInvitee.value?.size ?: 0
            // Capped at 50: a limit of 100 with 30 in the list gives 70, which becomes 50; a limit
            // of 40 with 10 gives 30.
            return (this - currCallNum).let { if (it > 50) 50 else it }
        }
    }

    /**
     * 电话呼叫列表
     */
    fun getOutCallList() {
        meetingInviteResult.phoneUsers = mUserService.getOnLineUsers().filter { it.isPhoneUser }
        // Only unjoined invitees whose callPhoneState is 1 are kept, the same filter used in
        // onInviteeUnJoinChanged.
        meetingInviteResult.unJoined = mInviteService.getUnJoinList().filter { it.callPhoneState == 1 }
        updateOutCallList()
    }

    /**
     * 优先排序列表
     */
    fun getRecommendList() {
        TangSdkApp.getModules().contacts()?.getRecommendList {
            // Each callback adds to the existing list and then rebuilds the history.
            recommendResult.addAll(it)
            getCallHistoryList()
        }
    }

    /**
     * 拨打电话成员列表
     */
    fun getSelectList(): MutableList<String> {
        // setValue must be called on the main thread.
        if (selectedInvitee.value == null) {
            selectedInvitee.value = mutableListOf()
        }
        // Returns the held list itself, so callers that change it alter the LiveData value without
        // notifying observers.
        return selectedInvitee.value!!
    }

    /**
     * 更新外呼列表
     */
    private fun updateOutCallList() {
        // Phone users come first, converted to MeetingInvitee with the country code removed from
        // the mobile number, followed by the unjoined invitees.
        mutableListOf<MeetingInvitee>().apply {
            meetingInviteResult.phoneUsers?.forEach {
                this.add(MeetingInvitee().apply {
                    name = it.userName
                    mobile = PhoneNumberUtils.removeCountryCode(it.mobile)
                    userIdPar = it.userId.toLong()
                    email = it.email
                    department = it.department
                    callPhoneState = it.callState
                })
            }
            meetingInviteResult.unJoined?.run {
                addAll(this)
            }
        }.run {
            // posted because the invite callbacks may arrive off the main thread.
            outCallInvitee.postValue(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes both registrations made in init so these singletons no longer call back into a
        // cleared ViewModel.
        UserInviteStorage.removeStorageCallback(this)
        mInviteService.removeInviteeServiceCallBack(this)
    }

    /**
     * Rebuilds the history from the storage's new list through the same path as
     * getCallHistoryList.
     */
    override fun onInviteStorageChanged(inviteeList: List<MeetingInvitee>) {
        val list = appendRecommendList(inviteeList)
        filterCallHistory(list)
    }

    /**
     * 拨打电话用户变化
     */
    override fun onInviteeUnJoinChanged(inviteeList: List<MeetingInvitee>) {
        // Only the unjoined part is replaced; the phone users remain as they were.
        meetingInviteResult.unJoined = inviteeList.filter { it.callPhoneState == 1 }
        updateOutCallList()
    }

    override fun onUserListChanged(users: List<GNetUser>) {
        // Only the phone-user part is replaced; the unjoined invitees remain as they were.
        meetingInviteResult.phoneUsers = users.filter { it.isPhoneUser }
        updateOutCallList()
    }
}
