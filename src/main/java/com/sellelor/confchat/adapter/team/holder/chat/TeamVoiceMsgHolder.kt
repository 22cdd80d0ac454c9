/*
 * Shows one voice message as a row in a team chat list and keeps that row in step with recording,
 * sending, downloading and playback. bindViews looks up the child views once and stores them in
 * fields. bindListeners and bind read those fields, so bindViews must run first; until then every
 * use of them is skipped through ?. calls. bind picks what is visible from the message's
 * direction, recording flag and state, then sizes the voice bubble from its duration. The
 * VoicePlayer callbacks arrive later and pass each event on to the record view, the send state
 * view or the state icon.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.confchat.ChatSdk
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.ChatRecordMsgView
import com.sellelor.confchat.activity.chat.ChatRecordView
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.activity.chat.VoicePlayer
import com.sellelor.confchat.activity.team.TeamTranslateView
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.base.util.DeviceUtil
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.confchat.view.MsgStateView
import com.sellelor.confchat.view.TranslateStateView
import com.sellelor.imlib.thrift.MediaContent

/**
 * The holder is both the row holder and the playback listener, so VoicePlayer events for this row
 * reach the overrides below.
 */
class TeamVoiceMsgHolder(view: View) : BaseTeamChatViewHolder(view), VoicePlayer.VoicePlayListener {
    private var sendStateView: MsgStateView? = null
    private var translateStateView: TranslateStateView? = null
    private var translateLine: View? = null
    private var translateArea: TeamTranslateView? = null
    /**
     * Loaded again on every startRecordAnimation call; stopRecordAnimation clears the view's
     * animation but leaves this field as it is.
     */
    private var recordAnimation: Animation? = null
    private var recordView: ChatRecordMsgView? = null
    /**
     * Public plain Java field; it is hidden once playback starts or ends, and for incoming
     * messages in state 5.
     */
    @JvmField
    public var stateIcon: ImageView? = null
    override fun bindViews() {
        super.bindViews()
        // Any lookup may return null when the layout has no view with that id; every later use is
        // null-safe, so a missing view is simply not updated.
        this.sendStateView = getView(R.id.chat_msg_send_state) as MsgStateView?
        this.fromAreaView = getView(R.id.chat_from_area)
        this.fromNameTV = getView(R.id.chat_from_name_tv) as TextView?
        this.fromTimeTv = getView(R.id.chat_from_time_tv) as TextView?
        this.portraitView = getView(R.id.common_portrait_iv) as ImageView?
        this.portraitTv = getView(R.id.common_portrait_tv) as TextView?
        this.timeLineView = getView(R.id.common_time_line_view) as CommonDateLineText?
        this.stateIcon = getView(R.id.chat_msg_state_iv) as ImageView?
        this.contentAreaView = getView(R.id.chat_msg_content_area)
        this.translateArea = getView(R.id.translate_area) as TeamTranslateView?
        this.translateStateView = getView(R.id.chat_translate_state) as TranslateStateView?
        this.translateLine = getView(R.id.translate_line)
        this.recordView = getView(R.id.chat_record_msg_view) as ChatRecordMsgView?
        this.readStatusView = getView(R.id.chat_unread_tv) as TextView?
        this.itemView.setTag(this)
    }

    /**
     * Each listener captures msg, so this must run again whenever the row is rebound to another
     * message.
     */
    override fun bindListeners(msg: Message, listener: MessageItemListener?) {
        super.bindListeners(msg, listener)
        // The play icon is looked up on each call; if the layout has none, no click handler is
        // set.
        this.itemView.findViewById<View>(R.id.chat_record_play_iv)?.setOnClickListener { view: View? ->
            if (listener != null) {
                listener!!.onItemLongClick(view, msg)
            }
        }
        // The holder itself is passed so the callbacks read contentAreaView when they fire, not a
        // view captured at bind time.
        recordView?.setGestureListener(RecordGestureListener(listener, this, msg))
        sendStateView?.setStateClickListener(StateClickListener(listener, msg))
    }

    /**
     * Forwards seek progress and long presses to the item listener; with a null listener both
     * callbacks do nothing.
     */
    private class RecordGestureListener(private val listener: MessageItemListener?, private val holder: TeamVoiceMsgHolder, private val msg: Message) : ChatRecordView.SeekListener {
        override fun onSeek(progress: Float) {
            if (listener != null) {
                listener!!.onProgressUpdate(holder.contentAreaView, msg, progress)
            }
        }

        override fun onLongClick(view: View) {
            if (listener != null) {
                listener!!.onAvatarClick(holder.contentAreaView, msg)
            }
        }
    }

    /**
     * Only the send-error tap is handled, and only when a listener was supplied.
     */
    private class StateClickListener(private val listener: MessageItemListener?, private val msg: Message) : MsgStateView.OnSendStateClickListener {
        override fun onSendErrorClicked() {
            if (listener != null) {
                listener!!.onForward(msg)
            }
        }
    }

    /**
     * Outgoing messages set the send indicator and bubble; incoming ones only toggle the state
     * icon, with state 5 hiding it.
     */
    override fun bind(context: Context, msg: Message, fromMe: Boolean, vararg params: Any?) {
        super.bind(context, msg, fromMe, *params)
        if (fromMe) {
            if (msg.isRecording) {
                fromTimeTv?.visibility = View.VISIBLE
                sendStateView?.onComplete()
                // INVISIBLE keeps the bubble's space in the layout while the content area pulses.
                recordView?.visibility = View.INVISIBLE
                startRecordAnimation()
            } else {
                // Rows are reused, so an animation left by an earlier recording message has to be
                // cleared here.
                stopRecordAnimation()
                fromTimeTv?.visibility = View.VISIBLE
                recordView?.visibility = View.VISIBLE
                // In state 0 isSending chooses between sending and error; any other state is shown
                // as a finished send through onSendResult(0).
                if (msg.state.toInt() == 0) {
                    val updateValue = msg.isSending()
                    LogUtil.debugFormat(
                            "TeamVoiceMsgHolder",
                            " setItemValue->  msg.isSending=%b", updateValue
                    )
                    if (updateValue) {
                        sendStateView?.onSending()
                    } else {
                        sendStateView?.onError()
                    }
                } else {
                    onSendResult(0)
                }
            }
        } else if (msg.state.toInt() == 5) {
            stateIcon?.visibility = View.GONE
        } else {
            stateIcon?.visibility = View.VISIBLE
        }
        // The cast throws if the chat content is not a MediaContent.
        val content: MediaContent = msg.getChatContent() as MediaContent
        // Width is set before setMsg so the bubble is already sized when its content is filled.
        setVoiceWidth(recordView, content.media_duration)
        recordView?.setMsg(msg)
        translateArea?.init(msg, translateLine)
        translateStateView?.setMsg(msg)
    }

    private fun startRecordAnimation() {
        recordAnimation = AnimationUtils.loadAnimation(ChatSdk.getApp2(), R.anim.prepare_record_bg)
        recordAnimation?.let {
            contentAreaView?.startAnimation(it)
        }
    }

    private fun stopRecordAnimation() {
        contentAreaView?.clearAnimation()
    }

    override fun onPause() {
        recordView?.pause()
    }

    override fun onSendStart() {
        sendStateView?.onSending()
    }

    override fun onDownloadStart() {
        recordView?.startDownload()
    }

    override fun onPlayEnd() {
        recordView?.stopPlay()
        stateIcon?.visibility = View.GONE
    }

    /**
     * 0 means success; any other code shows the error indicator.
     */
    override fun onSendResult(sendResult: Int) {
        if (sendResult == 0) {
            sendStateView?.onComplete()
        } else {
            sendStateView?.onError()
        }
    }

    override fun onPlayStart() {
        recordView?.startPlay()
        stateIcon?.visibility = View.GONE
    }

    /**
     * Loading and download failure both end the download indicator that onDownloadStart turned on.
     */
    override fun onLoading() {
        recordView?.stopDownload()
    }

    override fun onDownloadFailed() {
        recordView?.stopDownload()
    }

    override fun onResume() {
        recordView?.resume()
    }

    companion object {
        /**
         * Does nothing for a null view; it writes the width straight into the existing layout
         * params, converting dp to pixels.
         */
        fun setVoiceWidth(layout: View?, duration: Int) {
            if (layout == null) {
                return
            }
            // Width grows linearly from 100 to 200 over the first 60 seconds
            val width: Float = if (duration < 60) {
                100 + duration * (1.0f * 100 / 60)
            } else {
                200.0f
            }
            val lp: ViewGroup.LayoutParams = layout.layoutParams
            lp.width = DeviceUtil.dpToPx(width).toInt()
        }
    }
}
