/*
 * Lets the user type a meeting code, or pick their fixed meeting code from a drop-down, and join a
 * conference with it. Typed text is reduced to digits in pcode, and choosing a drop-down entry
 * overwrites pcode with that entry's code. The join button builds a MeetingReq from pcode and the
 * user profile and passes it to JoinConfService. The OnMeetingListener callbacks hide the loading
 * indicator, clear the input after entering, or join again with VOIP audio. A broadcast receiver
 * re-checks whether the fixed-code arrow is shown, and isArrowDown keeps the arrow's rotate
 * animations in step.
 */
package com.sellelor.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.sellelor.R
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.extension.addTextChangedListener
import com.sellelor.common.baselib.extension.enableSplitNumber
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.common.baselib.ui.CommonBaseActivity
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.NetworkUtil
import com.sellelor.common.baselib.widget.ActionButton
import com.sellelor.common.baselib.widget.PopupMenu
import com.sellelor.databean.MeetingCodeBean
import com.sellelor.router.app.api.AppService
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.sellelor.util.DensityUtil
import com.sellelor.widget.ConfAutoCompleteTextView
import com.sellelor.widget.MeetingCodeAdapter
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.tangmeeting.util.StatUtil
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "JoinConferenceActivity"

/**
 * 主要完成以下功能：
 * 1. 快速入会，输入会议号
 * 2. 展示固定会议密码相关信息
 */
class JoinConferenceActivity : CommonBaseActivity(), OnMeetingListener {
    /**
     * Runs on the main dispatcher so coroutine bodies can touch views. It is cancelled in
     * onDestroy, which stops any work still pending.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * The same list object is handed to autoCompleteAdapter in initView. updatePcodeVisible
     * replaces its contents with the fixed-code entry, and onArrowDownClicked calls refresh() on
     * the adapter before the drop-down opens.
     */
    private val meetingCodes: MutableList<MeetingCodeBean> = mutableListOf()
    private lateinit var autoCompleteAdapter: MeetingCodeAdapter
    /**
     * Meeting code sent on join. It comes from the digits of the typed text or from the selected
     * entry. An empty value blocks the join.
     */
    private var pcode = ""
    /**
     * True while the arrow is rotated to 180 degrees. Both animation methods check it, so repeated
     * show or hide events do not replay the same rotation.
     */
    private var isArrowDown = false
    /**
     * Lazy, so the service is only built the first time a join request is sent.
     */
    private val joinConfService by lazy { JoinConfService(this) }

    /**
     * Both handled actions only re-run updatePcodeVisible. The receiver is registered from
     * onCreate and unregistered in onDestroy.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "gnet_action_prop_change", "gnet_action_identity_changed" -> {
                    updatePcodeVisible()
                }
            }
        }
    }

    private fun registerIdentityReceiver() {
        val filter = IntentFilter().apply {
            addAction("gnet_action_identity_changed")
            addAction("gnet_action_prop_change")
        }
        BroadcastUtil.registerReceiver(receiver, filter)
    }

    /**
     * A shown popup rotates the arrow down. A hidden popup rotates it back and re-enables the
     * arrow, which onArrowDownClicked disabled to ignore repeated taps.
     */
    private fun onPopupStateChanged(isShown: Boolean) {
        if (isShown) {
            showDropDownBtnShowAnim()
        } else {
            scope.launch {
                showDropDownBtnHideAnim()
                // 隐藏图标防抖间隔
                findViewById<View>(R.id.iv_arrow_down).isEnabled = true
            }
        }
    }

    /**
     * Same work as the hidden branch of onPopupStateChanged. If both listeners fire, the
     * isArrowDown guard turns the second hide animation into a no-op.
     */
    private fun onPopupDismissed() {
        scope.launch {
            showDropDownBtnHideAnim()
            // 隐藏图标防抖间隔
            findViewById<View>(R.id.iv_arrow_down).isEnabled = true
        }
    }

    private fun onAutoCompleteItemSelected(bean: MeetingCodeBean) {
        // Throws if the selected entry has a null pcode.
        pcode = bean.pcode!!
        LogUtil.i(
            TAG,
            "currentPcode(autoCompleteAdapter): $pcode"
        )
    }

    /**
     * Leaves the arrow disabled until the popup hides or is dismissed, so a second tap cannot
     * reopen it in the meantime.
     */
    private fun onArrowDownClicked(view: View) {
        autoCompleteAdapter.refresh()
        findViewById<ConfAutoCompleteTextView>(R.id.conf_join_pcode_et).showDropDown()
        // 防抖
        view.isEnabled = false
    }

    private fun onTitleRightClicked(view: View) {
        findViewById<PopupMenu>(R.id.conf_join_other_menu).show()
    }

    /**
     * Turns the arrow from 180 to 360 degrees about its centre over 200 ms. 360 looks the same as
     * the resting pose, and fillAfter holds it there after the animation ends.
     */
    private fun showDropDownBtnHideAnim() {
        Log.i("TAG", "showDropDownBtnHideAnim()")
        if (!isArrowDown) return
        val rotate = RotateAnimation(
            180f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 200 // 设置动画持续周期
        rotate.interpolator = DecelerateInterpolator(1f) // 动画的过渡
        rotate.fillAfter = true
        findViewById<ImageView>(R.id.iv_arrow_down).startAnimation(rotate)
        isArrowDown = false
    }

    /**
     * Mirror of the hide animation: 0 to 180 degrees, with the same pivot, duration and fillAfter.
     */
    private fun showDropDownBtnShowAnim() {
        Log.i("TAG", "showDropDownBtnShowAnim()")
        if (isArrowDown) return
        val rotate = RotateAnimation(
            0f,
            180f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 200 // 设置动画持续周期
        rotate.interpolator = DecelerateInterpolator(1f) // 动画的过渡
        rotate.fillAfter = true

        findViewById<ImageView>(R.id.iv_arrow_down).startAnimation(rotate)
        isArrowDown = true
    }

    /**
     * The right button opens the system wireless settings. The left button only closes the dialog.
     */
    private fun showWifiSetDialog() {
        val config = DialogHelper.ConfirmDialogConfig().apply {
            contentRes = R.string.conf_qseye_enter_hotspot_tip
            leftTextRes = R.string.conf_qseye_enter_hotspot_cancel
            rightTextRes = R.string.conf_qseye_enter_hotspot_set
            onRightClick = {
                startActivity(Intent("android.settings.WIRELESS_SETTINGS"))
            }
        }
        DialogHelper.showConfirmDialog(supportFragmentManager, config)
    }

    private fun registerReceivers() {
        registerIdentityReceiver()
    }

    /**
     * The condition reads as (identify is 0) or personal user. For example, identify 0 hides the
     * arrow, while identify null for a non-personal user shows it with the profile's pcode1, or an
     * empty code if there is no profile. Any exception is only logged.
     */
    private fun updatePcodeVisible() {
        scope.launch {
            try {
                val userInfoConfig = UserManager.config
                val identify = userInfoConfig?.userproperty?.identify
                val isPersonalUser = UserManager.isPersonalUser()
                LogUtil.i(TAG, "identify = $identify, personalUser= $isPersonalUser")
                if (identify != null && identify == 0 || isPersonalUser) {
                    // 个人用户或 identify 为 0 时隐藏固定密码
                    LogUtil.i(TAG, "hide iv_arrow_down")
                    findViewById<View>(R.id.iv_arrow_down).visibility = View.GONE
                } else {
                    // 非个人用户，显示固定密码
                    val pcode1 = UserManager.profile?.pcode1 ?: ""
                    val pcode = MeetingCodeBean(1, pcode1, "我的固定会议密码")
                    // Clearing before adding keeps exactly one entry, however many broadcasts
                    // arrive.
                    meetingCodes.clear()
                    meetingCodes.add(pcode)
                    LogUtil.i(TAG, "show iv_arrow_down")
                    findViewById<View>(R.id.iv_arrow_down).visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "parse user info failed", e)
            }
        }
    }

    private fun initData() {
        updatePcodeVisible()
    }

    private fun initView() {
        // 获取当前屏幕宽度
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        // The drop-down is as wide as the screen minus 72 dp, so it lines up with the input's
        // anchor.
        val width = outMetrics.widthPixels - DensityUtil.dpToPx(72)

        findViewById<ConfAutoCompleteTextView>(R.id.conf_join_pcode_et).run {
            // A threshold of 0 lets the drop-down open while the field is still empty.
            setThreshold(0)
            dropDownWidth = width
            dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            setDropDownAnchor(R.id.conf_join_pcode_il)
        }

        autoCompleteAdapter = MeetingCodeAdapter(this, 3, meetingCodes)
        findViewById<ConfAutoCompleteTextView>(R.id.conf_join_pcode_et)
            .setAdapter(autoCompleteAdapter)
        findViewById<ConfAutoCompleteTextView>(R.id.conf_join_pcode_et).enableSplitNumber()
        findViewById<ConfAutoCompleteTextView>(R.id.conf_join_pcode_et)
            .setDropDownBackgroundResource(R.drawable.conf_white_3dp_corner)
        // Runs on every text change, so pcode always tracks the visible text. For example, "123
        // 456-789" gives "123456789".
        findViewById<ConfAutoCompleteTextView>(R.id.conf_join_pcode_et).addTextChangedListener {
            // 会议号只保留数字
            pcode = Pattern.compile("\\D").matcher(it).replaceAll("")
        }

        run {
            findViewById<ConfAutoCompleteTextView>(R.id.conf_join_pcode_et)
                .setOnPopupWindowStateChangeListener { isShown ->
                    onPopupStateChanged(isShown)
                }
            findViewById<ConfAutoCompleteTextView>(R.id.conf_join_pcode_et).setOnDismissListener {
                onPopupDismissed()
            }
        }

        autoCompleteAdapter.setOnCodeSelectedListener {
            onAutoCompleteItemSelected(it)
        }

        findViewById<ImageView>(R.id.iv_arrow_down).setOnClickListener {
            onArrowDownClicked(it)
        }

        // Only the first menu item stays visible here, and it may also be hidden below.
        findViewById<PopupMenu>(R.id.conf_join_other_menu).run {
            hideMenuSecondItem()
            hideMenuThirdItem()
            hideCancelBtn()
        }

        // init title
        findViewById<AppBar>(R.id.conf_join_title).setRightBtnClickListener {
            onTitleRightClicked(it)
        }
        val appConfig = AppService.getConfig()
        // True only when the config exists and enableJoinConfByBox is false. A null config leaves
        // the first item visible.
        val supportScan = if (appConfig == null) false else !appConfig.enableJoinConfByBox
        // 禁止使用扫码入会
        if (supportScan) {
            findViewById<PopupMenu>(R.id.conf_join_other_menu).hideMenuFirstItem()
        }
        findViewById<PopupMenu>(R.id.conf_join_other_menu).setOnPopupMenuClickedListener(object : PopupMenu.OnPopupMenuClickedListener {
            override fun onFirstItemClicked(view: View?) {
                findViewById<PopupMenu>(R.id.conf_join_other_menu).hide()
            }

            override fun onSecondItemClicked(view: View?) {
                // Offers the Wi-Fi settings dialog only when the device is connected but is
                // neither on Wi-Fi nor hosting a hotspot. The menu closes in every case.
                if (NetworkUtil.isConnected(this@JoinConferenceActivity) &&
                        !NetworkUtil.isWifi(this@JoinConferenceActivity) &&
                        !NetworkUtil.isWifiApOpen(this@JoinConferenceActivity)
                ) {
                    // 显示wifi dialog
                    showWifiSetDialog()
                }
                findViewById<PopupMenu>(R.id.conf_join_other_menu).hide()
            }

            override fun onCancelClicked(view: View?) {
                // do nothing
            }

            override fun onThirdItemClicked(view: View?) {
                // do nothing now
            }
        })

        findViewById<ActionButton>(R.id.conf_join_btn).setOnThrottledClickListener {
            LogUtil.i(
                TAG,
                "currentPcode(conf_join_btn): $pcode"
            )
            // The check runs on the digit-only value, so input made only of non-digits counts as
            // empty.
            if (pcode.isEmpty()) {
                // 会议号为空时toast提示，不进行任何操作
                toast(R.string.conf_join_pcode_is_empty)
                return@setOnThrottledClickListener
            }
            // Hidden again by onJoinComplete or onStop.
            showLoading()
            val req = MeetingReq().apply {
                name = UserManager.profile?.display_name
                email = UserManager.profile?.email
                pstnCallNumber = UserManager.profile?.mobile
                this.pcode = this@JoinConferenceActivity.pcode
                // NONE here, while enterMeetingWithVoip sends the same fields with VOIP.
                preferredVoiceType = PreferredVoiceType.NONE
                isShowInputName = false
                isShowInvite = true
                setInvitationType(TangInterface.InvitationType.GNET_ADDRESS_BOOK)
                userId = UserManager.userId.toString()
                joinFrom = StatUtil.JOIN_TYPE_LOGIN
                iconUrl = UserManager.profile?.avatar
            }
            joinConfService.joinConference(req)
        }
    }

    /**
     * setContentView must come first, because initView and updatePcodeVisible look up views by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conf_activity_join_conference)
        initView()
        initData()
        registerReceivers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onJoinResult(meetingId: String, meetingType: Boolean) {
        super.onJoinResult(meetingId, meetingType)
    }

    override fun onJoinSuccess(meetingTitle: String?) {
        super.onJoinSuccess(meetingTitle)
    }

    override fun onJoinFailed(errorCode: Int) {
        super.onJoinFailed(errorCode)
    }

    /**
     * Ends the loading state started by the join button, without calling the interface default.
     */
    override fun onJoinComplete() {
        hideLoading()
    }

    override fun onEnterSuccess() {
        super.onEnterSuccess()
        // Clearing the text also empties pcode through the text listener.
        findViewById<ConfAutoCompleteTextView>(R.id.conf_join_pcode_et).setText("")
    }

    override fun onMeetingStatus(meetingId: String, isMute: Boolean) {
        super.onMeetingStatus(meetingId, isMute)
    }

    override fun onLeftMeeting() {
        super.onLeftMeeting()
    }

    /**
     * Joins again with the current pcode, asking for VOIP audio instead of no preference.
     */
    override fun enterMeetingWithVoip() {
        val req = MeetingReq().apply {
            name = UserManager.profile?.display_name
            email = UserManager.profile?.email
            pstnCallNumber = UserManager.profile?.mobile
            this.pcode = this@JoinConferenceActivity.pcode
            preferredVoiceType = PreferredVoiceType.VOIP
            isShowInputName = false
            isShowInvite = true
            invitationType = TangInterface.InvitationType.GNET_ADDRESS_BOOK
            userId = UserManager.userId.toString()
            joinFrom = StatUtil.JOIN_TYPE_LOGIN
            iconUrl = UserManager.profile?.avatar
        }
        joinConfService.joinConference(req)
    }

    override fun onReJoinCancel() {
        super.onReJoinCancel()
    }

    override fun onReJoinConfer() {
        super.onReJoinConfer()
    }

    override fun handleMeetingError(error: Int, msg: String) {
        super.handleMeetingError(error, msg)
    }

    /**
     * Leaving the screen mid-join hides the spinner and cancels the pending meeting entry.
     */
    override fun onStop() {
        super.onStop()
        hideLoading()
        TangInterface.cancelEnterMeeting()
    }

    /**
     * The receiver is removed and the scope cancelled before super, so no broadcast or coroutine
     * touches this activity's views afterwards.
     */
    override fun onDestroy() {
        BroadcastUtil.unregisterReceiver(receiver)
        scope.cancel()
        super.onDestroy()
    }
}
