/*
 * Joins a meeting by UUID on a fade-animated screen and hands over to InMeetingActivity. launch
 * stores the success and failed callbacks in the companion and packs its arguments into intent
 * extras. initData reads them back, builds a title from the host name and the current date, and
 * starts joinByUUID. dataObserver chains the results: a true joinResult requests meeting info and
 * VIPs, and a successful meetingInfoHandle starts InMeetingActivity, finishes and invokes success,
 * while any false result only finishes.
 */
package com.cydelix.ready.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.DateUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.cydelix.common.dialog.LoadingDialog
import com.cydelix.meeting.bean.PhoneCallBean
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.ready.vm.TransferMeetingViewModel
import com.cydelix.tangmeeting.R
import java.util.ArrayList
import java.util.Date

@InMeeting
class TransferMeetingActivity : BaseMvmActivity() {

    companion object {

        const val TAG = "ReadyMeetingActivity2"

        // Callbacks handed over by the most recent launch call
        var success: () -> Unit = {}
        /**
         * Being companion state, these are shared by all instances, so a second launch replaces
         * the callbacks an earlier, still-open screen would use.
         */
        var failed: (Long, String) -> Unit = { _, _ -> }


        /**
         * initData reads hostId with getLongExtra and a default of 0, so a null hostId arrives as
         * 0, and a null hostName arrives as an empty string.
         */
        fun launch(
            context: Context,
            uuid: String,
            isHost: Boolean,
            hostId: Long?,
            hostName: String?,
            joinerId: Long,
            joinerName: String,
            phoneCallInfoList: ArrayList<PhoneCallBean>,
            isAutoRec: Boolean,
            isShowVideo: Boolean,
            isShowAudio: Boolean,
            success: () -> Unit,
            failed: (Long, String) -> Unit
        ) {
            // The callbacks are set before startActivity, so they are in place before the new
            // screen's observers can fire.
            this.success = success
            this.failed = failed
            val intent = Intent(context, TransferMeetingActivity::class.java)
            intent.putExtra("uuid", uuid)
            intent.putExtra("isHost", isHost)
            intent.putExtra("hostId", hostId)
            intent.putExtra("hostName", hostName)
            intent.putExtra("joinerId", joinerId)
            intent.putExtra("joinerName", joinerName)
            // Sent as a Serializable extra; initData casts it back with as?, so an absent extra
            // becomes null.
            intent.putExtra("phoneCallInfoList", phoneCallInfoList)
            intent.putExtra("isAutoRec", isAutoRec)
            intent.putExtra("isShowVideo", isShowVideo)
            intent.putExtra("isShowAudio", isShowAudio)
            context.startActivity(intent)
        }
    }

    /**
     * lateinit, so initData throws if it runs before this view model has been assigned.
     */
    @BindViewModel
    lateinit var transferViewModel: TransferMeetingViewModel


    lateinit var uuid: String
    /**
     * These defaults are overwritten in initData, where the intent fallback for isHost is true
     * rather than this false.
     */
    var isHost: Boolean = false
    var hostId: Long = 0
    var hostName = ""
    var joinerId: Long = 0
    lateinit var joinerName: String
    var phoneCallInfoList: ArrayList<PhoneCallBean>? = null
    var isAutoRec: Boolean = false
    var isShowVideo: Boolean = true
    var isShowAudio: Boolean = true


    /**
     * Built on first use, so hideLoading's isShow check creates the dialog even if showLoading
     * never ran.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_ready_meeting
    }

    override fun initData() {

        uuid = intent.getStringExtra("uuid") ?: ""
        // Missing extras fall back: isHost to true, ids to 0, and strings to empty. launch sets
        // every key, so these fallbacks apply only to intents built elsewhere.
        isHost = intent.getBooleanExtra("isHost", true)
        hostId = intent.getLongExtra("hostId", 0)
        hostName = intent.getStringExtra("hostName") ?: ""
        joinerId = intent.getLongExtra("joinerId", 0)
        joinerName = intent.getStringExtra("joinerName") ?: ""
        // as? yields null when the extra is absent or of another type, and dataObserver then
        // leaves the list out of the InMeetingActivity intent.
        phoneCallInfoList = intent.getSerializableExtra("phoneCallInfoList") as? ArrayList<PhoneCallBean>
        isAutoRec = intent.getBooleanExtra("isAutoRec", false)
        isShowVideo = intent.getBooleanExtra("isShowVideo", true)
        isShowAudio = intent.getBooleanExtra("isShowAudio", true)

        // The second format argument is the current date rendered with the yyyy/MM/dd pattern.
        val meetingTitle = getString(
            R.string.gnet_meeting_title, hostName,
            DateUtil.getDateTime("yyyy/MM/dd", Date(System.currentTimeMillis()))
        )

        // The results arrive later through joinResult and meetingInfoHandle, both observed in
        // dataObserver.
        transferViewModel.joinByUUID(
            meetingTitle,
            uuid,
            hostId,
            this.hostName,
            joinerId,
            joinerName,
            isHost
        )
    }

    override fun initWidows() {
        StatusBarHelper.translucent(
            this,
            ResUtils.getColor(this, R.color.gnet_transparent)
        )
    }

    override fun dataObserver() {

        // Second step: only a successful meeting-info result opens InMeetingActivity, and this
        // screen finishes either way.
        transferViewModel.meetingInfoHandle.observe(this) {
            if (it.success) {
                val intent = Intent(this, InMeetingActivity::class.java)
                // isShowAudio travels as isVoiceOpen and isShowVideo as cameraForceOpen.
                intent.putExtra("isVoiceOpen", isShowAudio)
                intent.putExtra("cameraForceOpen", isShowVideo)
                if (phoneCallInfoList != null) {
                    intent.putExtra("phoneCallInfoList", phoneCallInfoList)
                }
                startActivity(intent)
                finish()
                // finish does not destroy the activity at once, so success still runs from this
                // observer after the handoff has started.
                success.invoke()
            } else {
                // A failed info load just closes the screen; no callback runs on this path.
                finish()
            }
        }

        // First step: a true join result requests meeting info, whose answer drives the observer
        // above, and the conference VIPs. False finishes the screen.
        transferViewModel.joinResult.observe(this) {
            if (it) {
                transferViewModel.getMeetingInfo(hostName)
                transferViewModel.getConferenceVips()
            } else {
                finish()
            }
        }
    }


    /**
     * Shows the single lazy dialog without a dimmed background; hideLoading dismisses that same
     * instance.
     */
    override fun showLoading() {
        GNetPopup.Builder(this)
            .hasShadowBg(false)
            .asCustom(loadingDialog)
            .show()
    }

    override fun hideLoading() {
        if (loadingDialog.isShow()) {
            this.loadingDialog.dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except O (26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        StatusBarHelper.setStatusBarLightMode(this)

        // The fade is applied here on entry and again in finish on exit, so both directions fade.
        overridePendingTransition(R.anim.gnet_fade_in, R.anim.gnet_fade_out)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.gnet_fade_in, R.anim.gnet_fade_out)
    }
}
