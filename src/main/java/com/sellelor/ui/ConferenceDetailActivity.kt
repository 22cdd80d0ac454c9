/*
 * Shows one scheduled conference. It reads a conference id and host id from the launching Intent,
 * asks ConferenceViewModel for the detail, and fills the screen when conferenceDetailData emits an
 * entity. That entity is cached in conferenceEntity, and every later click works from the cache:
 * joining through JoinConfService, inviting, editing, restarting or cancelling from the title-bar
 * popup, copying live-stream invite text, and upgrade or recharge requests from a tip shown only
 * to a free-account host. Results return through LiveData observers and OnMeetingListener
 * callbacks, and a VIP-change broadcast refreshes the tip.
 */
package com.sellelor.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.sellelor.R
import com.sellelor.account.api.ApiService as InjectorUtil
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.extension.gone
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.extension.visible
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.common.baselib.ui.CommonBaseActivity
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.DeviceUtils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.splitNumber
import com.sellelor.common.baselib.util.StringUtil
import com.sellelor.common.baselib.widget.ActionButton
import com.sellelor.common.baselib.widget.PopupMenu
import com.sellelor.db.entity.ConferenceEntity
import com.sellelor.repository.ConferenceRepository
import com.sellelor.router.app.api.AppService
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.sellelor.util.AppContextHolder
import com.sellelor.util.AppProviderHelper
import com.sellelor.util.ConfMode
import com.sellelor.util.EventTracker
import com.sellelor.util.TimeUtil
import com.sellelor.viewmodel.ConferenceViewModel
import com.sellelor.viewmodel.ConferenceViewModelFactory
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.tangmeeting.util.StatUtil

/**
 *
 * @FileName: com.sellelor.ui.ConferenceDetailActivity.kt
 * @Description: 会议详情页
 */
class ConferenceDetailActivity : CommonBaseActivity(), OnMeetingListener {

    /**
     * Assigned in initView from the title bar. It switches between the normal and clicked
     * drawables while the more-popup is open, so it must not be used before initView runs.
     */
    private lateinit var rightMoreIcon: ImageView
    /**
     * Null until the title-bar menu first opens. Each opening builds a new window and overwrites
     * this reference, and the dismiss helpers act only on the latest one.
     */
    private var morePopupWindow: PopupWindow? = null

    /**
     * Replaced in initView by the extra_conference_id extra, which may be null. Every detail load
     * sends this value, not the entity's own id.
     */
    private var conferenceId: String? = ""

    /**
     * Holds the last value delivered by conferenceDetailData, or null before the first load. Click
     * handlers read it at click time, so they see the newest detail, not the one present when they
     * were registered.
     */
    private var conferenceEntity: ConferenceEntity? = null

    /**
     * Falls back to 0 when the extra or the intent is missing. initView compares it with the
     * current user only when it is positive, so 0 keeps the host password visible.
     */
    private val hostId by lazy { intent?.getIntExtra("extra_conference_host_id", 0) ?: 0 }

    /**
     * Created on first join. It receives this activity, which also implements OnMeetingListener;
     * the overrides at the end of the class hide the loading view, mark the conference ended or
     * rejoin with VOIP.
     */
    private val joinConfService by lazy {
        JoinConfService(this)
    }

    /**
     * Lazy, so the provider is first used in initView after the activity exists.
     * ViewModelProviders scopes it to this activity, so the same instance and its LiveData are
     * kept across configuration changes.
     */
    private val confViewModel by lazy {
        val factory = ConferenceViewModelFactory(
            ConferenceRepository.inject(),
            InjectorUtil.provideAccountRepository()
        )
        ViewModelProviders.of(this, factory).get(ConferenceViewModel::class.java)
    }

    /**
     * Does nothing when no popup has been created or it is already closed; takeIf skips dismiss in
     * both cases.
     */
    private fun dismissMorePopupWindow() {
        morePopupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Closes the popup before finishing. It is used after a successful cancel, a failed detail
     * load and a restart.
     */
    private fun dismissAndFinish() {
        dismissMorePopupWindow()
        finish()
    }

    /**
     * Only the first item (recharge) and the second item (ask upgrade) can appear. Recharge ends
     * in rechargeUrl, which onJoinUrlReceived opens; ask upgrade ends in askUpgradeUrl, which
     * onUpgradeResult turns into a toast.
     */
    private fun initUpgradePopupMenu() {
        val menu = findViewById<PopupMenu>(R.id.pop_upgrade)
        menu.hideTitle()
        menu.hideCancelBtn()
        menu.hideMenuThirdItem()
        menu.setOnPopupMenuClickedListener(object : PopupMenu.OnPopupMenuClickedListener{
            override fun onFirstItemClicked(view: View) {
                confViewModel.fetchRechargeUrl()
                menu.hide()
            }

            override fun onSecondItemClicked(view: View) {
                confViewModel.askUpgrade()
                menu.hide()
            }

            override fun onThirdItemClicked(view: View) {
            }

            override fun onCancelClicked(view: View) {
            }
        })
    }

    /**
     * 升级
     */
    private fun updateUpgradeTip() {
        // The tip is shown only to a free account that is also the host. For anyone else the row
        // is hidden, and the same check hides it after a VIP-change broadcast reports a new
        // account type.
        if (UserManager.isFreeAccount() && hostId == UserManager.userId) {
            initUpgradePopupMenu()
            findViewById<LinearLayout>(R.id.ll_tip).isVisible = true
            findViewById<TextView>(R.id.tv_upgrade_tip).setText(
                if (UserManager.isFormalContract()) R.string.conf_upgrade_tip
                else R.string.conf_upgrade_tip_free
            )
            // Elvis binds tighter than &&, so this reads canUpgradeByMoney() && (enablePayment ?:
            // true). With no config, payment follows canUpgradeByMoney() alone; an enablePayment
            // of false always disables it.
            val enablePayment = UserManager.canUpgradeByMoney() && AppService.getConfig()?.enablePayment ?: true
            // Items are hidden at click time from the flags computed in this call. The menu offers
            // recharge only when payment is enabled, and ask upgrade only when admin upgrade is
            // allowed.
            findViewById<ActionButton>(R.id.btn_upgrade).setOnThrottledClickListener{
                val menu = findViewById<PopupMenu>(R.id.pop_upgrade)
                if (!enablePayment) {
                    menu.hideMenuFirstItem()
                }
                if (!UserManager.canUpgradeByAdmin()) {
                    menu.hideMenuSecondItem()
                }
                menu.show()
            }
            // With no route at all the button is removed. For example, enablePayment false and
            // canUpgradeByAdmin() false gives gone; if either is true the button shows, with only
            // the matching item left.
            if (!enablePayment && !UserManager.canUpgradeByAdmin()) {
                findViewById<ActionButton>(R.id.btn_upgrade).gone()
            } else {
                findViewById<ActionButton>(R.id.btn_upgrade).visible()
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_tip).isVisible = false
        }
    }



    /**
     * Only SUCC and FAILED are acted on, and any other event leaves the screen unchanged. On
     * success the broadcast with the entity's id goes out first, then the popup closes and the
     * activity finishes.
     */
    private fun onCancelConfResult(event: UIEvent) {
        if (event == UIEvent.SUCC) {
            sendCancelConfBroadcast()
            dismissAndFinish()
        } else if (event == UIEvent.FAILED) {
            toast(getString(R.string.conf_cancel_conf_failed), false)
        }
    }

    /**
     * A null URL from askUpgradeUrl is treated as failure. Otherwise the URL is formatted into the
     * success toast.
     */
    private fun onUpgradeResult(url: String?) {
        if (null == url) {
            toast(R.string.conf_vip_center_ask_upgrade_error_tip)
        } else {
            toast(getString(R.string.conf_vip_center_ask_upgrade_success_tip, url))
        }
    }

    /**
     * Returns on a null URL. Otherwise the recharge URL is opened through the app provider, and
     * nothing happens if no provider is available.
     */
    private fun onJoinUrlReceived(url: String?) {
        val url1 = url ?: return
        AppProviderHelper.instance.getAppProvider()?.openUrl(this, url1)
    }

    private fun onRightBtnClicked(view: View) {
        showMorePopupWindow(view)
    }

    private fun resetMoreIcon() {
        rightMoreIcon.setImageResource(R.drawable.conf_iv_more_icon)
    }

    /**
     * Does nothing until the detail has loaded. The join uses pcode1, the code displayed as the
     * host password, plus the profile's name and avatar. The loading view shown here is hidden by
     * onJoinComplete.
     */
    private fun joinMeeting(type: PreferredVoiceType) {
        val entity = conferenceEntity ?: return
        val req = MeetingReq().apply {
            setName(UserManager.profile?.display_name)
            pcode = entity.pcode1
            preferredVoiceType = type
            isShowInputName = false
            isShowInvite = true
            setInvitationType(TangInterface.InvitationType.GNET_ADDRESS_BOOK)
            userId = UserManager.userId.toString()
            joinFrom = StatUtil.JOIN_TYPE_LOGIN
            iconUrl = UserManager.profile?.avatar
        }
        showLoading()
        joinConfService.joinConference(req)
    }

    /**
     * Reacts only to gnet_action_vip_change by recomputing the upgrade tip; any other action is
     * only logged.
     */
    private val vipReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            LogUtil.i(TAG, "onReceive -> action = $action")
            if ("gnet_action_vip_change" == action) {
                updateUpgradeTip()
            }
        }
    }

    /**
     * Registered through BroadcastUtil in onCreate and removed through the same utility in
     * onDestroy, so the receiver spans the whole activity lifetime.
     */
    private fun registerVipReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("gnet_action_vip_change")
        }
        BroadcastUtil.registerReceiver(vipReceiver, intentFilter)
    }

    /**
     * Inflates a fresh popup on every call. Edit and cancel are hidden for a finished conference,
     * which leaves only restart.
     */
    private fun showMorePopupWindow(anchor: View) {
        val contentView = layoutInflater.inflate(R.layout.conf_detail_more_popup_layout, null)
        val tvEdit = contentView.findViewById<TextView>(R.id.tv_edit)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val tvRestart = contentView.findViewById<TextView>(R.id.tv_restart)
        // If the entity has not loaded yet, the comparison is false and all three actions stay
        // visible.
        if (conferenceEntity?.isFinished() == true) {
            tvEdit.visibility = View.GONE
            tvCancel.visibility = View.GONE
        }

        // The popup is focusable and outside-touchable, so a tap outside or Back closes it and
        // fires the dismiss listener below.
        morePopupWindow = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, true).apply {
            isTouchable = true
            isOutsideTouchable = true

            //设置点击空白处background
            setBackgroundDrawable(ColorDrawable())
        }

        // Placed at the window's top-end corner, 12dp from the end edge and 34dp plus the top bar
        // height from the top, so it sits below the title bar whatever that bar's height.
        morePopupWindow?.showAtLocation(
            anchor,
            Gravity.TOP or Gravity.END, AppContextHolder.dp2px(12),
            AppContextHolder.dp2px(34) + DeviceUtils.getTopBarHeight(this)
        )

        //dismiss的监听
        morePopupWindow?.setOnDismissListener {
            // Restores the normal icon on every dismissal, whether from an outside tap or from
            // dismissMorePopupWindow.
            resetMoreIcon()
        }

        // The clicked icon is set only if showAtLocation actually left the window showing.
        if (morePopupWindow?.isShowing == true) {
            rightMoreIcon.setImageResource(R.drawable.conf_iv_more_clicked_icon)
        }

        // Opens the invite screen in UPDATE mode with the current values and the whole entity. It
        // uses request code 1, so onActivityResult reloads the detail on RESULT_OK.
        tvEdit.setOnThrottledClickListener {
            val intent = Intent(this, ConferenceInviteActivity::class.java).apply {
                putExtra("extra_conf_title", conferenceEntity?.title)
                putExtra("extra_conf_starttime", conferenceEntity?.startTime)
                putExtra("extra_conf_length", conferenceEntity?.length)
                putExtra("extra_conf_summary", conferenceEntity?.summary)
                putExtra("extra_conference_id", conferenceEntity?.conferenceId)
                putExtra("extra_conf_mode", ConfMode.UPDATE.ordinal)
                putExtra("extra_video_conference_mode", conferenceEntity?.videoConferenceMode)

                /**
                 * 直播需要传递值
                 */
                putExtra("extra_conf_live_enable", conferenceEntity?.liveOpenFlag == 1)
                putExtra("extra_conf_live_url", conferenceEntity?.livePullUrl)
                putExtra("extra_conf_live_password", conferenceEntity?.livePullPwd)

                /**
                 * 安全会议
                 */
                putExtra("extra_conf_safe_mode", conferenceEntity?.confNodeType)
                putExtra("extra_conf_entity", conferenceEntity)
            }
            startActivityForResult(intent, 1)
            dismissMorePopupWindow()
        }

        // The confirm dialog opens and the popup closes at once. Cancelling starts only from the
        // right button, and its outcome arrives through cancelEvent.
        tvCancel.setOnThrottledClickListener {
            DialogHelper.showConfirmDialog(
                supportFragmentManager, DialogHelper.ConfirmDialogConfig(
                    content = getString(R.string.conf_cancel_dialog_confirm_tip),
                    leftTextRes = R.string.conf_dialog_let_me_think, onLeftClick = {
                    },
                    rightTextRes = R.string.conf_dialog_confirm_cancel, onRightClick = {
                        conferenceEntity?.apply {
                            // Inside apply, conferenceId resolves to the entity's property, not
                            // the activity field read from the intent.
                            confViewModel.cancelConference(eventId, conferenceId, 0)
                        }
                    })
            )
            dismissMorePopupWindow()
        }

        // Restart sends no start time or conference id, only title, summary, length, safe mode and
        // the entity. It is not started for a result, and this activity finishes right after.
        tvRestart.setOnThrottledClickListener {
            val intent = Intent(this, ConferenceInviteActivity::class.java).apply {
                putExtra("extra_conf_title", conferenceEntity?.title)
                putExtra("extra_conf_summary", conferenceEntity?.summary)
                putExtra("extra_conf_length", conferenceEntity?.length)
                putExtra("extra_conf_mode", ConfMode.RESTART.ordinal)
                putExtra("extra_conf_safe_mode", conferenceEntity?.confNodeType)
                putExtra("extra_conf_entity", conferenceEntity)
            }
            startActivity(intent)
            dismissAndFinish()
        }
    }

    /**
     * Connects the five ViewModel streams. LiveData delivers its latest value once the observer
     * becomes active, so a load started earlier in initView still reaches these observers.
     */
    private fun observeViewModel() {
        confViewModel.conferenceDetailData.observe(this, Observer {conferenceEntity ->
            hideLoading()
            // The parameter shadows the field. A null detail skips updateUI but still clears the
            // cached entity below.
            conferenceEntity?.apply {
                updateUI(conferenceEntity)
            }
            this.conferenceEntity = conferenceEntity
        })
        confViewModel.detailEvent.observe(this, Observer {event ->
            hideLoading()
            // Only FAILED closes the screen, after a toast; any other event just hides the loading
            // view.
            if(event == UIEvent.FAILED) {
                LogUtil.e(TAG, "fetch detail failed")
                toast(
                    getString(R.string.conf_fetch_detail_fail_err), false
                )
                dismissAndFinish()
            }
        })
        confViewModel.cancelEvent.observe(this, Observer {UIEvent ->
            onCancelConfResult(UIEvent)
        })
        confViewModel.askUpgradeUrl.observe(this, Observer { url ->
            onUpgradeResult(url)
        })
        confViewModel.rechargeUrl.observe(this, Observer { url ->
            onJoinUrlReceived(url)
        })
    }

    private fun unregisterVipReceiver() {
        BroadcastUtil.unregisterReceiver(vipReceiver)
    }

    /**
     * Pairs with registerVipReceiver in onCreate, so no VIP broadcast reaches updateUpgradeTip
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        unregisterVipReceiver()
    }

    /**
     *显示会议
     */
    private fun updateUI(entity: ConferenceEntity) {
        // The title goes through StringUtil.decode, the same treatment the copied invite text
        // gives it.
        findViewById<TextView>(R.id.conf_subject_content_tv).text = StringUtil.decode(entity.title)
        // startTime is multiplied by 1000 for formatTimeMillis, and the live-link handler adds
        // length * 60 to it. So startTime is held in seconds and length in minutes.
        findViewById<TextView>(R.id.conf_starttime_content_tv).text = TimeUtil.formatTimeMillis(entity.startTime * 1000, 2)
        findViewById<TextView>(R.id.conf_host_password_content_tv).text = entity.pcode1.splitNumber()
        findViewById<TextView>(R.id.conf_attendee_password_content_tv).text = entity.pcode2.splitNumber()
        // Only confNodeType 0 changes the safe-type label, making it visible.
        if (entity.confNodeType == 0) {
            val tv = findViewById<TextView>(R.id.safe_type_action_tv)
            tv.visible()
        }
        // An allowBox of 0 hides the first join-other item, and any non-zero allowBox shows
        // cl_other. The second item, which opens the hardware intro, is hidden for every entity.
        if (entity.allowBox == 0) {
            findViewById<PopupMenu>(R.id.conf_join_other_menu).hideMenuFirstItem()
        }
        findViewById<PopupMenu>(R.id.conf_join_other_menu).hideMenuSecondItem()

        if (entity.allowBox != 0) {
            findViewById<ConstraintLayout>(R.id.cl_other).isVisible = true
        }

        // A finished conference swaps the not-ended group for the ended button. handleMeetingError
        // makes the same swap without a reload.
        if (entity.isFinished()) {
            LogUtil.i(TAG, "updateUI -> conf is finished")
            findViewById<Group>(R.id.group_conf_not_ended).isVisible = false
            findViewById<ActionButton>(R.id.btn_conf_ended).isVisible = true
        } else {
            findViewById<Group>(R.id.group_conf_not_ended).isVisible = true
            findViewById<ActionButton>(R.id.btn_conf_ended).isVisible = false
        }

        /**
         * 隐藏直播的一部分
         */
        if (entity.liveOpenFlag == 1) {
            // The live rows are shown only when liveOpenFlag is exactly 1; any other value hides
            // all three.
            findViewById<View>(R.id.conf_live_line).isVisible = true
            findViewById<TextView>(R.id.conf_live_tv).isVisible = true
            findViewById<LinearLayout>(R.id.ll_live_content).isVisible = true
            // With live enabled, the password row appears only when livePullPwd is non-empty.
            if (TextUtils.isEmpty(entity.livePullPwd)) {
                findViewById<LinearLayout>(R.id.ll_live_password).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_live_password).visibility = View.VISIBLE
                findViewById<TextView>(R.id.conf_live_password_content_tv).text = entity.livePullPwd
            }
            val tvLiveLink = findViewById<TextView>(R.id.conf_live_link_tv)
            // The handler reads conferenceEntity at click time and does nothing while it is null.
            tvLiveLink.setOnThrottledClickListener {
                conferenceEntity?.also {
                    val startTime =
                            TimeUtil.formatStartDate(
                                    this,
                                    it.startTime,
                                    false,
                                    false,
                                    '/',
                                    true,
                                    false,
                                    true
                            )
                    // The end is start plus length in seconds. For example, startTime 3600 with
                    // length 30 gives 3600 + 1800 = 5400.
                    val endTime =
                            TimeUtil.formatTime(
                                    it.startTime + it.length * 60,
                                    false
                            )
                    val date = String.format("%s - %s", startTime, endTime)
                    LogUtil.i(TAG, "dialLink: ${it.wcallUrl}, product_status: ${UserManager.profile?.product_status}")

                    val userName = UserManager.profile?.display_name
                    // Built from string resources in a fixed order: inviter, the _translation
                    // resource, decoded title plus newline, time range, live URL, and the password
                    // line only when a password exists.
                    val clipText = buildString {
                        append(String.format(getString(R.string.conf_copy_invite_external_conf_live_invite, userName)))
                        append(getString(R.string.conf_copy_invite_external_conf_translation))
                        append(StringUtil.decode(conferenceEntity?.title) + "\n")
                        append(String.format(getString(R.string.conf_copy_invite_external_conf_time, date)))
                        append(String.format(getString(R.string.conf_copy_invite_external_conf_live, it.livePullUrl)))
                        if (!TextUtils.isEmpty(it.livePullPwd)){
                            append(String.format(getString(R.string.conf_copy_invite_external_conf_live_password, it.livePullPwd)))
                        }
                    }

                    // The success toast depends on copyToClipboard returning true, while the copy
                    // event is reported either way.
                    if (AppContextHolder.copyToClipboard("gnet_copy_info", clipText)) {
                        val copyTip = getString(R.string.conf_copy_clip_succ)
                        toast(copyTip)
                    }
                    EventTracker.reportCopy("复制邀请信息-直播")
                }
            }
        } else {
            findViewById<View>(R.id.conf_live_line).isVisible = false
            findViewById<TextView>(R.id.conf_live_tv).isVisible = false
            findViewById<LinearLayout>(R.id.ll_live_content).isVisible = false
        }



    }

    /**
     *初始化界面
      */
    private fun initView() {
        // The right button opens the more-popup. rightMoreIcon is captured here so
        // showMorePopupWindow and resetMoreIcon can swap its image.
        findViewById<AppBar>(R.id.title_bar).setRightBtnClickListener {
            onRightBtnClicked(it)
        }
        findViewById<AppBar>(R.id.title_bar).hideRightRedDot()
        rightMoreIcon = findViewById<AppBar>(R.id.title_bar).rightIcon

        // Runs before the detail loads because it depends only on the account and the intent's
        // hostId.
        updateUpgradeTip()

        // The host password row is hidden only for a known host other than the user. For example,
        // hostId 42 with userId 7 hides it, while hostId 0 leaves it shown.
        if (hostId > 0) {
            //非我创建的
            if (hostId != UserManager.userId) {
                findViewById<LinearLayout>(R.id.ll_host_password_content).gone()
                LogUtil.i(TAG, "initView -> hostId = $hostId, hide host_pwd")
            }
        }

        // Taps do nothing until the detail has loaded, because joinMeeting needs the entity.
        val joinBtn = findViewById<ActionButton>(R.id.conf_immediately_join_btn)
        joinBtn.setOnThrottledClickListener {
            joinMeeting(PreferredVoiceType.NONE)
        }

        val inviteBtn = findViewById<ActionButton>(R.id.conf_invite_btn)
        // Each value comes from the cached entity and is null before the detail loads. The house
        // name is the first entry of detailHouseList, or null if that list is missing or empty.
        inviteBtn.setOnThrottledClickListener {
            val intent = Intent(this, InvitePeopleActivity::class.java)
            conferenceEntity?.hostName
            intent.putExtra("extra_conf_ticket_resume", conferenceEntity?.usedConfTickets)
            intent.putExtra("extra_conf_title", conferenceEntity?.title)
            intent.putExtra("extra_conf_starttime", conferenceEntity?.startTime)
            intent.putExtra("extra_conf_length", conferenceEntity?.length)
            intent.putExtra(
                    "extra_attendee_short_link",
                    conferenceEntity?.attendeeJoinUrl
            )
            intent.putExtra("extra_conf_pcode2", conferenceEntity?.pcode2)
            intent.putExtra("extra_conf_summary", conferenceEntity?.summary)
            intent.putExtra("extra_conf_invite_hardvideo", conferenceEntity?.allowHardVideo)
            intent.putExtra("extra_conf_invite_box", conferenceEntity?.allowBox)
            intent.putExtra("extra_conf_dial_link", conferenceEntity?.wcallUrl)

            /**
             * 传递直播相关的值
             */
            intent.putExtra("extra_conf_live_enable", conferenceEntity?.liveOpenFlag == 1)
            intent.putExtra("extra_conf_live_url", conferenceEntity?.livePullUrl)
            intent.putExtra("extra_conf_live_password", conferenceEntity?.livePullPwd)

            intent.putExtra("extra_conf_host_name", conferenceEntity?.hostName)
            intent.putExtra("extra_conf_host_avatar", UserManager.profile?.avatar)
            intent.putExtra(
                "extra_conf_house_name",
                conferenceEntity?.detailHouseList?.getOrNull(0)?.deviceName
            )

            startActivity(intent)
            //淡入淡出效果
            overridePendingTransition(R.anim.conf_anim_fade_in, R.anim.conf_anim_fade_out)
        }

        // Read before the load at the end of initView and reused by onActivityResult.
        conferenceId = intent.getStringExtra("extra_conference_id")

        // The join-other menu opens from cl_other, which updateUI shows only when allowBox is
        // non-zero.
        findViewById<ConstraintLayout>(R.id.cl_other).setOnThrottledClickListener {
            findViewById<PopupMenu>(R.id.conf_join_other_menu).show()
        }
        findViewById<PopupMenu>(R.id.conf_join_other_menu).hideCancelBtn()
        findViewById<PopupMenu>(R.id.conf_join_other_menu).hideMenuThirdItem()
        // Only a config that sets enableJoinConfByBox to false hides the first item; a missing
        // config leaves it.
        if (AppService.getConfig()?.enableJoinConfByBox == false) {
            findViewById<PopupMenu>(R.id.conf_join_other_menu).hideMenuFirstItem()
        }
        findViewById<PopupMenu>(R.id.conf_join_other_menu).setOnPopupMenuClickedListener(object : PopupMenu.OnPopupMenuClickedListener{
            // The first item only closes the menu.
            override fun onFirstItemClicked(view: View) {
                findViewById<PopupMenu>(R.id.conf_join_other_menu).hide()
            }

            // Passes pcode2, the code shown as the attendee password, to the hardware intro
            // screen.
            override fun onSecondItemClicked(view: View) {
                val intent = Intent(this@ConferenceDetailActivity, HardwareVideoIntroActivity::class.java)
                intent.putExtra("extra_hardware_box_pass", conferenceEntity?.pcode2)
                startActivity(intent)
                findViewById<PopupMenu>(R.id.conf_join_other_menu).hide()
            }

            override fun onThirdItemClicked(view: View) {
            }

            override fun onCancelClicked(view: View) {
            }
        })

        // Loading begins only after all listeners are set. The matching hideLoading runs in the
        // conferenceDetailData or detailEvent observer.
        showLoading()
        confViewModel.loadConferenceDetail(null, conferenceId, "json", null)
    }

    /**
     * The layout must exist before initView's lookups. The receiver is registered last, once the
     * views its callback updates are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conf_activity_conference_detail)
        initView()
        observeViewModel()
        registerVipReceiver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result is logged and ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            LogUtil.e(TAG, "onActivityResult resultCode: $resultCode")
            return
        }

        // Request 1 is the edit launched from the popup. A successful edit reloads the detail, and
        // conferenceDetailData then refreshes the UI.
        if (requestCode == 1) {
            confViewModel.loadConferenceDetail(null, conferenceId, "json", null)
        }
    }


    /**
     * The action is cancel_conf_complete_action. The id comes from the entity and is null if the
     * entity was cleared.
     */
    private fun sendCancelConfBroadcast() {
        val intent = Intent("cancel_conf_complete_action").apply {
            putExtra("extra_conference_id", conferenceEntity?.conferenceId)
        }
        BroadcastUtil.sendBroadcast(intent)
    }

    /**
     * Only code 50757 is handled. It switches to the ended state, matching the log text; all other
     * codes are ignored.
     */
    override fun handleMeetingError(code: Int, message: String) {
        if (code == 50757) {
            LogUtil.i(TAG, "50757, conf is finished")
            findViewById<Group>(R.id.group_conf_not_ended).isVisible = false
            findViewById<ActionButton>(R.id.btn_conf_ended).isVisible = true
        }
    }

    /**
     * Ends the loading state shown by joinMeeting.
     */
    override fun onJoinComplete() {
        hideLoading()
    }

    /**
     * Sends the join again with VOIP as the preferred voice type, still returning early if the
     * entity is null.
     */
    override fun enterMeetingWithVoip() {
        joinMeeting(PreferredVoiceType.VOIP)
    }

    companion object {
        private const val TAG = "ConferenceDetailActivity"
    }
}
