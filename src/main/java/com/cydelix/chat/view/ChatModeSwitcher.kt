/*
 * Toggles between keyboard and smiley input. Only the button for the mode not in use is shown, and
 * pressing it switches the mode and then notifies ChatModeCallBack. The current mode starts at -1,
 * which matches neither constant, so the first switchMode call always updates the buttons. Calling
 * switchMode directly changes only the buttons and fires no callback.
 */
package com.cydelix.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.cydelix.tangmeeting.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ChatModeSwitcher : FrameLayout, View.OnClickListener {
    @ChatMode
    private var mChatMode: Int = -1
    var chatModeCallBack: ChatModeCallBack? = null

    private lateinit var keyboardBtn: Button
    private lateinit var smileyBtn: Button

    /**
     * Source retention only: the annotation marks the intended values, but nothing checks them at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class ChatMode;

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.gnet_layout_keyboard_smiley_switcher, this)
        initView()
    }

    private fun initView() {
        keyboardBtn = findViewById(R.id.gnet_chat_bar_keyboard)
        smileyBtn = findViewById(R.id.gnet_chat_bar_smiley)
        keyboardBtn.setOnClickListener(this)
        smileyBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.gnet_chat_bar_keyboard -> dispatchKeyboardClicked()
            R.id.gnet_chat_bar_smiley -> dispatchSmileyClicked()
        }
    }

    private fun dispatchKeyboardClicked() {
        switchMode(KEYBOARD)

        // The callback runs even when the mode was already KEYBOARD.
        chatModeCallBack?.showKeyboard()
    }

    private fun dispatchSmileyClicked() {
        switchMode(SMILEY)

        chatModeCallBack?.showSmiley()
    }

    fun switchMode(@ChatMode chatMode: Int) {

        // A repeated value, or one that is neither constant (for example 2), leaves both the
        // buttons and the stored mode unchanged.
        if (chatMode == mChatMode) return

        when (chatMode) {
            KEYBOARD -> {
                smileyBtn.visibility = View.VISIBLE
                keyboardBtn.visibility = View.GONE
                mChatMode = chatMode
            }
            SMILEY -> {
                keyboardBtn.visibility = View.VISIBLE
                smileyBtn.visibility = View.GONE
                mChatMode = chatMode
            }
        }

    }

    /**
     * Disables both buttons without changing which one is visible.
     */
    fun setSwitchEnabled(enabled: Boolean) {
        keyboardBtn.isEnabled = enabled
        smileyBtn.isEnabled = enabled
    }

    public interface ChatModeCallBack {
        fun showKeyboard()

        fun showSmiley()
    }

    companion object {

        const val KEYBOARD = 0
        const val SMILEY = 1
    }
}
