/*
 * Chat input bar that turns typed text into an HTML-escaped message for a ChatActionListener, and
 * can show a "send to" receiver name whose clicks go to the same listener. The constructor
 * inflates the layout and then binds the child views, so every lateinit view field is set before
 * any public method runs. Callers set the listener, may bind a SmileyPanel to the input field, and
 * switch the bar on or off with setChatEnabled. Showing and hiding the soft keyboard goes through
 * the hosting Activity's window and focus.
 */
package com.cydelix.chat.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import com.cydelix.chat.utils.StringEscapeUtil
import com.cydelix.tangmeeting.R

class ChatActionBar : FrameLayout {
    private lateinit var sendToName: TextView
    private lateinit var sendToGroup: Group

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.gnet_layout_chat_action, this)
        initView()
    }

    /**
     * Requires the view to be created with an Activity context; any other context makes the
     * keyboard methods throw ClassCastException.
     */
    private val activity: Activity get() = context as Activity

    private val inputMethodManager: InputMethodManager?
        get() {
            // Looked up on each access, and null when the service is missing or is not an
            // InputMethodManager.
            return context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        }

    private lateinit var sendBtn: CardView
    private var chatActionListener: ChatActionListener? = null
    private lateinit var chatInputEt: EditText
    private var smileyPanel: SmileyPanel? = null

    private fun initView() {
        chatInputEt = findViewById(R.id.gnet_chat_bar_input)
        sendBtn = findViewById(R.id.gnet_chat_bar_send)
        sendToGroup = findViewById(R.id.sendToGroup)
        sendToName = findViewById(R.id.sendToName)
        // Returning false leaves the touch unconsumed, so the EditText still handles it and places
        // the cursor as usual.
        chatInputEt.setOnTouchListener { v, event ->
            reset()
            v.requestFocusFromTouch()
            false
        }
        sendBtn.setOnClickListener { v: View? -> sendMsg() }
        sendToName.setOnClickListener { v: View? ->
            if (chatActionListener != null)
                chatActionListener!!.onSendToClick()
        }
    }

    private fun sendMsg() {
        var s = chatInputEt.getText().toString()
        // Blank or whitespace-only input sends nothing. Truncation to 1000 characters happens
        // before trimming, so leading spaces count toward the limit: 1010 characters starting with
        // 20 spaces are cut to 1000 and then trimmed to 980.
        if (!TextUtils.isEmpty(s.trim { it <= ' ' })) {
            if (s.length > 1000) {
                s = s.substring(0, 1000)
            }
            val escape = StringEscapeUtil.escapeHtml(s.trim { it <= ' ' })
            // Only a non-null, non-empty escaped result reaches onSend.
            if (!escape.isNullOrEmpty()) {
                if (chatActionListener != null) {
                    chatActionListener!!.onSend(escape)
                }
            }
        }
    }

    fun reset() {
    }

    fun bindSmileyPanel(smileyPanel: SmileyPanel?) {
        this.smileyPanel = smileyPanel
        if (smileyPanel != null) {
            smileyPanel.bindEmojiText(chatInputEt)
        }
    }

    fun setActionListener(actionListener: ChatActionListener?) {
        chatActionListener = actionListener
    }

    fun setMessage(message: CharSequence?) {
        chatInputEt.setText(message)
    }

    /**
     * Focuses the input, makes the window resize for the keyboard and asks for it to be visible,
     * then requests it implicitly.
     */
    fun showInputMethodPanel() {
        chatInputEt.requestFocus()
        chatInputEt.setFocusableInTouchMode(true)
        activity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val inputMethodManager = inputMethodManager
        inputMethodManager?.showSoftInput(chatInputEt, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideInputMethodPanel() {
        val inputMethodManager = inputMethodManager
        if (inputMethodManager != null) {
            val currentFocus = activity.currentFocus
            // Hides the keyboard for whichever view of the activity has focus, which may not be
            // the input field.
            inputMethodManager.hideSoftInputFromWindow(if (currentFocus == null) null else currentFocus.windowToken,
                    0)
        }
    }

    fun setChatEnabled(enabled: Boolean, hint: CharSequence?) {
        sendBtn.isEnabled = enabled
        sendBtn.visibility = if (enabled) View.VISIBLE else View.GONE
        chatInputEt.isEnabled = enabled
        chatInputEt.hint = hint
        // When disabled, the field becomes one centred line so the hint reads as a notice. When
        // enabled, it wraps with no gravity.
        chatInputEt.setSingleLine(!enabled)
        chatInputEt.maxLines = 4
        chatInputEt.ellipsize = TextUtils.TruncateAt.END
        chatInputEt.gravity = if (enabled) 0 else Gravity.CENTER
        // Turning chat off also discards typed text and closes both the smiley panel and the
        // keyboard.
        if (!enabled) {
            chatInputEt.setText("")
            if (smileyPanel != null) {
                smileyPanel!!.hide()
            }
            hideInputMethodPanel()
        }
    }

    fun showSendtoGroup(receiverName: String) {
        sendToGroup.visibility = VISIBLE
        sendToName.text = receiverName
    }

    fun hideSendtoGroup() {
        sendToGroup.visibility = GONE
    }

    interface ChatActionListener {
        fun onSend(msgContent: String)
        /**
         * Has an empty default body, so implementers only have to provide onSend.
         */
        fun onSendToClick() {}
    }
}
