/*
 * Drives joining a meeting, either from a join URL or by first asking the API for one by UUID and
 * then passing it to the JoinService, whose callbacks this class implements. join parses the URL
 * into ConfigService.cmdline. getConferenceVips and getMeetingInfo read that value, so they do
 * nothing until join has stored one. Join outcomes go to joinResult, and meeting-info outcomes go
 * to meetingInfoHandle. Failures are also reported through TransferMeetingActivity.failed.
 */
package com.cydelix.ready.vm

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.MeetingInfoHandle
import com.cydelix.common.utils.StringUtils
import com.cydelix.data.CmdlineBean
import com.cydelix.data.ConferenceVipsReq
import com.cydelix.data.JoinRequest
import com.cydelix.data.MeetingInfoReq
import com.cydelix.ready.ui.TransferMeetingActivity
import com.cydelix.service.ConfigService
import com.cydelix.service.JoinService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.base.IJoinService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R

class TransferMeetingViewModel : BaseViewModel(), IJoinService.JoinServiceCallback {

    companion object {
        /**
         * Resolved from TangSdkApp on every access rather than cached.
         */
        val context: Context get() = TangSdkApp.appContext

        fun getString(idRes: Int): String {
            return context.resources.getString(idRes)
        }
    }

    // Looks up the shared JoinService, creating and registering it on first use
    private val joinService: JoinService by lazy {
        val serviceClz: Class<*> = JoinService::class.java
        // The instance is created only when serviceMap has no entry, so every caller shares it;
        // lazy delays this until join first touches joinService.
        if (ServiceManager.serviceMap[serviceClz] == null) {
            if (serviceClz == UserService::class.java || serviceClz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + ServiceManager.userServiceClz)
                val service = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = service
                ServiceManager.serviceMap[RoomUserService::class.java] = service
            } else if (serviceClz == StreamService::class.java || serviceClz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + ServiceManager.streamServiceClz)
                val service = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = service
                ServiceManager.serviceMap[RoomStreamService::class.java] = service
            } else {
                // newInstance needs a no-argument constructor and throws otherwise.
                val instance = serviceClz.newInstance()
                ServiceManager.serviceMap[serviceClz] = instance
            }
        }
        ServiceManager.serviceMap[serviceClz] as JoinService
    }
    /**
     * Set to true only by onJoinMeetingSucceed. It is set to false on an empty URL, a non-zero
     * kCode, a request exception or a failed-join callback.
     */
    val joinResult =  MutableLiveData<Boolean>()
    /**
     * Carries true only when the meeting-info response has kCode 0, and false on any other code or
     * an exception.
     */
    var meetingInfoHandle = MutableLiveData<MeetingInfoHandle>()

    fun getConferenceVips() {
        ConfigService.cmdline?.let {
            // Built only when cmdline is set; with a null cmdline, no request is sent.
            val req = ConferenceVipsReq(it.huid.toInt(), it.customerCode)
            quickLaunch {
                this.request {
                    ServiceManager.apiService().conferenceVips(req)
                }
                this.onSuccessRsp {
                    Log.d("ZXCVVB", "*********** 100 " + it.kData.toString())
                    // Unlike getMeetingInfo, kCode is not checked here: any non-null kData is
                    // stored, and a null kData leaves the previous value in place.
                    it.kData?.let {
                        ConfigService.setConferenceVipsResp(it)
                    }
                }
            }
        }
    }

    fun getMeetingInfo(name: String) {
        // With a null cmdline, nothing is posted, so observers of meetingInfoHandle never hear
        // back. The language sent is "Zh-cn" only when the app language resource is "zh_CN", and
        // "En-us" otherwise.
        ConfigService.cmdline?.let { data ->
            val req = MeetingInfoReq(
                "6".toInt(),
                data.cid,
                data.confId,
                data.huid.toInt(),
                data.userId,
                name,
                0,
                data.pcode,
                if (getString(R.string.gnet_app_language) == "zh_CN") "Zh-cn" else "En-us",
                60000,
                data.live == 1
            )
            quickLaunch {
                this.request {
                    ServiceManager.apiService().getMeetingInfo(req)
                }

                this.onSuccessRsp {

                    if (it.kCode == 0) {
                        ConfigService.meetingInfo = it.kData
                        // Null kData sets meetingInfo to null and this flag to false, because null
                        // == 1 is false.
                        ConfigService.isWhiteBoardEnabled = it.kData?.isCommentConfigOpen == 1
                        meetingInfoHandle.postValue(MeetingInfoHandle(true))
                    } else {
                        TransferMeetingActivity.failed(it.kCode.toLong(), it.kMessage ?: "")
                        meetingInfoHandle.postValue(MeetingInfoHandle(false))
                    }

                }

                // A request exception is reported with code -1 and the exception message, or "" if
                // there is none.
                this.onException {
                    it?.message?.let { msg -> showToast(msg) }
                    TransferMeetingActivity.failed(-1L, it?.message ?: "")
                    meetingInfoHandle.postValue(MeetingInfoHandle(false))
                }
            }
        }
    }

    fun join(joinUrl: String) {
        if (!StringUtils.isEmpty(joinUrl)) {
            // The parsed cmdline is stored before joinMeeting runs, so later getMeetingInfo or
            // getConferenceVips calls can read it.
            val decParm = CmdlineBean.parse(joinUrl)
            ConfigService.cmdline = decParm
            // The result arrives later through onJoinMeetingSucceed or onJoinMeetingFailed,
            // because this ViewModel is passed as the callback.
            joinService.joinMeeting(joinUrl, this)
        } else {
            // An empty URL fails at once, without touching joinService.
            TransferMeetingActivity.failed(-1L, "join url is empty")
            joinResult.postValue(false)
            hideLoading()
        }
    }

    fun joinByUUID(
        confTitle: String,
        uuid: String,
        hostId: Long,
        hostName: String,
        joinerId: Long,
        joinerName: String,
        isHost: Boolean
    ) {
        // Every ending path below calls hideLoading. On success this happens only after join's
        // callback fires.
        showLoading()
        quickLaunch {
            this.request {
                ServiceManager.apiService()
                    .joinByUUID(
                        JoinRequest(uuid, hostId, isHost).apply {
                            this.config = JoinRequest.Config(confTitle)
                            // The user role is 1 for the host and 0 otherwise.
                            this.user = JoinRequest.User(
                                if (isHost) {
                                    1
                                } else {
                                    0
                                }
                            ).apply {
                                this.id = joinerId.toString()
                                this.name = joinerName
                            }
                        }
                    )
            }

            this.onSuccessRsp {
                if (it.kCode == 0) {
                    // A missing joinurl becomes "", which join rejects with "join url is empty".
                    val joinUrl = it.kData?.joinurl ?: ""
                    join(joinUrl)
                } else {
                    TransferMeetingActivity.failed(it.kCode.toLong(), it.kMessage ?: "")
                    joinResult.postValue(false)
                    hideLoading()
                }
            }

            this.onException {
                it?.message?.let { msg -> showToast(msg) }
                TransferMeetingActivity.failed(-1L, it?.message ?: "")
                joinResult.postValue(false)
                hideLoading()
            }
        }
    }

    override fun onJoinMeetingSucceed(meetingId: Long) {
        // This ends the flow that joinByUUID started with showLoading.
        joinResult.postValue(true)
        hideLoading()
    }

    override fun onJoinMeetingFailed(meetingID: Long, errCode: Long, errMsg: String?) {
        // A null errMsg is passed on as "".
        TransferMeetingActivity.failed(errCode, errMsg ?: "")
        joinResult.postValue(false)
        hideLoading()
    }
}
