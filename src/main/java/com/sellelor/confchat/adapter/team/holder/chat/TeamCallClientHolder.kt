/*
 * Shows a call-client notice row only to the users the call was addressed to. bind first fills the
 * shared views through the base class. It then parses the JSON in a ConfCustomContent into
 * CallClientContent, and shows the caller's name and the message time when the local user's ID is
 * in the recipient list. A tap on the call area goes to the listener's onItemLongClick with the
 * message.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common2.CacheManager
import app.util2.TimeUtil
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.api.bean.CallClientContent
import com.sellelor.confchat.biz.contact.ContacterCache
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.ConfCustomContent
import com.google.gson.Gson

class TeamCallClientHolder(view: View) : BaseTeamChatViewHolder(view) {

    private var msgLayout: LinearLayout? = null
    private var contentTv: TextView? = null
    private var callTimeTv: TextView? = null
    private var callClientLayout: ConstraintLayout? = null

    /**
     * Looks up this row's own views after the base class has found the shared ones.
     */
    override fun bindViews() {
        super.bindViews()
        msgLayout = getView(R.id.msgLayout)
        contentTv = getView(R.id.content)
        callTimeTv = getView(R.id.tv_call_time)
        callClientLayout = getView(R.id.cl_call_client)
    }

    override fun bind(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, msg, fromMe, *param)
        val customContent = msg.chatContent
        // Other content types leave the visibility of msgLayout as it was.
        if(customContent is ConfCustomContent) {
            try {
                // Any parse or lookup failure, including malformed JSON, is caught and printed.
                // The row is then hidden.
                val callClientContent = Gson().fromJson(
                    customContent.content,
                    CallClientContent::class.java
                )
                val localUserId = CacheManager.getInstance().userId
                val fromUserId = callClientContent.fromUserId
                // A null or empty name in the payload falls back to the contact cache, looked up
                // with the sender ID converted to an Int.
                val fromUserName = if(callClientContent.fromUserName == null || callClientContent.fromUserName?.isEmpty() == true) {
                    ContacterCache.getInstance().getRealNameOrQuery(fromUserId.toInt(), true)
                } else {
                    callClientContent.fromUserName
                }
                // IDs are compared as Long, so a local ID of 42 matches only if toUserIdList holds
                // 42L. Every other user gets the row hidden.
                if(callClientContent.toUserIdList.contains(localUserId.toLong())) {
                    msgLayout?.visibility = View.VISIBLE
                    contentTv?.text = fromUserName
                    callTimeTv?.text = TimeUtil.formatTime(context, msg.timestamp, false)
                } else {
                    msgLayout?.visibility = View.GONE
                }
            } catch(tr: Throwable) {
                tr.printStackTrace()
                msgLayout?.visibility = View.GONE
            }
        }
    }

    override fun bindListeners(msg: Message, listener: MessageItemListener?) {
        super.bindListeners(msg, listener)
        callClientLayout?.setOnClickListener { view -> onCallClientClick(listener, msg, view) }
    }

    private fun onCallClientClick(
        listener: MessageItemListener?,
        msg: Message,
        view: View
    ) {
        listener?.onItemLongClick(view, msg)
    }
}
