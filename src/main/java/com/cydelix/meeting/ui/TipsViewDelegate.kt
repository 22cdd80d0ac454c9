/*
 * Shows in-meeting guidance bubbles by queuing ShowTipAction objects on a TipsManager and adding
 * the resulting arrow tip views to meetingContainer. Each show method builds an action with three
 * parts: beforeAction decides whether the tip applies, action creates the view, adds it to the
 * container and anchors its arrow to a toolbar button or to the status view in
 * liveRecordViewContainer, and beforeEnd removes it again. onBind wires ViewModel observers that
 * trigger the live, record and voice tips. The fields recordTip, liveTip, arrowTip and
 * arrowClickTip let clearTip remove whatever is on screen, and persisted flags stop one-time tips
 * from coming back.
 */
package com.cydelix.meeting.ui

import android.graphics.Point
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.store.DataStore
import com.cydelix.components.GNetArrowClickTip
import com.cydelix.components.GNetArrowTip
import com.cydelix.components.QsToast
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.aisubtitle.AISubtitleViewModel
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.handup.HandUpViewModel
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.pool.tip.ShowTipAction
import com.cydelix.meeting.pool.tip.TipsManager
import com.cydelix.meeting.view.BaseStatusView
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.meeting.vm.RecordViewModel
import com.cydelix.meeting.vm.VideoAnnotationViewModel
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.util.ConferenceContext
import com.cydelix.tangmeeting.R

/**
 * @description : 会议中的各种气泡tip
 */
class TipsViewDelegate(
    private val meetingContainer: ConstraintLayout,
    private val liveRecordViewContainer: ConstraintLayout,
    private val meetingToolBar: MeetingToolBar,
    private val actionInterceptor: (() -> Unit)?
) : BaseViewDelegate() {

    /**
     * Log tag for every LogUtil call in this delegate.
     */
    companion object {
        const val TAG = "TipsManager"
    }

    /*录制、录播气泡*/
    private var recordTip: GNetArrowTip? = null

    /*直播气泡*/
    private var liveTip: GNetArrowTip? = null

    /**
     * Mirrors MeetingUIBindingViewModel.hasDocumentShare; the toolbar-anchored tips read it to
     * decide whether to lift their layout by 67dp.
     */
    private var hasDocumentShare = false //是否有共享文档

    /**
     * Shared by the voice, change-audio, live-channel and video-annotation tips, so it only holds
     * the most recently created one; clearTip removes just that instance.
     */
    private var arrowTip: GNetArrowTip? =
        null // 语音、更多功能引导tip、录制共享视频评论时评论引导toptip

    /**
     * Set only by showOpenAISubtitleTip, which is the only tip here with a title, a button and a
     * do-not-remind callback.
     */
    private var arrowClickTip: GNetArrowClickTip? = null // ai字幕功能引导

    /**
     * The ViewModels are resolved through getViewModel on first use, so none of them is looked up
     * until an observer or tip action touches it.
     */
    private val liveViewModel: LiveViewModel by lazy { getViewModel(LiveViewModel::class.java) }
    private val recordViewModel: RecordViewModel by lazy { getViewModel(RecordViewModel::class.java) }
    private val audioViewModel: AudioViewModel by lazy { getViewModel(AudioViewModel::class.java) }
    private val videoAnnotationViewModel: VideoAnnotationViewModel by lazy { getViewModel(VideoAnnotationViewModel::class.java) }
    private val liveChannelViewModel: LiveChannelViewModel by lazy { getViewModel(LiveChannelViewModel::class.java) }
    private val handUpViewModel: HandUpViewModel by lazy { getViewModel(HandUpViewModel::class.java) }
    private val meetingUIBindingViewModel: MeetingUIBindingViewModel by lazy { getViewModel(MeetingUIBindingViewModel::class.java) }
    private val aiSubtitleViewModel: AISubtitleViewModel by lazy { getViewModel(AISubtitleViewModel::class.java) }
    /**
     * One private queue per delegate; every show method adds to it, and clearTip,
     * showLiveRecordTip, showLiveTip and showRecordTip empty it.
     */
    private val tipsManager: TipsManager by lazy { TipsManager() }

    /**
     * Shortens long names to their first and last five characters around "...", so "ABCDEFGHIJKL"
     * (12 chars) becomes "ABCDE...HIJKL". Names of 10 characters or fewer are returned unchanged,
     * and null gives an empty string.
     */
    fun getLiveUserName(userName: String?): String {
        return userName?.let {
            var liveUserName: String = it
            // Only lengths above 10 are cut; both substrings are then in range because length is
            // at least 11.
            if (it.length > 10) {
                val length = it.length
                liveUserName =
                    it.substring(0, 5) + "..." + it.substring(length - 5, length)
            }
            liveUserName
        } ?: ""
    }

    /**
     * Builds a new spannable on every read from two string resources joined together, where only
     * the second part is styled and clickable. For example, with a part1 of 10 chars and a part2
     * of 4 chars, both spans cover offsets 10 to 14.
     */
    private val recordTipString: CharSequence
        get() {
            val part1 = context.getString(R.string.gnet_meeting_record_tip1)
            val part2 = context.getString(R.string.gnet_meeting_record_tip2)
            val reminderText = part1 + part2
            val builder = SpannableString(reminderText)

            // 创建ClickableSpan来处理点击事件
            val clickableSpan2 = object : ClickableSpan() {
                // Runs when the user taps the second part of the record tip text.
                override fun onClick(widget: View) {
                    // 复制回放地址
                    SystemUtils.copyText(context, recordViewModel.recordReplayUrl.value)
                    QsToast.show(context, context.getString(R.string.gnet_meeting_record_url_copied))
                    // 移除提示
                    if (recordTip != null) {
                        // Tapping the link takes the bubble off screen directly and drops the
                        // reference, without going through tipsManager.
                        meetingContainer.removeView(recordTip)
                        recordTip = null
                    }
                }
            }

            // 应用ClickableSpan到链接文本部分
            builder.setSpan(clickableSpan2, part1.length, part1.length + part2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置ForegroundColorSpan以使点击的文本突出显示
            val clickableSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.gnet_sky_blue
                    )
                )

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps both spans from growing over text inserted at their
            // edges; the color span covers the same range as the click span, so the link text is
            // drawn in sky blue.
            builder.setSpan(clickableSpan, part1.length, part1.length + part2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }

    /**
     * Removes every tip view this delegate still references, clears each reference so later checks
     * see null, and then empties the tip queue.
     */
    fun clearTip() {
        if (recordTip != null) {
            meetingContainer.removeView(recordTip)
            recordTip = null
        }
        if (liveTip != null) {
            meetingContainer.removeView(liveTip)
            liveTip = null
        }
        if (arrowTip != null) {
            meetingContainer.removeView(arrowTip)
            arrowTip = null
        }
        if (arrowClickTip != null) {
            meetingContainer.removeView(arrowClickTip)
            arrowClickTip = null
        }
        // Cleared last, after the views are gone, so nothing queued can add a tip back once this
        // returns.
        tipsManager.clear()
    }

    /**
     * Registers observers for the lifetime of this delegate; these observers drive the live,
     * record and voice tips automatically.
     */
    override fun onBind() {
        // Expects data to be a Pair whose second element is a number; a null data leaves the tip
        // unshown.
        liveViewModel.liveStatusResult.observe(this) {
            (it.data as Pair<*, *>?)?.let { data ->
                val liveStatus = (data.second as Number).toLong()
                // Only status values 6 and 1 lead to the live/record bubble; every other status is
                // ignored.
                if (liveStatus == 6L || liveStatus == 1L) {
                    showLiveRecordTip()
                }
            }
        }
        // A true value shows the record tip only if the user may access the recording. The same
        // check is made again in the queued action's beforeAction.
        recordViewModel.meetingRecordChange.observe(this) {
            if (it) {
                if (recordViewModel.canAccessMeetingRecording()) {
                    showRecordTip()
                }
            }
        }
        // The voice tip appears only when the audio status becomes NONE after the user stopped
        // voice.
        audioViewModel.voiceControlResult.observe(this) {
            if (it == GNetUser.AudioStatus.NONE) {
                if (ConferenceContext.state.isUserStopVoice) {
                    // The flag is reset before showing, so a single stop leads to at most one tip.
                    ConferenceContext.state.isUserStopVoice = false
                    showOpenVoiceTip()
                }
            }
        }
        // Hand-up state 3 forces the voice tip with the hand-up-disabled message, skipping the
        // already-shown check.
        handUpViewModel.handUpStateData.observe(this) {
            if (it == 3) {
                showOpenVoiceTip(true, context.getString(R.string.gnet_meeting_handup_disable))
            }
        }
        // Keeps the cached flag current for tips queued later.
        meetingUIBindingViewModel.hasDocumentShare.observe(this) {
            hasDocumentShare = it
        }
        // Seeds the flag with the current value so a share that started before binding is seen; a
        // null value counts as false.
        hasDocumentShare = meetingUIBindingViewModel.hasDocumentShare.value ?: false
    }

    /**
     * Unbinding releases the tip queue but does not remove views still referenced by the tip
     * fields.
     */
    override fun onUnbind() {
        release()
    }

    /**
     * Public so a host can release the queue outside onUnbind.
     */
    fun release() {
        tipsManager.release()
    }

    /**
     * 更多功能引导tip
     */
    fun showChangeAudioTip() {
        // Queues a tip anchored to the toolbar's more button that is shown only for VoIP audio
        // with PSTN available.
        LogUtil.i(TAG, "showChangeAudioTip()")
        tipsManager.addAction(
            object : ShowTipAction(
                context,
                3
            ) {
                // Both conditions must hold; a VoIP user without PSTN gets no tip.
                override fun beforeAction(): Boolean {
                    val isAudioVoip = audioViewModel.isAudioVoip()
                    val hasPstn = audioViewModel.isShowPstn()
                    LogUtil.i(
                        TAG,
                        "showChangeAudioTip(), isAudioVoip:" + isAudioVoip + ", hasPstn:" + hasPstn
                    )
                    return isAudioVoip && hasPstn
                }

                // Returns null when context is null, so no view is created or added.
                override fun action(): GNetArrowTip? {
                    return context?.let {
                        // Lets the host react before the tip view is created.
                        actionInterceptor?.invoke()
                        // The shown flag is set inside action, so it is recorded only when the tip
                        // is actually built.
                        ConfigService.setHasShowVideoTip()
                        arrowTip = GNetArrowTip(context)
                        // With a document share the tip is raised by 67dp converted to pixels;
                        // without one no offset is used.
                        val toolBarBtnHeight =
                            if (hasDocumentShare) {
                                DensityUtils.dp2px(
                                    this@TipsViewDelegate.context,
                                    67.0f
                                )
                            } else {
                                0
                            }
                        meetingContainer.addView(
                            arrowTip,
                            arrowTip?.provideLayoutParam(toolBarBtnHeight)
                        )
                        // A null button position falls back to Point(0, 0), so the arrow points at
                        // the container's top-left corner.
                        meetingToolBar.getMoreBtnPosition().also { point ->
                            arrowTip?.updateArrowAnchor(point ?: Point(0, 0))
                        }

                        arrowTip?.setTipText(
                            this@TipsViewDelegate.context.getString(
                                R.string.gnet_change_audio_tip
                            )
                        )
                        arrowTip
                    }
                }

                // Takes off only GNetArrowTip results; a null result from action leaves the
                // container untouched.
                override fun beforeEnd(result: Any?) {
                    result?.let {
                        if (it is GNetArrowTip) {
                            meetingContainer.removeView(it)
                        }
                    }
                }

            }
        )
    }

    /**
     * 显示接通主讲直播的tip
     */
    fun showLiveChannelTip() {
        // Without a parent live channel nothing is queued.
        if (!liveChannelViewModel.hasParentLive()) {
            return
        }
        // The tip is shown unconditionally once dequeued; it shares the more-button layout of the
        // change-audio tip but sets no persisted flag, so it can be shown again on later calls.
        tipsManager.addAction(
            object : ShowTipAction(
                context,
                7
            ) {

                // Always passes; the only gate is the hasParentLive check before queuing.
                override fun beforeAction() = true

                override fun action(): GNetArrowTip? {
                    return context?.let {
                        actionInterceptor?.invoke()
                        // Overwrites any earlier arrowTip reference.
                        arrowTip = GNetArrowTip(context)
                        val toolBarBtnHeight =
                            if (hasDocumentShare) {
                                DensityUtils.dp2px(
                                    this@TipsViewDelegate.context,
                                    67.0f
                                )
                            } else {
                                0
                            }
                        meetingContainer.addView(
                            arrowTip,
                            arrowTip?.provideLayoutParam(toolBarBtnHeight)
                        )
                        meetingToolBar.getMoreBtnPosition().also { point ->
                            arrowTip?.updateArrowAnchor(point ?: Point(0, 0))
                        }

                        arrowTip?.setTipText(
                            this@TipsViewDelegate.context.getString(
                                R.string.gnet_live_channel_is_ready_start
                            )
                        )
                        arrowTip
                    }
                }

                // Removes the view this action returned, if it is a GNetArrowTip.
                override fun beforeEnd(result: Any?) {
                    result?.let {
                        if (it is GNetArrowTip) {
                            meetingContainer.removeView(it)
                        }
                    }
                }

            }
        )
    }

    /**
     * 显示直播或录制顶部气泡提示
     */
    fun showLiveRecordTip() {
        // Both ids fall back to an empty string; the stored id is the conference for which the
        // live/record bubble was last shown.
        val meetingId: String = DataStore.get("Live_Meeting_Id") as String? ?: ""
        val confId: String = ConfigService.getCmdline()?.confId ?: ""
        // Proceeds when nothing is stored or the stored id is another conference. For example, a
        // stored "" or "A" with confId "B" shows the tip, while a stored "B" with confId "B" does
        // nothing.
        if ((meetingId == "" || meetingId != confId)) {
            // Removes an attached earlier live bubble and empties the queue so this tip is not
            // placed behind older ones.
            if (liveTip != null && meetingContainer.indexOfChild(liveTip) != -1) {
                meetingContainer.removeView(liveTip)
            }
            tipsManager.clear()

            // Tip type 4 is also used by showRecordTip.
            val tipType = 4
            tipsManager.addAction(
                object : ShowTipAction(
                    context,
                    tipType
                ) {

                    // Requires a live meeting with live enabled at the time the action runs, not
                    // at queuing time.
                    override fun beforeAction() = ConfigService.isLive() && liveViewModel.isLiveEnable()
                    override fun action(): GNetArrowTip? {
                        // The bubble needs a visible status view as the first child of
                        // liveRecordViewContainer; otherwise action returns null and nothing is
                        // added or stored.
                        val childCount = liveRecordViewContainer.childCount
                        val layout: BaseStatusView? =
                            if (childCount > 0 && liveRecordViewContainer.visibility == View.VISIBLE) {
                                // Assumes the first child is a BaseStatusView.
                                liveRecordViewContainer.getChildAt(0) as BaseStatusView
                            } else {
                                null
                            }
                        return layout?.let {
                            context?.let {
                                // The conference id is stored only after a status view and context
                                // exist, so a skipped tip can still show on a later status change.
                                DataStore.put("Live_Meeting_Id", confId)
                                liveTip = GNetArrowTip(context).also { tipView ->
                                    tipView.setTipGravity(android.view.Gravity.BOTTOM)
                                    tipView.type = tipType
                                }

                                // Uses the plain live text when recording status is hidden or live
                                // recording is started by hand, and the live-and-record text
                                // otherwise.
                                val tipText =
                                    if (!ConfigService.isShowRecordingStatus() || ConfigService.isManualStartLiveRecord()) {
                                        this@TipsViewDelegate.context.getString(
                                            R.string.gnet_live_tip
                                        )
                                    } else {
                                        this@TipsViewDelegate.context.getString(
                                            R.string.gnet_live_record_tip
                                        )
                                    }

                                // The view is added before anchoring so it is attached when the
                                // anchor and text are set.
                                meetingContainer.addView(
                                    liveTip,
                                    liveTip?.provideRecordParam(tipText)
                                )
                                // The x comes from the status view's record indicator; y is
                                // replaced by the container's bottom edge so the arrow sits just
                                // below it.
                                val point = layout.getRecPosition()
                                LogUtil.i(TAG, "point: " + point)
                                // If getRecPosition returns null, the view stays added with its
                                // layout params but gets neither an anchor nor setTipText.
                                point?.let {
                                    it.y = liveRecordViewContainer.bottom
                                    liveTip?.updateArrowAnchor(it)
                                    liveTip?.setTipText(tipText)
                                }
                                liveTip
                            }
                        }
                    }

                    // Removes the bubble this action added when it is a GNetArrowTip.
                    override fun beforeEnd(result: Any?) {
                        result?.let {
                            if (it is GNetArrowTip) {
                                meetingContainer.removeView(it)
                            }
                        }
                    }

                }
            )
        }
    }

    /**
     * 显示直播状态提示
     */
    fun showLiveTip() {
        // Unlike showLiveRecordTip, this runs on every call with no stored-id check, and always
        // replaces any attached live bubble.
        if (liveTip != null && meetingContainer.indexOfChild(liveTip) != -1) {
            meetingContainer.removeView(liveTip)
        }
        tipsManager.clear()
        // Type 5 is separate from the type 4 used by the live/record and record tips.
        val tipType = 5
        tipsManager.addAction(
            object : ShowTipAction(
                context,
                tipType
            ) {

                // Same live gate as showLiveRecordTip, evaluated when the action runs.
                override fun beforeAction() = ConfigService.isLive() && liveViewModel.isLiveEnable()
                override fun action(): GNetArrowTip? {
                    val childCount = liveRecordViewContainer.childCount
                    // Only a child is required here; the container may be hidden, unlike the type
                    // 4 tips.
                    val layout: BaseStatusView? = if (childCount > 0) {
                        liveRecordViewContainer.getChildAt(0) as BaseStatusView
                    } else {
                        null
                    }
                    return layout?.let {
                        context?.let {
                            liveTip = GNetArrowTip(context).also { tipView ->
                                tipView.setTipGravity(android.view.Gravity.BOTTOM)
                                tipView.type = tipType
                            }
                            // The live user's name is shortened by getLiveUserName, so a missing
                            // user shows an empty name in the text.
                            val tipText = this@TipsViewDelegate.context.getString(
                                R.string.gnet_live_status_tip,
                                getLiveUserName(liveViewModel.getLiveUser()?.userName)
                            )
                            meetingContainer.addView(
                                liveTip,
                                liveTip?.provideLiveParam(tipText)
                            )
                            // Anchors to the status view's live indicator, with y moved to the
                            // container's bottom, the same way the record position is used in
                            // showLiveRecordTip.
                            val point = layout.getLivePosition()
                            point?.let {
                                it.y = liveRecordViewContainer.bottom
                                liveTip?.updateArrowAnchor(it)
                                liveTip?.setTipText(tipText)
                            }
                            liveTip
                        }
                    }
                }

                override fun beforeEnd(result: Any?) {
                    result?.let {
                        if (it is GNetArrowTip) {
                            meetingContainer.removeView(it)
                        }
                    }
                }

            }
        )
    }

    /**
     * 显示开启开启ai字幕功能引导tip
     */
    fun showOpenAISubtitleTip(isSettings: Boolean, click: () -> Unit) {
        // Skips queuing entirely once the AI subtitle tip has been shown.
        if (ConfigService.hasShowAISubtitleTip()) {
            return
        }
        tipsManager.addAction(
            object : ShowTipAction(
                context,
                8
            ) {

                // Always passes; the shown flag checked before queuing is the only gate.
                override fun beforeAction() = true

                override fun action(): GNetArrowClickTip? {
                    return context?.let {
                        actionInterceptor?.invoke()
                        // The flag is set when the view is built, so a tip that was queued but
                        // never built can appear later.
                        ConfigService.setHasShowAISubtitleTip()
                        arrowClickTip = GNetArrowClickTip(context)
                        // Same 67dp lift as the other toolbar tips when a document is shared.
                        val toolBarBtnHeight =
                            if (hasDocumentShare) {
                                DensityUtils.dp2px(
                                    this@TipsViewDelegate.context,
                                    67.0f
                                )
                            } else {
                                0
                            }
                        meetingContainer.addView(
                            arrowClickTip,
                            arrowClickTip?.provideLayoutParam(toolBarBtnHeight)
                        )
                        meetingToolBar.getMoreBtnPosition().also { point ->
                            arrowClickTip?.updateArrowAnchor(point ?: Point(0, 0))
                        }

                        // isSettings picks the settings texts (host or guest, per
                        // aiSubtitleViewModel.isTipsForHost); otherwise the enable texts are used.
                        if (isSettings) {
                            if(aiSubtitleViewModel.isTipsForHost) {
                                arrowClickTip?.setTipTitleText(
                                    this@TipsViewDelegate.context.getString(
                                        R.string.gnet_meeting_open_aisubtitle_host_title_tip
                                    )
                                )
                                arrowClickTip?.setTipText(
                                    this@TipsViewDelegate.context.getString(
                                        R.string.gnet_meeting_open_aisubtitle_host_tip
                                    )
                                )
                                arrowClickTip?.setBtnText(
                                    this@TipsViewDelegate.context.getString(
                                        R.string.gnet_settings
                                    )
                                )
                            } else {
                                arrowClickTip?.setTipTitleText(
                                    this@TipsViewDelegate.context.getString(
                                        R.string.gnet_meeting_open_aisubtitle_guest_title_tip
                                    )
                                )
                                arrowClickTip?.setTipText(
                                    this@TipsViewDelegate.context.getString(
                                        R.string.gnet_meeting_open_aisubtitle_guest_tip
                                    )
                                )
                                arrowClickTip?.setBtnText(
                                    this@TipsViewDelegate.context.getString(
                                        R.string.gnet_settings
                                    )
                                )
                            }
                        } else {
                            arrowClickTip?.setTipTitleText(
                                this@TipsViewDelegate.context.getString(
                                    R.string.gnet_meeting_open_aisubtitle_enable_title_tip
                                )
                            )
                            arrowClickTip?.setTipText(
                                this@TipsViewDelegate.context.getString(
                                    R.string.gnet_meeting_open_aisubtitle_enable_tip
                                )
                            )
                            arrowClickTip?.setBtnText(
                                this@TipsViewDelegate.context.getString(
                                    R.string.gnet_meeting_open_aisubtitle_enable
                                )
                            )
                        }
                        // The tip's button forwards to the caller's click lambda; this delegate
                        // neither removes the tip there nor changes any flag.
                        arrowClickTip?.setClickCallback {
                            click()
                        }

                        // Do-not-remind sets the settings flag or the enable flag, matching the
                        // variant that was shown.
                        arrowClickTip?.setDoNotRemindCallback {
                            if (isSettings) {
                                aiSubtitleViewModel.setSettingTipDoNotRemind(true)
                            } else {
                                aiSubtitleViewModel.setEnableTipDoNotRemind(true)
                            }
                        }

                        arrowClickTip
                    }
                }

                override fun beforeEnd(result: Any?) {
                    result?.let {
                        if (it is GNetArrowClickTip) {
                            meetingContainer.removeView(it)
                        }
                    }
                }

                // Overrides isShowShort to return false for this tip only.
                override fun isShowShort() = false

            }
        )
    }

    /**
     * 语音功能引导tip. 当语音被禁止时，强制显示
     */
    fun showOpenVoiceTip(forceOpen: Boolean = false, msg: String? = null) {
        // Unless forced, the voice tip is shown only once; forceOpen bypasses the persisted flag.
        if (!forceOpen && ConfigService.hasShowVoiceTip()) {
            return
        }
        tipsManager.addAction(
            object : ShowTipAction(
                context,
                0
            ) {

                // A forced tip always passes; otherwise the tip is skipped when audio is already
                // connected at the time the action runs.
                override fun beforeAction() = forceOpen || !audioViewModel.isAudioConnected()

                override fun action(): GNetArrowTip? {
                    return context?.let {
                        actionInterceptor?.invoke()
                        // Marks the tip shown even on a forced display, so later unforced calls
                        // return early.
                        ConfigService.setHasShowVoiceTip()
                        arrowTip = GNetArrowTip(context)
                        val toolBarBtnHeight =
                            if (hasDocumentShare) {
                                DensityUtils.dp2px(
                                    this@TipsViewDelegate.context,
                                    67.0f
                                )
                            } else {
                                0
                            }
                        meetingContainer.addView(
                            arrowTip,
                            arrowTip?.provideLayoutParam(toolBarBtnHeight)
                        )
                        // Anchors to the toolbar's voice button rather than the more button, with
                        // Point(0, 0) used when no position is available.
                        meetingToolBar.getVoiceBtnPosition().also { point ->
                            arrowTip?.updateArrowAnchor(point ?: Point(0, 0))
                        }

                        arrowTip?.setTipText(
                            this@TipsViewDelegate.context.getString(
                                R.string.gnet_meeting_open_voice_tip
                            )
                        )
                        // A supplied message replaces the default voice text that was just set.
                        if (msg != null) {
                            arrowTip?.setTipText(
                                msg
                            )
                        }
                        arrowTip
                    }
                }

                // Removes the voice tip view when it is a GNetArrowTip.
                override fun beforeEnd(result: Any?) {
                    result?.let {
                        if (it is GNetArrowTip) {
                            meetingContainer.removeView(it)
                        }
                    }
                }

            }
        )
    }

    /**
     * 显示录制顶部气泡提示
     */
    fun showRecordTip(fromClick : Boolean = false) {
        val meetingId: String = DataStore.get("Live_Meeting_Id") as String? ?: ""
        val confId: String = ConfigService.getCmdline()?.confId ?: ""
        // Unless fromClick is set, the record tip appears only when no Live_Meeting_Id is stored
        // or the stored one belongs to another conference, as in showLiveRecordTip. A stored id
        // equal to the current confId returns here without queuing anything.
        if (!fromClick && meetingId != "" && meetingId == confId) {
            return
        }
        // Replaces any attached record bubble and empties the queue before adding the new one.
        if (recordTip != null && meetingContainer.indexOfChild(recordTip) != -1) {
            meetingContainer.removeView(recordTip)
        }
        tipsManager.clear()
        // Shares type 4 and the "Live_Meeting_Id" key with showLiveRecordTip, so whichever bubble
        // records the conference first stops the other from appearing automatically.
        val tipType = 4
        tipsManager.addAction(
            object : ShowTipAction(
                context,
                tipType
            ) {

                // Checked again when the action runs, since recording access may have changed
                // after queuing.
                override fun beforeAction() = recordViewModel.canAccessMeetingRecording()
                override fun action(): GNetArrowTip? {
                    val childCount = liveRecordViewContainer.childCount
                    val layout: BaseStatusView? =
                        if (childCount > 0 && liveRecordViewContainer.visibility == View.VISIBLE) {
                            liveRecordViewContainer.getChildAt(0) as BaseStatusView
                        } else {
                            null
                        }
                    return layout?.let {
                        context?.let {
                            // A click-triggered display leaves the stored id untouched, so it does
                            // not block the automatic tip.
                            if (!fromClick) {
                                DataStore.put("Live_Meeting_Id", confId)
                            }
                            recordTip = GNetArrowTip(context).also { tipView ->
                                tipView.setTipGravity(android.view.Gravity.BOTTOM)
                                tipView.type = tipType
                            }
                            // Gets a new spannable whose link copies the replay URL and removes
                            // recordTip.
                            val tipText = recordTipString

                            // Uses the live layout params with the spannable text.
                            meetingContainer.addView(
                                recordTip,
                                recordTip?.provideLiveParam(tipText)
                            )
                            // Anchors at the record indicator with y at the container's bottom; a
                            // null position leaves the text unset.
                            val point = layout.getRecPosition()
                            point?.let {
                                it.y = liveRecordViewContainer.bottom
                                recordTip?.updateArrowAnchor(it)
                                recordTip?.setTipText(tipText)
                            }
                            recordTip
                        }
                    }
                }

                // Removes the record bubble when it is a GNetArrowTip.
                override fun beforeEnd(result: Any?) {
                    result?.let {
                        if (it is GNetArrowTip) {
                            meetingContainer.removeView(it)
                        }
                    }
                }

            }
        )
    }

   /**
    * 显示视频批注引导tip
    */
   fun showVideoAnnotationTip() {
       // Queues the tip only while video annotation is enabled and the persisted counter is still
       // 0 or less.
       if (videoAnnotationViewModel.isVideoAnnotationEnable() &&
           PersistUtil.getInstance().getInt("hasShowVideoAnnotationTip") <= 0) {
           tipsManager.addAction(
               object : ShowTipAction(
                   context,
                   6
               ) {

                   // Always passes; the checks made before queuing are the only gate.
                   override fun beforeAction() = true

                   override fun action(): GNetArrowTip? {
                       return context?.let {
                           actionInterceptor?.invoke()
                           arrowTip = GNetArrowTip(context)
                           val toolBarBtnHeight =
                               if (hasDocumentShare) {
                                   DensityUtils.dp2px(
                                       this@TipsViewDelegate.context,
                                       67.0f
                                   )
                               } else {
                                   0
                               }
                           meetingContainer.addView(
                               arrowTip,
                               arrowTip?.provideLayoutParam(toolBarBtnHeight)
                           )
                           // Anchors to the more button like the change-audio tip, with Point(0,
                           // 0) as fallback.
                           meetingToolBar.getMoreBtnPosition().also { point ->
                               arrowTip?.updateArrowAnchor(point ?: Point(0, 0))
                           }

                           arrowTip?.setTipText(
                               this@TipsViewDelegate.context.getString(
                                   R.string.gnet_assist_popup_msg
                               )
                           )
                           // The counter is written only after the view is built, so the tip is
                           // shown at most once when it actually appears.
                           PersistUtil.getInstance().putInt("hasShowVideoAnnotationTip", 1)
                           arrowTip
                       }
                   }

                   // Removes the annotation tip view when it is a GNetArrowTip.
                   override fun beforeEnd(result: Any?) {
                       result?.let {
                           if (it is GNetArrowTip) {
                               meetingContainer.removeView(it)
                           }
                       }
                   }

               }
           )
       }
    }
}
