/*
 * Shows a system notice with a date line, and fills both views in bindListeners rather than in
 * bind. When the notice text equals two string resources joined together, the tail from the second
 * one onward becomes a ReopenSpan that reports taps to the listener's onItemClick. Any other text
 * is shown plain.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.confchat.view.MTextView
import com.sellelor.confchat.view.NoUnderLineSpan
import app.util2.TimeUtil

class TeamNoticeViewHolder(view: View) : BaseTeamChatViewHolder(view) {
    private var noticeText: MTextView? = null

    override fun bindViews() {
        super.bindViews()

        timeLineView = getView(R.id.common_time_line_view) as CommonDateLineText?
        noticeText = getView(R.id.chat_msg_notice_tv) as MTextView?

        itemView.tag = this
    }

    override fun bindListeners(msg: Message, listener: MessageItemListener?) {
        super.bindListeners(msg, listener)
        val context = itemView.context
        timeLineView?.apply {
            setText(TimeUtil.getDateLineText(context, msg.timestamp))
            hideLine()
        }

        val msgDesc = msg.getMsgDesc()
        if (context.getString(R.string.uc_room_apply_rejected) + context.getString(R.string.uc_room_apply_reopen) == msgDesc) {
            val keyStr = context.getString(R.string.uc_room_apply_reopen)
            val spannableString = SpannableString(msgDesc)
            // The span runs from the first occurrence of the reopen string to the end of the text.
            // For example, a 10-character first string that doesn't contain it, followed by a
            // 4-character reopen string, gives a span from 10 to 14.
            val startIndex = msgDesc.indexOf(keyStr)
            spannableString.setSpan(ReopenSpan(listener, msg), startIndex, msgDesc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            noticeText?.setMText(spannableString)
            noticeText?.setUseDefault(true)
        } else {
            noticeText?.setMText(msgDesc)
            noticeText?.setUseDefault(false)
        }
        // LinkMovementMethod passes touches on the text to its clickable spans; it is set for
        // plain text too.
        noticeText?.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object

    /**
     * Keeps the listener and message from the bind that created it. A tap forwards the tapped view
     * and that message, and does nothing when the listener is null.
     */
    class ReopenSpan(private val listener: MessageItemListener?, private val msg: Message) : NoUnderLineSpan() {
        override fun onClick(widget: View) {
            listener?.onItemClick(widget, msg)
        }
    }
}
