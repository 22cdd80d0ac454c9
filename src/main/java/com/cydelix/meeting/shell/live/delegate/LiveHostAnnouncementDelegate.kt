/*
 * Binds the host's announcement entry in a live room. The entry is enabled only when announcements
 * are enabled and the current user is host or joint host, and it stays in sync as that user's own
 * role changes. A click opens the notice page unless the interceptor consumes it. The delegate
 * also builds an edit popup whose publish and delete actions call setAnnouncement in
 * lifecycleScope and show a result toast.
 */
package com.cydelix.meeting.shell.live.delegate

import androidx.lifecycle.lifecycleScope
import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.sellelor.common.popup.GNetPopup
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.component.announcement.IAnnouncementView
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveChatViewModel
import com.sellelor.sdk.live.room.vm.LiveMemberViewModel
import com.cydelix.chat.ui.MeetingNoticeActivity
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.live.component.announcement.LiveHostAnnouncementDialog
import kotlinx.coroutines.launch

internal class LiveHostAnnouncementDelegate(
    private val announcementView: IAnnouncementView,
    private val interceptor: IItemClickInterceptor? = null
) : BaseViewDelegate() {

    /**
     * Holds the latest edit popup so the duplicate-open check, the result callbacks and a role
     * downgrade can all reach it.
     */
    private var mEditDialog: LiveHostAnnouncementDialog? = null

    private val chatViewModel: LiveChatViewModel by lazy {
        getViewModel(LiveChatViewModel::class.java)
    }
    private val memberViewModel: LiveMemberViewModel by lazy {
        getViewModel(LiveMemberViewModel::class.java)
    }

    fun showEditDialog() {
        // Returns early while a popup is showing, so repeated calls do not stack dialogs.
        if (mEditDialog?.isShow() == true) {
            return
        }
        // The current announcement seeds the editor and may be null when none is set.
        val annTxt = chatViewModel.announcementLiveData.value
        mEditDialog = LiveHostAnnouncementDialog(
            context,
            annTxt,
            object : LiveHostAnnouncementDialog.LiveAnnouncementCallback {
                override fun onPublishClicked(announcementText: String) {
                    // setAnnouncement suspends, so it runs in the lifecycle scope, and the dialog
                    // is dismissed after success or failure alike.
                    lifecycleScope.launch {
                        val isSuccess = chatViewModel.setAnnouncement(announcementText)
                        if (isSuccess) {
                            QsLiveToast.show(context, context.getString(R.string.gnet_live_host_announcement_commit_success))
                        } else {
                            QsLiveToast.show(context, context.getString(R.string.gnet_live_host_announcement_commit_fail))
                        }
                        mEditDialog?.dismiss()
                    }
                }

                override fun onDeleteClicked() {
                    showDeleteAnnouncementDialog()
                }
            })

        // Each call builds a new dialog instance, and the popup is configured to be destroyed on
        // dismiss.
        GNetPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(true)
            .isClickThrough(false)
            .enableDrag(false)
            .asCustom(mEditDialog)
            .show()
    }

    private fun showDeleteAnnouncementDialog() {
        GNetPopup.Builder(context)
            .hasShadowBg(false)
            .hasStatusBar(true)
            .asConfirm(context.getString(R.string.gnet_live_host_announcement_delete_title),
                context.getString(R.string.gnet_live_host_announcement_delete_subtitle)) {
                // The confirm action runs only after the user accepts the confirm popup.
                lifecycleScope.launch {
                    // Deleting means setting an empty announcement; on success the edit dialog is then
                    // closed too.
                    val isSuccess = chatViewModel.setAnnouncement("")
                    if (isSuccess) {
                        QsLiveToast.show(context,context.getString(R.string.gnet_live_host_announcement_delete_success))
                        mEditDialog?.dismiss()
                    } else {
                        // Unlike success, a failure leaves the edit dialog open.
                        QsLiveToast.show(context, context.getString(R.string.gnet_live_host_announcement_commit_fail))
                    }
                }
            }
            .show()
    }

    override fun onBind() {
        super.onBind()
        // A null self yields false, so the entry stays disabled until the user is known.
        val isEnable = run {
            chatViewModel.isAnnouncementEnable() && memberViewModel.self?.isHostOrJointHost() == true
        }
        announcementView.onAnnouncementEnable(isEnable)
        // The observer is tied to this delegate as lifecycle owner, and changes to other members
        // are ignored.
        memberViewModel.memberChangedLiveData.observe(this) {
            if (it.isSelf()) {
                // 用户自身角色变更
                announcementView.onAnnouncementEnable(chatViewModel.isAnnouncementEnable() && it.isHostOrJointHost())
                // 自身角色被降了则关闭编辑弹窗
                if (!it.isHostOrJointHost() && mEditDialog?.isShow() == true) {
                    mEditDialog?.dismiss()
                }
            }
        }
        // An interceptor returning true swallows the click. Otherwise the notice page opens and
        // the interceptor is told afterwards.
        announcementView.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                if (interceptor?.onIntercept() == true) {
                    return
                }
                MeetingNoticeActivity.openPage(context)
                interceptor?.onItemClicked()
            }
        })
    }
}
