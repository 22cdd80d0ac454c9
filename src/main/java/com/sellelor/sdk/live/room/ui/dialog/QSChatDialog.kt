/*
 * A full-screen, transparent chat input dialog for a live room. It shares a draft, outgoing
 * messages and a keyboard-height value with other views through an activity-scoped
 * LiveChatViewModel. On send, it checks mute-all, self-mute and sensitive words in that order,
 * then either sends the message or shows it only in the local barrage. While open, it reports the
 * distance from the input container's top to the screen bottom as the keyboard height, and dismiss
 * resets that value to 0.
 */
package com.sellelor.sdk.live.room.ui.dialog

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.KeyboardUtils
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.bean.convertBarrage
import com.sellelor.sdk.live.room.component.QSIconToast
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.vm.LiveChatViewModel
import com.sellelor.sdk.live.util.Util

import java.util.UUID

import kotlinx.coroutines.launch

class QSChatDialog : DialogFragment() {

    private lateinit var chatContainer: ConstraintLayout
    lateinit var chatEdit: EditText
    private lateinit var sendBtn: TextView

    lateinit var chatViewModel: LiveChatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.QS_Dialog_FullScreen)

        // Scoped to the activity, so the stashed draft and keyboard height outlive this dialog and
        // are visible to other views of the same activity.
        chatViewModel = ViewModelProvider(requireActivity()).get(LiveChatViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.qs_dialog_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saves whatever text is in the field as a draft, which initView restores the next time
        // the dialog opens.
        chatViewModel.chatStashLiveData.value = chatEdit.text.toString()
    }

    private fun initView() {
        chatContainer = requireView().findViewById(R.id.chat_container)
        chatEdit = view!!.findViewById(R.id.chat_edit)
        sendBtn = view!!.findViewById(R.id.btn_send)
        chatEdit.addTextChangedListener(textWatcher)

        // A null or blank draft leaves send disabled. Otherwise setText also fires textWatcher,
        // which enables the button again after this call.
        chatViewModel.chatStashLiveData.value.run {
            if (this.isNullOrBlank()) {
                setSendBtnEnable(false)
            } else {
                setSendBtnEnable(true)
                chatEdit.setText(this)
            }
        }

        //点击键盘上的搜索/发送/完成，也执行点击发送按钮动作
        chatEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                sendBtn.performClick()
            }
            // Returning true consumes every editor action, including ones not listed above.
            return@setOnEditorActionListener true
        }

        sendBtn.setOnClickListener {
            lifecycleScope.launch {
                // Checked first, so under mute-all nothing is sent or shown locally and the typed
                // text stays in the field.
                if (chatViewModel.isMuteAll()) {
                    QsLiveToast.show(requireContext(), getString(R.string.qs_host_mute_all))
                    return@launch
                }
                val msg = chatEdit.text?.toString()
                // A self-muted user's text is never passed to sendMessage. It is built into a
                // message with a random UUID and sender details from refreshMessengerInitParam,
                // then posted only to the local barrage list.
                if (chatViewModel.isSelfMuted()) {
                    //被禁言，直接显示在本地列表
                    QSMessageInfo().apply {
                        val info =
                            QSLiveCoreSDK.refreshMessengerInitParam()
                        msg.also {
                            message = it
                            fromSessionId = info?.accId
                            nickName = info?.selfName
                            isSelf = true
                            uuid = UUID.randomUUID().toString()
                        }
                        chatViewModel.messageAddLiveData.postValue(this.convertBarrage())
                        chatEdit.setText("")
                        dismiss()
                    }
                    return@launch
                }

                //敏感词校验
                msg?.apply {
                    if (chatViewModel.isSensitiveWord(this)) {
                        QSIconToast.show(
                            requireContext(),
                            getString(R.string.qs_sensitive_tip),
                            R.drawable.qs_warning_icon
                        )
                        return@launch
                    }
                }

                // Blank input only closes the dialog; non-blank input is sent and then the dialog
                // closes.
                if (msg.isNullOrBlank()) {
                    dismiss()
                } else {
                    chatViewModel.sendMessage(msg)
                    dismiss()
                }
                //恢复初始状态
                chatEdit.setText("")
                chatViewModel.chatStashLiveData.value = ""
            }
        }

        // Tapping the root view, around the input container, closes the dialog.
        view?.setOnClickListener {
            dismiss()
        }

        chatEdit.run {
            this.setFocusable(true)
            this.setFocusableInTouchMode(true)
            this.requestFocus()
            // Each key event re-measures the container position. Returning false lets the key
            // still reach the EditText.
            this.setOnKeyListener { v, keyCode, event ->
                updateBarragePosition()
                false
            }
            // Waits 300 ms so the dialog window and keyboard have settled before listening and
            // measuring. This is skipped if the container is no longer attached.
            postDelayed({
                if (chatContainer.isAttachedToWindow) {
                    KeyboardUtils.registerSoftInputChangedListener(
                        dialog!!.window!!, keyBoardListener
                    )
                    updateBarragePosition()
                }
            }, 300L)
        }

    }

    private fun setSendBtnEnable(enable: Boolean) {
        sendBtn.isEnabled = enable
        sendBtn.isClickable = enable
    }

    /**
     * A height of 0 means the soft keyboard closed, so the listener unregisters itself and the
     * dialog closes with it.
     */
    private val keyBoardListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        if (height == 0) {
            KeyboardUtils.unregisterSoftInputChangedListener(dialog!!.window!!)
            dismiss()
        }
    }

    private fun updateBarragePosition() {
        //计算出输入框顶部到屏幕底部距离
        val location = intArrayOf(0, 0)
        chatContainer.getLocationOnScreen(location)

        // For example, a screen height of 2000 with the container top at y 1200 gives 800, the
        // space below the input's top edge.
        val keyboardHeight = Util.screenHeight(requireContext()) - location[1]
        chatViewModel.setKeyboardHeight(keyboardHeight)
    }

    override fun onStart() {
        super.onStart()
        // Lets content draw under the system bars while keeping the layout insets stable.
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.attributes?.run {
            this.dimAmount = 0f
            dialog!!.window!!.setAttributes(this)
        }
        // Opens the keyboard with the dialog and resizes the window so the input container sits
        // above it, which is what updateBarragePosition measures.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun dismiss() {
        // Runs before super.dismiss while the window still exists. Resetting the height to 0 tells
        // observers the input is gone.
        dialog?.window?.apply {
            KeyboardUtils.fixSoftInputLeaks(this)
        }
        chatViewModel.setKeyboardHeight(0)
        super.dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change closes the dialog instead of relaying it out.
        dismiss()
    }

    companion object {
        /**
         * Character limit enforced by textWatcher.
         */
        const val MAX_CHAT_LENGTH = 30
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // For example, pasting 35 characters keeps the first 30, puts the cursor at the end
            // and shows a toast. That setText re-enters this method with 30 characters, which
            // enables send.
            if ((s?.length ?: 0) > MAX_CHAT_LENGTH) {
                chatEdit.setText(s?.subSequence(0, MAX_CHAT_LENGTH))
                chatEdit.setSelection(MAX_CHAT_LENGTH)
                QsLiveToast.show(context, getString(R.string.qs_chat_max_length_tip))
                return
            }
            setSendBtnEnable((s?.length ?: 0) > 0)
        }
    }
}
