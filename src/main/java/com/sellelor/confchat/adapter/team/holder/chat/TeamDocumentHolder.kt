/*
 * Displays a team file or document message with the send state for own messages, a type icon, the
 * file name and a formatted size. bind takes the name and size from whichever of four content
 * types the message carries. The SendListener callbacks update the same state view while a send is
 * in progress. bindListeners maps a tap, a long press and a tap on the error state to
 * onItemLongClick, onAvatarClick and onForward on the listener.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.AvatarUtil
import app.util2.StringUtils2
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.confchat.view.MsgStateView
import com.sellelor.imlib.thrift.APIFileContent
import com.sellelor.imlib.thrift.APIFileDetailType
import com.sellelor.imlib.thrift.ConfUploadContent
import com.sellelor.imlib.thrift.DocumentContent
import com.sellelor.imlib.thrift.SummaryCreateContent

class TeamDocumentHolder(view: View) : BaseTeamChatViewHolder(view) {


    companion object {

    }

    //-----------------------------------------------------------------------------
    // UI VIEWS
    //-----------------------------------------------------------------------------
    private var sendStateView: MsgStateView? = null
    private var fileIconView: ImageView? = null
    private var fileNameTv: TextView? = null
    private var fileSizeTv: TextView? = null

    private fun onDocClick(listener: MessageItemListener?, item: Message, view: View) {
        listener?.onItemLongClick(view, item)
    }

    /**
     * Returns true so the long press is consumed and no click follows it.
     */
    private fun onDocLongClick(listener: MessageItemListener?, item: Message, view: View): Boolean {
        listener?.onAvatarClick(view, item)
        return true
    }

    override fun bind(context: Context, item: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, item, fromMe, *param)
        // The shared header is bound first, so a message with no content is only logged, and the
        // file views keep their previous text.
        if (item.content == null) {
            LogUtil.warnFormat(
                "TeamCloudFileHolder",
                "setItemView->Invalid Document msg content null, msg = %s",
                item
            )
            return
        }
        if (fromMe) {
            // For own messages, state 0 means not yet delivered: a message still sending shows
            // progress and any other shows the error state. Any other state shows complete.
            // Messages from others always show complete.
            if (item.state.toInt() == 0) {
                if (item.isSending()) {
                    sendStateView?.onSending()
                } else {
                    sendStateView?.onError()
                }
            } else {
                sendStateView?.onComplete()
            }
        } else {
            sendStateView?.onComplete()
        }

        // Get the file information from the specified properties in the text message
        // where the message is doc_name, size(文档名称，文件大小)
        var realName: String? = null
        var size: Long? = null
        val chatContent = item.chatContent

        // Content types not listed here leave realName and size null, which gives an empty name
        // and a cleared size.
        when (chatContent) {
            is DocumentContent -> {
                realName = chatContent.doc_name
                size = chatContent.size.toLong()
            }
            is SummaryCreateContent -> {
                realName = chatContent.summary_name
                size = chatContent.size.toLong()
            }
            is ConfUploadContent -> {
                realName = chatContent.doc_name
                size = chatContent.size.toLong()
            }
            is APIFileContent -> {
                realName = chatContent.fileName
                // For URL-type API files the size is not read, so size stays null and the size
                // text is cleared.
                if (chatContent.detailType.toInt() != APIFileDetailType.URLType.value) {
                    size = chatContent.fileSize.toLong()
                }
            }
        }

        // Display file name and size
        AvatarUtil.setFileTypeIcon(fileIconView, realName)
        fileNameTv?.text = realName
        // Only null clears the text; a size of 0 is still passed to formatSizeDecimal with 2 as
        // its second argument.
        if (size != null) {
            fileSizeTv?.text = StringUtils2.formatSizeDecimal(size, 2)
        } else {
            fileSizeTv?.text = ""
        }
    }

    /**
     * Called while this message is being sent, and it reuses the state view that bind set.
     */
    override fun onSendStart() {
        sendStateView?.onSending()
    }

    override fun onSendResult(error: Int) {
        // An error code of 0 means success. Any other code shows the error state, and a tap on
        // that state then triggers onForward.
        if (error == 0) {
            sendStateView?.onComplete()
        } else {
            sendStateView?.onError()
        }
    }

    override fun bindViews() {
        super.bindViews()
        sendStateView = getView(R.id.chat_msg_send_state)
        setTimeLineView(getView(R.id.common_time_line_view))
        setPortraitView(getView(R.id.common_portrait_iv))
        setPortraitTv(getView(R.id.common_portrait_tv))
        setUserStateView(getView(R.id.common_userstate_iv))
        setContentAreaView(getView(R.id.chat_msg_content_area))
        fileIconView = getView(R.id.chat_file_icon)
        fileNameTv = getView(R.id.chat_file_name_tv)
        fileSizeTv = getView(R.id.chat_file_size_tv)
        setFromAreaView(getView(R.id.chat_from_area))
        setFromNameTV(getView(R.id.chat_from_name_tv))
        setFromTimeTv(getView(R.id.chat_from_time_tv))
        setReplyView(getView(R.id.chat_reply_tv))
        // The holder is stored as the row view's tag, the same as in the other team holders.
        itemView.tag = this
    }

    override fun bindListeners(item: Message, listener: MessageItemListener?) {
        // 点击内容区域
        getContentAreaView()?.setOnClickListener { view -> onDocClick(listener, item, view) }

        // 长按内容区域
        getContentAreaView()?.setOnLongClickListener { view -> onDocLongClick(listener, item, view) }

        // 发送状态点击
        sendStateView?.setStateClickListener(object : MsgStateView.OnSendStateClickListener {
            // Only a tap on the failed state is handled here, and it passes the message to
            // onForward.
            override fun onSendErrorClicked() { // 失败点击
                listener?.onForward(item)
            }
        })
        super.bindListeners(item, listener)
    }
}
