/*
 * Binds a team chat text message into its row. bindViews looks up and registers the child views,
 * bind sets the send-state indicator and fills the text, and bindListeners wires the status,
 * long-press and error-tap handlers for the current message. APITextContent text is shown as it
 * is. PlainText TextContent also gets keyword highlighting, the translation area and state, and
 * coloring where the current user is mentioned. onSendStart and onSendResult touch only the state
 * indicator, and do nothing until bindViews has set it.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common2.CacheManager
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.activity.team.TeamTranslateView
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.emoji.view.EmojiTextView
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.confchat.view.MsgStateView
import com.sellelor.confchat.view.TranslateStateView
import com.sellelor.imlib.thrift.APITextContent
import com.sellelor.imlib.thrift.TextContent
import com.sellelor.imlib.thrift.TextContentType
import textutil.TextHighlighter

class TeamTextMsgHolder(view: View) : BaseTeamChatViewHolder(view) {
    private var contentText: EmojiTextView? = null
    private var translateArea: TeamTranslateView? = null
    private var translateState: TranslateStateView? = null
    private var translateLine: View? = null
    private var sendStateView: MsgStateView? = null


    private fun highlightMention(context: Context) {
        val atMeStr = "@" + CacheManager.getInstance().realName
        val startIndex = contentText?.text.toString().indexOf(atMeStr)
        if (startIndex != -1) {
            val builder = SpannableStringBuilder(contentText?.text.toString())
            builder.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(R.color.theme_blue)
                ), startIndex, startIndex + atMeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentText?.setText(builder)
        }
    }

    /**
     * Returns early on null content. APITextContent skips keyword, translation and mention
     * handling. Otherwise chatContent is cast to TextContent, and any type other than PlainText
     * clears the text.
     */
    private fun bindContent(msg: Message, context: Context, keyWord: String?, fromMe: Boolean) {
        msg.content ?: return

        if (msg.content is APITextContent) {
            val newMsg = msg.content as APITextContent
            TextHighlighter.showText(context, contentText, newMsg.content)
            return
        }
        val content = msg.chatContent as TextContent
        if (content.type.toInt() == TextContentType.PlainText.value) {
            contentText?.visibility = View.VISIBLE
            TextHighlighter.showTextWithKeyword(context, contentText, content.text, keyWord)

            translateArea?.init(msg, translateLine)
            // Own messages never get mention coloring. This must follow showTextWithKeyword,
            // because highlightMention reads the text that is currently displayed.
            if (!fromMe && msg.atMe()) {
                highlightMention(context)
            }
            translateState?.setMsg(msg)
        } else {
            contentText?.text = ""
        }
    }


    override fun bind(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, msg, fromMe, *param)
        // Only an own message with state 0 and no search keyword can show sending or error. For
        // example, an own message with state 0 that is not sending shows error, while any received
        // message shows complete.
        if (!fromMe || msg.state.toInt() != 0 || msg.keyWord != null) {
            sendStateView?.onComplete()
        } else {
            if (msg.isSending) {
                sendStateView?.onSending()
            } else {
                sendStateView?.onError()
            }
        }
        bindContent(msg, context, msg.keyWord, fromMe)
    }

    override fun onSendStart() {
        sendStateView?.onSending()
    }

    /**
     * A result of 0 counts as success, and any other value shows the error state.
     */
    override fun onSendResult(sendResult: Int) {
        if (sendResult == 0) {
            sendStateView?.onComplete()
        } else {
            sendStateView?.onError()
        }
    }

    /**
     * Must run before bind and bindListeners, since every later call reaches the views through
     * these fields and setters. The holder is stored as the row's tag.
     */
    override fun bindViews() {
        super.bindViews()
        sendStateView = getView(R.id.chat_msg_send_state) as MsgStateView?
        val chatUnreadTv = getView<View>(R.id.chat_unread_tv)
        setReadStatusView(chatUnreadTv as TextView?)
        setFromAreaView(getView(R.id.chat_from_area))
        setFromNameTV(getView(R.id.chat_from_name_tv) as TextView?)
        setFromTimeTv(getView(R.id.chat_from_time_tv) as TextView?)
        setPortraitView(getView(R.id.common_portrait_iv) as ImageView?)
        setPortraitTv(getView(R.id.common_portrait_tv) as TextView?)
        setContentAreaView(getView(R.id.chat_msg_content_area))
        contentText = getView(R.id.chat_msg_content_tv) as EmojiTextView?
        setTimeLineView(getView(R.id.common_time_line_view) as CommonDateLineText?)
        setContentAreaView(getView(R.id.chat_msg_content_area))
        translateArea = getView(R.id.translate_area) as TeamTranslateView?
        translateState = getView(R.id.chat_translate_state) as TranslateStateView?
        translateLine = getView(R.id.translate_line)
        setReplyView(getView(R.id.chat_reply_tv) as TextView?)
        itemView.tag = this
    }

    override fun bindListeners(msg: Message, listener: MessageItemListener?) {
        super.bindListeners(msg, listener)
        if (msg.content is APITextContent) {
            val newMsg = msg.content as APITextContent
            val apiTextContent = TextContent()
            apiTextContent.text = newMsg.content
        } else {
            val content = msg.chatContent as TextContent
        }


        // The status callback gets the text view and content area only when both the text view and
        // a listener exist.
        if (contentText != null && listener != null) {
            listener.onStatusViewBind(msg, contentText as TextView, getContentAreaView())
        }
        sendStateView?.setStateClickListener(SendErrorClickListener(listener, msg))
        // A long press anywhere in the content area is handed to the text view's own long click.
        // It returns false when there is no text view, so the press is not consumed.
        if (getContentAreaView() != null) {
            getContentAreaView()?.setOnLongClickListener(
                View.OnLongClickListener { v: View? ->
                    if (contentText != null) {
                        return@OnLongClickListener contentText!!.performLongClick()
                    }
                    false
                })
        }
    }

    /**
     * A tap on the error state calls the listener's onForward with the message. With no listener
     * the tap does nothing.
     */
    private class SendErrorClickListener(
        private val listener: MessageItemListener?
        , private val msg: Message
    ) : MsgStateView.OnSendStateClickListener {
        override fun onSendErrorClicked() {
            if (listener != null) {
                listener.onForward(msg)
            }
        }
    }
}
