/*
 * Binds a chat list row for a meeting or live recording message. initViews looks up the row's
 * views once. bindMessage forwards clicks and long clicks to the action listener before the base
 * binding runs. setItemView takes the media content from the field that matches the message's app
 * id and URL-decodes the file name. It sets the row background from a thumbnail, loaded from the
 * network or decoded from an inline string. It then writes a title chosen by media type and a
 * duration formatted as minutes and seconds.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageActionListener
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.base.util.BitmapUtils
import com.sellelor.confchat.base.util.StringUtils
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.AppId
import com.sellelor.imlib.thrift.ChatMediaType
import com.sellelor.imlib.thrift.MediaContent
import java.net.URLDecoder

class TeamRecordHolder(view: View) : BaseTeamChatViewHolder(view) {

    private var recordLayout: RelativeLayout? = null
    private var fileNameTv: TextView? = null
    private var fileSizeTv: TextView? = null

    override fun initViews() {
        super.initViews()
        recordLayout = getView(R.id.chat_record_rl) as RelativeLayout
        setTimeLineView(getView(R.id.common_time_line_view) as CommonDateLineText)
        setPortraitView(getView(R.id.common_portrait_iv) as ImageView)
        setUserStateView(getView(R.id.common_userstate_iv) as ImageView)
        setPortraitView(getView(R.id.common_portrait_iv) as ImageView)
        setMsgContentArea(getView(R.id.chat_msg_content_area))

        val fileIconIv = getView(R.id.chat_file_icon) as ImageView
        fileNameTv = getView(R.id.chat_file_name_tv) as TextView
        fileSizeTv = getView(R.id.chat_file_size_tv) as TextView

        setFromArea(getView(R.id.chat_from_area))
        setFromNameTV(getView(R.id.chat_from_name_tv) as TextView)
        setFromTimeTV(getView(R.id.chat_from_time_tv) as TextView)

        // Tagging the row with this holder lets code that only holds the item view get back to it.
        itemView.tag = this
    }

    override fun bindMessage(msg: Message, listener: MessageActionListener?) {
        // Both listeners capture this msg, so the message has to be rebound whenever the row is
        // recycled. A null listener makes the clicks do nothing.
        getClickArea()?.setOnClickListener(ClickListener(listener, msg))
        getClickArea()?.setOnLongClickListener(LongClickListener(listener, msg))
        super.bindMessage(msg, listener)
    }

    override fun setItemView(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        super.setItemView(context, msg, fromMe, *param)

        // Chat messages keep the media in content and meeting messages in chatContent. Any other
        // app id leaves this null, so the row is logged and left without record details.
        var content: MediaContent? = null
        if (msg.appid.toInt() == AppId.AppChat.value) {
            content = msg.content as MediaContent
        } else if (msg.appid.toInt() == AppId.AppMeeting.value) {
            content = msg.chatContent as MediaContent
        }
        if (content == null) {
            LogUtil.warnFormat("MeetingRecordHolder", "setItemView->Invalid Meeting Record msg content null, msg = %s", msg)
            return
        }
        try {
            if (!TextUtils.isEmpty(content.media_filename)) {
                // The decoded name is written back into the message content itself. A decoding
                // exception is only printed, and the name stays as it was.
                content.media_filename = URLDecoder.decode(content.media_filename, "utf-8")
            } else {
                LogUtil.warnFormat("MeetingRecordHolder", "setItemView->Invalid Meeting Record name", content.media_down_url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (recordLayout != null) {
            recordLayout!!.setBackgroundColor(context.resources.getColor(R.color.chat_bar_border))
        }
        // The thumbnail URL takes priority, and media_thumb is used only when that URL is empty.
        var pic = content.media_thumb_url
        if (StringUtils.isEmpty(pic)) {
            pic = content.media_thumb
        }
        if (StringUtils.isNetUrl(pic)) {
            // The network thumbnail arrives asynchronously. The callback reads the layout through
            // getRecordLayout when the image is ready. Meanwhile the first child of the layout
            // gets the no-shadow record icon straight away.
            Glide.with(context).asBitmap().load(pic)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val drawable = BitmapDrawable(resource)
                        val layout = getRecordLayout()
                        if (layout != null) {
                            layout.setBackgroundDrawable(drawable)
                        }
                    }
                })

            ((if (recordLayout != null) recordLayout!!.getChildAt(0) else null) as ImageView)
                .setImageBitmap(BitmapFactory.decodeResource(context.resources, R.drawable.record_no_shadow))
        } else {
            // A value that is not a network URL is treated as a bitmap encoded in a string. If
            // decoding yields null, the background and icon are left unchanged.
            val picBitmap = BitmapUtils.stringToBitmap(pic)
            if (picBitmap != null) {
                if (recordLayout != null) {
                    recordLayout!!.setBackgroundDrawable(
                        BitmapDrawable(context.resources, picBitmap))
                }
                ((if (recordLayout != null) recordLayout!!.getChildAt(0) else null) as ImageView)
                    .setImageBitmap(BitmapFactory.decodeResource(context.resources, R.drawable.record))
            }
        }

        var media_name = content.media_filename
        // Meeting and live recordings wrap the file name in their own format string. Any other
        // media type shows the bare decoded name.
        if (content.media_type == ChatMediaType.MediaTypeMeetingRecord) {
            media_name =
                String.format(context.getString(R.string.chatoption_summary_title), content.media_filename)
        } else if (content.media_type == ChatMediaType.MediaTypeLiveRecord) {
            media_name =
                String.format(context.getString(R.string.chatoption_broadcasting_des), content.media_filename)
        }

        fileNameTv?.text = media_name

        val duration = content.media_duration
        // For a duration of 125 the row shows the label then "02:05". Minutes are not folded into
        // hours, so 3725 shows "62:05". A zero or negative duration leaves the size text
        // unchanged.
        if (duration > 0) {
            val second = duration % 60
            val minute = duration / 60
            fileSizeTv?.text =
                context.getString(R.string.uc_meeting_video_duration) + (if (minute > 9) minute else "0$minute") + ":" + if (second > 9
            ) second else "0$second"
        }
    }

    /**
     * Exposed for the asynchronous Glide callback above, which sets the background once the bitmap
     * loads.
     */
    fun getRecordLayout(): RelativeLayout? = recordLayout

    private class ClickListener(private val listener: MessageActionListener?, private val msg: Message) :
        View.OnClickListener {

        override fun onClick(v: View) {
            if (listener != null) listener.onItemClick(v, msg)
        }
    }

    private class LongClickListener(private val listener: MessageActionListener?, private val msg: Message) :
        View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            if (listener != null) listener.onItemLongClick(v, msg)
            // Returning true consumes the long press even when no listener is set, so no ordinary
            // click follows it.
            return true
        }
    }
}
