/*
 * A meeting chat input bar built on FrameLayout: it inflates its layout, reads a styleable flag
 * for the picture button, links an emoji panel to the edit text, and passes send, recipient and
 * picture clicks to a ChatActionListener. Opening the emoji panel first hides the soft keyboard,
 * and both the panel and the keyboard appear after short posted delays so focus and the input
 * method can settle. setChatEnabled switches the whole bar on or off and sets the host-forbidden
 * tip. onInterceptTouchEvent measures the drag distance from the down point and, once it passes
 * ten pixels, stops both the parent and this view from taking the gesture.
 */
package com.cydelix.chat.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import com.sellelor.common.popup.util.KeyboardUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.emoji.view.EmojiIconEditText
import com.sellelor.emoji.view.EmojiPanel
import com.cydelix.chat.utils.StringEscapeUtil
import com.cydelix.chat.utils.isPortrait
import com.cydelix.meeting.bizeditor.changeViewTransparency
import com.cydelix.meeting.bizeditor.restoreOriginalAlpha
import com.cydelix.meeting.bizeditor.setGray
import com.cydelix.tangmeeting.R
import skin.SkinManager
import emoji.panel.DefaultEmojiPanel
import emoji.picker.EditTextEmojiListener
import emoji.picker.EmojiLoader
import emoji2.EmojiPage
import androidx.core.content.ContextCompat
import kotlin.math.abs

class ChatActionBarForMeeting :FrameLayout {

    private lateinit var emojiPanel : EmojiPanel

    private lateinit var sendBtn: CardView
    private lateinit var expandMsgTv: EmojiIconEditText
    private lateinit var sendTo:TextView
    private lateinit var sendToGroup : Group
    private lateinit var tvChatTips:TextView
    private lateinit var sendToName:TextView
    private var smileyPanel:SmileyPanel? = null
    private lateinit var ivEmoji:ImageView
    private lateinit var ivSendPic:ImageView

    private var chatActionListener: ChatActionListener? = null

    /**
     * Down position of the current gesture; the move deltas in onInterceptTouchEvent are measured
     * from it.
     */
    private var initialX = 0f
    private var initialY = 0f
    private var isHorizontalScrolling = false
    private var isVerticalScrolling = false

    /**
     * Defaults to true, but the constructor overwrites it from the styleable before initView reads
     * it to set the picture button's visibility.
     */
    private var showSendPic : Boolean = true

    /**
     * Set only inside the runnable that showEmoji posts, so it stays false for about 100 ms after
     * the emoji icon is tapped.
     */
    private var emojiShowing = false

    constructor(context: Context) : this(context, null)

    /**
     * Inflation has to come before initView because every findViewById there looks up a child of
     * the inflated layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.gnet_layout_chat_action_meeting, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GnetChatActionBarForMeeting)
        showSendPic = typedArray.getBoolean(R.styleable.GnetChatActionBarForMeeting_showSendPic,true)
        typedArray.recycle()

        initView()
    }

    /**
     * Requires the view's context to be an Activity; otherwise the cast throws ClassCastException.
     */
    private fun getActivity(): Activity {
       return context as Activity
    }

    private fun initListener() {
        // Closes both the keyboard and the emoji panel before the listener is told to pick a
        // picture.
        ivSendPic.setOnClickListener {
            hideInputMethodPanel()
            hideEmpjiPanel()
            chatActionListener?.onSendPic()
        }
        // Input focus drives the keyboard: gaining focus shows it and losing focus hides it.
        expandMsgTv.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyboard()
            } else {
                hideInputMethodPanel()
            }
        }

        sendBtn.setOnClickListener {
            sendMsg()
        }

        sendToName.setOnClickListener {
            chatActionListener?.onSendToClick()
        }

        // Acts as a toggle: when the panel is up, tapping swaps back to the keyboard; otherwise it
        // opens the panel.
        ivEmoji.setOnClickListener {
            if (emojiShowing) {
                hideEmpjiPanel()
                showKeyboard()
            } else {
                showEmoji()
            }
        }

    }

    /**
     * Only night skin changes the input's colours; the day look comes from the layout unchanged.
     */
    private fun initSkinLayout() {
        val dark = SkinManager.isNightSkin()
        LogUtil.d("ChatDialog", "initSkinLayout::dark==$dark")
        if (dark) {
            expandMsgTv.setBackgroundResource(R.color.gnet_skin_usersearch_bgColor)
            expandMsgTv.setHintTextColor(ContextCompat.getColor(context, R.color.gnet_alpha_85_white))
            expandMsgTv.setTextColor(ContextCompat.getColor(context, R.color.gnet_alpha_85_white))
            changeViewTransparency(1f,ivSendPic,ivEmoji)
        }
    }

    private fun initView() {
        expandMsgTv = findViewById(R.id.gnet_chat_bar_input)
        ivSendPic = findViewById(R.id.ivSendPic)
        sendBtn = findViewById(R.id.gnet_chat_bar_send)

        sendToGroup = findViewById(R.id.sendToGroup)
        sendTo = findViewById(R.id.sendTo)
        tvChatTips = findViewById(R.id.gnet_tv_chat_tips)

        sendToName = findViewById(R.id.sendToName)
        ivEmoji = findViewById(R.id.gnet_chat_emoji_iv)
        ivSendPic.visibility = if(showSendPic) View.VISIBLE else View.GONE

        emojiPanel = findViewById(R.id.gnet_chat_emoji_panel)

        // landscape shows more emoji per row
        val limit = if (!context.isPortrait()) 15 else 7

        // The same key names the panel and the page it generates.
        val emojicon = "emoji"
        val defaultEmojiPanel = object : DefaultEmojiPanel(emojicon) {
            override fun generatePageInfo(): EmojiPage {
                // Passes the limit computed above, so the page is built with 15 in landscape and 7
                // in portrait.
                return EmojiPage(emojicon, 3, limit)
            }
        }

        // The loader is filled and loaded before the panel receives it, and the listener then ties
        // the panel to the input field.
        val emojiLoader = EmojiLoader().addLoader(defaultEmojiPanel)
        emojiLoader.load()
        emojiPanel.initLoader(emojiLoader)
        EditTextEmojiListener(emojiPanel, expandMsgTv).attach()

        // Both calls run only after every view has been found, because they touch the fields set
        // above.
        initSkinLayout()
        initListener()
    }

    /**
     * Blank input returns early. Otherwise the raw text is cut to 1000 characters, then trimmed
     * and HTML-escaped, so escaping can push the result back over 1000; for example, 1200 typed
     * characters keep the first 1000. A null escape result becomes empty and is dropped. The field
     * is not cleared here.
     */
    private fun sendMsg() {
        var msgContent = expandMsgTv.text.toString()
        if (TextUtils.isEmpty(msgContent.trim())) {
            return
        }
        if (msgContent.length > 1000) {
            msgContent = msgContent.substring(0, 1000)
        }
        msgContent = StringEscapeUtil.escapeHtml(msgContent.trim()) ?: ""
        if( msgContent.isEmpty()){
            return
        }
        chatActionListener?.onSend(msgContent)
    }

    private fun showEmoji() {
        hideInputMethodPanel()
        // The 100 ms delay lets the soft keyboard close before the panel takes its place.
        expandMsgTv.postDelayed({
            emojiPanel.show()
            emojiShowing = true
            ivEmoji.setImageResource(R.drawable.gnet_ic_handup_keyboard)
        },100)
    }

    private fun showKeyboard() {
        // Focusability is forced on first so requestFocus can succeed; the 200 ms delay lets focus
        // land before the soft input is requested.
        expandMsgTv.isFocusable = true
        expandMsgTv.isFocusableInTouchMode = true
        expandMsgTv.requestFocus()
        expandMsgTv.postDelayed({
            KeyboardUtils.showSoftInput(expandMsgTv)
        }, 200)
    }

    /**
     * A null panel is stored as is, so setChatEnabled then has nothing to hide.
     */
    fun bindSmileyPanel(smileyPanel: SmileyPanel?) {
        this.smileyPanel = smileyPanel
        smileyPanel?.bindEmojiText(expandMsgTv)
    }

    /**
     * Takes effect at once, unlike showEmoji, and restores the emoji icon.
     */
    fun hideEmpjiPanel(){
        emojiPanel.hide()
        emojiShowing = false
        ivEmoji.setImageResource(R.drawable.gnet_ic_handup_emoji)
    }

    fun hideInputMethodPanel() {
        // Does nothing while the input is detached from a window.
        if( !expandMsgTv.isAttachedToWindow){
            return
        }
        expandMsgTv.clearFocus()
        KeyboardUtils.hideSoftInput(expandMsgTv)
    }

    fun reset() {

    }

    fun setActionListener(actionListener: ChatActionListener?) {
        chatActionListener = actionListener
    }

    @SuppressLint("SetTextI18n")
    fun setChatEnabled(
        enabled: Boolean,
        hint: CharSequence?,
        publicToPrivate: Boolean,
    ) {
        // When chat is disabled the input becomes single-line so the hint fits on one line; text
        // past the width is ellipsized at the end.
        sendBtn.isEnabled = enabled
        expandMsgTv.isEnabled = enabled
        expandMsgTv.hint = hint
        expandMsgTv.isSingleLine = !enabled
        expandMsgTv.maxLines = 4
        expandMsgTv.ellipsize = TextUtils.TruncateAt.END
        ivEmoji.isEnabled = enabled
        ivSendPic.isEnabled = enabled
        // Disabling clears the typed text, closes every panel and greys the controls at half
        // alpha; enabling restores their original alpha.
        if (!enabled) {
            expandMsgTv.setText("")
            smileyPanel?.hide()
            hideInputMethodPanel()
            hideEmpjiPanel()
            setGray(0.5f,ivEmoji,ivSendPic,expandMsgTv,sendBtn)
        } else {
            restoreOriginalAlpha(ivEmoji, ivSendPic, expandMsgTv,sendBtn)
        }
        // The tip depends only on publicToPrivate, regardless of enabled.
        if(publicToPrivate){
            tvChatTips.text = context.getString(R.string.gnet_chat_forbidden_by_host_tips)
        }else{
            tvChatTips.text = ""
        }

    }

    fun setMessage(message: CharSequence?) {
        expandMsgTv.setText(message)
    }

    fun showInputMethodPanel() {
        LogUtil.d("ChatDialog","showInputMethodPanel")
        if( !expandMsgTv.isAttachedToWindow){
            return
        }
        var window = getActivity().window
        // Keeps the soft input visible and resizes the window around it; this reads the window
        // through getActivity, so it needs an Activity context.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        showKeyboard()
    }

    fun showSendToGroup(receiverName: String, userID: Long) {
        sendToGroup.visibility = View.VISIBLE
        sendToName.text = receiverName
        // A positive userID marks a private recipient; zero or a negative ID selects the other
        // label.
        if (userID > 0) {
            sendTo.text = context.getString(R.string.gnet_meeting_private)
        } else {
            sendTo.text = context.getString(R.string.gnet_chat_waiting_participant_send)
        }
    }

    fun hideSendtoGroup(){
        sendToGroup.visibility = View.GONE
    }


    /**
     * Example: down at (100,200), then a move to (112,203): deltaX is 12, which is over 10, so the
     * horizontal flag is set, the parent is told not to intercept, and this method returns false,
     * leaving the gesture with the children. The flags stay set until up or cancel, and those
     * events allow the parent to intercept again.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                isHorizontalScrolling = false
                isVerticalScrolling = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(ev.x - initialX)
                val deltaY = abs(ev.y - initialY)
                if (deltaX > 10f) {
                    isHorizontalScrolling = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                if (deltaY > 10f) {
                    isVerticalScrolling = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isHorizontalScrolling = false
                isVerticalScrolling = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        val interceptTouch = if(isHorizontalScrolling || isVerticalScrolling) false else  super.onInterceptTouchEvent(ev)
        LogUtil.d("ChatDialog","onInterceptTouchEvent::isHorizontalScrolling==$isHorizontalScrolling;isVerticalScrolling=$isVerticalScrolling;interceptTouch==$interceptTouch")
        return interceptTouch
    }

    /**
     * Only onSend must be implemented; the other callbacks default to doing nothing.
     */
    interface ChatActionListener{
        fun onSend(msgContent:String)
        fun onSendEmoji(emojiHeight:Int){

        }

        fun onSendToClick(){

        }
        fun onSendPic(){

        }
    }
}
