/*
 * Binds a team chat video message: a scaled, rounded thumbnail decoded from Base64, the formatted
 * duration, and the send controls. bind sets the resend, progress and cancel visibility from the
 * stored message state. onSendStart, handleSendProgress and onSendResult change the same views
 * while a send is running. bindViews must run first to fill the view fields. The companion's click
 * helpers only pass the message, and sometimes the view, on to MessageItemListener.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common2.AppConstants
import app.util2.TimeUtil
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.base.util.ImageUtils2
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.confchat.base.widget.SendingProgressView
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.MediaContent
import kotlin.math.max
import kotlin.math.min

class TeamVideoMsgHolder(view: View) : BaseTeamChatViewHolder(view) {
    private var thumbView: ImageView? = null
    private var lengthView: TextView? = null
    private var resendButton: ImageView? = null
    private var playButton: ImageView? = null
    private var progressBar: SendingProgressView? = null
    private var progressArea: View? = null
    private var cancelButton: ImageView? = null

    override fun bind(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, msg, fromMe, *param)

        // Only own messages with state 0 show send controls. While sending, the progress area and
        // cancel button appear; otherwise the resend button takes their place. All other messages
        // hide all three.
        val isSending = msg.isSending
        if (fromMe && msg.state.toInt() == 0) {
            resendButton?.visibility = if (isSending) View.GONE else View.VISIBLE
            progressArea?.visibility = if (isSending) View.VISIBLE else View.GONE
            cancelButton?.visibility = if (isSending) View.VISIBLE else View.GONE
        } else {
            resendButton?.visibility = View.GONE
            progressArea?.visibility = View.GONE
            cancelButton?.visibility = View.GONE
        }

        // A null chatContent leaves whatever thumbnail and length the reused views already show.
        if (msg.chatContent != null) {
            val content = msg.chatContent as MediaContent
            decodeThumbnail(thumbView, content.media_thumb)
            lengthView?.text = TimeUtil.formatDuration(content.media_duration.toLong(), false)
        }
    }

    /**
     * Resets the bar to 0 and hides play, so every new send starts from an empty bar.
     */
    override fun onSendStart() {
        resendButton?.visibility = View.GONE
        progressArea?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        cancelButton?.visibility = View.VISIBLE
        playButton?.visibility = View.GONE
        progressBar?.setProgress(0)
    }

    /**
     * The play button comes back in both cases. A non-zero result also shows the resend button.
     */
    override fun onSendResult(sendResult: Int) {
        progressArea?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        cancelButton?.visibility = View.GONE
        playButton?.visibility = View.VISIBLE
        if (sendResult == 0) {
            resendButton?.visibility = View.GONE
        } else {
            resendButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Clamps the value to 0..100 before both the bar and the base class see it; for example, 130
     * becomes 100 and -5 becomes 0.
     */
    public override fun handleSendProgress(progress: Int) {
        val p = min(max(progress, 0), 100)
        progressBar?.setProgress(p)
        super.handleSendProgress(p)
    }

    /**
     * Must run before bind and the send callbacks, which reach the views only through these
     * fields. The holder is stored as the row's tag.
     */
    public override fun bindViews() {
        super.bindViews()
        progressBar = getView(R.id.chat_msg_progress_bar) as SendingProgressView?
        progressArea = getView(R.id.chat_msg_progress_area)
        cancelButton = getView(R.id.chat_msg_cancel_btn) as ImageView?
        playButton = getView(R.id.chat_msg_play_btn) as ImageView?
        resendButton = getView(R.id.chat_resend_btn) as ImageView?
        setFromAreaView(getView(R.id.chat_from_area))
        setFromNameTV(getView(R.id.chat_from_name_tv) as TextView?)
        setFromTimeTv(getView(R.id.chat_from_time_tv) as TextView?)
        setPortraitView(getView(R.id.common_portrait_iv) as ImageView?)
        setPortraitTv(getView(R.id.common_portrait_tv) as TextView?)
        thumbView = getView(R.id.chat_msg_content_iv) as ImageView?
        setTimeLineView(getView(R.id.common_time_line_view) as CommonDateLineText?)
        lengthView = getView(R.id.chat_msg_length_tv) as TextView?
        setContentAreaView(getView(R.id.chat_msg_content_area))
        setReadStatusView(getView(R.id.chat_unread_tv) as TextView?)
        itemView.tag = this
    }

    /**
     * Sets the listeners again on each call, so each lambda captures the message bound now and not
     * the row's earlier message.
     */
    public override fun bindListeners(msg: Message, listener: MessageItemListener?) {
        super.bindListeners(msg, listener)

        getContentAreaView()?.setOnClickListener { v: View -> onItemClick(listener, msg, v) }

        getContentAreaView()?.setOnLongClickListener { v: View -> onItemLongClick(listener, msg, v) }
        resendButton?.setOnClickListener { v: View -> onResendClick(listener, msg, v) }
        cancelButton?.setOnClickListener { v: View -> onCancelClick(listener, msg, v) }
    }

    companion object {
        /**
         * Null or empty data returns at once and leaves the image view unchanged.
         */
        private fun decodeThumbnail(iv: ImageView?, dataInBase64: String?) {
            if (TextUtils.isEmpty(dataInBase64)) return
            try {
                val thumb = Base64.decode(dataInBase64, Base64.DEFAULT)
                // Read only the bounds first to scale the longer side to the maximum thumbnail size
                val opts = BitmapFactory.Options()
                // This first pass reads only outWidth and outHeight, not the pixels.
                opts.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(thumb, 0, thumb.size, opts)

                val w = opts.outWidth
                val h = opts.outHeight
                var finalW = w
                var finalH = h
                // The longer side becomes MAX_THUM_WIDTH and the other side is scaled by the same
                // ratio with integer division. For example, a 400x300 source becomes
                // MAX_THUM_WIDTH wide and MAX_THUM_WIDTH*300/400 high, while a square source keeps
                // equal sides.
                if (w >= h) {
                    finalW = AppConstants.MAX_THUM_WIDTH
                    finalH = finalW * h / w
                } else {
                    finalH = AppConstants.MAX_THUM_WIDTH
                    finalW = finalH * w / h
                }
                opts.inJustDecodeBounds = false
                // The second pass decodes the full bitmap. It is then scaled to the computed size
                // with filtering off and passed through ImageUtils2.getRoundCornerBitmap before
                // being shown.
                var bitmap = BitmapFactory.decodeByteArray(thumb, 0, thumb.size, opts)
                if (bitmap != null) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, finalW, finalH, false)
                    iv?.setImageBitmap(ImageUtils2.getRoundCornerBitmap(bitmap, 10))
                }
            } catch (e: Exception) {
                LogUtil.error("TeamVideoMsgHolder", "getThumbFromBase64Data->exception", e)
            }
        }

        private fun onItemClick(listener: MessageItemListener?, msg: Message, v: View) {
            listener?.onItemLongClick(v, msg)
        }

        /**
         * Always returns true, so the long press is consumed even when there is no listener.
         */
        private fun onItemLongClick(listener: MessageItemListener?, msg: Message, v: View): Boolean {
            listener?.onAvatarClick(v, msg)
            return true
        }

        private fun onResendClick(listener: MessageItemListener?, msg: Message, v: View) {
            listener?.onForward(msg)
        }

        private fun onCancelClick(listener: MessageItemListener?, msg: Message, v: View) {
            listener?.onCancel(msg)
        }
    }
}
