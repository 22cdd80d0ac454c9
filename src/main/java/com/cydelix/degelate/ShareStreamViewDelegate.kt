/*
 * Runs the local user's screen and whiteboard sharing from the meeting screen. A start request
 * passes canStartShare, then executeRobCheckBeforeShare, then (for desktop) requestDesktopShot,
 * which launches the system screen-capture consent with RECORD_REQ_CODE. The consent result comes
 * back through activityResultViewModel's event, observed in onBind, and ends in
 * handleRequestRecordScreenResult, which starts ScreenShareService and then the share. onBind
 * registers the observers and the message listener, and onUnbind removes the forever-observer and
 * the listener. fraudInfo and isSelfShareDesktop are kept up to date by those observers.
 */
package com.cydelix.degelate

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.sellelor.common.livedata.EventData
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.BottomListDialog
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.components.FloatManager
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.data.FraudResp
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.pool.custom.CustomLayoutHelper
import com.cydelix.meeting.vm.ActivityResultData
import com.cydelix.meeting.vm.ActivityResultViewModel
import com.cydelix.meeting.vm.FraudViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.vm.PoolViewModel
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.screenShare.ScreenShareService
import com.cydelix.service.ConfigService
import com.tang.meetingsdk.bean.DesktopShareParam
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ShareStreamViewDelegate : BaseViewDelegate() {

    /**
     * Latest value from fraudViewModel, set in onBind. While it is still null, requestDesktopShot
     * skips the fraud tip and goes straight to the capture intent.
     */
    private var fraudInfo: FraudResp? = null

    private var isReleased = false

    private val activityResultViewModel by lazy {
        getViewModel(ActivityResultViewModel::class.java)
    }

    private val shareViewModel by lazy {
        getViewModel(ShareViewModel::class.java)
    }

    private val liveChannelViewModel by lazy {
        getViewModel(LiveChannelViewModel::class.java)
    }

    private val poolViewModel by lazy {
        getViewModel(PoolViewModel::class.java)
    }

    private val fraudViewModel by lazy {
        getViewModel(FraudViewModel::class.java)
    }

    /**
     * Casts context to Activity, so the first access throws if the delegate's context is not an
     * Activity. It both builds the capture intent and turns the returned result intent into a
     * MediaProjection.
     */
    private val mediaProjectionManager by lazy {
        (context as Activity).getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    private val floatViewManager by lazy {
        FloatManager()
    }

    /**
     * Last known open state of the local desktop share, as reported by desktopSelfShareEvent.
     */
    private var isSelfShareDesktop = false

    /**
     * Closed by desktopSelfShareObserver when a desktop share event arrives while it is showing.
     */
    private var shareSelectDialog: BottomListDialog? = null

    private var desktopSelfShareObserver: Observer<EventData<Boolean>>? = null

    /**
     * Registered with CustomizedMessageManager in onBind and removed in onUnbind. replaceYourShare
     * reads a JSON payload with userId and an optional type. For type 0 and a positive userId, it
     * looks up that user's share info, brings the activity to the front and, for a non-host user,
     * shows a toast naming them.
     */
    val customizedMessageListener = object : CustomizedMessageListener() {

		override fun replaceYourShare(data: String) {
			LogUtil.d(TAG, "replaceYourShare: data=$data")
			try {
				val jsonObject = JSONObject(data)
				// JSONObject.get throws when userId is missing, and the cast throws when the value
				// is not an Int, for example {"userId":"7"}. Both are caught below and only
				// logged.
				val userId = jsonObject.get("userId") as Int
				// A missing type counts as 0, so {"userId":7} is handled like
				// {"userId":7,"type":0}.
				val type = if (jsonObject.has("type")) jsonObject.optInt("type") else 0
				if (type == 0 && userId > 0) {
					val info = shareViewModel.getShareUserInfo(userId.toLong())
					val shareName = info.userName ?: ""
					bringActivityToFront()
					val userRole = info.isRoleMasterOrJoinHost
					// Master or join-host users only get the bring-to-front, with no toast.
					if (!userRole) {
						shareViewModel.viewModelScope.launch {
							// The toast is posted 200 ms later on shareViewModel's scope, so it is
							// dropped if that ViewModel is cleared first. A blank name also shows
							// nothing.
							delay(200)
							if (shareName.isNotBlank()) {
								showToast(context.getString(R.string.gnet_share_replaced, shareName))
							}
						}
					}
				}
			} catch (e: Exception) {
				LogUtil.e("InMeeting", "replaceYourShare:$e")
			}
		}
	}

    /**
     * Moves the bound activity's task to the foreground with its home stack, unless the activity
     * is finishing. It is used by the share-replaced message and by rob errors, although the log
     * text always names the stopped case.
     */
    private fun bringActivityToFront() {
        LogUtil.i(TAG, "onDesktopShareStopped, bring activity to front")
        if (!boundActivity.isFinishing) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.moveTaskToFront(boundActivity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
        }
    }

    /**
     * Runs every check instead of returning at the first failure, so several popups can appear
     * together. For example, custom pool mode without a share layout while a board is shared shows
     * two confirms and returns false. The first two checks are if/else-if, so at most one of those
     * toasts shows.
     */
    private fun canStartShare(): Boolean {
        var canShare = true

        if (ConfigService.isMtgHubMeeting() && shareViewModel.hasShareStream()) {
            showToast(context.getString(R.string.gnet_share_disable_for_meetinghub))
            canShare = false
        } else if (liveChannelViewModel.hasParentLive() && liveChannelViewModel.isInChannelParent()) {
            showToast(context.getString(R.string.gnet_live_channle_share_disable))
            canShare = false
        }
        // Text choice: the sync-on message when sync is on and the live is not from a cloud event;
        // otherwise the revoked-permission message for hosts; otherwise the generic one.
        if (!ConfigService.canShare()) {
            val content = when {
                !ConfigService.isLiveFromCloudEvent() && ConfigService.isSyncOn() -> context.getString(R.string.gnet_big_conf_alert_msg5)
                ConfigService.isSelfMasterOrJoinHost() -> context.getString(R.string.gnet_meeting_host_revoke_share_permission)
                else -> context.getString(R.string.gnet_big_conf_alert_msg4)
            }
            GNetPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                            "", replaceHostRoleNameIfNeeded(content),
                            "", context.getString(R.string.gnet_alert_dialog_sure),
                            null, null, true
                    )?.show()
            canShare = false
        }
        if (poolViewModel.isCustomPoolMode() && !CustomLayoutHelper.containsShareLayout) {
            LogUtil.w(TAG, "no share layout, unable to share")
            GNetPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                            context.getString(R.string.gnet_prompt),
                            replaceHostRoleNameIfNeeded(
                                    context.getString(R.string.gnet_no_share_layout_no_share)
                            ),
                            "", context.getString(R.string.gnet_conf_video_confirm),
                            null, null, true
                    )?.show()
            canShare = false
        }

        // Any positive count from checkShareBoard blocks the start.
        if (shareViewModel.checkShareBoard() > 0) {
            GNetPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                            "", context.getString(R.string.gnet_cloud_doc_host_is_sharing_board),
                            null, context.getString(R.string.gnet_alert_dialog_confirm), null, null,
                            true
                    )?.show()
            canShare = false
        }
        return canShare
    }

    /**
     * Resolves the takeover check before running action. A checkShare of 0 with a named current
     * sharer shows a confirm, and action runs only from its replace button. A checkShare of 0 with
     * no name, or any value other than 0 and 1, runs action at once. A value of 1 only logs. The
     * dialog is built on the context parameter, but its strings come from the delegate's own
     * context.
     */
    private fun executeRobCheckBeforeShare(context: Context, action: () -> Unit) {
        val checkShareDesktopUserInfo = shareViewModel.checkShareDesktopUserInfo()
        LogUtil.i(TAG, "checkShare" + checkShareDesktopUserInfo.checkShare + " oldUserId="+checkShareDesktopUserInfo.oldUser.userId)
        when (checkShareDesktopUserInfo.checkShare) {
            0L -> {
                val userName = checkShareDesktopUserInfo.oldUser.userName ?: ""
                if (userName.isNotEmpty() && userName.length > 0) {
                    val strContent = this.context.getString(R.string.gnet_share_current_has, userName)
                    GNetPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "",
                            strContent,
                            this.context.getString(R.string.gnet_dialog_cancel),
                            this.context.getString(R.string.gnet_share_replace),
                            { action() },
                            null,
                            false
                        )?.show()
                } else {
                    action()
                }
            }
            1L -> {
                LogUtil.i(TAG, "没有共享权限！")
            }
            else -> {
                action()
            }
        }
    }

    /**
     * Null data is ignored. Share permission is checked again here because it can change while the
     * system consent screen is up. When it fails, a dialog is shown and neither the service nor
     * the share is started.
     */
    private fun handleRequestRecordScreenResult(data: Intent?) {
        data?.let {
            if (!ConfigService.canShare()) {
                val isHost = ConfigService.isSelfMasterOrJoinHost()
                val content = when {
                    isHost -> ShareViewModel.context.getString(R.string.gnet_meeting_host_revoke_share_permission)
                    else -> ShareViewModel.context.getString(R.string.gnet_big_conf_alert_msg4)
                }
                GNetPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        "", replaceHostRoleNameIfNeeded(content),
                        "", TangSdkApp.appContext.getString(R.string.gnet_alert_dialog_sure),
                        null, null, true
                    )?.show()
                return
            }
            // The MediaProjection is created inside the callback handed to
            // ScreenShareService.start, not before the service start call. startShareScreen
            // returning false only produces a failure toast.
            ScreenShareService.start(boundActivity, Activity.RESULT_OK, it) {
                val mediaProjection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, it)
                val mDesktopShareParam = DesktopShareParam.Builder()
                    .context(context)
                    .type(1)
                    .mediaProjection(mediaProjection)
                    .build()
                if (!shareViewModel.startShareScreen(mDesktopShareParam)) {
                    showToast(MeetingControlViewModel.getString(R.string.gnet_meeting_share_failed))
                }
            }
        }
    }

    private fun showRobShareErrorDialog(context: Context) {
        GNetPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "",
                ShareViewModel.context.getString(R.string.gnet_error_tip_share_error),
                "",
                ShareViewModel.context.getString(R.string.gnet_alert_dialog_sure),
                {},
                null, true
            )?.show()
    }

    /**
     * Every observer here except desktopSelfShareObserver is tied to this delegate as lifecycle
     * owner.
     */
    override fun onBind() {
        fraudViewModel.fraudInfoLiveData.observe(this) {
            fraudInfo = it
        }
        activityResultViewModel.activityResultEvent.observe(this) {
            // Only RESULT_OK results carrying RECORD_REQ_CODE reach the handler. Other request
            // codes on the same event stream, and cancelled consents, are ignored.
            val data = it.data as ActivityResultData?
            if (data?.resultCode == Activity.RESULT_OK && data.requestCode == RECORD_REQ_CODE) {
                handleRequestRecordScreenResult(data.data)
            }
        }
        // Only true values act. A false emission leaves the UI as it is.
        shareViewModel.robErrorStatus.observe(this) {
            if (it) {
                bringActivityToFront()
                showRobShareErrorDialog(context)
            }
        }
        // Unlike the other observers, this one is not tied to the delegate's lifecycle; it is
        // removed at unbind. Any desktop share event closes an open share selection dialog first.
        // A null payload leaves isSelfShareDesktop unchanged.
        desktopSelfShareObserver = Observer {
            if (shareSelectDialog?.isShow == true) {
                shareSelectDialog?.dismiss()
            }

            val isOpen = it.data as Boolean?
            isOpen?.let {
                if (isOpen) {
                    isSelfShareDesktop = true
				} else if (isSelfShareDesktop) {
					isSelfShareDesktop = false
				}
            }
        }
        shareViewModel.desktopSelfShareEvent.observeForever(desktopSelfShareObserver!!)

		// Any emission shows the low-volume dialog; the payload is not read.
		shareViewModel.audioVolumeLowEvent.observe(this) {
			GNetPopup.Builder(context)
				.asConfirm(null, TangSdkApp.appContext.getString(R.string.gnet_meeting_system_audio_share_volume_low),
					null, context.getString(R.string.gnet_alert_dialog_sure), null, null, true)
				.show()
		}
        CustomizedMessageManager.addCustomizedMessageListener(customizedMessageListener)
    }

    override fun onUnbind() {
        LogUtil.i(TAG, "onUnbind()")
        // Without this removal, the forever-observer would keep this delegate reachable from the
        // ViewModel. The field is not cleared, so a repeat unbind just removes an observer that is
        // already gone, which LiveData treats as a no-op.
        desktopSelfShareObserver?.let { shareViewModel.desktopSelfShareEvent.removeObserver(it) }
        // The message listener is removed at most once. isReleased is never reset, so later
        // unbinds skip it.
        if (!isReleased) {
            isReleased = true
            CustomizedMessageManager.removeCustomizedMessageListener(customizedMessageListener)
        }
    }

    /**
     * Toggle: an open local desktop share is stopped; otherwise a new one goes through the checks.
     * A null status counts as not sharing.
     */
    fun handleShareScreen() {
        if (shareViewModel.desktopSelfShareStatus.value == true) {
            shareViewModel.stopShareDesktop()
        } else if (canStartShare()) {
            executeRobCheckBeforeShare(context) {
                requestDesktopShot(boundActivity)
            }
        }
    }

    fun handleShareWhiteboard() {
        if (shareViewModel.whiteboardShareStatus.value == true) {
            shareViewModel.stopShareWhiteboard()
        } else if (canStartShare()) {
            // The whiteboard enable flag is checked inside the action, after any replace confirm.
            // A user can therefore agree to take over the share and then only get the
            // unable-to-share toast.
            executeRobCheckBeforeShare(context) {
                if (!ConfigService.enableWhiteboardShare()) {
                    LogUtil.i(TAG, "whiteboard share not enabled")
                    showToast(TangSdkApp.appContext.getString(R.string.gnet_unable_to_share))
                    return@executeRobCheckBeforeShare
                }
                shareViewModel.startShareWhiteboard()
            }
        }
    }

    /**
     * Gates run in order: desktop share enabled, then overlay permission, then the optional fraud
     * tip, and only then the capture intent. Its result is handled in onBind's activity result
     * observer.
     */
    fun requestDesktopShot(activity: Activity) {
        if (!ConfigService.enableDesktopShare()) {
            LogUtil.i(TAG, "desktop share not enabled")
            showToast(TangSdkApp.appContext.getString(R.string.gnet_unable_to_share))
            return
        }
        if (floatViewManager.checkFloatWindowPermission(activity)) {
            if (fraudInfo?.showFraudTip() == true) {
                GNetPopup.Builder(activity)
                    .hasStatusBar(false)
                    .hasShadowBg(true)
                    .asConfirm(
                        "", context.getString(R.string.gnet_system_alert_fraud),
                        "", context.getString(R.string.gnet_alert_dialog_sure),
                        {
                            activity.startActivityForResult(
                                mediaProjectionManager.createScreenCaptureIntent(),
                                RECORD_REQ_CODE
                            )
                        },
                        null, true
                    )?.show()
            } else {
                activity.startActivityForResult(
                    mediaProjectionManager.createScreenCaptureIntent(),
                    RECORD_REQ_CODE
                )
            }
        } else {
            // Without overlay permission this call ends at the dialog. The capture intent is not
            // launched from this path, so the user has to start sharing again after granting.
            GNetPopup.Builder(activity)
                .hasStatusBar(false)
                .hasShadowBg(true)
                .asConfirm(
                    "", context.getString(R.string.gnet_system_alert_permission),
                    context.getString(R.string.gnet_system_alert_permission_close),
                    context.getString(R.string.gnet_system_alert_permission_open),
                    { floatViewManager.requestPermission(activity) },
                    null, false
                )?.show()
        }
    }

    companion object {
        private const val TAG = "ShareScreen"
        /**
         * Must match the check in onBind's activity result observer, or consent results would be
         * dropped.
         */
        private const val RECORD_REQ_CODE = 18
    }
}
