/*
 * Renders an image chat message in a team conversation and drives its sending controls. bindViews
 * caches every child view and stores the holder in the item view's tag. bind, the send callbacks
 * and bindListeners then work only through those cached, nullable references, so until bindViews
 * has run each view update does nothing. bind sizes the image to wrap content, sets the progress
 * and resend controls from sender and send state, and picks a thumbnail from either a MIME-encoded
 * text body or a media body, recording the download URL in downloadUrl. onSendStart,
 * handleSendProgress and onSendResult then move the same controls through a send.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.base.util.ImageUtils2
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.confchat.base.widget.SendingProgressView
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.MediaContent
import com.sellelor.imlib.thrift.TextContent
import app.util2.MimeParser
import app.util2.StringUtils2

class TeamImageMsgHolder(view: View) : BaseTeamChatViewHolder(view) {
    private var progressView: SendingProgressView? = null
    private var progressArea: View? = null
    private var cancelButton: ImageView? = null
    private var resendButton: ImageView? = null

    private var contentImageView: ImageView? = null

    /**
     * Set in bind from the media part of the message; it keeps its previous value when the current
     * message supplies none.
     */
    private var downloadUrl: String? = null

    override fun bind(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, msg, fromMe, *param)

        // Both dimensions are forced to wrap content before a bitmap is set, so the view takes the
        // thumbnail's own size.
        contentImageView?.apply {
            val params = this.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams = params
        }
        val sending = msg.isSending
        // The controls appear only for messages sent by this user whose state is 0. There,
        // isSending chooses between the progress area and the resend button, and the cancel button
        // stays hidden in both branches.
        if (!fromMe || msg.state.toInt() != 0) {
            resendButton?.visibility = View.GONE
            progressArea?.visibility = View.GONE
            cancelButton?.visibility = View.GONE
            progressView?.visibility = View.GONE
        } else {
            resendButton?.visibility = if (sending) View.GONE else View.VISIBLE
            progressArea?.visibility = if (sending) View.VISIBLE else View.GONE
            progressView?.visibility = if (sending) View.VISIBLE else View.GONE
            cancelButton?.visibility = View.GONE
        }

        val chatContent = msg.chatContent
        if (chatContent is TextContent) {
            var thumb: String? = null
            // If the MIME text can't be parsed, bind logs and returns, leaving the image view with
            // whatever bitmap it already had.
            val mimeContents = try {
                MimeParser.parseMime(chatContent.text)
            } catch (e: Exception) {
                LogUtil.error(TAG, "setItemValue->parse mime content exception", e)
                return
            }
            // When several media parts are present, the last one wins for both thumb and
            // downloadUrl; with none, thumb stays null.
            mimeContents.forEach {
                if (it is MediaContent) {
                    thumb = it.media_thumb
                    downloadUrl = it.media_down_url
                }
            }
            var bitmap: Bitmap? = ImageUtils2.decodeThumbFromBase64(thumb)
            // A null decode result leaves the current image in place.
            if (bitmap != null) {
                contentImageView?.setImageBitmap(bitmap)
            }
        } else if (chatContent is MediaContent) {
            // A blank thumbnail falls back to a bundled drawable chosen by msg.isFromMe rather
            // than the fromMe argument, and only this branch updates downloadUrl.
            if (StringUtils2.isNullOrBlank(chatContent.media_thumb)) {
                var bm: Bitmap? = null
                if (msg.isFromMe) {
                    bm = BitmapFactory.decodeResource(context.resources, R.drawable.chatting_thumb_not_exist_right)
                } else {
                    bm = BitmapFactory.decodeResource(context.resources, R.drawable.albums_default_icon)
                }
                contentImageView?.setImageBitmap(bm)
                downloadUrl = chatContent.media_down_url
            } else {
                ImageUtils2.setThumbBase64Image(contentImageView, chatContent.media_thumb)
            }
        }
    }

    override fun handleSendProgress(progress: Int) {
        // Clamped to 0..100 before both the bar and the base class see it: -5 becomes 0, 130
        // becomes 100, 42 stays 42.
        val p = progress.coerceAtLeast(0).coerceAtMost(100)
        progressView?.setProgress(p)
        super.handleSendProgress(p)
    }

    /**
     * Matches the sending branch of bind and restarts the bar at 0.
     */
    override fun onSendStart() {
        resendButton?.visibility = View.GONE
        progressArea?.visibility = View.VISIBLE
        progressView?.visibility = View.VISIBLE
        cancelButton?.visibility = View.GONE
        progressView?.setProgress(0)
    }

    override fun onSendResult(sendResult: Int) {
        progressArea?.visibility = View.GONE
        progressView?.visibility = View.GONE
        cancelButton?.visibility = View.GONE
        // Progress controls are hidden whatever the result; 0 hides the resend button, and any
        // other code shows it.
        if (sendResult == 0) {
            resendButton?.visibility = View.GONE
        } else {
            resendButton?.visibility = View.VISIBLE
        }
    }

    override fun bindViews() {
        super.bindViews()

        progressView = getView(R.id.chat_msg_progress_bar) as SendingProgressView?
        progressArea = getView(R.id.chat_msg_progress_area)
        cancelButton = getView(R.id.chat_msg_cancel_btn) as ImageView?
        resendButton = getView(R.id.chat_resend_btn) as ImageView?

        readStatusView = getView(R.id.chat_unread_tv) as TextView?
        fromAreaView = getView(R.id.chat_from_area)
        fromNameTV = getView(R.id.chat_from_name_tv) as TextView?
        fromTimeTv = getView(R.id.chat_from_time_tv) as TextView?
        portraitView = getView(R.id.common_portrait_iv) as ImageView?
        portraitTv = getView(R.id.common_portrait_tv) as TextView?

        contentImageView = getView(R.id.chat_msg_content_iv) as ImageView?

        timeLineView = getView(R.id.common_time_line_view) as CommonDateLineText?
        contentAreaView = getView(R.id.chat_msg_content_area)
        replyText = getView(R.id.chat_reply_tv) as TextView?

        itemView.tag = this
    }

    /**
     * Taps and long presses on the content area, and taps on the resend and cancel buttons, are
     * handed to the listener; a null listener makes each a no-op.
     */
    override fun bindListeners(msg: Message, listener: MessageItemListener?) {
        super.bindListeners(msg, listener)
        contentAreaView?.setOnClickListener {
            listener?.onItemLongClick(it, msg)
        }

        // Returning true consumes the long press, so no click follows it.
        contentAreaView?.setOnLongClickListener {
            listener?.onAvatarClick(it, msg)
            true
        }

        resendButton?.setOnClickListener {
            listener?.onForward(msg)
        }
        cancelButton?.setOnClickListener {
            listener?.onCancel(msg)
        }
    }

    companion object {
        private const val TAG = "TeamImageMsgHolder"
    }
}
