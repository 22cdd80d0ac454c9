/*
 * Builds the meeting toolbar's buttons and keeps them in step with view-model state and
 * configuration flags. onBind adds the audio and video buttons, the user-list button if allowed,
 * either the document-share or the screen-share button, and the more button, then observes
 * LiveData that drive icons and which buttons are present. Each button has a nullable field that
 * also records whether it is on the toolbar: bind functions create and add the button, and unbind
 * functions remove it by the same number used as its itemID. Clicks go to the optional
 * ToolBarItemClickHandler, while permission, role and room changes all lead to updateToolItem,
 * which adds or removes the user-list and share buttons.
 */
package com.cydelix.degelate.toolbar

import com.cydelix.meeting.rollcall.RollCallInfo
import androidx.lifecycle.Observer
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.AudioStateMapper
import com.cydelix.degelate.base.ShareState
import com.cydelix.degelate.base.VideoState
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.meeting.view.toolbar.AudioItem
import com.cydelix.meeting.view.toolbar.MoreToolItem
import com.cydelix.meeting.view.toolbar.ShareDocItem
import com.cydelix.meeting.view.toolbar.ShareScreenItem
import com.cydelix.meeting.view.toolbar.ToolBarItemData
import com.cydelix.meeting.view.toolbar.UserListItem
import com.cydelix.meeting.view.toolbar.VideoItem
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.service.ConfigService
import com.cydelix.service.room.RoomStateViewModel
import com.cydelix.service.video.VideoStatus
import com.cydelix.tangmeeting.R
import com.cydelix.user.vm.UserViewModel

class MeetingToolBarViewDelegate @JvmOverloads constructor(
    private val meetingToolBar: MeetingToolBar,
    private val itemClickHandler: ToolBarItemClickHandler? = null
) : BaseViewDelegate() {

    companion object {
        const val TAG = "MeetingToolBarViewDelegate"
    }

    /**
     * Null means the button is not on the toolbar; updateToolItem and the unbind functions check
     * these fields before adding or removing.
     */
    private var audioItem: AudioItem? = null
    private var videoItem: VideoItem? = null
    private var userListItem: UserListItem? = null
    private var shareScreenItem: ShareScreenItem? = null
    private var shareDocItem: ShareDocItem? = null
    private var moreToolItem: MoreToolItem? = null

    /**
     * Each view model is fetched on first access, not at construction, so nothing is requested
     * until a bind function or an observer registration reads it.
     */
    private val videoViewModel by lazy { getViewModel(VideoViewModel::class.java) }
    private val audioViewModel by lazy { getViewModel(AudioViewModel::class.java) }
    private val shareViewModel by lazy { getViewModel(ShareViewModel::class.java) }
    private val userViewModel by lazy { getViewModel(UserViewModel::class.java) }
    private val roomStateViewModel by lazy {
        getViewModel(RoomStateViewModel::class.java)
    }

    /**
     * Each button's click first calls onClickIntercept and calls its own ...Handled method only
     * when that returns true.
     */
    interface ToolBarItemClickHandler {

        fun onClickIntercept(): Boolean

        fun onAudioItemHandled()

        fun onVideoItemHandled()

        fun onShareScreenItemHandled(shareState: ShareState)

        fun onDocShareItemHandled()

        fun onUserItemHandled()

        fun onMoreToolItemHandled()
    }

    private fun bindAudioItem() {
        // 初始化音频控制按钮
        audioItem = AudioItem(
            meetingToolBar.context,
            ToolBarItemData(itemID = 1,
                    icon = R.drawable.gnet_meeting_voice_none,
                    title = R.string.gnet_toolbar_txt_voice_open)
        ).also { item ->
            meetingToolBar.addItem(item)
            item.setOnClickListener(object : ItemClickListener {
                override fun onClicked() {
                    // A null handler makes the click a no-op, and a false from onClickIntercept
                    // stops it here as well; the other buttons repeat this pattern.
                    itemClickHandler?.also {
                        if (it.onClickIntercept()) {
                            it.onAudioItemHandled()
                        }
                    }
                }
            })
        }

        // The raw voice control result goes through AudioStateMapper before reaching the button;
        // the observer is registered with this delegate as lifecycle owner.
        audioViewModel.voiceControlResult.observe(this@MeetingToolBarViewDelegate, Observer {
            val audioState = AudioStateMapper.mapAudioState(it)
            audioItem?.onAudioStateChanged(audioState)
        })

        audioViewModel.selfSpeakingState.observe(this@MeetingToolBarViewDelegate, Observer {
            audioItem?.onSpeakingStateChanged(it)
        })
    }

    /**
     * bindVideoItem registers no observers, so the video observer in onBind can call it again
     * after each removal without piling up observers.
     */
    private fun bindVideoItem() {
        videoItem = VideoItem(
            meetingToolBar.context,
            ToolBarItemData(itemID = 2,
                    icon = R.drawable.gnet_meeting_video_off,
                    title = R.string.gnet_toolbar_txt_video_open)
        ).also { item ->
            meetingToolBar.addItem(item)
            item.setOnClickListener(object : ItemClickListener {
                override fun onClicked() {
                    itemClickHandler?.also {
                        if (it.onClickIntercept()) {
                            it.onVideoItemHandled()
                        }
                    }
                }
            })
        }
    }

    private fun bindUserListItem() {
        userListItem = UserListItem(
            meetingToolBar.context,
            ToolBarItemData(itemID = 3,
                    icon = R.drawable.gnet_ic_user_icon,
                    title = R.string.gnet_toolbar_txt_user_list,
                    showDote = true)
        ).also { item ->
            meetingToolBar.addItem(item)
            item.setOnClickListener(object : ItemClickListener {
                override fun onClicked() {
                    itemClickHandler?.also {
                        if (it.onClickIntercept()) {
                            it.onUserItemHandled()
                        }
                    }
                }
            })
        }
    }

    private fun bindShareScreenItem() {
        shareScreenItem = ShareScreenItem(
            meetingToolBar.context,
            ToolBarItemData(itemID = 4,
                    icon = R.drawable.gnet_ic_share_screen_off,
                    title = R.string.gnet_toolbar_txt_share_desktop_open)
        ).also { item ->
            meetingToolBar.addItem(item)
            item.setOnClickListener(object : ItemClickListener {
                override fun onClicked() {
                    itemClickHandler?.also {
                        if (it.onClickIntercept()) {
                            // Sends the button's current share state so the handler can tell
                            // starting from stopping; if the field has been cleared, NONE is sent
                            // instead.
                            it.onShareScreenItemHandled(shareScreenItem?.currentState ?: ShareState.NONE)
                        }
                    }
                }
            })
        }

        // true maps to STARTED and false to NONE. This observer is registered again on every
        // rebind, but unbindShareScreenItem removes it first, so only one stays active.
        shareViewModel.desktopSelfShareStatus.observe(this@MeetingToolBarViewDelegate, Observer {
            if (it) {
                shareScreenItem?.onShareStateChanged(ShareState.STARTED)
            } else {
                shareScreenItem?.onShareStateChanged(ShareState.NONE)
            }
        })
    }

    private fun bindShareDocItem() {
        shareDocItem = ShareDocItem(
            meetingToolBar.context,
            ToolBarItemData(itemID = 6,
                    icon = R.drawable.gnet_ic_doc_share,
                    title = R.string.gnet_doc_share)
        ).also { item ->
            meetingToolBar.addItem(item)
            item.setOnClickListener(object : ItemClickListener {
                override fun onClicked() {
                    itemClickHandler?.also {
                        if (it.onClickIntercept()) {
                            it.onDocShareItemHandled()
                        }
                    }
                }
            })
        }
    }

    private fun bindMoreToolItem() {
        moreToolItem = MoreToolItem(
            meetingToolBar.context,
            ToolBarItemData(itemID = 7,
                    icon = R.drawable.gnet_ic_more_icon,
                    title = R.string.gnet_toolbar_txt_more,
                    showDote = true)
        ).also { item ->
            meetingToolBar.addItem(item)
            item.setOnClickListener(object : ItemClickListener {
                override fun onClicked() {
                    itemClickHandler?.also {
                        if (it.onClickIntercept()) {
                            it.onMoreToolItemHandled()
                        }
                    }
                }
            })
        }
    }

    /**
     * Key 4 must match the itemID given in bindShareScreenItem, just as keys 6, 3 and 2 below
     * match their buttons. Observer removal runs even when the button is absent, so calling this
     * twice is harmless.
     */
    private fun unbindShareScreenItem() {
        if (shareScreenItem != null) {
            meetingToolBar.removeToolItemByKey(4)
        }
        shareScreenItem = null
        shareViewModel.desktopSelfShareStatus.removeObservers(this)
    }

    private fun unbindShareDocItem() {
        if (shareDocItem != null) {
            meetingToolBar.removeToolItemByKey(6)
        }
        shareDocItem = null
    }

    private fun unbindUserListItem() {
        if (userListItem != null) {
            meetingToolBar.removeToolItemByKey(3)
        }
        userListItem = null
    }

    private fun unbindVideoItem() {
        if (videoItem != null) {
            meetingToolBar.removeToolItemByKey(2)
        }
        videoItem = null
    }

    /**
     * 根据会议态和用户权限的配合处理toolbaritem
     */
    private fun updateToolItem() {
        // Each check compares the wanted presence with the field, so repeated calls from the many
        // observers add or remove a button only when something changed. Document sharing takes
        // precedence over screen sharing, and at most one of the two is shown. Example:
        // canShareDocument false, with enableShare and enableDesktopShare both true, adds screen
        // share if missing and removes document share; if canShareDocument later turns true, the
        // two swap.
        if (ConfigService.enableUserList()) {
            if (userListItem == null) bindUserListItem()
        } else {
            if (userListItem != null) unbindUserListItem()
        }
        // 根据共享权限对toolbar上的按钮进行校验处理
        if (ConfigService.canShareDocument()) {
            if (shareDocItem == null) bindShareDocItem()
            // Called without a null check because unbindShareScreenItem already handles an absent
            // button; the same holds for unbindShareDocItem below.
            unbindShareScreenItem()
        } else if (ConfigService.enableShare() && ConfigService.enableDesktopShare()) {
            // 当前有桌面共享的权限则要显示桌面共享按钮
            if (shareScreenItem == null) bindShareScreenItem()
            unbindShareDocItem()
        } else {
            if (shareScreenItem != null) unbindShareScreenItem()
            if (shareDocItem != null) unbindShareDocItem()
        }

    }

    /**
     * The first layout uses the same precedence as updateToolItem but binds without presence
     * checks, so it expects every button field to start as null. updateItemBackground runs once,
     * after this first set of buttons.
     */
    override fun onBind() {
        bindAudioItem()
        bindVideoItem()
        // 是否能够看到用户列表
        if (ConfigService.enableUserList()) {
            bindUserListItem()
        }
        // 是否能够看到共享文档
        if (ConfigService.canShareDocument()) {
            bindShareDocItem()
        } else if (ConfigService.enableShare() && ConfigService.enableDesktopShare()) {
            // 是否能够看到桌面共享
            bindShareScreenItem()
        }
        bindMoreToolItem()

        meetingToolBar.updateItemBackground()

        // NO_AUTH removes the video button. Any other status adds it back if missing, then ON maps
        // to ON and every other status maps to OFF.
        videoViewModel.videoControlResult.observe(this@MeetingToolBarViewDelegate, Observer {
            if (it == VideoStatus.NO_AUTH) {
                unbindVideoItem()
                return@Observer
            }
            if (videoItem == null) bindVideoItem()
            val videoState = when (it) {
                VideoStatus.ON -> VideoState.ON
                VideoStatus.CLOSE -> VideoState.OFF
                VideoStatus.NO_AUTH -> VideoState.NO_AUTHORITY
                else -> VideoState.OFF
            }
            videoItem?.onVideoStateChanged(videoState)
        })

        // 监听管理员改变
        userViewModel.masterChangeResult.observe(this@MeetingToolBarViewDelegate, Observer {
            updateToolItem()
        })
        // 监听用户角色改变
        userViewModel.userRoleChangeEvent.observe(this@MeetingToolBarViewDelegate, Observer {
            updateToolItem()
        })
        // Custom template changes, like the master and role changes above, rerun updateToolItem.
        userViewModel.userCustomTemplateChanged.observe(this@MeetingToolBarViewDelegate, Observer {
            updateToolItem()
        })
        // 监听会议态的共享开关，如果关闭共享就要移除桌面共享和共享文档的按钮
        roomStateViewModel.shareEnable.observe(this@MeetingToolBarViewDelegate, Observer {
            updateToolItem()
        })
        // 监听会议态的roomid改变，重新处理toolbar上的按钮
        roomStateViewModel.roomIdChange.observe(this@MeetingToolBarViewDelegate, Observer {
            updateToolItem()
        })
    }

    /**
     * Does nothing while the more button is absent; showUserDot likewise does nothing while
     * configuration hides the user list.
     */
    fun showMoreDot(isShow: Boolean) {
        moreToolItem?.showRedDot(isShow)
    }

    fun showUserDot(isShow: Boolean) {
        userListItem?.showRedDot(isShow)
    }


    // The meeting screen reports these changes; each re-evaluates the permission-driven items.
    fun lockChange(isLocked: Boolean) = updateToolItem()

    fun updateShareEnable(isEnable: Boolean) = updateToolItem()

    fun updateShareForDocumentSpeaker(isSpeaker: Boolean) = updateToolItem()

    fun updateMultiStreamVisibility(isShow: Boolean) = updateToolItem()

    fun updateChatButton(isOpen: Boolean) = updateToolItem()

    fun updateStatus(isChanged: Boolean) = updateToolItem()

    fun updateStatus(rollCallInfo: RollCallInfo) = updateToolItem()
}
