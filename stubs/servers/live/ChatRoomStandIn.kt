// Stands in for the live chat-room messenger (the app's LiveProxy over the chat-room SDK): keeps the login
// parameters the live SDK hands it after registration, lets the viewer enter (reported as LiveProxy reports
// an entered room) and holds an empty room.
package live

import com.sellelor.live.bean.MessengerInitParam
import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.service.LiveMessageDispatcher
import live.chat.LiveChatService

class ChatRoomStandIn : LiveChatService {
    private var initParam: MessengerInitParam? = null

    override fun setInitParam(initParam: MessengerInitParam) {
        this.initParam = initParam
        LiveMessageDispatcher.dispatchError(0, "entered", null)
    }
    override fun getInitParam(): MessengerInitParam? = initParam
    override suspend fun getLoginToken(): String = initParam?.token ?: ""
    override suspend fun getHistoryMessageList(): List<QSMessageInfo> = emptyList()
    override fun sendChatRoomMessage(message: QSMessageInfo, block: (() -> Unit)?): String = ""
    override fun sendChatRoomCustomMessage(message: QSMessageInfo, block: (() -> Unit)?): Boolean = false
    override suspend fun getMemberCount(): Int = 0
    override suspend fun getMemberList(userId: String, pageSize: Int): List<QSLiveUserInfo> = emptyList()
    override suspend fun getUserInfo(userId: String): QSLiveUserInfo = QSLiveUserInfo()
    override fun kickOut(userId: String): Boolean = false
    override suspend fun getBannedUsers(): List<String> = emptyList()
    override suspend fun getAnnouncement(): String = ""
    override suspend fun setAnnouncement(announcement: String): Boolean = false
    override suspend fun getChatQueue(key: String, dataType: Int): String = ""
    override suspend fun setUserAttribute(key: String, userId: String, value: String): Boolean = false
    override suspend fun getRoomId(): String = initParam?.roomId?.toString() ?: ""
    override fun release() { initParam = null }
    override fun onTempUserIdChanged(tempUserId: String) {}
}
