/*
 * Holds the views shared by every team chat row and fills them from a Message: the date line, send
 * time, sender name, avatar, read status for own messages and reply count. Views are found in
 * bindViews, which runs from init, or are handed in by subclasses through the setters. bind then
 * fills them, and bindListeners wires taps that pass the row's message or sender ID to a
 * MessageItemListener. unreadMode and the two colors read in init decide how read status looks.
 * Every view field is nullable, and each step skips a view that is null.
 */
package com.sellelor.confchat.adapter.team.holder.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.config.MessageHelper
import app.util2.TimeUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.confchat.ChatSdk
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MessageItemListener
import com.sellelor.confchat.base.util.AvatarLoadStrategy
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.confchat.biz.msgmgr.Message
import im.send.SendListener

/**
 * Basic Chat ViewHolder Class
 */

open class BaseTeamChatViewHolder(view: View): BaseViewHolder(view), SendListener {

    companion object

    //-----------------------------------------------------------------------------
    // UI VIEWS
    //-----------------------------------------------------------------------------
    /** 文件未读数或阅读回执 */
    @JvmField var readStatusView: TextView? = null

    private var checkboxLayout: ViewGroup? = null //群发时选中的勾勾

    /** 头像 */
    @JvmField var portraitView: ImageView? = null
    @JvmField var portraitTv: TextView? = null

    /** 管理员标识 */
    private var adminBadgeView: ImageView? = null
    private var userStateView: ImageView? = null

    /** 发送人信息 */
    @JvmField var fromAreaView: View? = null
    @JvmField var fromNameTV: TextView? = null
    @JvmField var fromTimeTv: TextView? = null

    /** 内容区域 */
    @JvmField var contentAreaView: View? = null

    /** 回复数 */
    @JvmField var replyText: TextView? = null

    /** 日期分割线 */
    @JvmField var timeLineView: CommonDateLineText? = null


    //-----------------------------------------------------------------------------
    // Data Fields
    //-----------------------------------------------------------------------------
    private var unreadMode = 0 // 群文件未读显示，0：隐藏，1：显示未读，2：显示未读数和阅读回执
    private var largeGroup = false

    private var contentColor: Int = 0 // 普通内容色值
    private var unreadColor: Int = 0 // 未读内容色值

    /**
     * Acts only for a sent message that still has unread readers, and only when unreadMode is 2 or
     * 3; it then hands the message to the listener's onDelete.
     */
    private fun onUnreadClick(
        msg: Message,
        holder: BaseTeamChatViewHolder,
        listener: MessageItemListener?,
        view: View
    ) {
        // 阅读回执跳转
        if(msg.isSended) {
            if(msg.unReadCount > 0 && holder.unreadMode >= 2 && listener != null) {
                listener.onDelete(msg)
            }
        }
    }

    /**
     * Only a message with at least one reply reaches the listener's onResend, so a tap on a zero
     * count does nothing.
     */
    private fun onReplyClick(
        msg: Message,
        listener: MessageItemListener?,
        view: View
    ) {
        if(msg.replyCount > 0 && listener != null) {
            listener.onResend(msg)
        }
    }

    /**
     * A portrait tap and a name tap both pass the sender's user ID to onItemRemoved.
     */
    private fun onPortraitClick(
        listener: MessageItemListener?,
        msg: Message,
        view: View
    ) {
        if(listener != null) {
            listener.onItemRemoved(msg.from.userID)
        }
    }

    /**
     * Returning true consumes the long press, so no click event follows it, even when the listener
     * is null.
     */
    private fun onPortraitLongClick(
        listener: MessageItemListener?,
        msg: Message,
        view: View
    ): Boolean {
        listener?.onSelectionChanged(msg.from.userID)
        return true
    }

    private fun onNameClick(
        listener: MessageItemListener?,
        msg: Message,
        view: View
    ) {
        if(listener != null) {
            listener.onItemRemoved(msg.from.userID)
        }
    }

    private fun onNameLongClick(
        listener: MessageItemListener?,
        msg: Message,
        view: View
    ): Boolean {
        listener?.onSelectionChanged(msg.from.userID)
        return true
    }

    /**
     * The two colors are read once per holder from the app's resources and reused by every
     * bindReadStatus call.
     */
    init {
        val application = ChatSdk.getApp2()
        val resources = application.resources
        contentColor = resources.getColor(R.color.common_msg_content_color)
        unreadColor = resources.getColor(R.color.clear_blue)
        // This runs inside the base constructor, so an overriding bindViews in a subclass executes
        // before that subclass's own property initializers and constructor code.
        bindViews()
    }

    /**
     * 绑定通用信息
     */
    open fun bind(context: Context, msg: Message, fromMe: Boolean, vararg param: Any?) {
        // Timeline
        timeLineView?.let {
            it.hideLine()
            it.text = TimeUtil.formatDateLine(context, msg.timestamp)
        }

        // From time
        fromTimeTv?.text = TimeUtil.formatTime(context, msg.timestamp, false)

        // From info
        fromAreaView?.let {
            it.visibility = View.VISIBLE
            fromNameTV?.text = MessageHelper.getUserDisplayName(msg.from.userID)
        }

        // Portrait
        val portraitIv = portraitView
        // The avatar loader needs both the image view and the text view; if either is missing, no
        // avatar is loaded. The user ID is passed as a Long.
        val portraitTv = portraitTv
        if(portraitIv != null && portraitTv != null) {
            AvatarLoadStrategy.getInstance().loadUserAvatar(msg.from.userID.toLong(), portraitIv, portraitTv)
        }
        // ReadStatus
        if(fromMe) {
            // Read status is shown only for own messages; for messages from others the view is
            // hidden.
            bindReadStatus(context, msg)
        } else {
            readStatusView?.visibility = View.GONE
        }

        // Reply Count
        bindReplyCount(context, msg)
    }

    /**
     * 设置是否大群
     *
     * @param isLargeGroup true if the current chat group is large group
     */
    open fun setLargeGroup(isLargeGroup: Boolean) {
        this.largeGroup = isLargeGroup
    }

    /**
     * 设置头像控件
     *
     */
    fun setPortraitView(portraitView: ImageView?) {
        this.portraitView = portraitView
    }

    fun setContentAreaView(contentAreaView: View?) {
        this.contentAreaView = contentAreaView
    }

    fun setFromAreaView(fromAreaView: View?) {
        this.fromAreaView = fromAreaView
    }

    fun setTimeLineView(timeLineView: CommonDateLineText?) {
        this.timeLineView = timeLineView
    }

    fun setReplyView(replyView: TextView?) {
        this.replyText = replyView
    }

    /**
     * 设置未读显示控件，0：隐藏，1：显示未读，2：显示未读数和阅读回执
     *
     * @param flag mode for bindReadStatus
     */
    open fun setUnreadMode(flag: Int) {
        // Values outside 0..3 are ignored and the previous mode stays. A value of 3 is accepted,
        // and bindReadStatus and onUnreadClick treat it like 2.
        if(flag < 0 || flag > 3) {
            return
        }
        unreadMode = flag
    }

    /**
     * 设置未读数或阅读回执控件
     */
    fun setReadStatusView(unreadTv: TextView?) {
        readStatusView = unreadTv
    }

    fun setUserStateView(userState: ImageView?) {
        userStateView = userState
    }

    /**
     * Display quantity in reply
     */
    open fun bindReplyCount(context: Context, item: Message) {
        // Example: a replyCount of 4 shows the view with the reply-count string formatted with 4,
        // while 0 or less hides the view.
        if(item.replyCount > 0) {
            replyText?.let {
                it.visibility = View.VISIBLE
                val replyStr = context.getString(R.string.uc_reply_count_with_num, item.replyCount)
                it.text = replyStr
            }
        } else {
            replyText?.visibility = View.GONE
        }
    }

    /**
     * 显示发送的文件未读数或阅读回执
     *
     */
    open fun bindReadStatus(context: Context, item: Message) {
        // With no view, or with mode 0, it returns without touching visibility, so the view keeps
        // the state that the layout or an earlier bind gave it.
        if(readStatusView == null || unreadMode == 0) {
            return
        }
        if(!item.isSended) { // 未发送成功隐藏未读数
            readStatusView?.let {
                it.visibility = View.GONE
            }
            return
        }

        // Get readCount
        val readCount = item.unReadCount
        // A negative count hides the view, the same as an unsent message.
        if(readCount < 0) { // UnreadCount < 0
            readStatusView?.let {
                it.visibility = View.GONE
            }
            return
        }

        // Display
        val statusTV = readStatusView
        statusTV?.run {
            visibility = View.VISIBLE
            // A count of 0 means everyone has read the message, so it shows the read label in the
            // normal content color.
            if(readCount == 0) { // readCount == 0,文件已阅读
                text = context.getString(R.string.msg_readed)
                setTextColor(contentColor)
            } else {
                setTextColor(unreadColor)
                // Mode 1 shows a plain unread label. Modes 2 and 3 format the count, so 3 unread
                // readers fill the multi-unread format with 3.
                if(unreadMode == 1) { // 显示未读
                    text = context.getString(R.string.msg_unread)
                } else { // 显示未读数和阅读回执
                    val format = context.getString(R.string.msg_multi_unread_count)
                    text = String.format(format, readCount)
                }
            }
        }

    }

    fun getFromTimeTv(): TextView? {
        return fromTimeTv
    }

    /**
     * 获取中间内容区域
     *
     */
    fun getContentAreaView(): View? {
        return  contentAreaView
    }

    fun getTimeLineView(): CommonDateLineText? {
        return timeLineView
    }

    /**
     * 查找通用控件，子类在此查找各自的控件
     */
    open fun bindViews() {
        // A subclass that overrides this must call super, or these shared lookups never happen.
        checkboxLayout = getView(R.id.common_checkbox_ll)
        // 找到控件
        adminBadgeView = getView(R.id.iv_admin_badge)
    }

    fun setFromNameTV(fromNameTv: TextView?) {
        this.fromNameTV = fromNameTv
    }

    fun setPortraitTv(portraitTv: TextView?) {
        this.portraitTv = portraitTv
    }

    fun setFromTimeTv(fromTimeTv: TextView?) {
        this.fromTimeTv = fromTimeTv
    }

    /**
     * 绑定通用控件事件监听
     *
     * @param msg  消息
     * @param listener  事件监听接口
     */
    open fun bindListeners(msg: Message, listener: MessageItemListener?) {
        // The lambdas capture msg, so this must run again on each bind of a recycled holder, or
        // taps report the earlier message.
        portraitView?.setOnClickListener { view -> onPortraitClick(listener, msg, view) }
        portraitView?.setOnLongClickListener { view -> onPortraitLongClick(listener, msg, view) }
        portraitTv?.setOnClickListener { view -> onNameClick(listener, msg, view) }
        portraitTv?.setOnLongClickListener { view -> onNameLongClick(listener, msg, view) }
        readStatusView?.setOnClickListener { view -> onUnreadClick(msg, this, listener, view) }
        replyText?.setOnClickListener { view -> onReplyClick(msg, listener, view) }
    }
}
