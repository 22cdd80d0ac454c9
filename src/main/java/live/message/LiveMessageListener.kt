/*
 * Callbacks for live-room events: message and praise callbacks default to no-ops, so implementers
 * need override only the mute, deletion and announcement handlers.
 */
package live.message

import com.sellelor.live.bean.QSMessageInfo

interface LiveMessageListener {
    fun onReceivePrivateMessage(message: QSMessageInfo) {}
    fun onReceivePrivateCustomMessage(message: QSMessageInfo) {}
    fun onReceiveChatRoomMessage(message: QSMessageInfo) {}
    fun onReceiveChatRoomCustomMessage(message: QSMessageInfo) {}
    fun onReceivePraise(emoji: String) {}
    fun onMemberMuted(userId: String)
    fun onMuteAll(enable: Boolean)
    fun onMessageDeleted(commentId: String)
    fun onAnnouncementChanged(announcement: String)
}
