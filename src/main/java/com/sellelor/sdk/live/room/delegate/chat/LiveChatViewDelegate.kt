/*
 * Binds a barrage chat list to the room, chat, announcement, member and hand-up view models, and
 * turns their LiveData into list updates, tips, toasts and dialogs. Most observers are tied to
 * this delegate's lifecycle. The three message observers are registered with observeForever in
 * onBind and removed only in onUnbind, so the two calls must come in pairs. Deleting a message is
 * a chain of steps: a click by a host or joint host opens a delete sheet, which opens a confirm
 * popup, which calls deleteMessage with the message uuid.
 */
package com.sellelor.sdk.live.room.delegate.chat

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.bean.convertBarrage
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.component.announcement.LiveAnnouncementDialog
import com.sellelor.sdk.live.room.component.chat.QSChatDeleteDialog
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.ui.LiveNoticeActivity
import com.sellelor.sdk.live.room.ui.dialog.QSChatDialog
import com.sellelor.sdk.live.room.vm.LiveAnnouncementViewModel
import com.sellelor.sdk.live.room.vm.LiveChatViewModel
import com.sellelor.sdk.live.room.vm.LiveHandUpViewModel
import com.sellelor.sdk.live.room.vm.LiveMemberViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel
import kotlinx.coroutines.launch
import barrage.BarrageMessage

/**
 * 直播聊天视图代理
 */
class LiveChatViewDelegate(
    internal val chatView: LiveBarrageRecyclerView,
    private val callback: LiveChatViewDelegateCallback? = null,
    private val showOnlyViewerJoinTip: Boolean = true // 是否只显示观众加入提示
) : BaseViewDelegate() {

    /**
     * Each view model is resolved lazily through the base class's getViewModel on first access,
     * which normally happens inside onBind.
     */
    private val roomViewModel: LiveRoomViewModel by lazy { getViewModel(LiveRoomViewModel::class.java) as LiveRoomViewModel }
    internal val chatViewModel: LiveChatViewModel by lazy { getViewModel(LiveChatViewModel::class.java) as LiveChatViewModel }
    private val announcementViewModel: LiveAnnouncementViewModel by lazy { getViewModel(LiveAnnouncementViewModel::class.java) as LiveAnnouncementViewModel }
    internal val memberViewModel: LiveMemberViewModel by lazy { getViewModel(LiveMemberViewModel::class.java) as LiveMemberViewModel }
    private val handUpViewModel: LiveHandUpViewModel by lazy { getViewModel(LiveHandUpViewModel::class.java) as LiveHandUpViewModel }

    /**
     * Both dialog references are kept so the member-change observer can close them and
     * showDeleteDialog can avoid opening a second sheet.
     */
    private var chatDeleteDialog: QSChatDeleteDialog? = null
    private var chatDeleteConfirmDialog: ConfirmPopupView? = null

    override fun onBind() {
        chatView.setOnChatViewListener(object : LiveBarrageRecyclerView.OnChatViewListener {
            // The click is ignored when the self member is still unknown (null) or is neither host
            // nor joint host.
            override fun onMessageClick(message: BarrageMessage) {
                // 主播或联合主播才能删除
                memberViewModel.self?.apply {
                    if (isHostOrJointHost()) {
                        showDeleteDialog(message)
                    }
                }
            }

            override fun onNameClick(message: BarrageMessage) {
                // A missing session id or nickname is passed on as an empty string rather than
                // null.
                callback?.onUserInfo(message.fromSessionId ?: "", message.nickName ?: "")
            }
        })

        chatViewModel.barrageEnableLiveData.observe(this) {
            chatView.isVisible = it
        }

        roomViewModel.shoppingLiveData.observe(this) {
            val message = it.convertBarrage()
            chatView.addUserShopMessage(message)
        }

        memberViewModel.memberAddLiveData.observe(this) {
            // With the default true, only members whose isViewer() is true add an enter message;
            // passing false shows joins for every role.
            if (showOnlyViewerJoinTip && !it.isViewer()) {
                return@observe
            }
            val message = it.convertBarrage()
            chatView.addUserEnterMessage(message)
        }

        memberViewModel.memberChangedLiveData.observe(this) {
            // 自己不再是主播或联合主播时，关闭删除弹框
            if (it.isSelf() && !it.isHostOrJointHost()) {
                if (chatDeleteDialog?.dialog?.isShowing == true) {
                    chatDeleteDialog?.dismissAllowingStateLoss()
                }
                if (chatDeleteConfirmDialog?.isShow == true) {
                    chatDeleteConfirmDialog?.dismiss()
                }
            }
        }

        chatViewModel.announcementEnableLiveData.observe(this) {
            chatView.enableAnnouncement(it)
        }

        // Both this source and the announcement view model's LiveData write the same announcement,
        // so whichever emits last is what is shown.
        chatViewModel.announcementLiveData.observe(this) {
            chatView.setAnnouncement(it)
        }

        announcementViewModel.getAnnouncementLiveData().observe(this) {
            chatView.setAnnouncement(it)
        }

        announcementViewModel.observerAnnouncementPopupEventOnce(this) {
            getSupportManager(context)?.let { fragmentManager ->
                val role = memberViewModel.self?.getRoleId() ?: 0
                LiveAnnouncementDialog.show(
                    fragmentManager,
                    role
                )
            }
        }

        chatViewModel.muteAllLiveData.observe(this) {
            // The toast text comes from isMuteAll() checked inside the coroutine, not from the
            // emitted value.
            lifecycleScope.launch {
                if (chatViewModel.isMuteAll()) {
                    QsLiveToast.show(
                        context,
                        context.getString(R.string.qs_host_mute_all)
                    )
                } else {
                    QsLiveToast.show(
                        context,
                        chatView.context.getString(R.string.qs_host_unmute_all)
                    )
                }
            }
        }

        // 根据举手状态显示或隐藏举手提示
        handUpViewModel.handUpStateLiveData.observe(this) {
            // The when has no else branch. State 1 shows the tip, states 0, 3, 4 and 5 hide it,
            // and any other value leaves the tip as it was.
            when (it) {
                1 -> {
                    chatView.showHandUpTip()
                }
                0, 3, 5, 4 -> {
                    chatView.hideHandUpTip()
                }
            }
        }

        // These observers are not bound to a lifecycle and keep delivering until onUnbind removes
        // them.
        chatViewModel.messageHistoryLiveData.observeForever(messageHistoryObserve)
        chatViewModel.messageAddLiveData.observeForever(messageAddObserve)
        chatViewModel.messageRemoveLiveData.observeForever(messageRemoveObserve)
    }

    override fun onUnbind() {
        chatView.destroy()
        chatViewModel.messageHistoryLiveData.removeObserver(messageHistoryObserve)
        chatViewModel.messageAddLiveData.removeObserver(messageAddObserve)
        chatViewModel.messageRemoveLiveData.removeObserver(messageRemoveObserve)
    }

    fun setMarginBottom(height: Int) {
        chatView.setMarginBottom(height)
    }

    /**
     * Opens the chat input unless mute-all is on, in which case it shows a toast and stops.
     */
    fun startChat() {
        lifecycleScope.launch {
            if (chatViewModel.isMuteAll()) {
                QsLiveToast.show(
                    chatView.context,
                    chatView.context.getString(R.string.qs_host_mute_all)
                )
                return@launch
            }

            // The cast needs chatView's context to be a FragmentActivity itself; the simple class
            // name serves as the fragment tag.
            QSChatDialog().show(
                (chatView.context as FragmentActivity).supportFragmentManager,
                QSChatDialog::class.java.getSimpleName()
            )
        }
    }

    private val messageHistoryObserve = Observer<List<BarrageMessage>> { list ->
        lifecycleScope.launch {
            // An empty history keeps the current list. The announcement state and its click
            // callback are still set, and they are set again on every history emission.
            if (list.isNotEmpty()) {
                chatView.setMessageList(list)
            }

            // 公告 设置公告
            chatView.enableAnnouncement(chatViewModel.isAnnouncementEnable())
            chatView.setAnnouncementClickCallback {
                // If no activity is bound, tapping the announcement does nothing. Otherwise it
                // opens the notice page with the self role, or 0.
                boundActivity?.run {
                    LiveNoticeActivity.openPage(
                        this,
                        memberViewModel.self?.getRoleId() ?: 0
                    )
                }
            }

            // Runs after the list and announcement are updated so the view can recompute its
            // position from the new content.
            chatView.onPositionChanged()
        }
    }

    private val messageAddObserve = Observer<BarrageMessage> {
        chatView.addMessage(it)
    }

    private val messageRemoveObserve = Observer<String> {
        chatView.removeMessage(it)
    }

    private fun showDeleteDialog(message: BarrageMessage) {
        // Returns early while a sheet is already showing, so repeated clicks do not stack sheets.
        if (chatDeleteDialog?.dialog?.isShowing == true) {
            return
        }
        chatDeleteDialog = QSChatDeleteDialog.show(
            (context as FragmentActivity).supportFragmentManager,
            object : QSChatDeleteDialog.OnItemClickListener {
                override fun onDeleteClicked() {
                    // The sheet is closed first, then the confirm popup for the same message is
                    // opened.
                    chatDeleteDialog?.dismissAllowingStateLoss()
                    showDeleteConfirmDialog(message)
                }
            }
        )
    }

    private fun showDeleteConfirmDialog(message: BarrageMessage) {
        // The popup is stored so a later role change can dismiss it.
        chatDeleteConfirmDialog =
            GNetPopup.Builder(context)
                .hasShadowBg(false)
                .hasStatusBar(true)
                .asConfirm(
                    context.getString(R.string.qs_live_barrage_delete_title),
                    context.getString(R.string.qs_live_barrage_delete_subtitle),
                ) {
                    // A message with a null or empty uuid is neither deleted nor toasted. The
                    // success toast appears right after deleteMessage is called, not after any
                    // result comes back.
                    if (!message.uuid.isNullOrEmpty()) {
                        chatViewModel.deleteMessage(message.uuid ?: "")
                        QsLiveToast.show(
                            context, context.getString(R.string.qs_live_barrage_delete_success)
                        )
                    }
                }

        chatDeleteConfirmDialog?.show()
    }

    /**
     * Implemented by the host to open a user's info when a sender name is tapped.
     */
    interface LiveChatViewDelegateCallback {
        fun onUserInfo(accId: String, name: String)
    }
}
