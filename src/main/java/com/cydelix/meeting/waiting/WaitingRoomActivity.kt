/*
 * Runs the screen a participant sees while waiting to be admitted to a meeting. It reads launch
 * extras, sets title, info, description and logo, and lays the views out for the current
 * orientation. It then observes the view model's LiveData for admission, unread chat count,
 * connection, meeting status, host presence and role-change failures. Admission goes through
 * closePage, which reads the microphone and camera state from the WaitingRoomService entry in
 * ServiceManager, hands the intent to WaitingRoomService.jumpActivityHandler and finishes. Leaving
 * goes through viewModel.quit, and the meetingQuitChange observer then closes the page.
 */
package com.cydelix.meeting.waiting

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updatePadding
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.WaitingRoom
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.common.LoadingDialog
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.impl.InputConfirmPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.common.widget.view.StatusBarView
import com.cydelix.chat.ui.WaitingRoomChatActivity
import com.cydelix.common.permission.PermissionManager
import com.cydelix.common.utils.UserNameFilter
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.waiting.dialog.ExitDialog
import com.cydelix.meeting.waiting.vm.WaitingRoomViewModel
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.bean.MeetingStatus

@WaitingRoom
class WaitingRoomActivity : BaseSkinCompactActivity() {
    companion object {
        val TAG = "WaitingRoomActivity"

        /**
         * Only the isPutBack extra is set here, so when started through this method initData reads
         * isVoiceOpen and cameraOpen with their false defaults.
         */
        fun launch(activity: Activity, isPutBack:Boolean=false) {
            val intent = Intent(activity, WaitingRoomActivity::class.java)
            intent.putExtra("isPutBack", isPutBack)
            activity.startActivity(intent)
        }

        /**
         * joinMeeting makes closePage hand off to the next screen and finish at once; leaveMeeting
         * only asks the view model to quit and leaves finishing to the meetingQuitChange observer.
         */
        enum class CLOSE {
            joinMeeting,
            leaveMeeting
        }
    }

    private var isVoiceOpen = true //等候室打开过程中是否打开麦克风
    private var isCameraOpen = true  //等候室打开过程中是否打开摄像头
    private var isPutBack:Boolean = false //是否是从后台唤起

    @BindViewModel
    lateinit var viewModel: WaitingRoomViewModel
    /**
     * Created on first use and then reused, so showLoading and hideLoading always act on the same
     * popup instance.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Kept as a field so the confirm callback and the hostInMeetingLiveData observer can both
     * dismiss the dialog that is open; each tap on the become-host button replaces it with a new
     * one.
     */
    private var becomeHostDialog: InputConfirmPopupView? = null

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.gnet_activity_waiting_room

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun initData() {
        isVoiceOpen = intent.getBooleanExtra("isVoiceOpen", false)
        isCameraOpen = intent.getBooleanExtra("cameraOpen", false)
        isPutBack = intent.getBooleanExtra("isPutBack", false)
        // The current audio permission result is read once, here, and passed to the view model; a
        // permission granted later is not passed again by this class.
        viewModel.keepLive(PermissionManager.hasAudioPermission(this))

        // A page brought back from the background starts with a notice that can't be closed by
        // tapping outside or by pressing back, only by its button.
        if (isPutBack){
            showTipDialog(R.string.gnet_dialog_tip_1)
        }
    }

    override fun initListener() {
        setNoDoubleClickListener(findViewById<LinearLayout>(R.id.chatBtn)) {
            WaitingRoomChatActivity.openChat(
                this@WaitingRoomActivity,
                0L,
                true
            )
        }
        setNoDoubleClickListener(findViewById<TextView>(R.id.leaveBtn)) {
            showExitDialog()
        }

        setNoDoubleClickListener(findViewById<LinearLayout>(R.id.becomeHostBtn)) {
            showBecomeHostDialog()
        }
    }

    override fun initView() {
        // Margins, paddings and status bar visibility are set for the current orientation before
        // any text or logo is filled in.
        hideStatusWhenLandscape2()

        val blurBg = findViewById<ImageView>(R.id.gnet_blur_bg)
        viewModel.blurBackground(blurBg)

        val customBean = viewModel.waitingRoomCustom
        // A null or empty custom title falls back to the conference title; if meetingInfo is also
        // null, the TextView is given null and shows nothing.
        findViewById<TextView>(R.id.tvTitle).text =
            if (customBean.title.isNullOrEmpty())
                ConfigService.meetingInfo?.conferenceTitle else customBean.title

        findViewById<TextView>(R.id.info).text =
            if (customBean.info.isNullOrEmpty())
                getString(R.string.gnet_waiting_room_default_info) else customBean.info

        // Unlike title and info, desc has no fallback and is shown exactly as configured.
        findViewById<TextView>(R.id.desc).text = customBean.desc

        val avatarLayout = findViewById<FrameLayout>(R.id.avatarLayout)
        val civLogo = findViewById<CircleImageView>(R.id.logo)
        // hideStatusWhenLandscape2 has already run, so the top padding it picked from
        // avatarLayout's visibility reflects the state before this call; it is only chosen again
        // on a configuration change.
        viewModel.loadLogo(this, avatarLayout, civLogo, customBean.logo)

        val cmdline = ConfigService.cmdline
        // Chat stays visible when cmdline is null; both the button and its unread badge are hidden
        // only when cmdline exists and disables chat.
        if (cmdline != null && !cmdline.isShowChat()) {
            findViewById<LinearLayout>(R.id.chatBtn).visibility = View.GONE
            findViewById<TextView>(R.id.msgCount).visibility = View.GONE
        }
    }

    override fun hideLoading() {
        // Dismissal is posted to the UI thread so this can be called from any thread; calling it
        // when nothing is showing does nothing.
        runOnUiThread {
            if (loadingDialog.isShow()) {
                loadingDialog.dismiss()
            }
        }
    }

    override fun showLoading() {
        runOnUiThread {
            // The loading popup can't be closed by touch or back and drops the shadow that
            // popBuilder turns on by default.
            popBuilder()
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .asCustom(loadingDialog)
                .show()
        }
    }

    override fun dataObserver() {

        viewModel.waittingRoomStatus.observe(this) {
            LogUtil.i(TAG, "waittingRoomStatus: $it, isConferenceCreated: ${TangInterface.isConferenceCreated()}")
            // Admission is assumed only when the waiting state is false and the SDK reports a
            // created conference; false alone, such as before the conference exists, keeps the
            // page open.
            if (!it && TangInterface.isConferenceCreated()) {
                closePage(CLOSE.joinMeeting)
            }
        }
        viewModel.totalUnReadCount.observe(this) {
            // Counts above 99 are capped in the badge, so 150 shows "99+" while 7 shows "7"; zero
            // or a negative count hides the badge.
            if (it > 0) {
                findViewById<TextView>(R.id.msgCount).visibility = View.VISIBLE
                findViewById<TextView>(R.id.msgCount).text = if (it > 99) "99+" else it.toString()
            } else {
                findViewById<TextView>(R.id.msgCount).visibility = View.GONE
                findViewById<TextView>(R.id.msgCount).text = it.toString()
            }
        }
        // Second route to the same admission check; either this or the waittingRoomStatus observer
        // can call closePage.
        viewModel.inWaitingRoom.observe(this) {
            runOnUiThread {
                LogUtil.i(TAG, "inWaitingRoom: $it, isConferenceCreated: ${TangInterface.isConferenceCreated()}")
                if (!it && TangInterface.isConferenceCreated()) {
                    closePage(CLOSE.joinMeeting)
                }
            }
        }

        viewModel.meetingQuitChange.observe(this){
            LogUtil.i(TAG, "onMeetingQuit()")
            // Any emission finishes the page, whatever its value; this is how the leaveMeeting
            // path and the error dialogs end the screen.
            finish()
        }

        viewModel.connectedChange.observe(this){
            // While disconnected, the warning banner stays visible with the reconnecting text; it
            // is hidden again once connected is true.
            if (it){
                findViewById<TextView>(R.id.tip_warning).visibility = View.GONE
            }
            else {
                findViewById<TextView>(R.id.tip_warning).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tip_warning).text =
                    getString(R.string.gnet_meeting_network_connecting)
            }
        }

        viewModel.meetingStatusChange.observe(this){
            // Most statuses are only logged; just the two error statuses show a blocking dialog,
            // each with its own code string inserted into the common error message.
            when(it){
                MeetingStatus.STATUS_DISCONNECTED -> LogUtil.w(TAG,
                    "meetting statusChanged:DisConnect")
                MeetingStatus.STATUS_CONNECTED -> LogUtil.w(TAG,
                    "meetting statusChanged:Connected")
                MeetingStatus.STATUS_STARTED -> LogUtil.w(TAG,
                    "meetting statusChanged:Started")
                MeetingStatus.STATUS_STOPED -> LogUtil.w(TAG,
                    "meetting statusChanged:Stoped")
                MeetingStatus.STATUS_CONNECTING -> LogUtil.w(TAG,
                    "meetting statusChanged:Connecting")
                MeetingStatus.STATUS_USER_ERROR -> {
                    LogUtil.w(TAG,
                        "meetting statusChanged:UserError")

                    showMeetingErrorTip("100")
                }
                MeetingStatus.STATUS_MEETING_ERROR -> {
                    LogUtil.w(TAG,
                        "meetting statusChanged:MeetingError")
                    showMeetingErrorTip("200")
                }
                else -> {}
            }
        }

        viewModel.hostInMeetingLiveData.observe(this) {
            // While a host is present the become-host button is hidden and any open secret dialog
            // is closed, so the user can't finish that flow.
            findViewById<LinearLayout>(R.id.becomeHostBtn).visibility = if (it) View.GONE else View.VISIBLE
            if (it)
                becomeHostDialog?.dismiss()
        }

        viewModel.roleChangeFailedEvent.observe(this) {
            // Only a failure whose data equals 799 gives a toast; a null value or any other number
            // is ignored silently.
            val data = it.data as Long?
            if (data != null && data == 799L) {
                showToast(R.string.gnet_user_become_host_failed)
            }
        }
    }

    /**
     * Wrapper over DisplayHelper.dp2px, used for the margin and padding values in
     * hideStatusWhenLandscape2.
     */
    private fun dp2px(dp:Int):Int{
        return DisplayHelper.dp2px(this,dp)
    }

    /**
     * Orientation 1 is Configuration.ORIENTATION_PORTRAIT; every other value, including undefined,
     * takes the landscape branch. Both branches set the same views, with portrait using smaller
     * side margins and larger top spacing.
     */
    private fun hideStatusWhenLandscape2() {

        if (resources.configuration.orientation == 1) {
            showStatusBar()

            findViewById<StatusBarView>(R.id.gnet_status_bar).visibility = View.VISIBLE
            // The warning banner spans the screen width minus 20dp, leaving 10dp on each side.
            val varWidth = DisplayHelper.getScreenWidth(this) - DensityUtils.dp2px(this, 20f)
            // The width is changed on the existing LayoutParams object in place rather than by
            // assigning a new one.
            findViewById<TextView>(R.id.tip_warning).layoutParams.apply {
                width = varWidth
            }

            // 调整 离开btn模块
            //离开btn
            findViewById<TextView>(R.id.leaveBtn).layoutParams =
                (findViewById<TextView>(R.id.leaveBtn).layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = dp2px(12)
            }
            //聊天btn
            findViewById<LinearLayout>(R.id.chatBtn).layoutParams =
                (findViewById<LinearLayout>(R.id.chatBtn).layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = dp2px(70)
            }
            // sv
            findViewById<ScrollView>(R.id.sv).layoutParams = (findViewById<ScrollView>(R.id.sv).layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = dp2px(20)
                marginStart = dp2px(52)
                marginEnd = dp2px(52)
            }
            findViewById<LinearLayout>(R.id.content).let {
                //sv 距离顶部高度
                val padding = if (findViewById<FrameLayout>(R.id.avatarLayout).visibility == View.VISIBLE) {
                    dp2px(70)
                } else {
                    dp2px(85)
                }
                it.updatePadding(top = padding)
            }
            //调整 reassure文字间距
            findViewById<TextView>(R.id.info).layoutParams =
                (findViewById<TextView>(R.id.info).layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = dp2px(30)
            }
        } else {
            findViewById<StatusBarView>(R.id.gnet_status_bar).visibility = View.GONE

            // The landscape banner width is taken from DisplayHelper.getScreenHeight minus 20dp,
            // not from getScreenWidth as in portrait.
            val varHeight = DisplayHelper.getScreenHeight(this) - DensityUtils.dp2px(this, 20f)
            findViewById<TextView>(R.id.tip_warning).layoutParams.apply {
                width = varHeight
            }
            // 调整 离开btn模块
            //离开btn
            findViewById<TextView>(R.id.leaveBtn).layoutParams =
                (findViewById<TextView>(R.id.leaveBtn).layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = dp2px(40)
            }
            //聊天btn
            findViewById<LinearLayout>(R.id.chatBtn).layoutParams =
                (findViewById<LinearLayout>(R.id.chatBtn).layoutParams as ConstraintLayout.LayoutParams).apply {
                //TODO  如果界面UI布局有调整 此处需要调整
                bottomMargin = dp2px(30)
            }
            // sv
            findViewById<ScrollView>(R.id.sv).layoutParams = (findViewById<ScrollView>(R.id.sv).layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = dp2px(15)
                marginStart = dp2px(110)
                marginEnd = dp2px(110)
            }
            findViewById<LinearLayout>(R.id.content).let {
                //sv 距离顶部高度
                val padding = if (findViewById<FrameLayout>(R.id.avatarLayout).visibility == View.VISIBLE) {
                    dp2px(30)
                } else {
                    dp2px(45)
                }
                it.updatePadding(top = padding)
            }
            //调整 reassure文字间距
            findViewById<TextView>(R.id.info).layoutParams =
                (findViewById<TextView>(R.id.info).layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = dp2px(15)
            }
        }
        //延迟后按屏幕方向显示或隐藏状态栏
        findViewById<CoordinatorLayout>(R.id.contentView).postDelayed({
            if (resources.configuration.orientation == 1) {
                showStatusBar()
            } else {
                hideStatusBar()
            }
        }, 50)
    }

    /**
     * For joinMeeting, the isVoiceOpen and cameraOpen extras come from the WaitingRoomService
     * entry in ServiceManager.serviceMap, not from this activity's own fields.
     */
    private fun closePage(close: CLOSE) {
        LogUtil.i(TAG, "close: $close")
        when (close) {
            CLOSE.joinMeeting -> {
                val intent = Intent()
                val serviceManager = ServiceManager
                // When no entry exists, the class is compared with the user and stream service
                // classes; if it matches neither, one instance is created through its no-argument
                // constructor and stored under WaitingRoomService.
                if (serviceManager.serviceMap[WaitingRoomService::class.java] == null) {
                    if (WaitingRoomService::class.java == UserService::class.java
                        || WaitingRoomService::class.java == RoomUserService::class.java
                    ) {
                        LogUtil.i("ServiceManager", "user clz: " + serviceManager.userServiceClz)
                        val userService = serviceManager.userServiceClz.newInstance()!!
                        serviceManager.serviceMap[UserService::class.java] = userService
                        serviceManager.serviceMap[RoomUserService::class.java] =
                            userService

                    } else if (WaitingRoomService::class.java == StreamService::class.java
                        || WaitingRoomService::class.java == RoomStreamService::class.java
                    ) {
                        LogUtil.i("ServiceManager", "stream clz: " + serviceManager.streamServiceClz)
                        val streamService = serviceManager.streamServiceClz.newInstance()!!
                        serviceManager.serviceMap[StreamService::class.java] = streamService
                        serviceManager.serviceMap[RoomStreamService::class.java] =
                            streamService
                    } else {
                        serviceManager.serviceMap[WaitingRoomService::class.java] =
                            WaitingRoomService::class.java.newInstance()
                    }

                }

                intent.putExtra(
                    "isVoiceOpen",
                    (serviceManager.serviceMap[WaitingRoomService::class.java] as WaitingRoomService).isVoiceOpen
                )

                // Same lookup again before reading the camera state; it does nothing when the
                // first block or an earlier caller already stored an entry.
                if (serviceManager.serviceMap[WaitingRoomService::class.java] == null) {
                    if (WaitingRoomService::class.java == UserService::class.java
                        || WaitingRoomService::class.java == RoomUserService::class.java
                    ) {
                        LogUtil.i("ServiceManager", "user clz: " + serviceManager.userServiceClz)
                        val userService = serviceManager.userServiceClz.newInstance()!!
                        serviceManager.serviceMap[UserService::class.java] = userService
                        serviceManager.serviceMap[RoomUserService::class.java] =
                            userService

                    } else if (WaitingRoomService::class.java == StreamService::class.java
                        || WaitingRoomService::class.java == RoomStreamService::class.java
                    ) {
                        LogUtil.i("ServiceManager", "stream clz: " + serviceManager.streamServiceClz)
                        val streamService = serviceManager.streamServiceClz.newInstance()!!
                        serviceManager.serviceMap[StreamService::class.java] = streamService
                        serviceManager.serviceMap[RoomStreamService::class.java] =
                            streamService
                    } else {
                        serviceManager.serviceMap[WaitingRoomService::class.java] =
                            WaitingRoomService::class.java.newInstance()
                    }

                }

                intent.putExtra(
                    "cameraOpen",
                    (serviceManager.serviceMap[WaitingRoomService::class.java] as WaitingRoomService).isCameraOpen
                )


                val handler = WaitingRoomService.jumpActivityHandler
                // If no jump handler is registered, no next screen is started, but the page is
                // still finished below.
                if (handler != null) {
                    LogUtil.w(TAG, "-----> $handler")
                    handler.onJumpActivity(this, intent)
                }

                finish()
            }
            // The page is not finished here; it closes when meetingQuitChange emits.
            CLOSE.leaveMeeting -> viewModel.quit()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Layout is applied again on every configuration change this activity receives, not only
        // on a change of orientation.
        hideStatusWhenLandscape2()
    }

    /*********** 悬浮框  start ***************/
    private fun popBuilder(): GNetPopup.Builder {
        return GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(resources.configuration.orientation == 1)
            .hasShadowBg(true)
            .isClickThrough(false)
    }

    /**
     * A new ExitDialog is built for each call; confirming in it quits through the view model, the
     * same as leaveMeeting.
     */
    private fun exitDialog(): ExitDialog {
        return ExitDialog(this, object : ExitDialog.OnClickListener {
            override fun onExitBtnClicked() {
                viewModel.quit()
            }
        })
    }

    /**
     * Unlike the other popups, the exit dialog can be closed by tapping outside or by pressing
     * back, which keeps the user in the waiting room.
     */
    private fun showExitDialog(): BasePopupView {
        return popBuilder()
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(exitDialog())
            .show()
    }

    /**
     * The message is passed through replaceHostRoleNameIfNeeded before display; the cancel text is
     * empty and both click callbacks do nothing, so confirming only closes the dialog.
     */
    private fun showTipDialog(contentResId: Int): BasePopupView {
        return popBuilder()
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.gnet_prompt),
                getString(contentResId).replaceHostRoleNameIfNeeded(), "",
                getString(R.string.gnet_enter_got_it),
                {

                },
                {

                },
                true
            )
            .show()
    }

    /**
     * autoDismiss(false) keeps the dialog open after a wrong entry, so the user can retry; it
     * closes only on a match or when a host joins.
     */
    private fun showBecomeHostDialog() {
        becomeHostDialog = GNetPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoDismiss(false)
            .asInputConfirm(getString(R.string.gnet_meeting_input_secret_to_become_host),
                "",
                "",
                getString(R.string.gnet_meeting_input_secret_to_become_host_hint),
                {
                    // The input must equal eventHostSecret exactly; when extraInfo or the secret
                    // is null, no input matches and the error toast is shown.
                    if (ConfigService.extraInfo?.eventHostSecret == it) {
                        viewModel.becomeHost()
                        becomeHostDialog?.dismiss()
                    } else {
                        showToast(getString(R.string.gnet_meeting_input_secret_error))
                    }
                })
        // The input is filtered with UserNameFilter(6) before the dialog is shown, so entry is
        // already limited when the user first types.
        becomeHostDialog?.addInputFilter(UserNameFilter(6))
        becomeHostDialog?.show()
    }

    /**
     * Blocking error dialog with no animation and no status bar; its only button quits the
     * meeting, after which meetingQuitChange finishes the page.
     */
    private fun showMeetingErrorTip(tipString: String) {
        GNetPopup.Builder(this)
            .hasStatusBar(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                getString(R.string.gnet_prompt),
                String.format(getString(R.string.gnet_error_tip_server_common_error), tipString)
                , "",
                getString(R.string.gnet_dialog_sure),
                {
                    viewModel.quit()
                },
                null,
                true
            )?.show()
    }

    /*********** 悬浮框  end ***************/
    @Deprecated("Deprecated in Java")
    override  fun onBackPressed() {
        // Back is sent through the leave button's no-double-click listener, so it opens the exit
        // dialog rather than finishing the activity directly; super is not called.
        findViewById<TextView>(R.id.leaveBtn).performClick()
    }
}
