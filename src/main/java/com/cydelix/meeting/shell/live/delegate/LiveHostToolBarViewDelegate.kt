/*
 * Builds and maintains the live host's bottom toolbar. Each item view is created the first time
 * its getter runs, cached in an insertion-ordered map and bound once to its own view delegate.
 * initToolBar creates all nine items in display order and hands them to the toolbar.
 * updateItemVisible then uses the user's role, the live status and config flags to show or hide
 * each item, and moves share and camera switch into the more menu when they are off the bar.
 * onBind runs initToolBar before the first update, then re-runs the visibility and red-dot logic
 * whenever the observed LiveData change.
 */
package com.cydelix.meeting.shell.live.delegate

import android.view.View
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.BeautyViewDelegate
import com.cydelix.degelate.CameraViewDelegate
import com.cydelix.degelate.HandUpButtonViewDelegate
import com.cydelix.degelate.InteractionItemViewDelegate
import com.cydelix.degelate.LiveChannelItemViewDelegate
import com.cydelix.degelate.toolbar.AudioItemViewDelegate
import com.cydelix.degelate.toolbar.VideoItemViewDelegate
import com.cydelix.interact.third.InteractionViewModel
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.shell.live.component.tool.LiveHostToolBar
import com.cydelix.meeting.shell.live.component.tool.LiveHostToolBarItem
import com.cydelix.meeting.shell.live.component.tool.LiveHostToolBarItemKey
import com.cydelix.meeting.shell.live.component.tool.ToolBarAudioItem
import com.cydelix.meeting.shell.live.component.tool.ToolBarBeautyItem
import com.cydelix.meeting.shell.live.component.tool.ToolBarHandUpItem
import com.cydelix.meeting.shell.live.component.tool.ToolBarInteractItem
import com.cydelix.meeting.shell.live.component.tool.ToolBarLiveChannelItem
import com.cydelix.meeting.shell.live.component.tool.ToolBarMoreItem
import com.cydelix.meeting.shell.live.component.tool.ToolBarShareItem
import com.cydelix.meeting.shell.live.component.tool.ToolBarSwitchItem
import com.cydelix.meeting.shell.live.component.tool.ToolBarVideoItem
import com.cydelix.service.ConfigService
import com.cydelix.user.vm.UserViewModel

class LiveHostToolBarViewDelegate(private val toolBar: LiveHostToolBar) : BaseViewDelegate() {

    private val liveViewModel by lazy { getViewModel(LiveViewModel::class.java) }
    private val userViewModel by lazy { getViewModel(UserViewModel::class.java) }
    private val channelViewModel by lazy { getViewModel(LiveChannelViewModel::class.java) }
    private val interactionViewModel by lazy { getViewModel(InteractionViewModel::class.java) }

    private var moreViewDelegate: LiveHostToolMoreViewDelegate? = null

    /**
     * Keyed cache of created items; insertion order follows first access, which initToolBar makes
     * match the display order.
     */
    private val itemViewMap by lazy { LinkedHashMap<LiveHostToolBarItemKey, LiveHostToolBarItem>() }

    /**
     * Each item getter uses getOrPut, so the view and its delegate are created and bound only on
     * first access; later reads, such as those in updateItemVisible, return the same view.
     */
    private val audioItem
        get() = itemViewMap.getOrPut(LiveHostToolBarItemKey.AUDIO) {
            ToolBarAudioItem(context).also { bindDelegate(AudioItemViewDelegate(it)) }
        }

    private val videoItem
        get() = itemViewMap.getOrPut(LiveHostToolBarItemKey.VIDEO) {
            ToolBarVideoItem(context).also { bindDelegate(VideoItemViewDelegate(it)) }
        }

    private val switchItem
        get() = itemViewMap.getOrPut(LiveHostToolBarItemKey.SWITCH) {
            ToolBarSwitchItem(context).also { bindDelegate(CameraViewDelegate(it)) }
        }

    private val interactionItem
        get() = itemViewMap.getOrPut(LiveHostToolBarItemKey.INTERACT) {
            ToolBarInteractItem(context).also { bindDelegate(InteractionItemViewDelegate(it)) }
        }

    private val beautyItem
        get() = itemViewMap.getOrPut(LiveHostToolBarItemKey.BEAUTY) {
            ToolBarBeautyItem(context).also { bindDelegate(BeautyViewDelegate(it)) }
        }

    private val channelItem
        get() = itemViewMap.getOrPut(LiveHostToolBarItemKey.CHANNEL) {
            ToolBarLiveChannelItem(context).also { bindDelegate(LiveChannelItemViewDelegate(it)) }
        }

    private val handItem
        get() = itemViewMap.getOrPut(LiveHostToolBarItemKey.HAND) {
            ToolBarHandUpItem(context).also { bindDelegate(HandUpButtonViewDelegate(it)) }
        }

    private val shareItem
        get() = itemViewMap.getOrPut(LiveHostToolBarItemKey.SHARE) {
            ToolBarShareItem(context).also { bindDelegate(LiveHostShareViewDelegate(it)) }
        }

    private val moreItem
        get() = itemViewMap.getOrPut(LiveHostToolBarItemKey.MORE) {
            ToolBarMoreItem(context).also {
                // Kept in a field so updateItemVisible can tell the more menu which entries to
                // show; it stays null until this getter first runs.
                moreViewDelegate = LiveHostToolMoreViewDelegate(it)
                bindDelegate(moreViewDelegate!!)
            }
        }

    private fun initToolBar() {
        // The add order sets the order in which items are passed to the toolbar.
        val items = mutableListOf<LiveHostToolBarItem>().apply {
            this.add(audioItem)
            this.add(videoItem)
            this.add(switchItem)
            this.add(interactionItem)
            this.add(beautyItem)
            this.add(channelItem)
            this.add(handItem)
            this.add(shareItem)
            this.add(moreItem)
        }
        toolBar.addToolViews(items)
    }

    private fun updateItemVisible() {
        // Host here means master or joined host; such users get no audio or video toggles, but may
        // get switch, interaction, hand and share.
        val isSelfAsHost = userViewModel.self.isRoleMasterOrJoinHost

        val status = liveViewModel.getLiveStatus(false)
        // live status 0 or 4 counts as not live
        val isIdle = status == 0L || status == 4L
        val containerVisible = !isIdle

        audioItem.visibility = if (isSelfAsHost) View.GONE else View.VISIBLE
        videoItem.visibility = if (isSelfAsHost) View.GONE else View.VISIBLE

        // Camera switch sits on the bar only for a host while idle; otherwise enableSwitch below
        // turns it on in the more menu.
        switchItem.visibility = if (isSelfAsHost && isIdle) View.VISIBLE else View.GONE
        interactionItem.visibility = if (isSelfAsHost && containerVisible) View.VISIBLE else View.GONE

        beautyItem.visibility = View.VISIBLE
        channelItem.visibility = if (channelViewModel.isLiveChannelEnable()) View.VISIBLE else View.GONE
        handItem.visibility = if (isSelfAsHost && containerVisible) View.VISIBLE else View.GONE
        shareItem.visibility = if (ConfigService.isShowShare() && isSelfAsHost) View.VISIBLE else View.GONE

        moreItem.visibility = View.VISIBLE

        // Example, if the count reflects the settings above: a live host with channel and share
        // enabled has interaction, beauty, channel, hand, share and more visible, six items, so
        // share is hidden and moves to the more menu.
        if (toolBar.getVisibleItemsCount() > 5) {
            //如果超过5个菜单，邀请放更多
            shareItem.visibility = View.GONE
        }

        // moreViewDelegate is set by now because moreItem was read above; each menu entry is
        // enabled exactly when its bar item is not visible.
        moreViewDelegate?.let {
            //邀请显示，就不显示在更多上了
            it.enableShare(shareItem.visibility != View.VISIBLE)
            it.enableSwitch(switchItem.visibility != View.VISIBLE)
        }
    }

    private fun updateMoreItemRedDot() {
        // A null LiveData value counts as no unfilled prize, which hides the dot.
        val visible = interactionViewModel.prizeNotFillInLiveData.value ?: false
        moreItem.updateRedDotVisible(visible)
    }

    override fun onBind() {
        // initToolBar must run first so the toolbar holds the items before visibility is applied
        // and counted.
        initToolBar()
        updateItemVisible()
        liveViewModel.liveStatusResult.observe(this) {
            updateItemVisible()
        }
        userViewModel.masterChangeResult.observe(this) {
            // Only changes that concern the current user affect their own toolbar; changes for
            // other users are ignored.
            it?.takeIf { it.isMySelf }?.let {
                updateItemVisible()
            }
        }
        userViewModel.userRoleChangeResult.observe(this) {
            it?.takeIf { it.isMySelf }?.let {
                updateItemVisible()
            }
        }
        interactionViewModel.prizeNotFillInLiveData.observe(this) {
            updateMoreItemRedDot()
        }
        // Info changes also refresh the dot, which still reads only the prize flag.
        interactionViewModel.interactionInfoLiveData.observe(this) {
            updateMoreItemRedDot()
        }
    }
}
