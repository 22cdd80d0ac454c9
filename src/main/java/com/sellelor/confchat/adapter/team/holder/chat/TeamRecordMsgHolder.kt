/*
 * Shows a meeting-recording message as its decoded file name and an mm:ss duration, and sets both
 * of its tap handlers inside bind. Tapping the record area hands the title, ids, operator and
 * download URL to the SDK's meeting record API. Tapping the share link copies the download URL to
 * the clipboard and shows a toast.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.sellelor.confchat.R
import com.sellelor.confchat.ChatSdk
import com.sellelor.confchat.base.util.DeviceUtil
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.ChatMediaType
import com.sellelor.imlib.thrift.ConfChatContent
import com.sellelor.imlib.thrift.MediaContent
import app.util2.StringUtils2

class TeamRecordMsgHolder(view: View) : BaseTeamChatViewHolder(view) {
    private var msgLayout: LinearLayout? = null
    private var contentText: TextView? = null
    private var recordLayout: ConstraintLayout? = null
    private var recordTimeText: TextView? = null
    private var shareLink: View? = null//分享连接

    /**
     * Pads one-digit values with a leading zero: 7 gives 07, 12 stays 12, and 125 stays 125, with
     * no upper limit.
     */
    private fun formatTwoDigits(num: Int): String {
        return if (num > 9) num.toString() else "0$num"
    }

    override fun bind(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        super.bind(context, msg, fromMe, *param)
        // The nullable cast yields null for a null body but throws if the body is some other type.
        val chatContent = msg.chatContent as MediaContent?
        if (chatContent != null) {
            contentText?.text = StringUtils2.urlDecode(chatContent.media_filename)
            // A duration of 125 gives min 2 and sec 5, shown as 02:05.
            val sec = chatContent.media_duration % 60
            val min = chatContent.media_duration / 60
            recordTimeText?.text = formatTwoDigits(min) + ":" + formatTwoDigits(sec)
            recordLayout?.setOnClickListener {
                val confTitle = StringUtils2.urlDecode(chatContent.media_filename)
                val isLive = chatContent.media_type == ChatMediaType.MediaTypeLiveRecord
                // The conference id comes from msg.content, not chatContent: eventId for a live
                // record, confId otherwise.
                val confId = if (isLive) (msg.content as ConfChatContent).eventId else (msg.content as ConfChatContent).confId
                // A media id that isn't a valid long becomes 0, and isLive is passed on as 1 or 0.
                val recordId = chatContent.media_id.toLongOrNull() ?: 0L
                val operatorId = chatContent.operatorId
                val downUrl = chatContent.media_down_url
                val recordApi = ChatSdk.getChatInterface().getMeetingRecordApi()
                // Nothing happens when the SDK offers no record API.
                recordApi?.createRecord(context, confTitle, 0L, confId.toLong(), operatorId, downUrl, if (isLive) 1 else 0, recordId, true)
            }
        } else {
            recordTimeText?.text = ""
            contentText?.text = ""
        }
        // This is set even when the body is null; then there is no URL, so nothing is copied and
        // no toast appears.
        shareLink?.setOnClickListener {
            val downUrl = chatContent?.media_down_url
            if (!downUrl.isNullOrEmpty()) {
                DeviceUtil.copyToClipboard(downUrl)
                ToastUtils.showShort(R.string.uc_copy_to_share_success)
            }
        }
    }

    override fun bindViews() {
        super.bindViews()
        msgLayout = getView(R.id.msgLayout) as LinearLayout?
        contentText = getView(R.id.content) as TextView?

        recordTimeText = getView(R.id.record_time_tv) as TextView?
        recordLayout = getView(R.id.record_cl) as ConstraintLayout?
        shareLink = getView(R.id.share_link)
    }
}
