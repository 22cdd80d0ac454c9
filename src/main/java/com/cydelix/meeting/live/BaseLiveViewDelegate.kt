/*
 * Bridges live-broadcast state from LiveViewModel into LiveUpdateEventHandler events and shows
 * toasts for live changes. onBind registers a customized-message listener and observes live mode,
 * live status and status-update events. The first non-null status result also subscribes to
 * duration and starter results through observeOtherLiveResult. The checkLive flag, kept in the
 * shared ConferenceContext state, switches the status path into a check that may rewrite the
 * status to -1 and reassign the live user, and a starter result clears that flag.
 */
package com.cydelix.meeting.live

import com.sellelor.common.utils.LogUtil
import com.cydelix.components.QsToast
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.service.ConfigService
import com.cydelix.service.util.ConferenceContext
import com.cydelix.tangmeeting.R
import com.cydelix.user.vm.UserViewModel
import org.json.JSONObject

class BaseLiveViewDelegate : BaseViewDelegate() {

    private val liveViewModel by lazy { getViewModel(LiveViewModel::class.java) }

    private val liveUpdateEventHandler by lazy { getViewModel(LiveUpdateEventHandler::class.java) }

    private val userViewModel by lazy { getViewModel(UserViewModel::class.java) }

    /**
     * Last mode seen by the mode observer; starting at -1 means the first emission can never
     * trigger the test-stopped toast.
     */
    private var currentLiveMode = -1

    /**
     * Every non-null status result calls observeOtherLiveResult, so this flag keeps the duration
     * and starter observers from being added more than once.
     */
    private var otherLiveResultObserved = false

    companion object {
        private const val TAG = "LiveService"
    }

    private val customizedMessageListener = object : CustomizedMessageListener() {

        // getLong throws if from or to is missing; the tip shows only to the user whose live went
        // to someone else, e.g. self 7, from 7, to 9 names user 9, and self falls back to 0 when
        // unknown.
        override fun liveReplaced(data: String) {
            val jsonObj = JSONObject(data)
            val from = jsonObj.getLong("from")
            val to = jsonObj.getLong("to")
            val selfId = ConfigService.getSelf()?.getUserId() ?: 0L
            LogUtil.i("InMeeting", "liveReplaced, $data self: $selfId")
            if (selfId == from && selfId != to) {
                QsToast.show(
                    context,
                    context.getString(
                        R.string.gnet_live_replace_tip2,
                        userViewModel.findUserById(to)?.userName
                    )
                )
            }
        }
    }

    /**
     * Backed by ConferenceContext.state rather than a field, so other code sharing that state
     * reads and writes the same flag.
     */
    private var checkLive: Boolean
        get() {
            return ConferenceContext.state.isNeedCheckLive
        }
        set(value) {
            ConferenceContext.state.isNeedCheckLive = value
        }


    private fun getLiveMode() = liveViewModel.getLiveMode()

    private fun observeOtherLiveResult() {
        if (otherLiveResultObserved) return
        otherLiveResultObserved = true
        // Null durations are ignored; others are forwarded to the handler's duration event.
        liveViewModel.liveDurationResult.observe(this) {
            it?.let {
                updateLiveDuration(it)
            }
        }

        // A starter result clears a pending check; it pushes the current status only when no check
        // is pending.
        liveViewModel.liveStarterResult.observe(this) {
            if (it != null) {
                if (checkLive) {
                    LogUtil.i(TAG, "check live, set checked")
                    checkLive = false
                } else {
                    updateLiveStatus(liveViewModel.getLiveStatus())
                }
            }
        }
    }

    private fun updateLiveDuration(duration: Long) {
        liveUpdateEventHandler.updateLiveDurationEvent
            .setData(
                duration
            )
    }

    private fun updateLiveStatus(liveStatus: Long) {
        liveUpdateEventHandler.updateLiveStateEvent
            .setData(
                liveStatus
            )
    }

    override fun onBind() {
        CustomizedMessageManager.addCustomizedMessageListener(customizedMessageListener)
        // The toast fires only on a change from mode 1 to mode 0 while status is 1, e.g. previous
        // 1, new 0, status 1; the new mode is stored afterwards for the next comparison.
        liveViewModel.liveModeResult.observe(this) {
            val liveStatus = liveViewModel.getLiveStatus()
            if (currentLiveMode == 1
                && it != null
                && it == 0
                && liveStatus == 1L
            ) {
                LogUtil.i(
                    TAG,
                    "liveStatus: $liveStatus liveMode: $it, show test stopped"
                )
                showToast(context, R.string.gnet_live_testing_stopped)
            }
            currentLiveMode = it
        }
        liveViewModel.liveStatusResult.observe(this) {
            if (it.data != null) {
                // Declared var because the check path may overwrite it with -1.
                var liveStatus = it.data!!.second
                if (checkLive) {
                    // The raw status is published first and may be republished as -1 below.
                    updateLiveStatus(liveStatus)
                    if (liveViewModel.isLiveLocalEnable()) {
                        val startLiveUserId = liveViewModel.getStartLiveUserId()
                        LogUtil.i(TAG, "checkLive live status, startLiveUserId:$startLiveUserId")
                        if (startLiveUserId > 0) {
                            val liveUser = liveViewModel.getLiveUser()
                            val meetingReq = ConfigService.getMeetingReq()
                            // Forces -1 when the starter is the meeting request's temp user, or
                            // when the live user is null or its id is null or not positive.
                            if (meetingReq?.getTempUserId() == startLiveUserId.toString()
                                || liveUser?.getUserId()?.let { id -> id <= 0 } ?: true
                            ) {
                                liveStatus = -1L
                                updateLiveStatus(liveStatus)
                            }
                        }
                        ConfigService.getMeetingReq()?.let { meetingReq ->
                            val tempUserId = meetingReq.getTempUserId()
                            // If the starter matches the temp user id and self is master or join
                            // host, a status still at 1 leads to changeLiveUser.
                            if (tempUserId != null && tempUserId.isNotEmpty()
                                && startLiveUserId == tempUserId.toLong()
                                && ConfigService.isSelfMasterOrJoinHost()
                            ) {
                                LogUtil.w(
                                    TAG,
                                    "maybe crashed when you start live, manual update live user id"
                                )
                                if (liveViewModel.getLiveStatus() == 1L) {
                                    liveViewModel.changeLiveUser()
                                }
                            }
                        }
                    }
                } else {
                    // Outside a check, status 5 with mode 1 shows the test-stopped toast before
                    // the status is published.
                    if (liveStatus == 5L
                        && getLiveMode() == 1
                    ) {
                        LogUtil.i(
                            TAG,
                            "liveStatus: $liveStatus liveMode: ${getLiveMode()}, show test stopped"
                        )
                        showToast(context, R.string.gnet_live_testing_stopped)
                    }
                    updateLiveStatus(liveStatus)
                }
                observeOtherLiveResult()
            }
        }
        liveViewModel.updateLiveStatusEvent.observe(this) {
            // The event's Boolean payload, defaulting to false, selects the status that
            // getLiveStatus returns for publishing.
            updateLiveStatus(liveViewModel.getLiveStatus(it.getData() ?: false))
        }
    }

    /**
     * Only the message listener is removed here; the LiveData observers were registered with this
     * delegate as owner.
     */
    override fun onUnbind() {
        CustomizedMessageManager.removeCustomizedMessageListener(customizedMessageListener)
    }
}
