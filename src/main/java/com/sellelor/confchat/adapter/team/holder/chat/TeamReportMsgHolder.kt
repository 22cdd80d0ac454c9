/*
 * Shows a report message as its decoded title, with a link that opens the report URL in an
 * external viewer and a forward action that goes through ForwardHelper. bind fills the title and
 * decides whether forwarding is offered. bindListeners builds the URL, adding an English language
 * parameter on devices not set to simplified Chinese, and wires both actions.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.confchat.R
import com.sellelor.confchat.ChatSdk
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.base.util.DeviceUtil
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.ReportContent
import app.chat.config.ForwardHelper
import app.common2.CacheManager
import app.util2.StringUtils2

class TeamReportMsgHolder(view: View) : BaseTeamChatViewHolder(view) {

    private var msgLayout: LinearLayout? = null
    private var contentText: TextView? = null
    private var seeDetailText: TextView? = null
    private var forwardText: TextView? = null

    override fun bind(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, msg, fromMe, *param)

        // Forwarding starts visible and is hidden only when the current user's config reports
        // canChat() as false; a missing user or config leaves it visible.
        forwardText?.visibility = View.VISIBLE
        val userInfo = CacheManager.getInstance().currentUser
        if (userInfo?.config?.run { canChat() } == false) {
            forwardText?.visibility = View.GONE
        }

        // A null body clears the title and logs the message instead of failing.
        val chatContent = msg.chatContent as ReportContent?
        if (chatContent != null) {
            contentText?.text = StringUtils2.urlDecode(chatContent.getReportTitle())
        } else {
            contentText?.text = ""
            LogUtil.debugFormat(TAG, "content is null $msg")
        }
    }

    override fun bindViews() {
        super.bindViews()
        msgLayout = getView(R.id.msgLayout) as LinearLayout?
        contentText = getView(R.id.content) as TextView?
        seeDetailText = getView(R.id.see_detail) as TextView?
        forwardText = getView(R.id.forward) as TextView?

        itemView.tag = this
    }

    override fun bindListeners(msg: Message, listener: MessageItemListener?) {
        super.bindListeners(msg, listener)
        // Here the body must be a non-null ReportContent; the cast throws otherwise.
        var url = (msg.chatContent as ReportContent).getReportUrl()
        val uri = Uri.parse(url)
        // The language is checked once, when listeners are bound. A URL with no query gets
        // ?lang=en-US appended, and one already carrying id=3 gets &lang=en-US.
        if (!DeviceUtil.isSimplifiedChinese(ChatSdk.getApp2())) {
            url += if (TextUtils.isEmpty(uri.query)) "?lang=en-US" else "&lang=en-US"
        }
        seeDetailText?.setOnClickListener {
            // If no activity can open the URL, or starting it fails in some other way, the error
            // is logged and the tap is ignored.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                it.context.startActivity(intent)
            } catch (e: Exception) {
                LogUtil.debugFormat(TAG, e.message)
            }
        }

        forwardText?.setOnClickListener { ForwardHelper.forwardMessage(it.context, msg) }
    }

    companion object {
        private const val TAG = "ReportMsgHolder"
    }
}
