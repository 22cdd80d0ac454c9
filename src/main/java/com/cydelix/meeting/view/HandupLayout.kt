/*
 * Provides the meeting's raise-hand-and-ask panel as a FrameLayout that switches between a
 * collapsed bar and an expanded editor with an emoji panel and one attached photo. Construction
 * picks the layout by orientation, then initView looks up child views and builds the emoji loader,
 * and initListener wires the clicks. Outside code pushes state in through updateHandAskData and
 * onImageSelected and gets user actions back through HandUpListener. The selected flags on the two
 * send buttons hold the hand state, and the click handlers read them to choose between sending and
 * cancelling.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import emoji.picker.EditTextEmojiListener
import emoji.picker.EmojiLoader
import emoji.panel.DefaultEmojiPanel
import emoji2.EmojiPage

import com.sellelor.common.popup.util.KeyboardUtils
import com.sellelor.emoji.view.EmojiIconEditText
import com.sellelor.emoji.view.EmojiPanel
import com.cydelix.media.GNetMedia
import com.cydelix.media.GlideEngine
import com.cydelix.meeting.handup.HandAskData
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

class HandupLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When null, expand returns without showing the editor and every action callback is skipped.
     */
    private var listener: HandUpListener? = null

    private var collapseLayout: View? = null
    private var collapseMsgTv: TextView? = null
    private var moreIv: View? = null
    private var collapseSendBtn: Button? = null

    private var expandLayout: View? = null
    private var expandMsgTv: EmojiIconEditText? = null
    private var expandSendBtn: Button? = null

    private var emojiIv: ImageView? = null
    private var contentPhotoIv: ImageView? = null
    private var contentPhotoClearIv: View? = null

    private var emojiPanel: EmojiPanel? = null
    /**
     * The single attached photo; null means no photo, and it is changed only through
     * onImageSelected.
     */
    private var media: GNetMedia? = null

    /**
     * On each edit it copies the expanded text into the collapsed text view and reruns
     * checkAskData, so both views and the send label stay in step.
     */
    private val msgWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            collapseMsgTv?.text = s//更新收起按钮文字
            checkAskData()
        }
    }

    init {
        // Orientation is read once here; initView uses the same check for the emoji column count,
        // so a rotated screen needs a newly built view.
        View.inflate(context, if (isLandScape()) R.layout.gnet_handup_landscape_layout else R.layout.gnet_handup_layout, this)
        init(context)
    }

    private fun addPhoto() {
        KeyboardUtils.hideSoftInput(expandMsgTv)
        listener?.selectPhoto()
    }

    private fun cancelHandUp() {
        listener?.cancelHandUp()
    }

    private fun checkAskData() {
        val collapseSend = collapseSendBtn
        val expandSend = expandSendBtn
        // True only when the collapsed button is selected and the expanded one is not, which
        // updateHandUpState produces only for state 1.
        var update = collapseSend != null
                && collapseSend.isSelected//取消举手状态
                && expandSend != null
                && !expandSend.isSelected//未取消举手状态

        // True when there is message text or a photo; for example, empty text with null media
        // gives false and selects the raise-and-ask label.
        val hasImg = !(askMsg.isNullOrEmpty() && askMedia == null)

        if (update) {//更新按钮文字
            expandSendBtn?.setText(if (hasImg) R.string.gnet_handup_ask else R.string.gnet_raise_and_ask)//是否修改举手提问，取消举手提问
        }
    }

    private fun clearPhoto() {
        onImageSelected(null)
    }

    private fun init(context: Context) {
        initView()
        initListener()
    }

    private fun initListener() {
        collapseMsgTv?.setOnClickListener {
            expand()
        }
        collapseSendBtn?.setOnClickListener {
            // Selected means states 1 or 2, so a click here cancels the raised hand instead of
            // raising it again.
            if (it.isSelected) {//取消举手提问
                cancelHandUp()
            } else {//发送举手提问
                // Passing true calls handUp with its defaults, so no message or photo is sent from
                // the collapsed bar.
                sendHandUp(true)
            }
        }

        moreIv?.setOnClickListener {
            listener?.showMoreAction(it)
        }

        findViewById<View>(R.id.gnet_handup_expand_close_iv)?.setOnClickListener {
            close()
        }

        expandMsgTv?.addTextChangedListener(msgWatcher)
        findViewById<View>(R.id.gnet_handup_expand_emoji_iv)?.setOnClickListener {
            //表情
            toggleEmoji()
        }
        findViewById<View>(R.id.gnet_handup_expand_photo_iv)?.setOnClickListener {
            //相册
            addPhoto()
        }
        // The photo button stays in the layout but is hidden when ConfigService.isFsOpen is false.
        if (!ConfigService.isFsOpen) {
            findViewById<View>(R.id.gnet_handup_expand_photo_iv)?.visibility = View.GONE
        }
        expandSendBtn?.setOnClickListener {
            if (it.isSelected) {//取消举手提问
                cancelHandUp()
            } else {//发送
                sendHandUp(false)
            }
        }

        contentPhotoIv?.setOnClickListener {
            previewPhoto()
        }
        contentPhotoClearIv?.setOnClickListener {
            clearPhoto()
        }

        // bind the emoji panel to the message input
        val emojiPanel = emojiPanel
        val expandMsgTv = expandMsgTv
        // Binding happens only when both the panel and the input were found in the inflated
        // layout.
        if (emojiPanel != null && expandMsgTv != null) EditTextEmojiListener(emojiPanel, expandMsgTv).attach()
    }

    private fun initView() {
        collapseLayout = findViewById(R.id.gnet_handup_collapse_lt)
        collapseMsgTv = findViewById(R.id.gnet_handup_collapse_msg_et)
        moreIv = findViewById(R.id.gnet_handup_collapse_msg_helper_iv)
        collapseSendBtn = findViewById(R.id.gnet_handup_collapse_send_btn)
        expandLayout = findViewById(R.id.gnet_handup_expand_lt)
        expandMsgTv = findViewById(R.id.gnet_handup_expand_msg_et)
        expandSendBtn = findViewById(R.id.gnet_handup_expand_send_btn)
        emojiIv = findViewById(R.id.gnet_handup_expand_emoji_iv)
        contentPhotoIv = findViewById(R.id.gnet_handup_expand_photo_content_iv)
        contentPhotoClearIv = findViewById(R.id.gnet_handup_photo_clear_iv)

        emojiPanel = findViewById(R.id.gnet_handup_emoji_panel)
        // The page type and column count go into every EmojiPage the loader generates: 15 columns
        // in landscape and 7 in portrait.
        val pageType = 3
        val column = if (isLandScape()) 15 else 7
        val packageId = "emoji"
        val loader = EmojiLoader().addLoader(object : DefaultEmojiPanel(packageId) {
            override fun generatePageInfo(): EmojiPage {
                return EmojiPage(packageId, pageType, column)
            }
        })
        // The loader is loaded before it is handed to the panel.
        loader.load()
        emojiPanel?.initLoader(loader)
    }

    private fun isLandScape(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun previewPhoto() {
        media?.let {
            listener?.previewPhoto(it)
        }
    }

    private fun sendHandUp(onlyHandUp: Boolean) {
        // success is null when no listener is set, and null counts the same as a failure below.
        val success = if (onlyHandUp) {
            listener?.handUp()
        } else {
            listener?.handUp(expandMsgTv?.text?.toString(), media)
        }
        if (success == true) {
            KeyboardUtils.hideSoftInput(expandMsgTv)
        }
    }

    private fun showEmoji() {
        KeyboardUtils.hideSoftInput(expandMsgTv)
        // Waits 100 ms after asking the keyboard to hide before it shows the panel and switches
        // the icon to the keyboard image.
        expandMsgTv?.postDelayed({
            emojiPanel?.show()
            emojiIv?.setImageResource(R.drawable.gnet_ic_handup_keyboard)
        }, 100)
    }

    private fun showKeyboard() {
        expandMsgTv?.apply {
            // Focusability is set before requestFocus so that the focus request can be accepted;
            // the keyboard is then shown after a 100 ms delay.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            postDelayed({
                KeyboardUtils.showSoftInput(this)
            }, 100)
        }
    }


    private fun toggleEmoji() {
        // The panel being visible means the emoji mode is active, so the toggle goes back to the
        // keyboard; otherwise it opens the panel.
        if (emojiPanel?.visibility == View.VISIBLE) {
            showKeyboard()
        } else {
            showEmoji()
        }
    }

    private fun updateHandUpState(handAskData: HandAskData) {
        val cancelText: Int
        val handText: Int
        val state = handAskData.handState
        // States 1 and 2 both count as a raised hand; state 2 also turns the expanded button into
        // a cancel button, and any other value counts as not raised.
        val isHand = state == 1 || state == 2
        if (isHand) {
            cancelText = R.string.gnet_meeting_menu_handup_cancel
            collapseSendBtn?.setText(cancelText)
        } else {
            handText = R.string.gnet_handup_action
            collapseSendBtn?.setText(handText)
        }
        when (state) {
            1 -> {
                val hasData = handAskData.hasAskData()
                // In state 1 the label depends on whether the data already holds a question.
                val text = if (hasData) R.string.gnet_handup_ask else R.string.gnet_raise_and_ask //ask:提问 hand:举手
                expandSendBtn?.setText(text)
            }
            2 -> {
                expandSendBtn?.setText(R.string.gnet_meeting_menu_handup_cancel)
            }
            else -> {
                expandSendBtn?.setText(R.string.gnet_raise_and_ask)
            }
        }

        // These flags are the state that the click handlers and checkAskData read later.
        expandSendBtn?.isSelected = state == 2
        collapseSendBtn?.isSelected = isHand
    }

    fun clear() {
        // Setting empty text fires msgWatcher, which also empties the collapsed text view.
        expandMsgTv?.setText("")
        clearPhoto()
        moreIv?.visibility = View.GONE
    }

    fun close() {
        collapse()
    }

    fun collapse() {
        // Focus is cleared and the keyboard hidden before the editor is swapped out, and hideEmoji
        // resets the panel and its icon.
        expandMsgTv?.clearFocus()
        KeyboardUtils.hideSoftInput(expandMsgTv)
        expandLayout?.visibility = View.GONE
        collapseLayout?.visibility = View.VISIBLE
        hideEmoji()
    }

    fun expand() {
        listener?.let {
            // Leaves both layouts unchanged when editing is disabled; with no listener the whole
            // block is skipped.
            if (!it.isEditEnabled()) return
            collapseLayout?.visibility = View.GONE
            expandLayout?.visibility = View.VISIBLE
            showKeyboard()
        }
    }

    val askMedia: GNetMedia?
        get() = this.media

    val askMsg: String?
        get() = expandMsgTv?.text?.toString()

    fun hasImage(): Boolean {
        return askMedia != null
    }

    fun hideEmoji() {
        emojiIv?.setImageResource(R.drawable.gnet_ic_handup_emoji)
        emojiPanel?.hide()
    }

    /**
     * A null value hides and empties the preview and its clear button; every call ends by
     * rerunning checkAskData, which may relabel the send button.
     */
    fun onImageSelected(media: GNetMedia?) {
        this.media = media
        if (media == null) {
            contentPhotoIv?.setImageDrawable(null)
            contentPhotoIv?.visibility = View.GONE
            contentPhotoClearIv?.visibility = View.GONE
        } else {
            contentPhotoIv?.let {
                it.visibility = View.VISIBLE
                // Prefers the compressed file and falls back to the original path.
                val path: String = media.compressPath ?: media.path
                GlideEngine.createGlideEngine().loadWaitLayout(context, path, it)
                contentPhotoClearIv?.visibility = View.VISIBLE
            }
        }
        checkAskData()
    }

    fun setContent(msg: String?) {
        expandMsgTv?.setText(msg)
    }

    fun setListener(listener: HandUpListener?) {
        this.listener = listener
    }

    fun updateHandAskData(handAskData: HandAskData) {
        updateHandUpState(handAskData)
        // setContent fires msgWatcher, so the collapsed text and the send label follow the new
        // message.
        setContent(handAskData.askMsg)
        // A null askMedia leaves any photo already attached in place instead of clearing it.
        handAskData.askMedia?.let {
            onImageSelected(it)
        }
        // The more-actions button is shown only for a raised hand that already carries a question.
        if (handAskData.isHanded() && handAskData.hasAskData()) {
            moreIv?.visibility = View.VISIBLE
        } else {
            moreIv?.visibility = View.GONE
        }
    }

    /**
     * Receives user actions from the panel; handUp reports success, which decides whether the
     * keyboard is hidden, and closeHandUp and showMoreAction default to doing nothing.
     */
    interface HandUpListener {
        /**
         * 编写消息后举手
         *
         * @return 是否成功
         */
        fun handUp(msg: String? = null, media: GNetMedia? = null): Boolean

        /**
         * 取消举手
         */
        fun cancelHandUp()

        /**
         * 关闭举手
         */
        fun closeHandUp() {
        }

        /**
         * 是否可以编辑
         */
        fun isEditEnabled(): Boolean

        /**
         * 显示更多操作
         */
        fun showMoreAction(view: View) {
        }

        fun selectPhoto()
        fun previewPhoto(media: GNetMedia)
    }
}
