/*
 * Shows the in-meeting "more" bottom sheet: a grid of tool buttons for everyone and, for hosts, a
 * second grid of host actions, each built as a ToolModel from a mutable Config. Every change goes
 * through updateModelData. It stores the config, then posts realUpdateModelData, which rebuilds
 * both lists, passes them through an optional toolbar provider and hands them to the adapters. A
 * recording timer runs in the dialog's main-thread coroutine scope. Every second it increments a
 * seconds counter and writes the formatted time into the host grid's recording or smart-summary
 * cell. dismiss cancels that scope and detaches the fraud-tip observer.
 */
package com.cydelix.meeting.dialog

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.TangSdkApp
import com.cydelix.data.ThirdInteraction
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.bizeditor.edu.FeatureSwitch
import com.cydelix.meeting.bizeditor.edu.closedBy
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.meeting.view.CustomGridView
import com.cydelix.meeting.vm.FraudViewModel
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.SystemUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 会议 更多功能 对话框
 */
@SuppressLint("ViewConstructor")
class ToolMoreDialog(private val activity: InMeetingActivity, private var config: Config) :
    BottomPopupView(activity), CoroutineScope by CoroutineScope(Dispatchers.Main),
    ToolMoreAdapter.OnDismissListener {

    /**
     * Host-action adapter; null until onCreate creates it, so realUpdateModelData's safe calls do
     * nothing before then.
     */
    private var hostMoreAdapter: HostMoreAdapter? = null
    /**
     * Adapter for the general tool grid; it is also given the column count and this dialog as its
     * dismiss listener.
     */
    private var toolMoreAdapter: ToolMoreAdapter? = null
    /**
     * Elapsed recording time in whole seconds. It is seeded from Config.recordTime in onCreate,
     * replaced by updateRecordTime and incremented once per tick.
     */
    private var recordDurationTime = 0L
    /**
     * The pending one-second tick. Each tick launches its successor and overwrites this field, so
     * cancelling it stops the whole chain.
     */
    private var currentRecordTimeJob: Job? = null

    /**
     * Looked up lazily, so the view is only found the first time it is used, after the layout is
     * inflated.
     */
    private val gnetFraudTip: TextView by lazy { findViewById(R.id.gnetFraudTip) }

    // 反诈相关
    private val fraudViewModel: FraudViewModel by lazy { FraudViewModel() }

    /**
     * Log tag for all of this dialog's log calls.
     */
    companion object {
        const val TAG = "ToolMoreDialog"
    }

    /**
     * Lays out the sheet for the current orientation, creates and attaches both adapters, then
     * requests the first build. Adapters are attached before updateModelData because the posted
     * rebuild writes straight into them.
     */
    override fun onCreate() {
        super.onCreate()
        // Landscape gets wider side margins (66 versus 24) and sets an explicit grid column count;
        // portrait leaves the grid's column count as the layout defines it.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val marginStart = DisplayHelper.dp2px(context, 66)
            setViewMargin(findViewById<ConstraintLayout>(R.id.tool_layout), marginStart)
            setViewMargin(findViewById<ConstraintLayout>(R.id.meeting_layout), marginStart)
            findViewById<CustomGridView>(R.id.toolbar_more_gv).numColumns = getColumnsNum()
        } else {
            val marginStart = DisplayHelper.dp2px(context, 24)
            setViewMargin(findViewById<ConstraintLayout>(R.id.tool_layout), marginStart)
            setViewMargin(findViewById<ConstraintLayout>(R.id.meeting_layout), marginStart)
        }
        // Rewrites the host section title through replaceHostRoleNameIfNeeded, using the text
        // already in the layout as input.
        findViewById<TextView>(R.id.host_setting_title).run {
            text = replaceHostRoleNameIfNeeded(text.toString())
        }
        // The dialog passes itself as the listener, so an adapter can close the sheet via
        // dismissToolBar.
        hostMoreAdapter = HostMoreAdapter(context, this)
        toolMoreAdapter = ToolMoreAdapter(context, this).apply {
            columnsNum = getColumnsNum()
        }
        // The tool adapter goes to the CustomGridView and the host adapter to the plain GridView;
        // getItemTextView later searches only the host grid.
        findViewById<CustomGridView>(R.id.toolbar_more_gv).adapter = toolMoreAdapter
        findViewById<GridView>(R.id.host_grid).adapter = hostMoreAdapter

        // 反馈
        findViewById<Group>(R.id.feedback_group).visibility =
            if (TangSdkApp.modules.feedbackEnable()) View.VISIBLE else View.GONE
        // 会议信息
        findViewById<Group>(R.id.meeting_info_group).visibility =
            if (config.isShowMeetingInfo) View.VISIBLE else View.GONE

        // Seeds the counter so the first formatted time starts from the host-supplied elapsed
        // recording time, not zero.
        recordDurationTime = config.recordTime
        // Queues the first build; pos is only logged.
        updateModelData(config, 1)
        setFraudTipVisible()
    }

    /**
     * Ends the dialog's coroutines and its fraud-tip observation before the popup closes.
     */
    override fun dismiss() {
        // Cancels the scope's Job, stopping any pending recording tick. After this, any later
        // launch in this scope is cancelled at once, so the timer cannot restart on this instance.
        cancel()
        // The view model belongs to this dialog, so removing every observer owned by the activity
        // only detaches the fraud-tip observer added in setFraudTipVisible.
        fraudViewModel.fraudInfoLiveData.removeObservers(activity)
        super.dismiss()
    }

    // Single-item updates: change one field of the current config, rebuild, and hand the config
    // back for the toolbar dot.
    fun updateWaitingRoomItem(isOpen: Boolean): Config {
        // These methods mutate the same Config instance the dialog holds. The caller who passed it
        // in sees the change too, and the returned value is that same object.
        config.isWaitingRoomOn = isOpen
        updateModelData(config, 0)
        return config
    }

    fun updateBarrageViewItem(isOn: Boolean): Config {
        config.isBarrageOn = isOn
        updateModelData(config, 0)
        return config
    }

    fun updateChatEnableItem(hasChatPower: Boolean): Config {
        config.hasChatPower = hasChatPower
        updateModelData(config, 0)
        return config
    }

    fun updateSubtitleViewItem(isOn: Boolean): Config {
        config.isSubtitleOn = isOn
        updateModelData(config, 0)
        return config
    }

    fun updateAISubtitleView(isOn: Boolean): Config {
        config.isAISubtitleOn = isOn
        updateModelData(config, 0)
        return config
    }

    /**
     * Stores the config synchronously so timer updates and the single-item setters read the newest
     * state. It defers the rebuild with post, so it runs on the UI thread after pending layout
     * work.
     */
    fun updateModelData(config: Config, pos: Int) {
        LogUtil.d(TAG, "updateModelData::pos==$pos")
        this.config = config
        // Captures this call's config. If the setters mutate the same instance before the runnable
        // runs, the rebuild sees the mutated values.
        post {
            realUpdateModelData(config)
        }
    }

    /**
     * Rebuilds both grids and toggles the host section; it is safe to call repeatedly because
     * listeners and visibilities are simply set again.
     */
    private fun realUpdateModelData(config: Config) {
        toolMoreAdapter?.setModelList(getModelData(config))
        // Host controls appear only when ConfigService reports the current user as master or join
        // host; otherwise the host layout and its split line are hidden.
        val isShowHost = ConfigService.isSelfMasterOrJoinHost()
        if (isShowHost) {
            // In landscape, a host sheet gets a fixed 315 root height with a 225 scroll area;
            // non-host and portrait sheets keep their layout heights.
            if (isLandScape()) { // 主持人人工调整弹窗高度
                findViewById<ConstraintLayout>(R.id.toolbar_root_layout).layoutParams.height =
                    DisplayHelper.dp2px(context, 315)
                findViewById<ScrollView>(R.id.gnet_toolbar_more_layout).layoutParams.height =
                    DisplayHelper.dp2px(context, 225)
            }
            findViewById<ConstraintLayout>(R.id.host_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.tool_split_line).visibility = View.VISIBLE
            hostMoreAdapter?.setModelList(getHostModelData(config))
            // Stops the tick when recording has ended. Non-host rebuilds never reach this branch,
            // so a running tick is not cancelled there.
            if (!config.isRecording) {
                currentRecordTimeJob?.cancel()
            }
        } else {
            findViewById<ConstraintLayout>(R.id.host_layout).visibility = View.GONE
            findViewById<View>(R.id.tool_split_line).visibility = View.GONE
        }
        // Click handlers are reattached on every rebuild and simply call back into the activity.
        findViewById<TextView>(R.id.meeting_info_text).setOnClickListener {
            activity.showMeetingInfoDialog()
        }
        findViewById<Group>(R.id.meeting_info_group).visibility =
            if (config.isShowMeetingInfo) View.VISIBLE else View.GONE
        // The meeting-setting group is hidden on every rebuild, whatever the config says.
        findViewById<Group>(R.id.meeting_setting_group).visibility = GONE
        findViewById<TextView>(R.id.feedback_text).setOnClickListener {
            activity.handleFeedback()
        }
    }

    private fun isLandScape(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Builds host actions in a fixed order: smart summary, record, interaction, waiting room,
     * lock, advanced setting. Generators returning null are skipped, and lock and advanced setting
     * depend on ConfigService switches rather than on the config.
     */
    private fun getHostModelData(config: Config) = arrayListOf<ToolModel>().apply {
        generateSmartSummaryItem(config)?.run { add(this) }
        generateRecordItem(config)?.run { add(this) }
        generateInteractionItem(config)?.run { add(this) }
        generateWaitingRoomItem(config)?.run { add(this) }
        if (ConfigService.isShowMeetingLock()) {
            add(generateLockMeetingItem(config))
        }
        if (ConfigService.isShowAdvancedSetting()) {
            add(generateAdvancedSettingItem())
        }
    }.let { modelList ->
        val originMap = linkedMapOf<String, ToolModel>()
        // The list is re-keyed into an insertion-ordered map, so order is kept and a later item
        // with a duplicate key replaces the earlier one.
        modelList.forEach {
            originMap[it.key] = it
        }
        // An installed toolbar provider may return its own list from the keyed map. Without a
        // provider, or if the call yields null, the built list is used unchanged.
        TangInterface.uiConfig().toolBarProvider?.setHostActions(originMap) ?: modelList
    }

    /**
     * Chooses 5 or 6 grid columns from screen width. Both widths come from the same dp2px helper,
     * so the test amounts to: screen width minus 132 must be at least 680, i.e. a screen of 812 or
     * more, to get 6 columns.
     */
    private fun getColumnsNum(): Int {
        val systemServiceWidth = DisplayHelper.dp2px(context, 132)
        val screenWidth = DisplayHelper.getScreenWidth(context)
        val threshold = DisplayHelper.dp2px(context, 680)
        var count = 5
        val space = DisplayHelper.dp2px(context, 575)
        // Example: a screen 800 wide leaves 668, below 680, so it stays at 5 columns; a screen 900
        // wide leaves 768, so it gets 6.
        if (screenWidth - systemServiceWidth >= threshold) {
            count = 6
        }
        return count
    }

    /**
     * Finds the host-grid cell text view whose tag equals key. It only scans child views the
     * GridView has currently created and returns null if none match, so timer writes to an
     * off-screen cell are silently dropped.
     */
    private fun getItemTextView(key: String): TextView? {
        findViewById<GridView>(R.id.host_grid)?.apply {
            for (i in 0 until childCount) {
                // The first matching tag wins; a child without a tool_item_txt view is skipped.
                getChildAt(i).findViewById<TextView>(R.id.tool_item_txt)?.let {
                    if (it.tag == key) return it
                }
            }
        }
        return null
    }

    /**
     * Schedules one tick a second later on the main dispatcher; the tick itself schedules the
     * next, forming an open-ended loop until the job is cancelled.
     */
    private fun delayUpdateRecord() {
        currentRecordTimeJob = launch {
            delay(1000)
            updateRecordDurationText()
        }
    }

    /**
     * One tick: optionally adds a second, refreshes the cell text, then schedules the next tick.
     * The plus flag is false only for the immediate refresh in updateRecordTime, so setting a new
     * time does not count an extra second.
     */
    private fun updateRecordDurationText(plus: Boolean = true) {
        if (plus) recordDurationTime += 1
        updateRecordTimeView()
        delayUpdateRecord()
    }

    /**
     * While smart summary is on, the elapsed time is shown on the smart-summary cell instead of
     * the recording cell, matching generateRecordItem showing "start" during smart summary.
     */
    private fun updateRecordTimeView() {
        if (config.isSmartSummaryOn) {
            getItemTextView("smartSummary")?.text = formatRecordTime()
        } else {
            getItemTextView("recording")?.text = formatRecordTime()
        }
    }


    /**
     * Formats the seconds counter as hh:mm:ss, padding each part below 10 with a leading zero.
     * Hours are not capped, so 3725 gives "01:02:05" and 36000 gives "10:00:00".
     */
    private fun formatRecordTime(): String {
        val hour = recordDurationTime / 3600
        val minute = recordDurationTime / 60 % 60
        val seconds = recordDurationTime % 60
        return buildString {
            // The 0..9 range pads only single-digit values; values of 10 and above print as they
            // are.
            if (hour in 0..9) append("0")
            append("$hour:")
            if (minute in 0..9) append("0")
            append("$minute:")
            if (seconds in 0..9) append("0")
            append("$seconds")
        }
    }

    /**
     * Resets the timer to an externally supplied elapsed time and restarts ticking from it. It
     * does nothing unless recording is enabled in the current config.
     */
    fun updateRecordTime(time: Long) {
        if (!config.recordEnable) return
        // Cancelling first keeps only one tick chain alive; otherwise each call would add a
        // parallel chain and the counter would advance faster than once per second.
        currentRecordTimeJob?.cancel()
        recordDurationTime = time
        updateRecordDurationText(false)
    }

    /**
     * Layout inflated by the popup base class; every view looked up in this class must exist in
     * it.
     */
    override fun getImplLayoutId(): Int = R.layout.gnet_dialog_more2

    override fun dismissToolBar() {
        dismiss()
    }

    /**
     * Any configuration change while visible closes the sheet instead of re-laying it out, so the
     * orientation-dependent margins, columns and heights are only computed in onCreate and
     * realUpdateModelData.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (isShown) dismiss()
    }

    /**
     * 设置左右边距
     */
    private fun setViewMargin(view: View, marginStart: Int) {
        // Sets equal start and end margins and clears top and bottom; views whose layout params
        // are not margin params are left unchanged.
        val lp = view.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.setMargins(marginStart, 0, marginStart, 0)
        }
    }

    /**
     * Values compared against Config.voiceType: NONE means no audio connection; VOIP and PSTN
     * select which switch, speaker and connect items are built.
     */
    object AudioType {
        const val NONE = 0
        const val VOIP = 1
        const val PSTN = 2
    }

    /**
     * Mutable snapshot of meeting state that drives which items appear and in which on/off form.
     * It is shared by reference between the caller and the dialog, so field writes on either side
     * are visible to both.
     */
    data class Config(
        var isShowSmartSummary: Boolean = false,
        var isSmartSummaryAutoOn: Boolean = false,
        var isSmartSummaryOn: Boolean = false,
        var isRecording: Boolean = false,
        var canOpenRecord: Boolean = false,
        var recordEnable: Boolean = false,
        var recordTime: Long = 0,
        var voiceType: Int = 0,
        var speakOn: Boolean = false,
        var canChangeVoice: Boolean = false,
        var canSendRedPacket: Boolean = true,
        var canLaunchPrize: Boolean = true,
        var isBarrageEnable: Boolean = true,
        var isBarrageOn: Boolean = false,
        var isShowShareScreen: Boolean = false,
        var isShowWhiteboard: Boolean = false,
        var hasUserRedDot: Boolean = false,
        var isWaitingRoomOn: Boolean = false,
        var waitingTotalCount: Int = 0,
        var isShowFeedBack: Boolean = true,
        var isShowBulletOption: Boolean = true,
        var isVideoBeauty: Boolean = false,
        var hasChatPower: Boolean = true,
        var unreadMessageCount: Long = 0,
        var isMeetingLocked: Boolean = false,
        var isSubtitleEnable: Boolean = true,
        var isShowAISubtitles: Boolean = false, // 是否支持AI转写
        var isShowAISubtitleFreeTag: Boolean = false,// ai转译是否展示免费标签
        var aiSubtitleMarketUrl: String? = null,// ai转译购买地址
        var isAISubtitleAutoOn: Boolean = false,
        var isShowMeetingInfo: Boolean = true,
        var isSubtitleOn: Boolean = false, // 字幕是否开启
        var isAISubtitleOn: Boolean = false, // 字幕是否开启
        var isBeautyEnable: Boolean = false, // 美颜是否开启
        var videoAnnotation: Boolean = false,
        // 直播频道是否开启
        var liveChannelEnable: Boolean = false,
        // 当前直播频道
        var liveChannel: Int = 0,
        // 直播频道是否显示红点
        var liveChannelRedDot: Boolean = false,
        // 三方互动列表
        var thirdInteractionList: List<ThirdInteraction>? = null,
        // 是否正在共享桌面
        var isDesktopSharing: Boolean = false,
        // 是否正在共享白板
        var isWhiteboardSharing: Boolean = false,
        // 是否显示奖励
        var isShowReward: Boolean = false,
        // 奖励是否显示红点
        var isShowRewardRedDot: Boolean = false,
        // 是否可以公聊
        var isCanPublicChat: Boolean = false
    ) {
        // Derived flag: true when red packets are allowed or at least one third-party interaction
        // exists; a null list counts as empty.
        val canUseInteraction: Boolean
            get() = canSendRedPacket || (thirdInteractionList ?: emptyList()).isNotEmpty()
    }

    // 从 ServiceManager 获取 TeamService，不存在时创建
    private fun getTeamService(): TeamService {
        // Registers a TeamService in the shared ServiceManager map on first use. Creation uses
        // reflection, which needs an accessible no-argument constructor; later calls return the
        // registered instance.
        if (ServiceManager.serviceMap[TeamService::class.java] == null) {
            ServiceManager.serviceMap[TeamService::class.java] = TeamService::class.java.newInstance()
        }
        return ServiceManager.serviceMap[TeamService::class.java] as TeamService
    }

    /**
     * Builds the AI subtitle toggle, shown only when AI subtitles are offered and the user is in
     * the main team; otherwise null and the item is left out.
     */
    private fun generateAISubtitleItem(config: Config): ToolModel? {
        val teamService = getTeamService()
        // When on, tapping always goes to the activity's handler; the free tag is passed along in
        // both states.
        return if (config.isShowAISubtitles && teamService.isInMainTeam()) {
            if (config.isAISubtitleOn) {
                ToolModel(
                    "aiSubtitle",
                    imageRes = R.drawable.gnet_ic_aisubtitle_on,
                    text = context.getString(R.string.gnet_aisubtitle_close),
                    isShowFreeTag = config.isShowAISubtitleFreeTag
                ) {
                    activity.handleAISubtitle()
                }
            } else {
                ToolModel(
                    "aiSubtitle",
                    imageRes = R.drawable.gnet_ic_aisubtitle_off,
                    text = context.getString(R.string.gnet_aisubtitle_open),
                    isShowFreeTag = config.isShowAISubtitleFreeTag
                ) {
                    // When off and the free tag is shown, tapping opens the purchase page instead
                    // of toggling. A null URL makes the tap do nothing, and any failure is only
                    // logged.
                    if (config.isShowAISubtitleFreeTag) {
                        try {
                            config.aiSubtitleMarketUrl?.let {
                                goToAISubtitleMarketUrl(it)
                            }
                        } catch (e: Throwable) {
                            LogUtil.w(TAG, e.toString())
                        }
                    } else {
                        activity.handleAISubtitle()
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * Sets the tip's starting visibility from ConfigService, then lets fraud info emissions
     * override it.
     */
    private fun setFraudTipVisible() {
        gnetFraudTip.visibility = if (ConfigService.isShowSecurityTips()) View.VISIBLE else View.GONE
        // Overrides the initial visibility each time fraud info is emitted. The observer is bound
        // to the activity's lifecycle, not the dialog's, and is removed in dismiss.
        fraudViewModel.fraudInfoLiveData.observe(activity) {
            gnetFraudTip.visibility = if (it.showFraudTip()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Opens the AI subtitle purchase page in a browser, with a Base64-encoded JSON of user and
     * meeting data appended as the etdata query parameter. Failures are logged and swallowed, so a
     * tap never crashes the meeting.
     */
    private fun goToAISubtitleMarketUrl(url: String) {
        try {
            val userData = JSONObject().apply {
                // With org.json, putting a null value removes the key, so absent self or
                // command-line fields are simply omitted from the payload.
                put("userId", ConfigService.getSelf()?.userId)
                put("mobile", ConfigService.getSelf()?.mobile)
                put("email", ConfigService.getSelf()?.email)
                put("marketType", 4)
                put("channel", "")
                put("confId", ConfigService.getCmdline()?.confId)
                put("hostUserId", ConfigService.getCmdline()?.huid)
            }
            LogUtil.i(TAG, "aiSubtitleMarketUrl user data = $userData")
            // NO_WRAP keeps the encoded text on one line, so no newline characters end up inside
            // the URL.
            val encodedData = Base64.encodeToString(userData.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            LogUtil.d(TAG, "aiSubtitleMarketUrl user data Base64 = $encodedData")
            // The parameter is joined to the given URL with a "?" separator.
            val aiSubtitleMarketUrl = Uri.parse("$url?etdata=$encodedData")
            LogUtil.i(TAG, "aiSubtitleMarketUrl url = $aiSubtitleMarketUrl")
            SystemUtils.goBrowser(activity, aiSubtitleMarketUrl.toString())
        } catch (e: Throwable) {
            LogUtil.w(TAG, e.toString())
        }
    }


    /**
     * Offers switching audio path: a VOIP user sees "switch to PSTN" and a PSTN user sees "switch
     * to VOIP". Without permission, or with any other voice type, no item is built.
     */
    private fun generateChangeVoiceItem(config: Config): ToolModel? {
        if (!config.canChangeVoice) return null

        return when (config.voiceType) {
            AudioType.VOIP -> {
                ToolModel(
                    "changeVoice",
                    imageRes = R.drawable.gnet_ic_switch_pstn,
                    text = context.getString(R.string.gnet_tool_switch_pstn)
                ) {
                    activity.handleChangeVoice()
                }
            }

            AudioType.PSTN -> {
                ToolModel(
                    "changeVoice",
                    imageRes = R.drawable.gnet_ic_switch_voip,
                    text = context.getString(R.string.gnet_tool_switch_voip)
                ) {
                    activity.handleChangeVoice()
                }
            }

            else -> null
        }
    }

    /**
     * Always-built item; getHostModelData decides via ConfigService whether it is included.
     */
    private fun generateAdvancedSettingItem(): ToolModel {
        return ToolModel(
            "ADVANCED_TOOLS",
            imageRes = R.drawable.gnet_ic_advanced_setting,
            text = context.getString(R.string.gnet_title_advanced_setting)
        ) {
            activity.handleAdvancedSetting()
        }
    }

    /**
     * The label offers the opposite of the current state: a locked meeting shows the unlock icon
     * and text; both call the same activity handler.
     */
    private fun generateLockMeetingItem(config: Config): ToolModel {
        return if (config.isMeetingLocked) {
            ToolModel(
                "lockMeeting",
                imageRes = R.drawable.gnet_ic_unlock_meeting,
                text = context.getString(R.string.gnet_user_meeting_unlock)
            ) {
                activity.handleLockMeeting()
            }
        } else {
            ToolModel(
                "lockMeeting",
                imageRes = R.drawable.gnet_ic_lock_meeting,
                text = context.getString(R.string.gnet_user_meeting_lock)
            ) {
                activity.handleLockMeeting()
            }
        }
    }

    /**
     * Interaction is available if red packets, prizes or any third-party interaction exist, a
     * wider test than Config.canUseInteraction, which ignores prizes.
     */
    private fun generateInteractionItem(config: Config): ToolModel? {
        val hasInteraction =
            config.canSendRedPacket || config.canLaunchPrize || (config.thirdInteractionList ?: emptyList()).isNotEmpty()
        // The item is shown only when closedBy applied to that availability with the Interaction
        // feature switch returns true.
        if (!hasInteraction.closedBy(FeatureSwitch.Interaction)) return null
        return ToolModel(
            "INTERACTION",
            imageRes = R.drawable.gnet_ic_interaction,
            text = context.getString(R.string.gnet_interaction_tool)
        ) {
            activity.handleInteraction()
        }
    }

    // 智能纪要
    private fun generateSmartSummaryItem(config: Config): ToolModel? {
        // Smart summary appears only when the config asks for it; the icon and text show stop
        // while on and start while off.
        if (!config.isShowSmartSummary) return null
        return if (config.isSmartSummaryOn) {
            ToolModel(
                "smartSummary",
                imageRes = R.drawable.gnet_ic_ai_summary_end,
                text = context.getString(R.string.gnet_tool_smart_summary_stop)
            ) {
                // The lambda reads the config captured at build time, so the handler gets the
                // state as of the last rebuild.
                activity.handleSmartSummary(config.isSmartSummaryOn)
            }
        } else {
            ToolModel(
                "smartSummary",
                imageRes = R.drawable.gnet_ic_ai_summary_start,
                text = context.getString(R.string.gnet_tool_smart_summary_start)
            ) {
                activity.handleSmartSummary(config.isSmartSummaryOn)
            }
        }
    }

    /**
     * Waiting room appears only while it is on; its badge is the waiting count widened to Long.
     */
    private fun generateWaitingRoomItem(config: Config): ToolModel? {
        if (!config.isWaitingRoomOn) return null
        return ToolModel(
            "waitingRoom",
            imageRes = R.drawable.gnet_ic_waiting_room,
            text = context.getString(R.string.gnet_toolbar_txt_waiting_room),
            badge = config.waitingTotalCount.toLong()
        ) {
            activity.handleWaitingRoom()
        }
    }

    /**
     * Record toggle, present only when recording is enabled. It shows "stop" only while recording
     * without smart summary; during smart summary it shows "start" even if recording.
     */
    private fun generateRecordItem(config: Config): ToolModel? {
        if (!config.recordEnable) return null
        return if (config.isRecording && !config.isSmartSummaryOn) {
            ToolModel(
                "recording",
                imageRes = R.drawable.gnet_ic_stop_record,
                text = context.getString(R.string.gnet_tool_record_stop)
            ) {
                activity.handleRecord()
            }
        } else {
            ToolModel(
                "recording",
                imageRes = R.drawable.gnet_ic_start_record,
                text = context.getString(R.string.gnet_tool_record_start)
            ) {
                activity.handleRecord()
            }
        }
    }

    /**
     * Builds the general tool list in a fixed order. Only the connect-voice item is always
     * present; other items depend on the config, ConfigService or team membership.
     */
    private fun getModelData(config: Config) = arrayListOf<ToolModel>().apply {
        add(generateConnectVoiceItem(config))
        generateSpeakerItem(config)?.run { add(this) }
        generateChangeVoiceItem(config)?.run { add(this) }
        generateChatItem(config)?.run { add(this) }
        generateNoticeItem(config)?.run { add(this) }
        // The comment (barrage) item is considered only for meetings ConfigService reports as live
        // from web.
        if (ConfigService.isLiveFromWeb()) {
            generateCommentItem(config)?.run { add(this) }
        }
        generateAISubtitleItem(config)?.run { add(this) }
        generateShareScreenItem(config)?.run { add(this) }
        generateShareWhiteboardItem(config)?.run { add(this) }
        generateSubtitleItem(config)?.run { add(this) }
        generateBeautyItem(config)?.run { add(this) }
        generateLiveChannelItem(config)?.run { add(this) }
        generateVideoAnnotationItem(config)?.run { add(this) }
        generateRewardItem(config)?.run { add(this) }
    }.let { modelList ->
        val btnList = linkedMapOf<String, ToolModel>()
        modelList.forEach {
            btnList[it.key] = it
        }
        // As with host actions, an installed toolbar provider may return its own list from the
        // keyed map; otherwise the built list is used.
        TangInterface.uiConfig().toolBarProvider?.setNormalActions(btnList) ?: modelList
    }

    /**
     * Speaker item by audio path: VOIP toggles between open and close by speakOn, PSTN has no
     * speaker item, and any other value yields a fixed close-speaker item built with enable set to
     * true.
     */
    private fun generateSpeakerItem(config: Config): ToolModel? {
        return when (config.voiceType) {
            AudioType.VOIP -> {
                if (config.speakOn) {
                    ToolModel(
                        "speaker",
                        imageRes = R.drawable.gnet_ic_speaker,
                        text = context.getString(R.string.gnet_tool_close_speaker)
                    ) {
                        activity.handleSpeaker()
                    }
                } else {
                    ToolModel(
                        "speaker",
                        imageRes = R.drawable.gnet_ic_open_speaker,
                        text = context.getString(R.string.gnet_tool_open_speaker)
                    ) {
                        activity.handleSpeaker()
                    }
                }
            }

            AudioType.PSTN -> null

            else -> {
                ToolModel(
                    "speaker",
                    enable = true,
                    imageRes = R.drawable.gnet_ic_speaker,
                    text = context.getString(R.string.gnet_tool_close_speaker)
                ) {
                    activity.handleSpeaker()
                }
            }
        }
    }

    /**
     * Always returns an item: with VOIP or PSTN it offers breaking the voice connection; otherwise
     * it shows the voice-open text with enable set to true. Both call the same handler.
     */
    private fun generateConnectVoiceItem(config: Config): ToolModel {
        return when (config.voiceType) {
            AudioType.PSTN, AudioType.VOIP -> {
                ToolModel(
                    "connectVoice",
                    imageRes = R.drawable.gnet_ic_break_voice,
                    text = context.getString(R.string.gnet_tool_break_voice)
                ) {
                    activity.handleConnectVoice()
                }
            }

            else -> {
                ToolModel(
                    "connectVoice",
                    enable = true,
                    imageRes = R.drawable.gnet_ic_break_voice,
                    text = context.getString(R.string.gnet_toolbar_txt_voice_open)
                ) {
                    activity.handleConnectVoice()
                }
            }
        }
    }

    /**
     * Beauty item appears only when beauty is enabled in the config.
     */
    private fun generateBeautyItem(config: Config): ToolModel? {
        return if (config.isBeautyEnable) ToolModel(
            "beautification",
            imageRes = R.drawable.gnet_ic_beauty,
            text = context.getString(R.string.gnet_beauty)
        ) { activity.handleBeauty() } else null
    }

    /**
     * Subtitle toggle, built only when subtitles are enabled; icon and text reflect isSubtitleOn.
     */
    private fun generateSubtitleItem(config: Config): ToolModel? {
        return if (config.isSubtitleEnable) {
            if (config.isSubtitleOn) {
                ToolModel(
                    "subtitle",
                    imageRes = R.drawable.gnet_ic_subtitle_on,
                    text = context.getString(R.string.gnet_subtitle_close)
                ) {
                    activity.handleSubtitle()
                }
            } else {
                ToolModel(
                    "subtitle",
                    imageRes = R.drawable.gnet_ic_subtitle_off,
                    text = context.getString(R.string.gnet_subtitle_open)
                ) {
                    activity.handleSubtitle()
                }
            }
        } else {
            null
        }
    }

    /**
     * Video annotation item, present only when the config flag is set.
     */
    private fun generateVideoAnnotationItem(config: Config): ToolModel? {
        return if (config.videoAnnotation) {
            ToolModel(
                "VIDEO_ANNOTATION",
                imageRes = R.drawable.gnet_ic_subtitle_video_annotation,
                text = context.getString(R.string.gnet_subtitle_video_annotation)
            ) {
                activity.handleVideoAnnotation()
            }
        } else {
            null
        }
    }

    // 判断是否展示直播频道
    private fun generateLiveChannelItem(config: Config): ToolModel? {
        // A liveChannel of 2 selects the second icon; any other value, including 0, uses the
        // first. The red dot follows liveChannelRedDot.
        return if (config.liveChannelEnable) {
            ToolModel(
                "LIVE_CHANNEL",
                imageRes = if (config.liveChannel == 2) R.drawable.gnet_ic_live_channel_2 else R.drawable.gnet_ic_live_channel_1,
                text = context.getString(R.string.gnet_tool_more_btn_live_channel),
                isShowReddot = config.liveChannelRedDot
            ) {
                activity.handleLiveChannel()
            }
        } else {
            null
        }
    }

    /**
     * Reward item, shown only when isShowReward; the red dot follows isShowRewardRedDot.
     */
    private fun generateRewardItem(config: Config): ToolModel? {
        return if (config.isShowReward) {
            ToolModel(
                "REWARD",
                imageRes = R.drawable.gnet_ic_reward,
                text = context.getString(R.string.gnet_tool_prize),
                isShowReddot = config.isShowRewardRedDot
            ) {
                activity.handleReward()
            }
        } else {
            null
        }
    }

    /**
     * Screen share toggle: hidden unless offered, and shows the close form while desktop sharing
     * is active.
     */
    private fun generateShareScreenItem(config: Config): ToolModel? {
        return if (config.isShowShareScreen) {
            if (config.isDesktopSharing) {
                ToolModel(
                    "share",
                    imageRes = R.drawable.gnet_ic_share_on,
                    text = context.getString(R.string.gnet_toolbar_txt_share_close)
                ) {
                    activity.handleShareScreen()
                }
            } else {
                ToolModel(
                    "share",
                    imageRes = R.drawable.gnet_ic_share_screen_off,
                    text = context.getString(R.string.gnet_toolbar_txt_share_desktop_open)
                ) {
                    activity.handleShareScreen()
                }
            }
        } else {
            null
        }
    }

    /**
     * Notice item depends only on ConfigService: notices enabled and the user is master or join
     * host. The config argument is not read.
     */
    private fun generateNoticeItem(config: Config): ToolModel? {
        return if (ConfigService.isNoticeEnable() && ConfigService.isSelfMasterOrJoinHost()) {
            ToolModel(
                "notice",
                enable = false,
                imageRes = R.drawable.gnet_ic_skin_notice,
                text = context.getString(R.string.gnet_notice_title)
            ) {
                activity.handleNotice()
            }
        } else {
            null
        }
    }

    /**
     * Barrage toggle shown only when barrage is enabled and the user is in the main team; the
     * label offers the opposite of isBarrageOn.
     */
    private fun generateCommentItem(config: Config): ToolModel? {
        LogUtil.d(TAG, "generateCommentItem::isBarrageEnable==" + config.isBarrageEnable)
        val teamService = getTeamService()
        return if (config.isBarrageEnable && teamService.isInMainTeam()) {
            if (config.isBarrageOn) {
                ToolModel(
                    "comment",
                    imageRes = R.drawable.gnet_ic_barrage_on,
                    text = context.getString(R.string.gnet_tool_close_barrage)
                ) {
                    activity.handleBarrage()
                }
            } else {
                ToolModel(
                    "comment",
                    imageRes = R.drawable.gnet_ic_barrage_off,
                    text = context.getString(R.string.gnet_tool_open_barrage)
                ) {
                    activity.handleBarrage()
                }
            }
        } else {
            null
        }
    }

    /**
     * Whiteboard share toggle; it reuses the same close text as screen share while whiteboard
     * sharing is active.
     */
    private fun generateShareWhiteboardItem(config: Config): ToolModel? {
        return if (config.isShowWhiteboard) {
            if (config.isWhiteboardSharing) {
                ToolModel(
                    "shareWhiteboard",
                    imageRes = R.drawable.gnet_ic_share_whiteboard_on,
                    text = context.getString(R.string.gnet_toolbar_txt_share_close)
                ) {
                    activity.handleShareWhiteboard()
                }
            } else {
                ToolModel(
                    "shareWhiteboard",
                    imageRes = R.drawable.gnet_ic_share_whiteboard_off,
                    text = context.getString(R.string.gnet_toolbar_txt_share_whiteboard_open)
                ) {
                    activity.handleShareWhiteboard()
                }
            }
        } else {
            null
        }
    }

    /**
     * Chat item appears only with chat permission. Its title switches for live-from-web meetings,
     * and its badge is the unread message count.
     */
    private fun generateChatItem(config: Config): ToolModel? {
        return if (config.hasChatPower) {
            ToolModel(
                "chat",
                enable = false,
                imageRes = R.drawable.gnet_ic_skin_chat,
                text = context.getString(if (ConfigService.isLiveFromWeb()) R.string.gnet_chat_title_live else R.string.gnet_chat_title),
                badge = config.unreadMessageCount
            ) {
                activity.handleChat()
            }
        } else {
            null
        }
    }

}
