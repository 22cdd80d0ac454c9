/*
 * Backs the chat room RecyclerView with a multi-type adapter. Each Message is mapped to a
 * ViewType, which pairs a layout with a holder class, from its app id, protocol type, protocol id,
 * content subtype and whether the current user sent it; NOTICE is the fallback, and one footer row
 * of type 100 follows the messages. Incoming batches go through filterNewMessages, which sorts
 * them newest first and drops filtered, repeated or already present messages. That filtering uses
 * a notice baseline timestamp that persists across calls until clear() resets it. For the user's
 * own sent messages, syncReadStatus starts a LoadReadStatusTask that fetches unread counts off the
 * main thread, stores changed counts, evens them out with normalizeUnreadCounts and rebinds the
 * list.
 */
package com.sellelor.confchat.adapter

import android.os.AsyncTask
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.MessageList
import app.chat.processor.MessageDispatcher
import app.common2.CacheManager
import app.common2.DaoFactory
import app.common2.ReturnMessage2
import app.im.api.ImApiClient
import app.util2.ConfBroadcasts
import app.util2.ThreadPools
import app.util2.TimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.ChatRoomActivity
import com.sellelor.confchat.activity.chat.ChatRoomSession
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.adapter.ChatRoomMultiAdapter.Companion.ViewType
import com.sellelor.confchat.adapter.team.holder.chat.BaseTeamChatViewHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamCallClientHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamCloudDocHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamDocumentHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamDyEmojiMsgHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamHybirdTextMsgHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamImageMsgHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamNoticeViewHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamRecordMsgHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamReportMsgHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamTextMsgHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamVideoMsgHolder
import com.sellelor.confchat.adapter.team.holder.chat.TeamVoiceMsgHolder
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.biz.msgmgr.AtMessage
import com.sellelor.confchat.biz.msgmgr.Message
import com.sellelor.imlib.thrift.AppId
import com.sellelor.imlib.thrift.ChatMediaType
import com.sellelor.imlib.thrift.ConfChatMessageId
import com.sellelor.imlib.thrift.ConfMessageType
import com.sellelor.imlib.thrift.IQInviteContent
import com.sellelor.imlib.thrift.IQRejectContent
import com.sellelor.imlib.thrift.MediaContent
import com.sellelor.imlib.thrift.RevocationContent
import com.sellelor.imlib.thrift.TextContent
import com.sellelor.imlib.thrift.TextContentType
import im.send.SendListener

/**
 * mData holds the messages in display order. The MessageList overrides find entries through
 * indexOf, which uses the list's equality check, so add and update replace an entry only when the
 * incoming message is equal to one already held.
 */
class ChatRoomMultiAdapter(private val chatSession: ChatRoomSession) : BaseQuickAdapter<Message, BaseTeamChatViewHolder>(null), MessageList {

    companion object {
        /**
         * Scans the enum in order and returns null for any value that is not in the table;
         * onCreateDefViewHolder sends that null to its notice-holder branch.
         */
        fun fromValue(viewType: Int): ViewType? {
            for (type in ViewType.values()) {
                if (type.value == viewType) {
                    return type
                }
            }
            return null
        }

        /**
         * value is the item view type registered with the delegate, so it must stay unique and
         * must not be 100, which the footer uses; layoutId is the layout inflated for that type.
         * Most kinds come as a _ME/_OTHER pair, chosen by whether the current user sent the
         * message.
         */
        enum class ViewType constructor(val value: Int, val layoutId: Int) {
            DOCUMENT_ME (1, R.layout.uc_team_chat_document_send_item),
            DOCUMENT_OTHER(2, R.layout.uc_team_chat_document_receive_item),

            DY_EMOJI_ME(3, R.layout.uc_team_chat_dyemoji_send_item),
            DY_EMOJI_OTHER(4, R.layout.uc_team_chat_dyemoji_receive_item),

            HYBRID_ME (5, R.layout.uc_team_chat_hybird_text_send_item),
            HYBRID_OTHER(6, R.layout.uc_team_chat_hybird_text_receive_item),

            IMAGE_ME (7, R.layout.uc_team_chat_image_receive_me_item),
            IMAGE_OTHER(8, R.layout.uc_team_chat_image_receive_item),

            TEXT_ME (9, R.layout.uc_team_chat_text_send_item),
            TEXT_OTHER(10, R.layout.uc_team_chat_text_receive_item),

            VIDEO_ME (11, R.layout.uc_team_chat_video_receive_me_item),
            VIDEO_OTHER(12, R.layout.uc_team_chat_video_receive_item),

            VOICE_ME (13, R.layout.uc_team_chat_voice_send_item),
            VOICE_OTHER(14, R.layout.uc_team_chat_voice_receive_item),

            NOTICE(15, R.layout.team_chat_notice_item),
            RECORD(16, R.layout.chat_conf_record_item),
            REPORT(17, R.layout.chat_conf_report_item),

            CLOUD_DOC_ME(18, R.layout.uc_team_chat_cloud_doc_send_item),
            CLOUD_DOC_OTHER(19, R.layout.uc_team_chat_cloud_doc_receive_item),

            CALL_CLIENT(20, R.layout.chat_conf_call_client_item),//他人发出的呼叫消息

            CALL_CLIENT_FROM_ME(21, R.layout.chat_conf_call_client_item);//自己发出的呼叫消息
        }
    }

    /**
     * Maps a message's localKey to the holder that last bound it. convert fills it, delete and
     * unregisterHolder clear entries, and getViewHolder reads it.
     */
    private val holdersByKey = LongSparseArray<SendListener>()
    /**
     * @-messages still waiting to be shown, keyed by message seq; convert consumes an entry the
     * first time it binds that seq.
     */
    private val atMessages = LinkedHashMap<Long, AtMessage>()
    private var listener: MessageItemListener? = null
    /**
     * When true, read-status sync is skipped and holders get unread mode 0.
     */
    private var largeGroup = false
    /**
     * Seq of a message to tint once on bind; convert sets it to -1 after use.
     */
    private var highlightSeq : Long? = null
    /**
     * Copied onto each message as keyWord when it is bound.
     */
    private var keyword : String? = null

    /**
     * The most recent holder whose date line was made visible. updateDateLine hides that line when
     * a newly bound row shows the same date text.
     */
    private var dateLineHolder: BaseTeamChatViewHolder? = null


    //通知消息的基准显示戳， 小于该毫秒戳的通知消息都会被过滤掉
    private var hasNoticeBaseline = false
    /**
     * isFilteredMessage sets this from the newest invite or forwarded invite it sees. It stays 0
     * until then, so the notice check drops nothing while there is no baseline.
     */
    private var baselineTimestamp = 0L

    init {
        // This delegate and resolveViewType apply the same decision tree. Change both together, or
        // filtering and rendering will disagree on which messages count as notices.
        val multiTypeDelegate: MultiTypeDelegate<Message> = object : MultiTypeDelegate<Message>() {
            override fun getItemType(msg: Message): Int {
                val fromMe = msg.isFromMe
                // Only meeting-app messages get a dedicated type; every other message falls
                // through to NOTICE.
                val type: ViewType? = if (msg.appid.toInt() == AppId.AppMeeting.value) {
                    if (msg.protocoltype.toInt() == ConfMessageType.ConfChatMsg.value) {
                        when (msg.protocolid.toInt()) {
                            ConfChatMessageId.TextType.value -> {
                                // A text message renders as hybrid or plain text, depending on its
                                // TextContent subtype.
                                if ((msg.chatContent as TextContent).type.toInt() == TextContentType.HybridText.value) {
                                    if (fromMe) ViewType.HYBRID_ME else ViewType.HYBRID_OTHER
                                } else {
                                    if (fromMe) ViewType.TEXT_ME else ViewType.TEXT_OTHER
                                }
                            }
                            ConfChatMessageId.MediaType.value -> {
                                // Audio, image and video pick sender-specific types, meeting and
                                // live recordings share RECORD, and any other media type becomes
                                // NOTICE.
                                val chatContent = msg.chatContent as MediaContent?
                                if (chatContent != null) {
                                    when {
                                        chatContent.media_type == ChatMediaType.MediaTypeAudio ->
                                            if (fromMe) ViewType.VOICE_ME else ViewType.VOICE_OTHER
                                        chatContent.media_type == ChatMediaType.MediaTypeImage ->
                                            if (fromMe) ViewType.IMAGE_ME else ViewType.IMAGE_OTHER
                                        chatContent.media_type == ChatMediaType.MediaTypeVideo ->
                                            if (fromMe) ViewType.VIDEO_ME else ViewType.VIDEO_OTHER
                                        chatContent.media_type == ChatMediaType.MediaTypeMeetingRecord
                                                || chatContent.media_type == ChatMediaType.MediaTypeLiveRecord -> ViewType.RECORD
                                        else -> null
                                    }
                                } else {
                                    null
                                }
                            }
                            ConfChatMessageId.EmojiMsg.value -> if (fromMe) ViewType.DY_EMOJI_ME else ViewType.DY_EMOJI_OTHER
                            ConfChatMessageId.InteractAdd.value -> if (fromMe) ViewType.CLOUD_DOC_ME else ViewType.CLOUD_DOC_OTHER
                            // Protocol id 17 selects the call-client layouts.
                            17 -> if (fromMe) ViewType.CALL_CLIENT_FROM_ME else ViewType.CALL_CLIENT
                            else -> null
                        }
                    } else if (msg.protocoltype.toInt() == ConfMessageType.ConfUploadMsg.value) {
                        if (fromMe) ViewType.DOCUMENT_ME else ViewType.DOCUMENT_OTHER
                    } else if (msg.protocoltype.toInt() == ConfMessageType.ConfReportMsg.value) {
                        ViewType.REPORT
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Example: a ConfInviteMsg from the meeting app matches no branch, so it yields
                // NOTICE (15).
                return (type ?: ViewType.NOTICE).value
            }
        }

        // Every enum entry is registered, so getLayoutId can resolve any type the delegate
        // returns.
        for (vt in ViewType.values()) {
            multiTypeDelegate.registerItemType(vt.value, vt.layoutId)
        }

        setMultiTypeDelegate(multiTypeDelegate)
    }

    /**
     * Called from clear(), so a fresh list starts without a baseline.
     */
    private fun resetNoticeFilter() {
        hasNoticeBaseline = false
        baselineTimestamp = 0L
    }

    /**
     * 判断消息是否需要备过滤掉
     */
    private fun isFilteredMessage(msg: Message) : Boolean {
        // Returns true to drop a message. It reads and updates the baseline fields, so its result
        // depends on call order. filterNewMessages passes messages newest first, which makes the
        // first invite seen the baseline.
        if (msg.protocoltype.toInt() == ConfMessageType.ConfChatMsg.value) {
            if (msg.protocolid.toInt() == ConfChatMessageId.WikiAlert.value) {
                return true
            }
            //媒体消息的内容不是 MediaContent 时不展示
            if (msg.protocolid.toInt() == ConfChatMessageId.MediaType.value && msg.chatContent !is MediaContent) {
                return true
            }
        }

        //对于会议邀请：
        // 1. 不是自己邀请的转发/邀请消息，只显示最新的那一条
        // 2. 会议更新消息，若开/结时间未变化则不显示
        val content = msg.content
        // Example: invites at 1000 and 900 arrive newest first. The one at 1000 sets the baseline,
        // then 900 <= 1000 is dropped, so only the latest invite remains. Invites hosted by the
        // current user skip this check and are all kept.
        if (content is IQInviteContent) {
            if (content.hostId != CacheManager.getInstance().userId) {
                //邀请消息，如果不是由自己邀请的才作以下处理
                if (msg.protocoltype.toInt() == ConfMessageType.ConfForwardMsg.value
                    && msg.from.userID != CacheManager.getInstance().userId) {
                    //他人转发的邀请消息，只显示最近一条
                    if (hasNoticeBaseline && msg.timestamp <= baselineTimestamp) {
                        return true
                    }
                    baselineTimestamp = msg.timestamp
                    hasNoticeBaseline = true
                }
                // A forwarded invite from another user and a plain invite message advance the same
                // baseline.
                if (msg.protocoltype.toInt() == ConfMessageType.ConfInviteMsg.value) {
                    //过滤历史的邀请消息，只显示最近一条
                    if (hasNoticeBaseline && msg.timestamp <= baselineTimestamp) {
                        return true
                    }
                    baselineTimestamp = msg.timestamp
                    hasNoticeBaseline = true
                }
            }

            // Update messages are checked whoever the host is. An update whose parsed conference
            // reports no change in start or end time is hidden; if parsing returns null, the
            // update is kept.
            if (msg.protocoltype.toInt() == ConfMessageType.ConfUpdateMsg.value) {
                val conf = msg.getConfFromIcanlendar(content.icalendar)
                if (conf != null && !conf.isTimeUpdated) {
                    //根据开/结时间是否变化判断会议是否改期了
                    return true
                }
            }
        }

        //只有Notice消息才需要做基准过滤
        if (resolveViewType(msg) == ViewType.NOTICE.value) {
            //NOTICE消息，只允许展示基准之后的，撤回消息不过滤
            if (msg.chatContent !is RevocationContent && msg.timestamp < baselineTimestamp) {
                // The check is strict less-than, so the invite that set the baseline survives.
                // With a baseline of 1000, a notice at 950 is skipped while the invite at 1000
                // stays.
                LogUtil.errorFormat("ChatRoomMultiAdapter", "Skip Notice message: " + msg.content)
                return true
            }
        }

        return false
    }

    /**
     * 根据消息类型和发送方计算 item 的 viewType，无法识别的按通知消息处理
     */
    private fun resolveViewType(msg: Message): Int {
        // Mirrors the delegate's getItemType, so isFilteredMessage can classify a message before
        // it is in the adapter; keep the two in sync.
        val fromMe = msg.isFromMe
        val type: ViewType? = if (msg.appid.toInt() == AppId.AppMeeting.value) {
            if (msg.protocoltype.toInt() == ConfMessageType.ConfChatMsg.value) {
                when (msg.protocolid.toInt()) {
                    ConfChatMessageId.TextType.value -> {
                        if ((msg.chatContent as TextContent).type.toInt() == TextContentType.HybridText.value) {
                            if (fromMe) ViewType.HYBRID_ME else ViewType.HYBRID_OTHER
                        } else {
                            if (fromMe) ViewType.TEXT_ME else ViewType.TEXT_OTHER
                        }
                    }
                    ConfChatMessageId.MediaType.value -> {
                        val chatContent = msg.chatContent as MediaContent?
                        if (chatContent != null) {
                            when {
                                chatContent.media_type == ChatMediaType.MediaTypeAudio ->
                                    if (fromMe) ViewType.VOICE_ME else ViewType.VOICE_OTHER
                                chatContent.media_type == ChatMediaType.MediaTypeImage ->
                                    if (fromMe) ViewType.IMAGE_ME else ViewType.IMAGE_OTHER
                                chatContent.media_type == ChatMediaType.MediaTypeVideo ->
                                    if (fromMe) ViewType.VIDEO_ME else ViewType.VIDEO_OTHER
                                chatContent.media_type == ChatMediaType.MediaTypeMeetingRecord
                                        || chatContent.media_type == ChatMediaType.MediaTypeLiveRecord -> ViewType.RECORD
                                else -> null
                            }
                        } else {
                            null
                        }
                    }
                    ConfChatMessageId.EmojiMsg.value -> if (fromMe) ViewType.DY_EMOJI_ME else ViewType.DY_EMOJI_OTHER
                    ConfChatMessageId.InteractAdd.value -> if (fromMe) ViewType.CLOUD_DOC_ME else ViewType.CLOUD_DOC_OTHER
                    17 -> if (fromMe) ViewType.CALL_CLIENT_FROM_ME else ViewType.CALL_CLIENT
                    else -> null
                }
            } else if (msg.protocoltype.toInt() == ConfMessageType.ConfUploadMsg.value) {
                if (fromMe) ViewType.DOCUMENT_ME else ViewType.DOCUMENT_OTHER
            } else if (msg.protocoltype.toInt() == ConfMessageType.ConfReportMsg.value) {
                ViewType.REPORT
            } else {
                null
            }
        } else {
            null
        }
        return (type ?: ViewType.NOTICE).value
    }

    private fun updateDateLine(viewHolder: BaseTeamChatViewHolder, msg: Message, preMsg: Message?) {
        // Only one earlier date line is tracked. If it is still visible and shows the same text as
        // this row, it is hidden and its row is laid out again, so a date appears once. This row's
        // text was set by bind, which convert calls first.
        if (dateLineHolder != null && dateLineHolder!!.timeLineView?.visibility == View.VISIBLE) {
            //原先显示日期的item与当前item日期相同时，隐藏原先的日期，并需要requestLayout
            if (dateLineHolder!!.timeLineView?.text == viewHolder.timeLineView?.text) {
                dateLineHolder!!.timeLineView?.visibility = View.GONE
                dateLineHolder!!.itemView.requestLayout()
            }
        }

        // The date line shows when the previous message falls on another day. With no previous
        // message it is hidden here, unless the item is the first one.
        if (preMsg != null && !TimeUtil.isSameDay(preMsg.timestamp, msg.timestamp)) {
            viewHolder.timeLineView?.visibility = View.VISIBLE
        } else {
            viewHolder.timeLineView?.visibility = View.GONE
        }

        // Identity comparison with the first item in the list.
        if (msg === getItem(0)) {
            //第一条消息也需要显示日期
            viewHolder.timeLineView?.visibility = View.VISIBLE
        }

        // Remembered so the next bind can compare its date against this row.
        if (viewHolder.timeLineView?.visibility == View.VISIBLE) {
            dateLineHolder = viewHolder
        }
    }

    /**
     * Returns null when no holder has been recorded for the key.
     */
    override fun getViewHolder(localKey: Long): SendListener? {
        return holdersByKey.get(localKey)
    }

    override fun findMessageById(msgID: Int, fromUserID: Int): Message? {
        // Returns the first message that matches both the id and the sender id, or null.
        for (message in mData) {
            if (message.id == msgID && message.from.userID == fromUserID) {
                return message
            }
        }
        return null
    }

    /**
     * 自后向前遍历：移除 WikiAlert 消息，
     * 并使自己已发送消息的未读数不大于其后消息的最小未读数。
     */
    private fun normalizeUnreadCounts() {
        // -1 means no eligible later message has been seen yet.
        var minUnreadCount = -1
        // Walking from the end means remove(idx) shifts only items that were already visited.
        for (idx in mData.size - 1 downTo 0) {
            val msg = mData[idx] ?: continue
            if (msg.protocolid.toInt() == ConfChatMessageId.WikiAlert.value) {
                remove(idx)
                continue
            }

            // Only the user's own sent messages with a known, non-negative count take part.
            if (!msg.isFromMe || !msg.isSended) {
                continue
            }

            if (msg.unReadCount < 0) {
                continue
            }

            // Example, with counts 5, 3, 4 from oldest to newest: the walk sees 4 (min 4), then 3
            // (min 3), then 5, which is lowered to 3. The result is 3, 3, 4.
            if (minUnreadCount < 0) {
                minUnreadCount = msg.unReadCount
            } else if (msg.unReadCount < minUnreadCount) {
                minUnreadCount = msg.unReadCount
            } else if (msg.unReadCount > minUnreadCount) {
                msg.unReadCount = minUnreadCount
            }
        }
    }

    private fun syncReadStatus(msgs: List<Message>) {
        // Large groups never query read status.
        if (largeGroup) {
            return
        }

        val localList = mutableListOf<Message>()
        for (i in msgs.indices) {
            val msg = msgs[i]
            // Skips messages from others, unsent messages and messages already fully read.
            if (!msg.isFromMe || !msg.isSended || msg.unReadCount == 0) {
                continue
            }

            // 未读数大于0且数据库更新时间晚于连接时间的消息不再查询
            if (msg.unReadCount > 0
                && (msg.dbUpdateTime > 0 && msg.dbUpdateTime > MessageDispatcher.connectTime)
            ) {
                // A positive count already stored after the dispatcher's connect time is treated
                // as current and not queried again.
                continue
            }
            // Only messages that have a server seq can be queried.
            if (msg.seq > 0) {
                localList.add(msg)
            }
        }

        if (localList.size > 0) {
            // Runs on the shared default executor; the results arrive in onPostExecute on the main
            // thread.
            LoadReadStatusTask(localList).executeOnExecutor(ThreadPools.defaultExecutor)
        }
    }

    private fun filterNewMessages(msgList: List<Message>): List<Message> {
        val filterMsgList = mutableListOf<Message>()
        val localMsgList = mutableListOf<Message>()
        localMsgList.addAll(msgList)

        if (localMsgList.size > 1) {
            // MessageTimeComparator orders newest first. isFilteredMessage needs that order so the
            // latest invite sets the baseline before older ones are checked.
            localMsgList.sortWith(MessageTimeComparator())
        }

        for (msg in localMsgList) {
            if (!isFilteredMessage(msg)) {
                filterMsgList.add(msg)
            }
        }

        // Snapshot of the current items; contains relies on Message equality.
        val currentList = mData.toList()
        // distinct removes repeats within the batch. The filter drops messages already shown and
        // rejection replies sent by the current user.
        return filterMsgList.distinct().filter {
            !currentList.contains(it)
                    && !(it.content is IQRejectContent && it.from.userID == CacheManager.getInstance().userId)
        }.toList()
    }

    fun setLargeGroup(largegroup: Boolean) {
        // Sets the mode, then rebinds every row so the holders pick up the new unread mode.
        largeGroup = largegroup
        notifyDataSetChanged()
    }

    fun setHighlightSeq(seq: Long) {
        // Applied the next time the message with this seq is bound.
        highlightSeq = seq
    }

    fun setKeyword(word: String?) {
        keyword = word
    }

    fun setListener(listener: MessageItemListener?) {
        this.listener = listener
    }

    /**
     * clears the list and sets the given messages
     */
    fun setMessages(msgList: List<Message>?) {
        // A null or empty list returns without clearing, so the current items stay.
        if (msgList == null || msgList.isEmpty()) {
            LogUtil.errorFormat("ChatRoomMultiAdapter", "setDataSet->param of msgList is null", msgList)
            return
        }

        // clear() also resets the notice baseline before the new batch is filtered.
        clear()

        //add to list and sort
        val localList = mutableListOf<Message>()
        localList.addAll(filterNewMessages(msgList))
        // Re-sorted with Message's natural order after the newest-first pass in filterNewMessages.
        localList.sort()

        //finally insert into Adapter list
        setNewData(localList)

        // Only the new batch is checked for read status.
        syncReadStatus(localList)
    }

    /**
     * Appends at the end without clearing and without a read-status sync. The baseline from
     * earlier calls still applies to this batch.
     */
    fun addMessages(data: List<Message>?) {
        if (data == null) {
            return
        }

        //add to list and sort
        val localList = mutableListOf<Message>()
        localList.addAll(filterNewMessages(data))
        localList.sort()

        //finally insert into Adapter list
        addData(localList)
    }



    /**
     * Filters the single message against the shared baseline. An equal message already present is
     * replaced in place; otherwise the message is appended and, if the user sent it, the list
     * scrolls toward the end.
     */
    override fun add(msg: Message?) {
        if (msg == null || isFilteredMessage(msg)) {
            return
        }

        val pos = indexOf(msg)
        if (pos >= 0) {
            setData(pos, msg)
        } else {
            addData(msg)
            if (msg.isFromMe) {
                recyclerView.smoothScrollToPosition(itemCount)
            }
        }

        // The whole list is rechecked, not just this message.
        syncReadStatus(mData)
    }

    override fun getLastMessage(): Message? {
        return getItem(mData.size - 1)
    }

    override fun clear() {
        // Resets the baseline so the next batch is filtered from scratch.
        resetNoticeFilter()
        setNewData(mutableListOf<Message>())
    }

    override fun update(msg: Message?) {
        if (msg == null) {
            return
        }

        val pos = indexOf(msg)
        // Messages that are not in the list are ignored.
        if (pos > -1) {
            setData(pos, msg)
            syncReadStatus(mData)

            // extStatus 1 also scrolls to the message, posted so the scroll runs after the change
            // is applied.
            if (msg.extStatus == 1) {
                recyclerView.post {
                    recyclerView.smoothScrollToPosition(pos)
                }
            }
        }
    }

    override fun delete(msg: Message?) {
        if (msg == null) {
            return
        }

        val pos = indexOf(msg)
        if (pos > -1) {
            remove(pos)
        }
        // The holder entry is dropped even when the message was not in the list.
        holdersByKey.remove(msg.localKey)
    }

    override fun findBySeq(seq: Long): Message? {
        // Returns the first message with the seq, or null.
        for (message in mData) {
            if (message.seq == seq) {
                return message
            }
        }

        return null
    }

    //update readstatus of  a message in list
    fun updateMessage(updateMsg: Message) {
        // Copies the new unread count onto the held instance matched by seq, rebinds that row and
        // rechecks read status for that message only. The loop stops at the first match.
        val count = mData.size
        for (i in 0 until count) {
            val msg = mData[i]
            if (msg.seq == updateMsg.seq) {
                msg.unReadCount = updateMsg.unReadCount
                setData(i, msg)
                syncReadStatus(mutableListOf(msg))
                break
            }
        }
    }

    /**
     * @param msgList
     * @param index 插入的位置
     */
    fun insertMessages(msgList: List<Message>?, index: Int) {
        if (msgList == null || msgList.isEmpty()) {
            LogUtil.warnFormat("ChatRoomMultiAdapter", "insert->param of msgList is null")
            return
        }

        //add to list and sort
        val localList = mutableListOf<Message>()
        localList.addAll(filterNewMessages(msgList))
        localList.sort()

        val maxIndex = mData.size
        // Clamps the index into 0..size: -3 becomes 0, and 50 with 10 items becomes 10, which
        // appends.
        var insertionIndex = if (index < 0) 0 else index
        if (insertionIndex > maxIndex) {
            insertionIndex = maxIndex
        }

        //finally insert into Adapter list
        addData(insertionIndex, localList)

        // Only the inserted batch is checked for read status.
        syncReadStatus(localList)
    }

    // 额外多出一个 footer item
    override fun getItemCount(): Int {
        // The extra row is the footer, which is never in mData.
        return mData.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the messages report type 100, which onCreateViewHolder turns into the
        // footer.
        return if (position < mData.size) {
            return multiTypeDelegate.getDefItemViewType(mData, position)
        } else {
            100
        }
    }

    override fun getMessageCount(): Int {
        // Delegates to getItemCount, so the footer row is included in the count.
        return getItemCount()
    }

    override fun containsMessage(msg: Message?): Boolean {
        if (msg == null) {
            return false
        }

        val pos = indexOf(msg)
        return pos > -1
    }

    override fun indexOf(msg: Message): Int {
        return mData?.indexOf(msg) ?: -1
    }

    override fun getData(): MutableList<Message> {
        return super.getData()
    }

    /**
     * 获取结束的 footer view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTeamChatViewHolder {
        // Type 100 is handled here before the delegate, which has no layout registered for it.
        if (viewType == 100) {
            val contentView = LayoutInflater.from(parent.context).inflate(R.layout.uc_conf_chat_footer, parent, false)
            return BaseTeamChatViewHolder(contentView)
        }
        return onCreateDefViewHolder(parent, viewType)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseTeamChatViewHolder {
        // The layout comes from the delegate's registration and the holder class from the enum;
        // unknown types get a TeamNoticeViewHolder.
        val layoutId = getMultiTypeDelegate().getLayoutId(viewType)
        val contentView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return when(fromValue(viewType)) {
            ViewType.DOCUMENT_ME,
            ViewType.DOCUMENT_OTHER -> TeamDocumentHolder(contentView)

            ViewType.IMAGE_ME,
            ViewType.IMAGE_OTHER -> TeamImageMsgHolder(contentView)

            ViewType.VIDEO_ME,
            ViewType.VIDEO_OTHER -> TeamVideoMsgHolder(contentView)

            ViewType.VOICE_ME,
            ViewType.VOICE_OTHER -> TeamVoiceMsgHolder(contentView)

            ViewType.TEXT_ME,
            ViewType.TEXT_OTHER -> TeamTextMsgHolder(contentView)

            ViewType.DY_EMOJI_ME,
            ViewType.DY_EMOJI_OTHER -> TeamDyEmojiMsgHolder(contentView)

            ViewType.HYBRID_ME,
            ViewType.HYBRID_OTHER -> TeamHybirdTextMsgHolder(contentView)

            ViewType.RECORD -> TeamRecordMsgHolder(contentView)

            ViewType.REPORT -> TeamReportMsgHolder(contentView)

            ViewType.CLOUD_DOC_ME,
            ViewType.CLOUD_DOC_OTHER -> TeamCloudDocHolder(contentView)

            ViewType.CALL_CLIENT,
            ViewType.CALL_CLIENT_FROM_ME -> TeamCallClientHolder(contentView)

            else -> TeamNoticeViewHolder(contentView)
        }
    }

    /**
     * 加载已读未读状态
     */
    inner class LoadReadStatusTask(private val messages: List<Message>) : AsyncTask<Any, Void?, ReturnMessage2?>() {
        /**
         * Waits 200 ms, then asks the server for the unread counts of all the given seqs in one
         * call. The session type and target user come from the first message, so the batch is
         * taken to belong to one conversation. An empty list returns null.
         */
        override fun doInBackground(vararg params: Any?): ReturnMessage2? {

            // delay 200 millisecond
            try {
                Thread.sleep(200)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (messages.isEmpty()) {
                return null
            }

            val conversationType = messages[0].conversationType
            val toUserId = messages[0].toUserId

            val seqs = LongArray(messages.size)
            for (i in messages.indices) {
                seqs[i] = messages[i].seq
            }
            return ImApiClient.getInstance().requestMsgUnreadCount(Message.getSessionTypeByConvType(conversationType), toUserId.toLong(), seqs)
        }

        override fun onPostExecute(rm: ReturnMessage2?) {
            // The body is read as a map from seq text to unread count, and messages missing from
            // it keep their count. Changed counts are written to the message and to the DAO.
            if (rm != null && rm.isSuccess) {
                val map = rm.body as Map<String, Long>
                for (i in messages.indices) {
                    val message = messages[i]
                    val count = map[message.seq.toString()]
                    if (count != null) {
                        val unReadCount = count.toInt()
                        if (message.unReadCount != unReadCount) {
                            message.unReadCount = unReadCount
                            DaoFactory.getMessageDAO().updateMsg(message.seq, message)
                        }
                    }
                }

                // After any successful reply the whole list is evened out and rebound, even if no
                // count changed.
                normalizeUnreadCounts()
                notifyDataSetChanged()
            }

            super.onPostExecute(rm)
        }
    }

    /**
     * Binds one row in this order: sets the state the holder reads during bind, binds, fixes the
     * date line, consumes any pending @-message, and records the holder by localKey.
     */
    override fun convert(holder: BaseTeamChatViewHolder?, item: Message?) {
        if (item == null || holder == null || chatSession == null) {
            return
        }

        item.keyWord = keyword

        // The matching row is tinted for 2 seconds. highlightSeq is cleared first, so the later
        // notifyItemChanged rebinds the row as transparent instead of tinting it again.
        if (item.seq > 0L && highlightSeq != null && item.seq == highlightSeq!!) {
            highlightSeq = -1L
            holder.itemView.setBackgroundResource(R.color.team_msg_at_blue)
            holder.itemView.postDelayed({
                notifyItemChanged(holder.layoutPosition)
            }, 2000)
        } else {
            holder.itemView.setBackgroundResource(android.R.color.transparent)
        }

        // set variable before bind
        holder.setUnreadMode(0)
        // Unread mode is 0 for large groups, 1 for single chats, 2 for group and conference chats,
        // and 0 otherwise; it must be set before bind.
        holder.setLargeGroup(largeGroup)
        if (!largeGroup) {
            if (chatSession.isSingleChat) {
                holder.setUnreadMode(1)
            } else if (chatSession.isGroupChat || chatSession.isConfChat) {
                holder.setUnreadMode(2)
            }
        } else {
            holder.setUnreadMode(0)
        }

        holder.apply {
            bindListeners(item, listener)
            val context = holder.itemView.context
            bind(context, item, item.isFromMe)
        }

        // Adapter position minus the header count gives the index in mData; index 0 has no
        // previous message.
        val position = holder.layoutPosition - headerLayoutCount
        updateDateLine(holder, item, if (position == 0) null else getItem(position - 1))

        //展示过的@消息从待处理列表中移除，并发送已读通知
        if (atMessages.remove(item.seq) != null) {
            // remove returns non-null only the first time this seq is bound. The activity is then
            // notified and, if it reports any users, a read broadcast is sent.
            val atUserNum = ChatRoomActivity.notifyAtMessage(chatSession.chatSessionID, item, false)
            if (atUserNum > 0) {
                ConfBroadcasts.sendAtMessageRead(chatSession.chatSessionID, atUserNum.toLong())
            }
        }

        // A later bind with the same localKey overwrites the entry.
        holdersByKey.put(item.localKey, holder)
    }

    fun unregisterHolder(m: Message) {
        // Drops the holder entry without changing the list.
        holdersByKey.remove(m.localKey)
    }

    fun addAtMessages(list: List<AtMessage>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        for (msg in list) {
            // A later entry with the same seq replaces the earlier one.
            atMessages[msg.msgSeq] = msg
        }
    }
}
