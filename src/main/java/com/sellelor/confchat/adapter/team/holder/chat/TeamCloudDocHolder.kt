/*
 * Renders a team message about cloud-disk documents as a one-line summary with the document count.
 * bind fills the shared views through the base class, then parses the ConfCustomContent JSON into
 * InteractAddBean and picks the self or other wording from fromMe. bindViews registers the shared
 * views through the base setters so that the base bind and bindListeners can use them. A tap on
 * the content area is reported as a link click of type openCloudDoc.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.base.data.InteractAddBean
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.ConfCustomContent
import com.google.gson.Gson

/**
 * Used to display link panels of cloud disk documents
 */
class TeamCloudDocHolder(view: View) : BaseTeamChatViewHolder(view) {

    companion object {
        /**
         * Passed as the link type to onLinkClick for taps on the content area.
         */
        const val CLOUD_TYPE_OPEN_DOC: String = "openCloudDoc"
    }

    //-----------------------------------------------------------------------------
    // UI VIEWS
    //-----------------------------------------------------------------------------
    /** 文档标题 */
    private var fileNameTv: TextView? = null

    /**
     * Created on first use and then reused across every bind of this holder.
     */
    val gson: Gson by lazy { Gson() }

    override fun bind(context: Context, item: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, item, fromMe, *param)
        // This check runs after super.bind, so the shared header is still filled when the content
        // is missing.
        if(item.content == null) {
            LogUtil.warnFormat(
                "TeamCloudDocHolder",
                "setItemView->Invalid Document msg content null, msg = %s",
                item
            )
            return
        }
        val chatContent = item.chatContent
        if(chatContent is ConfCustomContent) {
            try {
                val addBean = gson.fromJson(
                    chatContent.content,
                    InteractAddBean::class.java
                )
                if(fromMe) {
                    // Example: a list of 3 documents sent by the local user gives the self label
                    // followed by " (3) ".
                    fileNameTv?.text = context.getString(R.string.uc_upload_cloud_doc_by_self) + " (" + (addBean.list?.size ?: null) + ") "
                } else {
                    fileNameTv?.text = context.getString(R.string.uc_upload_cloud_doc_by_other) + " (" + (addBean.list?.size ?: null) + ") "
                }
            } catch (tr: Throwable) {
                // A parse failure only prints the stack trace, and the file name text keeps its
                // previous value.
                tr.printStackTrace()
            }
        }
    }

    override fun bindViews() {
        super.bindViews()
        setTimeLineView(getView(R.id.common_time_line_view))
        setPortraitView(getView(R.id.common_portrait_iv))
        setPortraitTv(getView(R.id.common_portrait_tv))
        setUserStateView(getView(R.id.common_userstate_iv))
        setContentAreaView(getView(R.id.chat_msg_content_area))
        setReadStatusView(getView(R.id.chat_unread_tv))
        fileNameTv = getView(R.id.chat_file_name_tv)
        setFromAreaView(getView(R.id.chat_from_area))
        setFromNameTV(getView(R.id.chat_from_name_tv))
        setFromTimeTv(getView(R.id.chat_from_time_tv))
        setReplyView(getView(R.id.chat_reply_tv))
        // The holder is stored as the row view's tag, so code that holds only the view can reach
        // it.
        itemView.tag = this
    }

    /**
     * The content-area click is set here. super.bindListeners then wires the portrait, name, read
     * status and reply views, and none of those touch the content area.
     */
    override fun bindListeners(item: Message, listener: MessageItemListener?) {
        // 跳转到云盘页面
        getContentAreaView()?.setOnClickListener { view ->
            onOpenDocClick(
                listener,
                item,
                view
            )
        }
        super.bindListeners(item, listener)
    }

    private fun onOpenDocClick(
        listener: MessageItemListener?,
        item: Message,
        view: View
    ) {
        listener?.onLinkClick(view, item, CLOUD_TYPE_OPEN_DOC)
    }
}
