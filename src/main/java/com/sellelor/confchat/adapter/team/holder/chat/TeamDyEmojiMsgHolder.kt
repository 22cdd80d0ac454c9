/*
 * Shows a team-chat message whose content is an EmojiContent sticker and, for the sender's own
 * messages, its send state. bindViews looks up the child views first, and every later use is
 * null-safe, so a missing view is skipped rather than crashing. bindListeners attaches click
 * handlers that capture the message currently bound. bind loads the image with Glide, either from
 * the emoji manager's entry or from a built asset path. onSendStart and onSendResult later update
 * the same MsgStateView as sending progresses.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.confchat.view.MsgStateView
import com.sellelor.imlib.thrift.EmojiContent
import emoji4.EmojiManager2

class TeamDyEmojiMsgHolder(view: View) : BaseTeamChatViewHolder(view) {
    companion object {
        private fun onItemClick(listener: MessageItemListener?, msg: Message, view: View?) {
            listener?.onItemLongClick(view, msg)
        }

        private fun onItemLongClick(
            listener: MessageItemListener?,
            msg: Message,
            view: View?,
        ): Boolean {
            listener?.onAvatarClick(view, msg)
            return true
        }
    }

    /**
     * Both stay null until bindViews runs, which is why every use goes through ?.
     */
    private var stateView: MsgStateView? = null
    private var contentImage: ImageView? = null

    /**
     * Captures the listener and message at bindListeners time, so each rebind of a reused row
     * installs a handler for the message now shown.
     */
    private class SendStateClickHandler(val listener: MessageItemListener?, val msg: Message) :
        MsgStateView.OnSendStateClickListener {
        override fun onSendErrorClicked() {
            listener?.onForward(msg)
        }
    }

    override fun bindViews() {
        super.bindViews()
        stateView = getView<MsgStateView>(R.id.chat_msg_send_state)
        readStatusView = getView<TextView>(R.id.chat_unread_tv)
        fromAreaView = getView<View>(R.id.chat_from_area)
        fromNameTV = getView<TextView>(R.id.chat_from_name_tv)
        fromTimeTv = getView<TextView>(R.id.chat_from_time_tv)
        portraitView = getView<ImageView>(R.id.common_portrait_iv)
        portraitTv = getView<TextView>(R.id.common_portrait_tv)
        contentImage = getView<ImageView>(R.id.chat_msg_content_iv)
        timeLineView = getView<CommonDateLineText>(R.id.common_time_line_view)
        contentAreaView = getView<View>(R.id.chat_msg_content_area)

        // Storing the holder in the row's tag lets code that only has the View get back to this
        // holder.
        itemView.tag = this
    }

    override fun bindListeners(msg: Message, listener: MessageItemListener?) {
        super.bindListeners(msg, listener)

        contentAreaView?.setOnClickListener(View.OnClickListener { view ->
            onItemClick(listener, msg, view)
        })

        contentAreaView?.setOnLongClickListener(View.OnLongClickListener { view ->
            onItemLongClick(listener, msg, view)
        })
        // Replaced on every bindListeners call so the handler never refers to a previously bound
        // message.
        stateView?.setStateClickListener(SendStateClickHandler(listener, msg))
    }

    override fun bind(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, msg, fromMe, *param)
        val sending = msg.isSending
        // Messages not sent by me leave the state view untouched here.
        if (fromMe) {
            // State 0 follows isSending: while sending the indicator shows complete, otherwise
            // error. Every other state shows complete.
            if (msg.state.toInt() == 0) {
                if (sending) {
                    stateView?.onComplete()
                } else {
                    stateView?.onError()
                }
            } else {
                stateView?.onComplete()
            }
        }
        // A chatContent that is not an EmojiContent throws on this cast, and the catch below only
        // logs it, so the row skips the image update instead of crashing.
        try {
            val content = msg.chatContent as EmojiContent
            val item = EmojiManager2.getInstance()
                .findEmoji(content.packageId, content.emIndex)
            contentImage?.let { iv ->
                if (null != item) {
                    setBitmap(context, item.packLocal, iv, item.gifPath)
                } else {
                    val path: String = EmojiManager2.getInstance()
                            .buildAssetPath(content.packageId, content.emIndex)
                    Glide.with(context).load(path).placeholder(
                        R.drawable.albums_default_icon
                    ).into(iv)
                }
            }
        } catch (e: Exception) {
            LogUtil.debugFormat("TeamDyEmojiMsgHolder", "setItemValue exception; " + e.message)
        }
    }

    private fun setBitmap(context: Context, isAssert: Boolean, iv: ImageView, path: String?) {
        if (isAssert) {
            try {
                Glide.with(context).load(Uri.parse("file:///android_asset/" + path)).placeholder(
                    R.drawable.albums_default_icon
                ).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv)
            } catch (e: java.lang.Exception) {
                LogUtil.debugFormat("TeamDyEmojiMsgHolder", "setBitmap exception: " + e.message)
            }
        } else {
            try {
                Glide.with(context).load(Uri.parse(path)).into(iv)
            } catch (e: java.lang.Exception) {
                LogUtil.debugFormat("TeamDyEmojiMsgHolder", "setBitmap exception: " + e.message)
            }
        }
    }

    override fun onSendStart() {
        stateView?.onComplete()
    }

    /**
     * A result of 0 shows complete, and any other value shows error.
     */
    override fun onSendResult(sendResult: Int) {
        if (sendResult == 0) {
            stateView?.onComplete()
        } else {
            stateView?.onError()
        }
    }
}
