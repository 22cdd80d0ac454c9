/*
 * Runs the conference join sequence: joinConference builds a join request from a MeetingReq and
 * posts it as JSON, and on a zero result code it parses the returned join key into ConfigService
 * and passes it to TangService to enter the meeting. TangInterface.isEntering is set at the start
 * and cleared by either outcome, which blocks overlapping joins. Results reach the caller through
 * the stored joinConferenceCallback; server, SDK, exception and cancellation failures all pass
 * through handleJoinFailed. ConfigService holds the shared state: meetingReq is stored while the
 * request is built, and the cmdline must be parsed before getConferenceVips reads it.
 */
package com.cydelix.sdk.join

import android.os.Build
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.google.gson.Gson
import com.cydelix.data.CmdlineBean
import com.cydelix.data.ConferenceVipsReq
import com.cydelix.data.JoinConferenceReq
import com.cydelix.modules.Modules
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.SDKConfig
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.callback.MeetingGroupCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.TangHandler
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.IMeeting
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The scope uses the main dispatcher, so launched coroutines, including the join job, resume on
 * the main thread.
 */
object JoinConferenceService : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private const val TAG = "JoinConference"

    /**
     * Created once on first use; each join derives a separately configured builder from it.
     */
    internal val gson by lazy {
        Gson()
    }

    /**
     * Holds the latest network join coroutine so that a new join can cancel it.
     */
    private var joinConfJob: Job? = null

    /**
     * Replaced on every accepted join and used for both the network result and the SDK result.
     */
    internal var joinConferenceCallback: JoinConferenceCallback? = null

    fun joinConference(meetingReq: MeetingReq, callback: JoinConferenceCallback?) {
        TangInterface.isQuitBefore = false
        // A second call during a join gets -1 on its own callback and does not replace the stored
        // one.
        if (TangInterface.isEntering) {
            callback?.onJoinFailed(-1, "join meeting is processing, please wait")
            return
        }
        TangInterface.isEntering = true
        joinConferenceCallback = callback
        // These overrides are applied before the request is built, so appId 6 is what
        // getJoinConferenceReq copies.
        meetingReq.preferredVoiceType = PreferredVoiceType.VOIP
        meetingReq.appId = 6
        val joinConferenceReq = getJoinConferenceReq(meetingReq)
        joinConfJob?.cancel()
        joinConfJob = launch {
            try {
                meetingReq.name = URLEncoder.encode(meetingReq.name, "UTF-8")
                val strReq = gson.newBuilder().disableHtmlEscaping().create().toJson(joinConferenceReq)
                if (strReq.isEmpty()) return@launch
                val strBody = RequestBody.create(MediaType.parse("application/json"), strReq)
                val response = ServiceManager.apiService().requestForJoinKey(strBody)
                // Both the transport flag and kCode 0 are required; in either failing case kCode
                // and kMessage are forwarded, and a null kMessage becomes the text "null" through
                // toString.
                if (response.isSuccess) {
                    if (response.kCode == 0) {
                        // getJoinConferenceReq stored this call's meetingReq here, so the join key
                        // is parsed against the same settings.
                        ConfigService.meetingReq?.let {
                            parseCmdLine(response.kData.toString(), it)
                            ConfigService.cmdlineString = response.kData.toString()
                        }
                        // Persisted so that the next getJoinConferenceReq can send it back as
                        // tempUserId; an empty string is stored when no cmdline exists.
                        DataStore.put("tempUserId", ConfigService.cmdline?.userId ?: "")
                        getConferenceVips()
                        withContext(Dispatchers.Main) {
                            joinWithTangSDK(response.kData.toString())
                        }
                    } else {
                        handleJoinFailed(response.kCode, response.kMessage.toString())
                    }
                } else {
                    handleJoinFailed(response.kCode, response.kMessage.toString())
                }
            } catch (e: Throwable) {
                // Rethrown so that a cancelled join does not report an extra failure;
                // cancelJoinConference reports its own 15007.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // A null exception message is turned into an empty string by handleJoinFailed.
                handleJoinFailed(-1, e.message)
            }
        }
    }

    /**
     * cancelMeeting reports code 15007 through the callback.
     */
    fun cancelJoinConference() {
        // Cancel running work only, so that the scope stays usable for later joins
        coroutineContext.cancelChildren()
        cancelMeeting()
        TangInterface.isEntering = false
    }

    private fun release() {
        // Unlike cancelChildren, this cancels the scope itself, so coroutines launched in it
        // afterwards are cancelled at once.
        cancel()
        TangInterface.isEntering = false
    }

    internal fun getConferenceVips() {
        tryLaunch({
            // Depends on parseCmdLine having stored the cmdline; with none, no request is sent.
            val cmdline = ConfigService.cmdline ?: return@tryLaunch
            val request = ConferenceVipsReq(cmdline.huid.toInt(), cmdline.customerCode)
            val response = ServiceManager.apiService().conferenceVips(request)
            // ConfigService is updated only when the response carries data.
            response.kData?.let {
                ConfigService.setConferenceVipsResp(it)
            }
        })
    }

    private fun getJoinConferenceReq(conf: MeetingReq, isRejoin: Boolean = false): JoinConferenceReq {
        // Side effect: this becomes the request that later steps read from ConfigService.
        ConfigService.meetingReq = conf
        val req = JoinConferenceReq().apply {
            // Dashes are stripped, e.g. "123-456-789" becomes "123456789"; a null pcode becomes
            // "".
            pcode = conf.pcode?.replace("-", "") ?: ""
            // Remote video room users with role 1 join without user id and email
            userId = if (conf.remoteVideoConferenceRoomType > 0 && conf.role == 1) "" else conf.userId
            email = if (conf.remoteVideoConferenceRoomType > 0 && conf.role == 1) "" else conf.email
            name = conf.name
            iconUrl = conf.iconUrl
            conferenceId = conf.conferenceId
            from = conf.from
            ucDomain = conf.ucDomain
            joinConfType = 0
            appId = conf.appId
            extParma = conf.extParam
            // Only an explicit false for isCreateLiveUser sends ""; true or null send the stored
            // id.
            tempUserId = if (ConfigService.meetingReq?.isCreateLiveUser == false) "" else DataStore.get(
                "tempUserId",
                ""
            )

            // The chosen id is written back onto the caller's MeetingReq as well.
            conf.tempUserId = tempUserId
            if (isRejoin) {
                // The default isRejoin is false, so joinConference never sets this.
                joinType2 = 1
            }
            reqFrom = "phoneSDK"
            // 0 when the name input is shown, otherwise 1.
            loginStatus = if (conf.isShowInputName) {
                0
            } else {
                1
            }
            clientType = 6
            clientOsFrom = "android_sdk"
            upignore = 1
            clientCurrentVersion = SDKConfig.SDK_VERSION
            os_type = "Android"
            os_version = "android ${Build.VERSION.RELEASE}"
            jointid = conf.jointid
            useWaitingRoom = conf.useWaitingRoom ?: 0
            waitingRoomWhoStay = conf.waitingRoomWhoStay ?: 0
            extName = conf.extParam?.get("extName")
            extType = conf.extParam?.get("extType")?.toInt() ?: 0
            supportPubRoom = 1
            nickName = conf.nickName
            customstr = conf.customstr
        }
        return req
    }

    internal fun joinWithTangSDK(joinKey: String) {
        LogUtil.i(TAG, "onStartJoinMeeting joinKey=$joinKey")
        TangService.getInstance().joinMeeting(joinKey, object : MeetingGroupCallBack() {
            override fun onJoinMeetingFailed(meetingId: Long, code: Long, message: String?) {
                LogUtil.i(TAG, "onJoinMeetingFailed, meetingId=$meetingId, code=$code, message=$message")
                // The SDK's Long code is narrowed to Int for the callback.
                handleJoinFailed(code.toInt(), message)
            }

            override fun onJoinMeetingSucceed(meeting: IMeeting?) {
                LogUtil.i(TAG, "onJoinMeetingSucceed")
                // Clearing the flag here lets a new join start once the SDK confirms entry.
                TangInterface.isEntering = false
                TangInterface.conferenceCreated = true
                // the host side of client invites starts with the conference
                Modules.meetingInvite()?.initInviteService()
                meeting?.let {
                    val meetingId = it.ID()
                    // Audience members need AudioService kept alive, so a missing entry is created
                    // and registered before keepLive is called.
                    if (ConfigService.isAudience) {
                        val audioService = ServiceManager.serviceMap[AudioService::class.java]
                        if (audioService == null) {
                            if (AudioService::class.java == UserService::class.java || AudioService::class.java == RoomUserService::class.java) {
                                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.getUserServiceClz()}")
                                UserService::class.java.let { clz ->
                                    val userService = ServiceManager.getUserServiceClz().newInstance()
                                    // One instance goes under both keys, so either lookup returns
                                    // the same object.
                                    ServiceManager.serviceMap[clz] = userService
                                    ServiceManager.serviceMap[RoomUserService::class.java] = userService
                                }
                            } else if (AudioService::class.java == StreamService::class.java || AudioService::class.java == RoomStreamService::class.java) {
                                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.getStreamServiceClz()}")
                                StreamService::class.java.let { clz ->
                                    val streamService = ServiceManager.getStreamServiceClz().newInstance()
                                    // The same instance is stored under both stream service keys.
                                    ServiceManager.serviceMap[clz] = streamService
                                    ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
                                }
                            } else {
                                ServiceManager.serviceMap[AudioService::class.java] = AudioService::class.java.newInstance()
                            }
                        }
                        (ServiceManager.serviceMap[AudioService::class.java] as AudioService).keepLive(true)
                    }
                    // Reached only with a non-null meeting; with null, isEntering is still cleared
                    // but the callback is not invoked.
                    joinConferenceCallback?.onJoinSuccess()
                }
            }
        })
    }

    internal fun parseCmdLine(joinKey: String, conf: MeetingReq) {
        val cmdline = CmdlineBean.parse(joinKey)
        // Host calls stay allowed only if the server allows them and the caller shows invites, so
        // this can only turn the option off.
        if (cmdline.isAllowHostCall) {
            cmdline.isAllowHostCall = conf.isShowInvite
        }
        cmdline.showChat = conf.isShowChat
        // Debug option that forces max-meeting mode with a scale threshold of 500.
        if (conf.debugForceMaxMeeting) {
            cmdline.max = true
            cmdline.scaleThreshold = 500
        }
        ConfigService.cmdline = cmdline
        // Notified only after the modified cmdline is stored in ConfigService.
        if (conf.debugForceMaxMeeting) {
            ConfigService.onMeetingMaxChanged("1")
        }
    }

    private fun cancelMeeting() {
        ConfigService.cmdline?.let {
            // Without a parsed cmdline there is no conference id, so no cancel request is sent.
            if (TangService.getInstance().cancelMeeting(it.confId.toLong())) {
                LogUtil.e("JoinMeeting", "cancelMeeting Succeed")
            } else {
                LogUtil.e("JoinMeeting", "cancelMeeting fail")
                // When the SDK refuses to cancel, the handler is released and the conference is
                // marked as not created.
                TangHandler.getInstance().release()
                TangInterface.conferenceCreated = false
            }
        }
        // 15007 is reported in every case, even when no cmdline exists.
        handleJoinFailed(15007, "")
    }

    internal fun handleJoinFailed(code: Int, message: String?) {
        // isEntering is cleared before the callback runs, so joinConference may be called from
        // inside it.
        TangInterface.isEntering = false
        // A null message is passed on as an empty string.
        joinConferenceCallback?.onJoinFailed(code, message ?: "")
    }

}
