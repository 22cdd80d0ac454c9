/*
 * Binds an IHandUpItem button to the meeting's hand-raise state. On bind it sets visibility, role
 * and state from ConfigService and HandUpViewModel, then observes several view models to keep them
 * current. A click passes an optional item interceptor and a disconnect check, then goes to an SDK
 * interceptor or listener, or to the built-in flow. That flow opens the hand-up list for list-role
 * members and a HandUpDialog for others. The dialog reference is shared by the click flow, the
 * photo-result observer, the state observer and sendAsk, which uploads media before sending the
 * question.
 */
package com.cydelix.degelate

import android.content.Intent
import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.dialog.LoadingDialog
import com.cydelix.components.QsToast
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.HandUpButtonState
import com.cydelix.degelate.base.HandUpRoleState
import com.cydelix.degelate.base.IHandUpItem
import com.cydelix.media.GNetMedia
import com.cydelix.media.MediaHelper
import com.cydelix.media.MediaSelectConfig
import com.cydelix.media.fs.FsUploadListener
import com.cydelix.meeting.dialog.HandUpDialog
import com.cydelix.meeting.handup.HandAskData
import com.cydelix.meeting.handup.HandUpListActivity
import com.cydelix.meeting.handup.HandUpViewModel
import com.cydelix.meeting.vm.ActivityResultData
import com.cydelix.meeting.vm.ActivityResultViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.ui.DefaultHandUpClickListener
import com.cydelix.sdk.ui.QSHandUpClickListener
import com.cydelix.sdk.ui.QSHandUpInterceptor
import com.cydelix.service.ConfigService
import com.cydelix.service.room.RoomStateViewModel
import com.cydelix.tangmeeting.R
import com.cydelix.user.vm.UserViewModel

/**
 * Delegate driving one hand-up button; the optional interceptor can veto clicks before any hand-up
 * logic runs.
 */
class HandUpButtonViewDelegate(
        private val handUpButton: IHandUpItem,
        private val itemClickInterceptor: IItemClickInterceptor? = null
) : BaseViewDelegate() {

    companion object {
        private const val TAG = "HandUp"
        /**
         * Request code passed to photo selection and matched in the activity-result observer, so
         * only results from this delegate's picker reach the dialog.
         */
        private const val REQUEST_PHONE_CODE = 19
    }

    /**
     * View models are looked up lazily on first access, which happens from onBind onward.
     */
    private val userViewModel by lazy {
        getViewModel(UserViewModel::class.java) as UserViewModel
    }

    private val handUpViewModel by lazy {
        getViewModel(HandUpViewModel::class.java) as HandUpViewModel
    }

    private val meetingControlViewModel by lazy {
        getViewModel(MeetingControlViewModel::class.java) as MeetingControlViewModel
    }

    private val activityResultViewModel by lazy {
        getViewModel(ActivityResultViewModel::class.java) as ActivityResultViewModel
    }

    private val roomStateViewModel by lazy {
        getViewModel(RoomStateViewModel::class.java) as RoomStateViewModel
    }

    /**
     * At most one dialog is kept; it is set to null on cancel, on state 0 and after a successful
     * send.
     */
    private var handUpDialog: HandUpDialog? = null
    /**
     * Mirrors meetingQuitBefore; while true, handUp submissions from the dialog are ignored.
     */
    private var isQuitBefore = false

    /**
     * Created once and reused by every showLoading/hideLoading pair.
     */
    private val loadingDialog by lazy {
        LoadingDialog(context)
    }

    /**
     * Initial sync runs before observers are attached, so the button reflects current config and
     * state at once.
     */
    override fun onBind() {
        updateHandupButton()
        updateHandRole()
        updateHandState()

        handUpButton.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                // An interceptor returning true consumes the click; onItemClicked runs only after
                // handleClick when the click was not consumed.
                itemClickInterceptor?.let {
                    if (it.onIntercept()) {
                        return
                    }
                }

                handleClick()

                itemClickInterceptor?.onItemClicked()
            }
        })

        meetingControlViewModel.meetingQuitBefore.observe(this) {
            isQuitBefore = it
        }

        activityResultViewModel.activityResultEvent.observe(this) {
            val resultData = it.getData<ActivityResultData>()
            // Ignores results for other request codes and results arriving when no dialog exists.
            if (resultData == null || resultData.requestCode != REQUEST_PHONE_CODE || handUpDialog == null) {
                return@observe
            }

            val selectList = MediaHelper.handleSelect(context, resultData.data)
            // Only the first selected item is used, and only while the dialog is still showing.
            if (selectList.isNotEmpty() && handUpDialog!!.isShow) {
                handUpDialog!!.onImageSelected(selectList[0])
            }
        }
        handUpViewModel.handUpStateData.observe(this) {
            updateHandState()
        }
        handUpViewModel.handUpEnableLiveData.observe(this) {
            LogUtil.i(TAG, "handUpEnableLiveData -> enabled: $it")
            handUpButton.setButtonEnabled(it)
        }
        handUpViewModel.handUpCountData.observe(this) {
            // Shows waiting hands only, e.g. total 5 with 2 speaking displays 3.
            handUpButton.updateHandUpCount(it.total - it.speaking)
        }
        userViewModel.masterChangeResult.observe(this) {
            it?.let {
                // Only changes that concern the current user affect this button.
                if (it.isMySelf) {
                    // 监听在主持人切换的时候是否需要隐藏举手按钮或者显示出来
                    updateHandupButton()
                    // 监听在主持人切换的时候我的举手权限
                    updateHandRole()
                }
            }
        }
        userViewModel.userRoleChangeResult.observe(this) {
            it?.let {
                if (it.isMySelf) {
                    updateHandupButton()
                    updateHandRole()
                }
            }
        }
        userViewModel.userCustomTemplateChanged.observe(this) {
            updateHandupButton()
            updateHandRole()
        }
        // Room-level enable only changes visibility, not the role.
        roomStateViewModel.handUpEnable.observe(this) {
            updateHandupButton()
        }
    }

    private fun updateHandupButton() {
        // Visible only when hand-up is enabled and the user has either the raise role or the list
        // role.
        handUpButton.setButtonVisible(ConfigService.isHandUpEnabled() && (ConfigService.hasHandUpRole() || ConfigService.hasShowHandUpListRole()))
    }

    private fun handleClick() {
        // While disconnecting, the click only shows a reconnect tip.
        if (meetingControlViewModel.isDisconnecting()) {
            QsToast.show(context, context.getString(R.string.gnet_meeting_reconnect_click_tip))
            return
        }

        // Precedence: SDK interceptor first, then SDK click listener, then the built-in
        // doRaiseAndAsk flow.
        val handUpInterceptor: QSHandUpInterceptor? = TangInterface.uiConfig().handUpInterceptor
        if (handUpInterceptor != null) {
            // an approved interception goes on to the click listener (told isHost) or the built-in flow
            handUpInterceptor.setHostChecker { ConfigService.isSelfMaster() }
            handUpInterceptor.setDefaultClickListener(object : DefaultHandUpClickListener {
                override fun onClick() = doRaiseAndAsk()
            })
            handUpInterceptor.onIntercept(context)
        } else {
            val handUpClickListener: QSHandUpClickListener? = TangInterface.uiConfig().handUpClickListener
            if (handUpClickListener != null) {
                handUpClickListener.onClick(ConfigService.isSelfMaster())
            } else {
                doRaiseAndAsk()
            }
        }
    }

    // 管理和有手持列表的成员执行弹出手持列表操作
    private fun doRaiseAndAsk() {
        // Unsupported meetings get a toast and no dialog.
        if (!meetingControlViewModel.isCanHandUp()) {
            QsToast.show(context, context.getString(R.string.gent_handup_no_support))
            return
        }

        // The list role wins over the raise role, matching the order in updateHandRole.
        if (ConfigService.hasShowHandUpListRole()) {
            context.startActivity(Intent(context, HandUpListActivity::class.java))
        } else {
            // When hand-up is disabled in the view model the click does nothing further.
            if (handUpViewModel.isHandUpEnabled()) {
                val handUpData = handUpViewModel.getHandAskData()
                // Any earlier dialog is dismissed before being replaced, so only one is ever open.
                handUpDialog?.dismiss()
                handUpDialog = HandUpDialog(context, handUpData, object : HandUpDialog.HandUpDialogCallback {
                    override fun cancelHandUp() {
                        handUpViewModel.cancelHandUp()
                        // Cancelling also clears the saved question so a later dialog starts
                        // empty.
                        handUpViewModel.setHandAskData(null)

                        handUpDialog?.dismiss()
                        handUpDialog = null
                    }

                    override fun handUp(msg: String?, media: GNetMedia?) {
                        if (isQuitBefore) {
                            return
                        }

                        // Keeps the hand state captured when the dialog opened and replaces only
                        // text and media.
                        val askData = HandAskData(handUpData.handState, msg, media)
                        handUpViewModel.setHandAskData(askData)

                        sendAsk(askData)
                    }

                    override fun saveHandAsk(msg: String?, media: GNetMedia?) {
                        // Stores the draft in the view model without sending anything.
                        handUpViewModel.setHandAskData(HandAskData(handUpData.handState, msg, media))
                    }

                    override fun selectPhoto() {
                        // The picked image comes back through activityResultEvent under
                        // REQUEST_PHONE_CODE; one image at most.
                        MediaHelper.selectPhoto(boundActivity, MediaSelectConfig().apply {
                            maxSelectNum = 1
                            enableCompress = true
                            minCompressSize = 5120 // 大于5M压缩
                            requestCode = REQUEST_PHONE_CODE
                        })
                    }

                    override fun isEditEnabled(): Boolean {
                        // 2: 发言中，不可编辑
                        if (handUpViewModel.handUpStateData.value == 2) {
                            showToast(context.getString(R.string.gnet_handup_edit_disabled))
                            return false
                        }

                        return true
                    }

                    override fun previewPhoto(media: GNetMedia?) {
                        MediaHelper.previewPhoto(boundActivity, media)
                    }

                    override fun onCleared() {
                        handUpViewModel.clearAskData()
                    }

                })
                // Shown as a custom popup that is destroyed on dismiss, cannot be dragged and
                // blocks touches behind it.
                GNetPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(true)
                        .moveUpToKeyboard(false)
                        .isClickThrough(false)
                        .enableDrag(false)
                        .asCustom(handUpDialog)
                        .show()
            }
        }
    }

    private fun updateHandRole() {
        // With neither role no call is made, so the button keeps its previous role.
        if (ConfigService.hasShowHandUpListRole()) {
            handUpButton.onHandUpRoleChanged(HandUpRoleState.HAND_LIST)
        } else if (ConfigService.hasHandUpRole()) {
            handUpButton.onHandUpRoleChanged(HandUpRoleState.HAND_UP)
        }
    }

    private fun updateHandState() {
        // 0: 未举手, 1: 举手中, 2: 发言中, 3: 禁止
        val state = when (handUpViewModel.handUpStateData.value ?: 0) {
            0 -> {
                // Returning to state 0 closes and drops any open dialog.
                handUpDialog?.dismiss()
                handUpDialog = null
                HandUpButtonState.STATE_NONE
            }
            1 -> {
                HandUpButtonState.STATE_HAND_UP
            }
            2 -> {
                HandUpButtonState.STATE_SPEAKING
            }
            3 -> {
                HandUpButtonState.STATE_FORBIDDEN
            }
            else -> {
                HandUpButtonState.STATE_NONE
            }
        }

        handUpButton.onHandUpStateChanged(state)
    }

    private fun sendAsk(askData: HandAskData) {
        // Media is uploaded first; the question is sent with the download URL only after the
        // upload succeeds.
        showLoading()
        handUpViewModel.sendAskMedia(askData, object : FsUploadListener {
            override fun onSuccess(taskId: Long, downloadUrl: String) {
                // Upload callbacks are posted to the UI thread before touching dialogs or the view
                // model.
                boundActivity.runOnUiThread {
                    handUpViewModel.sendAsk(askData, downloadUrl)
                    hideLoading()

                    // 提交成功再消除提问
                    handUpDialog?.dismissSave()
                    handUpDialog = null
                }
            }

            override fun onFailure(errorCode: Int, msg: String) {
                boundActivity.runOnUiThread {
                    hideLoading()

                    // The re-upload action calls sendAsk again with the same askData, showing
                    // loading again; cancel leaves the dialog open for editing.
                    GNetPopup.Builder(context)
                            .asConfirm("", context.getString(R.string.gnet_handup_media_upload_failed), context.getString(R.string.gnet_dialog_cancel), context.getString(R.string.gnet_handup_media_reupload),
                                    {
                                        sendAsk(askData)
                                    }, null, false)
                            .show()
                }
            }
        })
    }

    private fun showLoading() {
        // Shown without a shadow background so the screen behind stays visible.
        GNetPopup.Builder(context)
                .hasShadowBg(false)
                .asCustom(loadingDialog)
                .show()
    }

    private fun hideLoading() {
        // Logs whether the loader is showing before dismissing it, which helps trace unbalanced
        // show/hide calls.
        LogUtil.i(TAG, "loadingDialog isShow: ${loadingDialog.isShow}")
        loadingDialog.smartDismiss()
    }
}
