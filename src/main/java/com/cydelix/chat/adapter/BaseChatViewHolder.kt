/*
 * Binds one chat message to a RecyclerView row as one of three layouts: a red-packet card,
 * emoji-rendered text or an image. bindData is the only entry point. It fills the date, sender
 * line, avatar and private flag, then shows one content layout and hides the others. Red-packet
 * state is read from the local DAO on an IO coroutine and applied on the main thread only while
 * the holder still shows that message. Image taps are passed to the listener registered through
 * setOnPreviewPhotoListener.
 */
package com.cydelix.chat.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.util.Base64
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.LogUtil
import com.cydelix.chat.emoji.EmojiManager
import com.cydelix.chat.utils.StringEscapeUtil
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.sellelor.confchat.base.widget.SendingProgressView
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.db.bean.BeanRedPacketMessage
import com.cydelix.db.dao.DaoRedPacketMessage
import com.cydelix.interact.InteractionHelper
import com.cydelix.media.GNetMedia
import com.cydelix.media.MediaHelper
import com.cydelix.meeting.role.RoleHelper
import com.cydelix.modules.Modules
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetChatMessage
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Subclasses supply the row layout, which must contain every view id looked up in init. They may
 * override the three open packet hooks to change how packets are found and classified.
 */
abstract class BaseChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val TAG = "BaseChatViewHolder"
    }

    var fromNameTV: TextView
    var avatarLayout: UserAvatarLayout
    var msgTimeTv: TextView
    var publicOrPrivate: TextView
    var msgContentTV: TextView
    var msgDateTv: CommonDateLineText
    var packetLayout: ConstraintLayout
    var packetImg: AppCompatImageView
    var wishingText: AppCompatTextView
    var packetStatusText: AppCompatTextView
    var chatImg: AppCompatImageView
    var chatImgFail: AppCompatImageView
    var sendingBar: SendingProgressView
    var chatImgGroup: Group

    /**
     * Stays null until a caller registers one; image taps are then silently ignored.
     */
    private var listener: OnPreviewPhotoListener? = null

    /**
     * Holders are recycled, so this records the message of the latest bindData call. The packet
     * coroutine compares against it to drop results that arrive after the row was rebound.
     */
    private var boundMessage: GNetChatMessage? = null

    /**
     * Created on first use, so rows that never show a red packet never fetch the DAO instance.
     */
    private val daoRedPacketMessage: DaoRedPacketMessage by lazy { DaoRedPacketMessage.getInstance() }

    fun setOnPreviewPhotoListener(listener: OnPreviewPhotoListener?) {
        this.listener = listener
    }

    interface OnPreviewPhotoListener {
        fun onPreviewPhoto(media: GNetMedia)
    }

    /**
     * The three packet views are looked up inside packetLayout rather than itemView, so that
     * layout must contain them.
     */
    init {
        fromNameTV = itemView.findViewById(R.id.chat_from_name_tv)
        avatarLayout = itemView.findViewById(R.id.chat_user_avatar)
        msgTimeTv = itemView.findViewById(R.id.chat_from_time_tv)
        publicOrPrivate = itemView.findViewById(R.id.chat_public_or_private)
        msgContentTV = itemView.findViewById(R.id.chat_msg_content_tv)
        msgDateTv = itemView.findViewById(R.id.common_time_line_view)
        packetLayout = itemView.findViewById(R.id.msg_packet_layout)
        packetImg = packetLayout.findViewById(R.id.packet)
        wishingText = packetLayout.findViewById(R.id.wishing)
        packetStatusText = packetLayout.findViewById(R.id.packet_status)

        chatImg = itemView.findViewById(R.id.gnet_iv_chat_msg_content)
        chatImgFail = itemView.findViewById(R.id.gnet_iv_chat_image_fail)
        sendingBar = itemView.findViewById(R.id.gnet_progress_bar_chat_msg)
        chatImgGroup = itemView.findViewById(R.id.gnet_group_chat_msg_image)
    }

    /**
     * A null data leaves every view as it was. preData is not read here; subclasses may use it.
     */
    @SuppressLint("SetTextI18n")
    open fun bindData(preData: GNetChatMessage?, data: GNetChatMessage?) {
        if (data == null) {
            return
        }
        boundMessage = data
        msgDateTv.text = data.msgDate
        val context = msgContentTV.context
        // The report selection menu needs API 23 for ActionMode.Callback2 and is attached only
        // when the feedback module is present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Modules.feedback() != null) {
            msgContentTV.customSelectionActionModeCallback = createPop()
        }
        val path = data.msgContentValue
        val name = data.msgContentName
        // The unescaped text is used only for plain-text messages. Image handling uses the raw
        // path.
        val contentValue = StringEscapeUtil.unescapeHtml(path)
        setFromToName(data)
        if (ConfigService.isLiveFromCloudEvent) {
            // With the cloud-event flag set, a receiverId of 0 hides the avatar and puts the role
            // label where the time would go. Any other receiverId keeps the normal avatar and
            // time.
            if (data.receiverId == 0L) {
                avatarLayout.visibility = View.GONE
                msgTimeTv.text = getRoleName(data)
            } else {
                msgTimeTv.text = data.msgTime
                avatarLayout.visibility = View.VISIBLE
                UserAvatarHelper.updateAvatar(data.userAvatar, data.senderName, avatarLayout)
            }
        } else {
            msgTimeTv.text = data.msgTime
            avatarLayout.visibility = View.VISIBLE
            UserAvatarHelper.updateAvatar(data.userAvatar, data.senderName, avatarLayout)
        }
        setPublicOrPrivateFlag(data)
        if (isPacket(data)) {
            packetLayout.visibility = View.VISIBLE
            msgContentTV.visibility = View.GONE
            setChatImageGone()
            // The DAO lookup is done off the main thread. Views are touched only inside the
            // MainScope block.
            GlobalScope.launch(Dispatchers.IO) {
                val packet = getRedPacket(data.redPacketOrderNo)
                packet?.let {
                    MainScope().launch {
                        // Reference identity, not equality, is checked. If the holder was rebound
                        // while the lookup ran, this result belongs to another row and is dropped.
                        if (boundMessage !== data) return@launch
                        // A packet counts as received if it is marked received or failed. Both
                        // cases get the dimmed background and the reduced alpha.
                        if (isReceivedPacket(it)) {
                            packetLayout.setBackgroundResource(R.drawable.gnet_solid_yellow_disable_bg)
                            packetImg.setBackgroundResource(R.drawable.gnet_disable_packet)
                            wishingText.alpha = 0.5f
                            packetStatusText.text =
                                packetStatusText.context.getString(R.string.gnet_received_red_packet)
                            packetStatusText.alpha = 0.35f
                        } else {
                            packetLayout.setBackgroundResource(R.drawable.gnet_solid_yellow_enable_bg)
                            packetImg.setBackgroundResource(R.drawable.gnet_enable_packet)
                            wishingText.alpha = 1f
                            // While red packets are enabled, the status line under an unclaimed
                            // packet is left empty. Otherwise it shows the not-received text.
                            packetStatusText.text = if (ConfigService.isRedPacketEnabled) "" else {
                                packetStatusText.context.getString(R.string.gnet_not_received_red_packet)
                            }
                            packetStatusText.alpha = 1f
                        }
                        wishingText.text = it.wishing
                        packetLayout.isClickable = true
                        packetLayout.isEnabled = true
                        // The lambda captures the looked-up bean, not the message, so the dialog
                        // opens for the packet as it was when read.
                        packetLayout.setOnClickListener { _ ->
                            InteractionHelper.showRedPacketDialog(it)
                        }
                    }
                }
            }
        } else {
            packetLayout.visibility = View.GONE
            // Content type 0 is rendered as text with emoji substitution. Every other value takes
            // the image branch.
            if (data.msgContentType == 0L) {
                msgContentTV.visibility = View.VISIBLE
                setChatImageGone()
                msgContentTV.text = EmojiManager.getInstance().stringToExpression(context, contentValue)
            } else {
                msgContentTV.visibility = View.GONE
                chatImgGroup.visibility = View.VISIBLE
                LogUtil.d("ImageLoader", "isValidBase64==${MediaHelper.isValidBase64(path)};path==$path")
                // A path that is valid Base64 is treated as inline image bytes, decoded straight
                // into a bitmap. Only this branch updates the send-progress views.
                if (MediaHelper.isValidBase64(path)) {
                    val decode = Base64.decode(path ?: "", Base64.NO_WRAP)
                    val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                    chatImg.setImageBitmap(bitmap)
                    handleSendProgress(data.msgPicPathProgress)
                } else {
                    // The preview click below reads msgPicPath, so copying the path here lets a
                    // loaded image be previewed. For inline Base64 images, msgPicPath keeps
                    // whatever value it already had.
                    data.msgPicPath = path
                    LogUtil.d("ImageLoader", "message.msgTime==${data.msgTime};path==$path")
                    // The cache key joins date, time and path. For example, date "D", time "T" and
                    // path "p" give "D T-p", so the same path under another timestamp is cached
                    // separately.
                    MediaHelper.loadAndCacheImage(
                        chatImg,
                        "${data.msgDate} ${data.msgTime}-$path",
                        path,
                        2
                    )
                }
                // The handler is re-set on every bind, so it always refers to the current message.
                // A null path or name becomes an empty string.
                chatImg.setOnClickListener {
                    listener?.onPreviewPhoto(GNetMedia(data.msgPicPath ?: "", name ?: ""))
                }
            }
        }
    }

    /**
     * The callback adds the report item to the text selection menu. onPrepareActionMode returns
     * true and onDestroyActionMode does nothing.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun createPop(): ActionMode.Callback2 {
        return object : ActionMode.Callback2() {
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return true
            }

            override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
                super.onGetContentRect(mode, view, outRect)
            }

            override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
                mode.menuInflater.inflate(R.menu.selection_action_menu, menu)
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {

            }

            /**
             * Report opens the feedback screen with the text view's context, which must be an
             * Activity for the cast. It then closes the selection mode. All other items return
             * false, leaving them to the default handling.
             */
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return when (item.itemId) {
                    R.id.report -> {
                        Modules.feedback()?.run {
                            this.openReport(msgContentTV.context as Activity)
                        }
                        mode.finish()
                        false
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Role 1 maps to the host title, 2 to participant and 3 to joint host, each wrapped in
     * parentheses. Any other role yields an empty string.
     */
    private fun getRoleName(message: GNetChatMessage): String {
        var name = ""
        when (message.role) {
            1 -> name = "(${RoleHelper.getHostTitle()})"
            2 -> name = "(${RoleHelper.getParticipantTitle()})"
            3 -> name = "(${RoleHelper.getJointHostTitle()})"
            else -> {
            }
        }
        return name
    }

    /**
     * A null or unknown order number may yield null. bindData then leaves the packet views
     * unchanged.
     */
    open fun getRedPacket(orderNo: String?): BeanRedPacketMessage? =
            daoRedPacketMessage.select(orderNo)

    open fun isPacket(data: GNetChatMessage?): Boolean =
        data?.isRedPacket ?: false

    /**
     * A null packet gives false. Because elvis binds tighter than ||, this evaluates as
     * (isReceived ?: false) || (isFail ?: false).
     */
    open fun isReceivedPacket(packet: BeanRedPacketMessage?): Boolean =
        packet?.isReceived ?: false || packet?.isFail ?: false

    /**
     * 显示图片发送进度
     * @param progress -1 发送失败；大于等于0 发送中的进度
     */
    private fun handleSendProgress(progress: Int) {
        // -1 is tested before clamping, so only that exact value shows the failure icon. Any other
        // negative value counts as progress 0.
        if (progress == -1) {
            sendingBar.visibility = View.GONE
            chatImgFail.visibility = View.VISIBLE
        } else {
            // Values are clamped to 0..100. For example, 150 becomes 100 and hides the bar, 40
            // shows the bar at 40, and -5 shows it at 0.
            val sendingProgress = progress.coerceAtLeast(0).coerceAtMost(100)
            sendingBar.progress = sendingProgress
            sendingBar.visibility = if (sendingProgress == 100) View.GONE else View.VISIBLE
            chatImgFail.visibility = View.GONE
        }
    }

    /**
     * Resets the image group, failure icon and progress bar together, so a recycled row shows none
     * of an earlier image's state.
     */
    private fun setChatImageGone() {
        chatImgGroup.visibility = View.GONE
        chatImgFail.visibility = View.GONE
        sendingBar.visibility = View.GONE
    }

    /**
     * Public messages show only the sender. A private message sent by this user is formatted with
     * the receiver's name, and one received is formatted with the sender's name.
     */
    private fun setFromToName(message: GNetChatMessage) {
        if (message.isPublicMessage) {
            fromNameTV.text = message.senderName
        } else if (message.isSend) {
            fromNameTV.text = fromNameTV.context.getString(R.string.chat_from_me, message.receiverName)
        } else {
            fromNameTV.text = fromNameTV.context.getString(R.string.chat_to_me, message.senderName)
        }
    }

    /**
     * The label text is always set, but it is visible only for private messages.
     */
    @SuppressLint("SetTextI18n")
    private fun setPublicOrPrivateFlag(message: GNetChatMessage) {
        publicOrPrivate.visibility = if (!message.isPublicMessage) View.VISIBLE else View.GONE
        publicOrPrivate.text = "(${publicOrPrivate.context.getString(R.string.gnet_meeting_private)})"
    }

}
