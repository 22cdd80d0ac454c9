/*
 * Builds and shows the host's "more" tools dialog from a cached set of item views, each wired to
 * its own behaviour delegate. A click on moreView, unless the optional outer interceptor vetoes
 * it, calls showMoreDialog. That method fetches or creates every item view, groups them into four
 * rows, recomputes visibility and shows LiveHostToolMoreDialog. Item views and their bound
 * delegates are created once and kept in itemViewMap, so later shows reuse them. Visibility
 * depends on the user's role, ConfigService flags and interaction data, and item clicks routed
 * through itemClickInterceptor close the dialog.
 */
package com.cydelix.meeting.shell.live.delegate

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sellelor.common.base.IBaseClickItem
import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.sellelor.sdk.live.room.delegate.barrage.LiveBarrageViewDelegate
import com.sellelor.sdk.live.room.vm.LiveChatViewModel
import com.cydelix.components.QsToast
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.chat.ui.ChatLiveActivity
import com.cydelix.degelate.AwardRecordViewDelegate
import com.cydelix.degelate.CameraViewDelegate
import com.cydelix.degelate.FeedbackViewDelegate
import com.cydelix.degelate.HandUpButtonViewDelegate
import com.cydelix.degelate.LiveViewDelegate
import com.cydelix.degelate.SpeakerViewDelegate
import com.cydelix.degelate.toolbar.AudioChangeViewDelegate
import com.cydelix.degelate.toolbar.AudioItemViewDelegate
import com.cydelix.degelate.toolbar.LiveRecordItemViewDelegate
import com.cydelix.degelate.toolbar.ShareItemViewDelegate
import com.cydelix.degelate.toolbar.UserListItemViewDelegate
import com.cydelix.degelate.toolbar.VideoItemViewDelegate
import com.cydelix.interact.third.InteractionViewModel
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.shell.live.component.more.LiveHostToolMoreDialog
import com.cydelix.meeting.shell.live.component.more.ToolMoreAnnouncementItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreAudioMuteItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreBarrageItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreChangeAudioItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreDocItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreFeedbackItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreHandUpItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreHdpiItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreLiveRecordItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreQAItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreRewardItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreShareItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreShareScreenItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreSpeakerItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreSwitchItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreUserListItem
import com.cydelix.meeting.shell.live.component.more.ToolMoreVideoItem
import com.cydelix.service.ConfigService
import com.cydelix.user.vm.UserViewModel

/**
 * 主持人：更多
 */
class LiveHostToolMoreViewDelegate(
        private val moreView: IBaseClickItem,
        private val interceptor: IItemClickInterceptor? = null
) : BaseViewDelegate() {

    /**
     * Holds the dialog from the most recent showMoreDialog call. It is never reset to null, so
     * code checks dialog?.isShowing rather than null to decide whether the dialog is on screen.
     */
    private var moreDialog: LiveHostToolMoreDialog? = null

    /**
     * Each view model is resolved through getViewModel on first access, which for most of them
     * happens when onBind registers its observers.
     */
    private val barrageViewModel: LiveChatViewModel by lazy {
        getViewModel(LiveChatViewModel::class.java)
    }
    private val userViewModel: UserViewModel by lazy {
        getViewModel(UserViewModel::class.java)
    }
    private val liveViewModel: LiveViewModel by lazy {
        getViewModel(LiveViewModel::class.java)
    }
    private val interactionViewModel: InteractionViewModel by lazy {
        getViewModel(InteractionViewModel::class.java)
    }

    /**
     * Caches one view per ItemType key. Because each getter binds its delegate only when it
     * creates the view, the cache keeps a delegate from being bound twice for the same item across
     * repeated dialog shows.
     */
    private val itemViewMap: MutableMap<Int, View> by lazy {
        LinkedHashMap<Int, View>()
    }

    /**
     * Shared by every item delegate. It never blocks a click, and after any item handles a click
     * it closes the dialog, so picking a tool also dismisses the menu.
     */
    private val itemClickInterceptor = object : IItemClickInterceptor {
        override fun onIntercept(): Boolean {
            return false
        }

        override fun onItemClicked() {
            moreDialog?.dismissAllowingStateLoss()
        }

    }

    /**
     * Every getX method follows the same pattern. It looks up the key, and on a miss it creates
     * the item view, binds its delegate(s) and stores the view. Calling a getter therefore has the
     * side effect of creating and binding the item on first use.
     */
    private fun getAnnouncementItem(): View {
        val key = ItemType.ANNOUNCEMENT
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreAnnouncementItem(context)
            val delegate = LiveHostAnnouncementDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getBarrageItem(): View {
        val key = ItemType.BARRAGE
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreBarrageItem(context)
            val delegate = LiveBarrageViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    /**
     * This item has no delegate and is created with visibility GONE. updateItemVisible does not
     * touch it, so it keeps that visibility unless other code changes it.
     */
    private fun getDocItem(): View {
        val key = ItemType.DOC
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreDocItem(context).apply {
                visibility = View.GONE
                setOnClickListener(object : ItemClickListener {
                    override fun onClicked() {
                        QsToast.show(context, "云文档")
                    }
                })
            }
            itemViewMap[key] = value
        }
        return value
    }

    private fun getFeedbackItem(): View {
        val key = ItemType.FEEDBACK
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreFeedbackItem(context)
            val delegate = FeedbackViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    /**
     * The hand-up view gets two delegates bound to the same view: one handles the click through
     * the shared interceptor, and LiveViewDelegate is given the view without an interceptor.
     */
    private fun getHandUpItem(): View {
        val key = ItemType.CALL
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreHandUpItem(context)
            val delegate = HandUpButtonViewDelegate(value, itemClickInterceptor)
            val liveDelegate = LiveViewDelegate(value)
            bindDelegate(delegate)
            bindDelegate(liveDelegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getHdpiItem(): View {
        val key = ItemType.HDPI
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreHdpiItem(context)
            val delegate = VideoStandardViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getLiveRecordItem(): View {
        val key = ItemType.RECORD
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreLiveRecordItem(context)
            val delegate = LiveRecordItemViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getMuteItem(): View {
        val key = ItemType.MUTE
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreAudioMuteItem(context)
            val delegate = AudioItemViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getPhoneItem(): View {
        val key = ItemType.PHONE
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreChangeAudioItem(context)
            val delegate = AudioChangeViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    /**
     * The QA item uses a plain click listener instead of the shared interceptor, so it dismisses
     * the dialog itself after opening the chat screen.
     */
    private fun getQAItem(): View {
        val key = ItemType.CHAT
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreQAItem(context).apply {
                setOnClickListener(object : ItemClickListener {
                    override fun onClicked() {
                        ChatLiveActivity.openChat(context, 0)
                        moreDialog?.dismissAllowingStateLoss()
                    }
                })
            }
            itemViewMap[key] = value
        }
        return value
    }

    private fun getRewardItem(): View {
        val key = ItemType.REWARD
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreRewardItem(context)
            val delegate = AwardRecordViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getScreenItem(): View {
        val key = ItemType.SCREEN
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreShareScreenItem(context)
            val delegate = ShareItemViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getShareItem(): View {
        val key = ItemType.SHARE
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreShareItem(context)
            val delegate = LiveHostShareViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getSpeakerItem(): View {
        val key = ItemType.SPEAKER
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreSpeakerItem(context)
            val delegate = SpeakerViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getSwitchItem(): View {
        val key = ItemType.SWITCH
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreSwitchItem(context)
            // The interceptor is passed by name here, unlike the other delegates, which take it
            // positionally.
            val delegate = CameraViewDelegate(value, itemClickInterceptor = itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getUserListItem(): View {
        val key = ItemType.USER
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreUserListItem(context)
            val delegate = UserListItemViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    private fun getVideoItem(): View {
        val key = ItemType.VIDEO
        var value = itemViewMap[key]
        if (value == null) {
            value = ToolMoreVideoItem(context)
            val delegate = VideoItemViewDelegate(value, itemClickInterceptor)
            bindDelegate(delegate)
            itemViewMap[key] = value
        }
        return value
    }

    /**
     * This method recomputes the visibility of role- and config-dependent items; calling each
     * getter also creates that item if it does not exist yet. Items such as QA, hand-up, screen,
     * phone, speaker, switch, feedback and doc keep whatever visibility they already have.
     */
    private fun updateItemVisible() {
        // isManager gates mute, video, HDPI, announcement and share. For example, a plain attendee
        // with share enabled in config still gets the share item hidden.
        val isManager = userViewModel.self.isRoleMasterOrJoinHost()
        // 静音
        getMuteItem().visibility = if (isManager) View.VISIBLE else View.GONE
        // 视频开关
        getVideoItem().visibility = if (isManager) View.VISIBLE else View.GONE
        // 视频标准
        getHdpiItem().visibility = if (isManager) View.VISIBLE else View.GONE
        // 公告
        getAnnouncementItem().visibility = if (isManager && barrageViewModel.isAnnouncementEnable()) View.VISIBLE else View.GONE
        // 用户列表
        val userListItem = getUserListItem()
        // The user-list item depends only on the config flag, not on the role.
        userListItem.visibility = if (ConfigService.enableUserList()) View.VISIBLE else View.GONE
        // 打赏记录
        getRewardItem().visibility = if (interactionViewModel.interactionInfoLiveData.value?.hasPrize == true) View.VISIBLE else View.GONE
        // 弹幕
        getBarrageItem().visibility = if (ConfigService.isBarrageEnable()) View.VISIBLE else View.GONE
        // 分享
        getShareItem().visibility = if (ConfigService.isShowShare() && isManager) View.VISIBLE else View.GONE
        // 直播录制
        getLiveRecordItem().visibility = if (ConfigService.isManualStartLiveRecord()) View.VISIBLE else View.GONE
    }

    /**
     * Creates the share item if needed. The next updateItemVisible call (on dialog show or on a
     * role, master or interaction change) overwrites this visibility with the config-and-role
     * rule.
     */
    fun enableShare(enable: Boolean) {
        getShareItem().visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Only this method and the item's own code set the switch item's visibility, because
     * updateItemVisible leaves it alone.
     */
    fun enableSwitch(enable: Boolean) {
        getSwitchItem().visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onBind() {
        super.onBind()

        // Master and role changes refresh visibility only when they concern the current user,
        // since isManager is read from self.
        userViewModel.masterChangeResult.observe(this, {
            if (it?.isMySelf() == true) {
                updateItemVisible()
            }
        })

        userViewModel.userRoleChangeResult.observe(this, {
            if (it?.isMySelf() == true) {
                updateItemVisible()
            }
        })

        // The outer interceptor can veto opening the dialog. Its onItemClicked runs after
        // showMoreDialog, so it sees the dialog already requested.
        moreView.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                if (interceptor?.onIntercept() == true) {
                    return
                }
                showMoreDialog()
                interceptor?.onItemClicked()
            }
        })

        // When the status value in the Pair's second slot equals 5 and the current user is master
        // or join-host, an open dialog is closed.
        liveViewModel.liveStatusResult.observe(this, {
            // Null data skips the check. A non-null value that is not a Pair makes this cast
            // throw.
            val p = it.data as Pair<*, *>?
            if (p != null) {
                // The second element must be a non-null Number or the cast throws. Converting with
                // toLong lets Int, Long or Double payloads all compare with 5L.
                val liveStatus = (p.second as Number).toLong()
                if (liveStatus == 5L && ConfigService.isSelfMasterOrJoinHost()) {
                    if (moreDialog?.dialog?.isShowing == true) {
                        moreDialog?.dialog?.dismiss()
                    }
                }
            }
        })

        // Interaction info drives the reward item, so every emission recomputes visibility,
        // including before any dialog has been shown.
        interactionViewModel.interactionInfoLiveData.observe(this, {
            updateItemVisible()
        })
    }

    /**
     * A call while the dialog is already showing does nothing, which prevents stacking a second
     * dialog from repeated clicks.
     */
    fun showMoreDialog() {
        if (moreDialog?.dialog?.isShowing == true) {
            // ignore
        } else {
            // The order inside each list is the on-screen order within that row. The four lists
            // map to the dialog's interact, tools, audio/video and other sections.
            val firstline = listOf<View>(
                    getQAItem(),
                    getAnnouncementItem(),
                    getBarrageItem(),
                    getHandUpItem(),
                    getUserListItem()
            )
            val secondLine = listOf<View>(
                    getLiveRecordItem(),
                    getScreenItem(),
                    getDocItem(),
                    getShareItem(),
                    getRewardItem()
            )
            val thirdLine = listOf<View>(
                    getPhoneItem(),
                    getMuteItem(),
                    getSpeakerItem(),
                    getVideoItem(),
                    getSwitchItem(),
                    getHdpiItem()
            )
            val forthLine = listOf<View>(
                    getFeedbackItem()
            )
            val bean = LiveHostToolMoreDialog.LiveHostToolMoreBean(
                    interactItems = firstline,
                    toolsItems = secondLine,
                    audioVideoItems = thirdLine,
                    otherItems = forthLine
            )
            // This runs after all getters, so every item exists and the dialog opens with current
            // visibility rather than what was set at the last show.
            updateItemVisible()
            // The context is assumed to be a FragmentActivity, and the cast throws otherwise.
            val part = (context as FragmentActivity).supportFragmentManager
            moreDialog = LiveHostToolMoreDialog.show(part, bean)
        }
    }

    /**
     * The constants serve only as itemViewMap keys, so they must stay distinct. If two getters
     * shared a key, the second would return the first item's view and never create its own.
     */
    private object ItemType {
        const val CHAT = 1

        const val ANNOUNCEMENT = 2

        const val BARRAGE = 3

        const val SCREEN = 4

        const val SHARE = 5

        const val PHONE = 6

        const val MUTE = 7

        const val DOC = 8

        const val SWITCH = 9

        const val HDPI = 10

        const val CALL = 11

        const val VIDEO = 12

        const val SPEAKER = 13

        const val FEEDBACK = 14

        const val USER = 15

        const val REWARD = 16

        const val RECORD = 17
    }

}
