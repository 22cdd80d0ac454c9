/*
 * Runs the pre-join screen of a meeting: it shows the user's name and avatar, an optional camera
 * preview and microphone toggle, and then joins with a join key. initView chooses between a video
 * layout, whose permission checks and preview start in initConfig, and an audio-only layout that
 * joins as soon as audio permission is granted. joinMeeting either uses the stored key or asks
 * readyViewModel for a new one, and dataObserver sends the results to goInMeeting or
 * quitJoinMeeting. The flags isCancelMeeting and isFinishByEnterMeeting are shared by
 * cancelJoinMeeting, the result observer and onPause, so that a cancel request, a finished join
 * and the closing of the screen each take effect only once.
 */
package com.cydelix.join.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.sellelor.common.alert.FakeToast
import com.sellelor.common.alert.GnetAlertToast
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.beauty.base.BaseBottomSheetDialog
import com.cydelix.beauty.ui.BeautyBottomSheetDialog
import com.cydelix.beauty.ui.BeautyEffectFragment
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.common.dialog.LoadingDialog
import com.cydelix.common.permission.PermissionManager
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.join.vm.DeviceViewModel
import com.cydelix.join.vm.JoinMeetingViewModel
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.dialog.SelectCameraDialog
import com.cydelix.modules.Modules
import com.cydelix.ready.vm.ReadyMeetingViewModel
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.sdk.utils.TangHandler
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.ConfigService
import com.cydelix.service.PluginDownloadState
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.utils.TangLogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import skin.SkinManager

/**
 * Screen shown while joining: camera preview, microphone and camera toggles, beauty and virtual
 * background entry, and a dotted loading animation while the join request runs.
 */
@InMeeting
class JoinMeetingActivity : BaseSkinCompactActivity() {
    companion object {
        const val TAG = "JoinMeeting"
    }

    @BindViewModel
    lateinit var joinViewModel: JoinMeetingViewModel
    @BindViewModel
    lateinit var deviceViewModel: DeviceViewModel

    @BindViewModel
    lateinit var beautyViewModel: BeautyViewModel

    /**
     * Set from the "joinKey" extra in initArgs and again in onNewIntent; an empty value is
     * possible after onNewIntent.
     */
    lateinit var joinKey: String
    //入会key超时时间
    private var joinKeyEndTime: Long = System.currentTimeMillis() + 120 * 1000
    /**
     * Only the most recent plugin download toast; each new state cancels the earlier one before
     * showing its own.
     */
    private var fakeToast: FakeToast? = null
    /**
     * Set only by cancelJoinMeeting once a cancel call has been issued; a later successful join
     * result then quits instead of entering.
     */
    private var isCancelMeeting = false
    /**
     * Set just before finish in goInMeeting so that cancelJoinMeeting and onPause leave a
     * successful entry alone.
     */
    private var isFinishByEnterMeeting = false
    @BindViewModel
    lateinit var readyViewModel: ReadyMeetingViewModel
    /**
     * Three frames for the loading label, chosen by the animator value modulo 3.
     */
    private val dotText = arrayOf(" . ", " . . ", " . . .")
    var valueAnimator: ValueAnimator? = null
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Tracks whether the local preview is on; showPreview sets it true, hidePreview sets it false,
     * and goInMeeting passes it on as the camera state.
     */
    var isCameraOpen = true
    /**
     * Replaced by a new instance on each showPreview; it stays set after hidePreview removes it
     * from the container.
     */
    private var glSurfaceView: TangGLSurfaceView? = null
    val gson = Gson()
    private var beautyDialog: BeautyBottomSheetDialog? = null

    val beautyToast by lazy { findViewById<TextView>(R.id.gnet_beauty_toast) }
    val beautyView by lazy { findViewById<CardView>(R.id.gnet_cv_beauty) }
    val tipView by lazy { findViewById<TextView>(R.id.gnet_open_camera_tip) }

    /**
     * Hides the gesture toast; it is reposted on every new message, so the toast disappears 2000
     * ms after the latest one.
     */
    private val toastRunnable = Runnable {
        beautyToast.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_join_meeting
    }

    /**
     * Stores the new intent so later getIntent calls see it, reads the new key, and runs initView
     * again without running initArgs or initListener.
     */
    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        setIntent(newIntent)
        joinKey = newIntent?.getStringExtra("joinKey") ?: ""
        initView()
    }

    /**
     * Returns false when the "joinKey" extra is missing or empty, because an absent extra falls
     * back to "".
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        joinKey = intent.getStringExtra("joinKey") ?: ""
        return joinKey.isNotEmpty()
    }

    override fun initBefore() {
        super.initBefore()
        // The status bar font is dark only when the night skin is not active.
        ImmersionBar.with(this).statusBarDarkFont(!SkinManager.isNightSkin()).init()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.gnet_join_btn_close).setOnClickListener {
            cancelJoinMeeting()
        }

        findViewById<ImageView>(R.id.gnet_join_switch_camera).setOnClickListener {
            // When the device list has more than two entries it is treated as having an external
            // camera, and a picker dialog is shown; with two or fewer the camera is simply
            // toggled.
            val videoDevices = VideoDeviceManager.getInstance().videoDevices
            val hasUsbCamera = videoDevices.size > 2
            if (hasUsbCamera) {
                LogUtil.i(TAG, "usb camera detected, show select camera dialog")
                SelectCameraDialog.show(
                    this,
                    videoDevices,
                    ConfigService.cameraId
                ) { cameraId ->
                    if (deviceViewModel.switchCamera(cameraId)) {
                        // The mirror button and the stretch mode depend on the newly selected
                        // camera, so both are refreshed after a successful switch.
                        checkOpenCameraMirror()
                        updateSurfaceViewConfig()
                    } else {
                        // On failure the message differs for an external camera, and then the
                        // selection falls back to camera id 1 and the preview is stopped.
                        val isNewCamera = VideoDeviceManager.getInstance().isUsbCamera(
                            cameraId.toString()
                        )

                        if (isNewCamera) {
                            showToast(getString(R.string.gnet_switch_usb_camera_fail_tip))
                        } else {
                            showToast(getString(R.string.gnet_switch_camera_fail_tip))
                        }

                        LogUtil.i(TAG, "switch camera failed")
                        ConfigService.cameraId = 1
                        stopPreview()
                    }
                }
            } else {
                deviceViewModel.switchCamera()
                checkOpenCameraMirror()
                updateSurfaceViewConfig()
            }
        }

        findViewById<ImageView>(R.id.gnet_join_mirror_camera).setOnClickListener {
            deviceViewModel.mirrorCamera()
        }

        findViewById<CheckedTextView>(R.id.gnet_join_camera_check).setOnClickListener {
            performCameraCheck()
        }

        findViewById<CheckedTextView>(R.id.gnet_join_voice_check).setOnClickListener {
            val voiceView = findViewById<CheckedTextView>(R.id.gnet_join_voice_check)
            // Tapping while checked turns the microphone off and shows an information popup whose
            // buttons do nothing; tapping while unchecked goes through the audio permission check,
            // which sets the checkbox from the result.
            if (voiceView.isChecked) {
                voiceView.isChecked = false

                GNetPopup.Builder(this)
                    .hasStatusBar(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm(
                        null,
                        getString(R.string.gnet_conf_audio_notice_hint),
                        null,
                        getString(R.string.gnet_conf_video_confirm),
                        {}, {},
                        true
                    )?.show()
            } else {
                checkAndOpenAudio()
            }
        }

        findViewById<TextView>(R.id.gnet_join_btn_confirm).setOnClickListener {
            joinMeeting()
        }

        beautyView.setOnClickListener {
            // Hiding is posted to the view's queue, and the tip's current visibility is saved in
            // its tag so the dismiss listener can restore it exactly.
            beautyView.post {
                beautyView.visibility = View.GONE
                tipView.tag = tipView.visibility
                tipView.visibility = View.GONE
            }

            // Any dialog still open is dismissed before a new one is built with the current
            // virtual background and beauty availability.
            beautyDialog?.dismissAllowingStateLoss()

            beautyDialog = BeautyBottomSheetDialog(
                beautyViewModel.checkVirtualBgEnable(),
                beautyViewModel.checkBeautyEnable()
            )

            beautyDialog!!.listener = object : BaseBottomSheetDialog.OnDismissListener {
                override fun onDismiss() {
                    beautyView.visibility = View.VISIBLE
                    // Restores the visibility saved in the tag when the dialog opened.
                    tipView.visibility = tipView.tag as Int
                }
            }

            beautyDialog!!.setGestureListener(object : BeautyEffectFragment.OnEffectListener {
                override fun onGestureToast(msg: String) {
                    beautyToast.text = msg
                    beautyToast.visibility = View.VISIBLE
                    // Removing the pending runnable first restarts the 2000 ms timer, so messages
                    // in quick succession keep the toast visible.
                    beautyToast.removeCallbacks(toastRunnable)
                    beautyToast.postDelayed(toastRunnable, 2000L)
                }
            })

            beautyDialog!!.show(supportFragmentManager)
        }
    }

    override fun initView() {
        // Marks joining as in progress; onDestroy clears it again.
        TangInterface.isEntering = true
        // Every setup starts from camera id 1; showPreview and the failure paths reset to the same
        // id.
        ConfigService.cameraId = 1
        joinViewModel.getMeetingInfo()
        val meetingReq = joinViewModel.meetingReq
        if (meetingReq != null) {
            findViewById<TextView>(R.id.gnet_join_text_name).text = meetingReq.name
            UserAvatarHelper.updateAvatar(
                meetingReq.iconUrl,
                meetingReq.name,
                findViewById(R.id.gnet_join_img_head)
            )
            UserAvatarHelper.blur(meetingReq.iconUrl, findViewById(R.id.gnet_avatar_blur_bg))
        }
        checkOpenCameraTip()
        val voiceView = findViewById<CheckedTextView>(R.id.gnet_join_voice_check)
        voiceView.isChecked = PermissionManager.hasAudioPermission(this)
        // Video mode shows the preview controls and runs initConfig; audio-only mode shows the
        // avatar layout, hides the camera buttons, and joins automatically once audio permission
        // is granted.
        if (ConfigService.isVideoMeetingMode()) {
            findViewById<Group>(R.id.gnet_join_btn_group).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.gnet_join_switch_camera).visibility =
                isNeedSwitchCamera()
            checkOpenCameraMirror()
            findViewById<View>(R.id.gnet_join_layout_user).visibility = View.GONE
            initConfig()
        } else {
            isCameraOpen = false
            findViewById<View>(R.id.gnet_join_layout_user).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.gnet_join_switch_camera).visibility = View.GONE
            findViewById<ImageView>(R.id.gnet_join_mirror_camera).visibility = View.GONE
            findViewById<Group>(R.id.gnet_join_btn_group).visibility = View.GONE
            checkAndOpenAudio()
            PermissionManager.checkAudioPermission(this) {
                if (it) {
                    joinMeeting()
                }
            }

            stopPreview()
        }

        // The tip text is passed through replaceHostRoleNameIfNeeded after the layout has set it.
        tipView.text =
            replaceHostRoleNameIfNeeded(tipView.text.toString())
    }

    private fun initConfig() {
        // Reads the request stored in ConfigService; when it is null the checkboxes keep the
        // values from initView and no permission check runs.
        val meetingReq = ConfigService.meetingReq
        LogUtil.i(TAG, "meetingReq: $meetingReq")
        if (meetingReq != null) {
            findViewById<CheckedTextView>(R.id.gnet_join_voice_check).isChecked = meetingReq.isShowAudio

            // Order of precedence: an unusable camera always forces video off, then must-open
            // forces it on, then must-close forces it off; otherwise the requested value is kept.
            if (!ConfigService.isCameraUsable()) {
                meetingReq.isShowVideo = false
            } else if (joinViewModel.mustOpenCamera()) {
                meetingReq.isShowVideo = true
            } else if (joinViewModel.mustCloseCamera()) {
                meetingReq.isShowVideo = false
            }

            // A jump-join request joins automatically after its permission checks pass.
            if (meetingReq.isJumpJoin) {
                checkAllPermissions(meetingReq, true)
            } else {
                checkAllPermissions(meetingReq)
            }
        }
    }

    /**
     * 获取入会key或入会
     */
    fun joinMeeting() {
        val meetingInvite = Modules.meetingInvite()
        meetingInvite?.cancelIncomingTips()
        // The animation starts before the key check, so both join paths show the loading state.
        startJoinAnim()
        // A key still within its window is used directly; otherwise readyViewModel fetches a new
        // one and the result comes back through joinKeyHandle.
        if (System.currentTimeMillis() < joinKeyEndTime) {
            LogUtil.e(TAG, "join meeting - start")
            joinViewModel.joinMeeting(joinKey)
        } else {
            LogUtil.e(TAG, "join meeting - getJoinKeyIfOverTime")
            readyViewModel.getJoinKeyIfOverTime()
        }
    }

    override fun dataObserver() {
        // A fresh key continues the join; a failed fetch or a join error cancels it.
        readyViewModel.joinKeyHandle.observe(this) {
            if (it.success) {
                joinViewModel.joinMeeting(it.joinKey)
            } else {
                cancelJoinMeeting()
            }
        }

        readyViewModel.joinErrorHandle.observe(this) {
            cancelJoinMeeting()
        }

        // A success while a cancel is pending quits instead of entering the meeting; any failure
        // quits as well.
        joinViewModel.joinMeetingResult.observe(this) {
            LogUtil.e(TAG, "join meeting - callback ${it.success}")
            runOnUiThread {
                if (it.success) {
                    if (isCancelMeeting) {
                        quitJoinMeeting()
                    } else {
                        goInMeeting()
                    }
                } else {
                    quitJoinMeeting()
                }
            }
        }

        beautyViewModel.pluginLostLiveData.observe(this) {
            if (it) {
                beautyViewModel.showPluginDownloadDialog(this)
            }
        }

        beautyViewModel.pluginDownloadLiveData.observe(this) {
            // Every plugin toast is shown 100 dp from the top, converted to pixels for the current
            // density.
            val topOffset = DensityUtils.dp2px(this, 100f)

            when (it) {
                PluginDownloadState.START, PluginDownloadState.LOADING -> {
                    fakeToast?.cancel()
                    fakeToast = GnetAlertToast.showLoading(
                        this,
                        getString(R.string.gnet_plugin_downloading),
                        ty = topOffset
                    )
                }
                PluginDownloadState.SUCCESS -> {
                    fakeToast?.cancel()
                    fakeToast = GnetAlertToast.showSuccess(
                        this,
                        getString(R.string.gnet_plugin_download_success),
                        ty = topOffset
                    )
                }
                PluginDownloadState.FAIL -> {
                    fakeToast?.cancel()
                    fakeToast = GnetAlertToast.showError(
                        this,
                        getString(R.string.gnet_plugin_download_failed),
                        ty = topOffset
                    )
                }
            }
        }

        // Registered with observeForever, so it is not tied to this screen's lifecycle and is
        // delivered even while stopped; onDestroy must remove it or the observer keeps the
        // activity referenced.
        deviceViewModel.usbCameraDisconnectLiveData.observeForever(usbCameraDisconnectObserver)
    }

    /**
     * 入会操作取消
     */
    private fun cancelJoinMeeting() {
        LogUtil.e(TAG, "start cancelJoinMeeting")
        val cmdlineBean = joinViewModel.cmdlineBean
        // Both guards make repeated back presses or close taps harmless once a cancel has started
        // or the meeting has been entered.
        if (isCancelMeeting) {
            //点击了多次取消按钮
            return
        }
        if (isFinishByEnterMeeting) {
            return
        }
        // With no cmdlineBean nothing happens and isCancelMeeting stays false, so a later tap can
        // try again.
        if (cmdlineBean != null) {
            isCancelMeeting = true
            // When the cancel call succeeds the screen stays open until joinMeetingResult arrives,
            // and that observer then quits because isCancelMeeting is set.
            val cancelMeeting = joinViewModel.cancelMeeting(cmdlineBean.confId.toLong())
            if (!cancelMeeting) {
                LogUtil.e(TAG, "cancelMeeting fail")
                //如果取消调用失败 需要手动进入退出流程
                quitJoinMeeting()
            } else {
                LogUtil.e(TAG, "cancelMeeting Succeed")
            }
        }
    }

    /**
     * 打开设备
     */
    private fun checkAllPermissions(meetingReq: MeetingReq, isJumpJoin: Boolean = false) {
        // Checks run inside a coroutine started with launch. hasPermission and hasAudioPermission
        // default to true so that a device that is not requested does not block the automatic
        // join.
        launch {
            var hasPermission = true
            var hasAudioPermission = true
            // When video is not requested the preview is stopped and the camera permission is
            // never checked.
            if (!meetingReq.isShowVideo) {
                stopPreview()
            } else {
                // A granted permission switches the icons and tip to their light variants, checks
                // the camera box and starts the preview; a denied one stops the preview.
                hasPermission = PermissionManager.checkCameraPermission(this@JoinMeetingActivity)
                if (hasPermission) {
                    findViewById<ImageView>(R.id.camera_icon)
                        .setImageResource(R.drawable.gnet_ic_camera)
                    findViewById<ImageView>(R.id.gnet_join_tag_voice)
                        .setImageResource(R.drawable.gnet_ic_voice)
                    findViewById<TextView>(R.id.gnet_open_camera_tip)
                        .setTextColor(ContextCompat.getColor(this@JoinMeetingActivity, R.color.gnet_white))
                    findViewById<CheckedTextView>(R.id.gnet_join_camera_check).isChecked = true
                    isCameraOpen = true
                    showPreview()
                    LogUtil.i(TAG, "has video permission")
                } else {
                    isCameraOpen = false
                    stopPreview()
                    LogUtil.i(TAG, "has no video permission")
                }
            }
            // Audio not requested leaves the microphone unchecked without asking; otherwise the
            // checkbox follows the permission result.
            if (!meetingReq.isShowAudio) {
                findViewById<CheckedTextView>(R.id.gnet_join_voice_check).isChecked = false
            } else {
                hasAudioPermission = PermissionManager.checkAudioPermission(
                    this@JoinMeetingActivity,
                    findViewById<ViewGroup>(R.id.line_title)
                )
                findViewById<CheckedTextView>(R.id.gnet_join_voice_check).isChecked = hasAudioPermission
                if (hasAudioPermission) {
                    LogUtil.i(TAG, "has audio permission")
                } else {
                    LogUtil.i(TAG, "has no audio permission")
                }
            }

            // Example: isJumpJoin true, video not requested, audio granted gives true && true &&
            // true, so the join starts without a tap.
            if (isJumpJoin && hasPermission && hasAudioPermission) {
                joinMeeting()
            }
        }
    }

    private fun checkAndOpenAudio() {
        // The callback writes the permission result straight into the microphone checkbox, whether
        // it was granted or denied.
        PermissionManager.checkAudioPermission(this, findViewById(R.id.line_title)) {
            findViewById<CheckedTextView>(R.id.gnet_join_voice_check).isChecked = it
        }
    }

    private fun checkAndOpenCamera() {
        // Unlike checkAllPermissions, isCameraOpen is not set here; showPreview and stopPreview
        // update it through their own code.
        PermissionManager.checkCameraPermission(this, findViewById(R.id.line_title)) {
            if (it) {
                findViewById<ImageView>(R.id.camera_icon).setImageResource(R.drawable.gnet_ic_camera)
                findViewById<ImageView>(R.id.gnet_join_tag_voice).setImageResource(R.drawable.gnet_ic_voice)
                findViewById<TextView>(R.id.gnet_open_camera_tip)
                    .setTextColor(ContextCompat.getColor(this@JoinMeetingActivity, R.color.gnet_white))
                findViewById<CheckedTextView>(R.id.gnet_join_camera_check).isChecked = true
                showPreview()
            } else {
                stopPreview()
            }
        }
    }

    /**
     * 前置摄像头时显示镜像按钮
     */
    fun checkOpenCameraMirror() {
        // Decided from the camera id currently stored in ConfigService.
        if (ConfigService.isFrontCamera(ConfigService.cameraId)) {
            findViewById<ImageView>(R.id.gnet_join_mirror_camera).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.gnet_join_mirror_camera).visibility = View.GONE
        }
    }

    /**
     * 入会
     */
    private fun goInMeeting() {
        // Stops the dot animation, then hands the current camera state and microphone checkbox to
        // the view model.
        valueAnimator?.cancel()
        joinViewModel.goInMeeting(
            this,
            isCameraOpen,
            findViewById<CheckedTextView>(R.id.gnet_join_voice_check).isChecked
        )
        // Must be set before finish so that onPause skips the failure callback and
        // cancelJoinMeeting ignores later calls.
        isFinishByEnterMeeting = true
        finish()
    }

    /**
     * 开启预览
     */
    fun showPreview() {
        // The beauty entry is shown when either virtual background or beauty is available.
        val enableVirtualBackground =
            beautyViewModel.checkVirtualBgEnable() || beautyViewModel.checkBeautyEnable()
        beautyView.visibility = if (enableVirtualBackground) View.VISIBLE else View.GONE
        LogUtil.i(TAG, "showPreview -> enableVirtualBackground: $enableVirtualBackground")
        isCameraOpen = true
        // Each call replaces any earlier surface view in the container with a fresh one.
        // hidePreview removes all views from it.
        findViewById<FrameLayout>(R.id.videoview_container).removeAllViews()
        glSurfaceView = TangGLSurfaceView(this@JoinMeetingActivity).apply {
            setBackgroundColor(
                ResUtils.getColor(
                    this@JoinMeetingActivity,
                    R.color.gnet_skin_bgColor
                )
            )
            val videoViewParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this@JoinMeetingActivity.findViewById<FrameLayout>(R.id.videoview_container).addView(
                this,
                videoViewParams
            )
        }
        // The preview always starts on camera id 1, whatever was selected before.
        ConfigService.cameraId = 1
        deviceViewModel.startPreView(glSurfaceView!!) {
            // On success the avatar layout is hidden, the switch button follows the device count,
            // and a front camera gets its mirror check before the mirror button is refreshed; a
            // failure is only logged.
            if (it) {
                findViewById<View>(R.id.gnet_join_layout_user).visibility = View.GONE
                findViewById<ImageView>(R.id.gnet_join_switch_camera).visibility =
                    isNeedSwitchCamera()
                if (ConfigService.isFrontCamera(ConfigService.cameraId)) {
                    deviceViewModel.checkToMirrorCamera()
                }
                checkOpenCameraMirror()
            } else {
                TangLogUtil.e("打开预览失败!")
            }
        }
    }

    //检测是否需要显示切换摄像头的按钮
    private fun isNeedSwitchCamera(): Int {
        // Returns a visibility constant rather than a boolean so callers can assign it directly;
        // more than one video device shows the switch button.
        return if (VideoDeviceManager.getInstance().Count() > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 开启入会动画
     */
    private fun startJoinAnim() {
        // Every preview control and the tip are hidden and the loading group is shown while the
        // join is in progress.
        beautyView.visibility = View.GONE
        findViewById<ImageView>(R.id.gnet_join_switch_camera).visibility = View.GONE
        findViewById<ImageView>(R.id.gnet_join_mirror_camera).visibility = View.GONE
        findViewById<TextView>(R.id.gnet_open_camera_tip).visibility = View.GONE
        findViewById<Group>(R.id.gnet_join_btn_group).visibility = View.GONE
        findViewById<Group>(R.id.gnet_join_loading_group).visibility = View.VISIBLE
        // The animator is built once and reused. ofInt(0, 3) yields values 0 to 3, and 3 % 3 maps
        // back to frame 0, so the label cycles through the three dot frames each second.
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000)
            valueAnimator?.repeatCount = ValueAnimator.INFINITE
            valueAnimator?.addUpdateListener { animation ->
                val currentFrame = animation.animatedValue as Int
                findViewById<TextView>(R.id.gnet_join_loading_anim).text =
                    dotText[currentFrame % dotText.size]
            }
        }
        valueAnimator?.start()
    }

    /**
     * Acts only when the disconnected camera is the one in use: the preview stops at once, and the
     * id returns to 1 after a 20 ms delay in lifecycleScope, which is skipped if the lifecycle
     * ends first.
     */
    private val usbCameraDisconnectObserver = Observer<Int> {
        val cameraId = ConfigService.cameraId
        if (it != null && cameraId == it) {
            LogUtil.i(TAG, "stop preview usb camera, set cameraId to default 1")
            stopPreview()
            lifecycleScope.launch {
                delay(20)
                ConfigService.cameraId = 1
            }
        }
    }

    /**
     * 检测摄像头提示语展示
     */
    private fun checkOpenCameraTip() {
        // The tip stays hidden for the user's own meeting, when video is disabled in the settings,
        // and outside video mode; otherwise it is shown only when videoConferenceMode is 1.
        val myConf = ConfigService.cmdline?.isMyConf
        //判断是否为自己的会议
        if (myConf == true) {
            findViewById<TextView>(R.id.gnet_open_camera_tip).visibility = View.GONE
            return
        }
        if (!ConfigService.audioVideoSetting.enableVideo()) {
            findViewById<TextView>(R.id.gnet_open_camera_tip).visibility = View.GONE
            return
        }

        if (!ConfigService.isVideoMeetingMode()) {
            findViewById<TextView>(R.id.gnet_open_camera_tip).visibility = View.GONE
            return
        }
        if (ConfigService.videoConferenceMode == 1) {
            findViewById<TextView>(R.id.gnet_open_camera_tip).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.gnet_open_camera_tip).visibility = View.GONE
        }
    }

    private fun performCameraCheck() {
        // The checkbox reflects the current camera state. Turning it on is refused with a popup
        // when the camera must stay closed, and nothing happens when the camera is unusable.
        // Turning it off is refused with a popup when the camera must stay open.
        val mustOpenCamera = joinViewModel.mustOpenCamera()
        val mustCloseCamera = joinViewModel.mustCloseCamera()
        if (!findViewById<CheckedTextView>(R.id.gnet_join_camera_check).isChecked) {
            if (mustCloseCamera) {
                GNetPopup.Builder(this)
                    .hasStatusBar(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm(
                        null,
                        replaceHostRoleNameIfNeeded(getString(R.string.gnet_conf_video_must_close_hint)),
                        null,
                        getString(R.string.gnet_conf_video_confirm),
                        {}, {},
                        true
                    )?.show()
            } else if (ConfigService.isCameraUsable()) {
                checkAndOpenCamera()
            }
        } else {
            if (mustOpenCamera) {
                GNetPopup.Builder(this)
                    .hasStatusBar(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm(
                        null,
                        replaceHostRoleNameIfNeeded(getString(R.string.gnet_conf_video_must_open_hint)),
                        null,
                        getString(R.string.gnet_conf_video_confirm),
                        {}, {},
                        true
                    )?.show()
            } else {
                stopPreview()
            }
        }
    }

    /**
     * 停止动画
     */
    private fun stopJoinAnim() {
        // Restores the camera tip that startJoinAnim hid. INVISIBLE keeps the loading group's
        // space in the layout.
        checkOpenCameraTip()
        findViewById<Group>(R.id.gnet_join_loading_group).visibility = View.INVISIBLE
        valueAnimator?.cancel()
    }

    /**
     * 退出入会操作
     */
    private fun quitJoinMeeting() {
        // Releases the handler and clears the conference-created flag before finishing, on both
        // the cancel path and the failure path.
        TangHandler.getInstance().release()
        TangInterface.isConferenceCreated = false
        stopJoinAnim()
        finish()
    }

    /**
     * 停止预览
     */
    fun stopPreview() {
        // Switches the icons and tip to their dark variants and unchecks the camera before
        // hidePreview tears the view down.
        findViewById<ImageView>(R.id.camera_icon)
            .setImageResource(R.drawable.gnet_ic_camera_black)
        findViewById<ImageView>(R.id.gnet_join_tag_voice)
            .setImageResource(R.drawable.gnet_ic_voice_black)
        findViewById<TextView>(R.id.gnet_open_camera_tip).setTextColor(
            ResUtils.getColor(
                this,
                R.color.gnet_skin_blackColor
            )
        )
        findViewById<CheckedTextView>(R.id.gnet_join_camera_check).isChecked = false
        hidePreview()
    }

    /**
     * 更新画面布局模式
     */
    fun updateSurfaceViewConfig() {
        // With the day skin, stretch mode 2 uses a fixed background color and other modes use the
        // skin background; with the night skin only the stretch mode changes.
        val stretchMode = ConfigService.myVideoStretchMode
        glSurfaceView?.setStretchMode(stretchMode)
        if (!SkinManager.isNightSkin()) {
            val color =
                if (stretchMode == 2) Color.parseColor("#29292e") else ResUtils.getColor(
                    this,
                    R.color.gnet_skin_bgColor
                )
            glSurfaceView?.setBackgroundColor(color)
        }
    }

    /**
     * 关闭预览
     */
    private fun hidePreview() {
        // The beauty entry is hidden by a posted call, while the rest of the teardown runs right
        // away.
        beautyView.post { beautyView.visibility = View.GONE }

        isCameraOpen = false
        // Removes the surface view and shows the avatar layout in its place. The switch and mirror
        // buttons are hidden because they apply only to a live preview.
        findViewById<FrameLayout>(R.id.videoview_container).removeAllViews()
        findViewById<View>(R.id.gnet_join_layout_user).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.gnet_join_switch_camera).visibility = View.GONE
        findViewById<ImageView>(R.id.gnet_join_mirror_camera).visibility = View.GONE
        deviceViewModel.stopPreView(200L)
    }

    override fun onPause() {
        super.onPause()
        // Runs only when the screen is really closing. If the close did not come from entering the
        // meeting, the view model is told the join ended with code 15007, and an open preview is
        // stopped.
        if (isFinishing) {
            //不是进入入会流程关闭时
            if (!isFinishByEnterMeeting) {
                joinViewModel.onJoinMeetingCallBack(false, 15007, "")
            }
            if (isCameraOpen) deviceViewModel.stopPreView(200L)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        cancelJoinMeeting()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set in initView, stops the animator and removes the observer registered
        // with observeForever.
        TangInterface.isEntering = false
        valueAnimator?.cancel()
        deviceViewModel.usbCameraDisconnectLiveData.removeObserver(usbCameraDisconnectObserver)
    }

    override fun showLoading() {
        // The one lazily created loading dialog is shown in a popup without a shadow background.
        GNetPopup.Builder(this).hasShadowBg(false).asCustom(loadingDialog).show()
    }

    override fun hideLoading() {
        // Dismisses only when showing, so calling it again has no effect.
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }
}
