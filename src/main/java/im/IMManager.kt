/*
 * Keeps the IM session state in the private SharedPreferences file "sp_im_user" and hands outgoing
 * traffic to the channel and dispatcher objects. Login flag, server addresses and user fields are
 * read from that file on every access, with no in-memory copy, so a call to setLogin or
 * saveServerConfig is seen by the next read. Presence and sleep requests are built as a Thrift
 * head and body, serialized by ContentSerializer and passed to ChannelManager.sendMsg with id 0
 * and no ack listener. The remaining send methods only forward their arguments to a matching
 * dispatcher.
 */
package im

import android.content.Context

import app.bus.AddressUtil
import app.bus.ChannelManager
import app.bus.ContentSerializer
import app.context.AppContextHolder

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.imlib.mgr.listener.CloseType
import com.sellelor.imlib.mgr.listener.NetStatus
import com.sellelor.imlib.mgr.listener.SignalType
import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.thrift.AppId
import com.sellelor.imlib.thrift.DeviceType
import com.sellelor.imlib.thrift.MessagePresence
import com.sellelor.imlib.thrift.PresenceMessageID
import com.sellelor.imlib.thrift.PresenceMessageType
import com.sellelor.imlib.thrift.PresenceType
import com.sellelor.imlib.thrift.SleepMessageId
import com.sellelor.imlib.thrift.SleepMessageType
import com.sellelor.imlib.thrift.SleepMode
import com.sellelor.imlib.thrift.SleepSet
import com.sellelor.imlib.thrift.UcMessageBody
import com.sellelor.imlib.thrift.UcMessageHead

import im.listener.CloseNotifier
import im.listener.DataDispatcher
import im.listener.MessageAckListener
import im.listener.MessageDispatcher
import im.listener.NetStatusDispatcher
import im.listener.SignalData
import im.listener.SignalDispatcher

import kotlin.jvm.JvmStatic

/**
 * IM 管理类，实现用户登录登出，消息处理类
 */
object IMManager {

    /**
     * Builds a sleep-set request and returns whatever ContentSerializer.serialize yields, which is
     * typed nullable.
     */
    private fun buildSleepMessage(sleepMode: SleepMode, unReadCount: Int = -1): ByteArray? {
        val msgHead = UcMessageHead()//消息头部
        val msgBody = UcMessageBody()//消息内容
        val sleepSet = SleepSet()
        sleepSet.mode = sleepMode
        // Only a positive count is copied: sendSleep(3) sets unreadCount to 3, while sendSleep(0)
        // or the default -1 from sendWakeup leave the field unset.
        if (unReadCount > 0) {
            sleepSet.unreadCount = unReadCount
        }
        msgBody.sleep = sleepSet
        // Addressed from the local address to the server, with sequence 0, priority 1 and version
        // 256. The app and protocol ids come from the sleep enums, narrowed to the head's short
        // and byte fields.
        msgHead.apply {
            from = AddressUtil.getLocalAddress()
            to = AddressUtil.getServerAddress()
            seq = 0
            appid = AppId.AppSleep.value.toShort()
            protocoltype = SleepMessageType.DefaultType.value.toByte()
            protocolid = SleepMessageId.IQRequest.value.toShort()
            pri = 1
            timestamp = System.currentTimeMillis()
            version = 256
            // Id and conversation are explicitly marked as not set, so the head carries neither.
            setIdIsSet(false)
            setConversationIsSet(false)
        }
        return ContentSerializer.serialize(msgHead, msgBody)
    }

    /**
     * Same head layout as buildSleepMessage, with the app and protocol ids taken from the presence
     * enums instead. The body carries the status, the free-text show value and the Android device
     * type.
     */
    private fun buildPresenceMessage(status: PresenceType, show: String): ByteArray? {
        val msgHead = UcMessageHead()//消息头部
        val msgBody = UcMessageBody()//消息内容
        val presence = MessagePresence()
        presence.pri = 1
        presence.show = show
        presence.status = status
        presence.deviceType = DeviceType.Android
        msgBody.presence = presence
        msgBody.setPresenceIsSet(true)

        msgHead.apply {
            from = AddressUtil.getLocalAddress()
            to = AddressUtil.getServerAddress()
            seq = 0
            appid = AppId.AppPresence.value.toShort()
            protocoltype = PresenceMessageType.DefaultType.value.toByte()
            protocolid = PresenceMessageID.DefaultId.value.toShort()
            pri = 1
            timestamp = System.currentTimeMillis()
            version = 256
            setIdIsSet(false)
            setConversationIsSet(false)
        }
        return ContentSerializer.serialize(msgHead, msgBody)
    }

    /**
     * 获取 IM 登录信息
     * @return [IMUser] IM服务器登录信息
     */
    val user: IMUser
        get() {
            // A missing key falls back to 0 or "", except ucasAddressIP, which stays null.
            val preferences = AppContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
            // Stored credentials are returned only while the login flag is true. Otherwise a
            // zeroed placeholder user is returned, even if older values are still in the file.
            return if (isLogin) {
                IMUser(preferences.getInt("sp_im_user_userid", 0), preferences.getInt("sp_im_user_siteid", 0), preferences.getString("sp_im_user_token", null)?: "",
                        preferences.getInt("sp_im_user_resourceid", 0), preferences.getString("sp_im_user_ucasaddress", null)?: "", preferences.getString("sp_im_user_ucasaddressip", null),
                        preferences.getString("sp_im_user_channelname", null)?: "", preferences.getString("sp_im_user_loginsessionid", null)?: "")
            } else {
                IMUser(0, 0, "", 0, "", null, "", "")
            }
        }
    /**
     * 获取本端用户ID,登录sdk后才可以使用方法[setLogin]
     * @return [Int] userId
     */
    val userId: Int
        get() = AppContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE).getInt("sp_im_user_userid", 0)

    /**
     * 是否已登录
     * @return [Boolean]
     */
    @JvmStatic
    val isLogin: Boolean
        get() = AppContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
                .getBoolean("sp_im_islogin", false)

    /**
     * 设置登录标志，sdk用户自行判断用户登录情况，profile 登录设置为 true，登出设置为false其余情况IM并不关注
     * @param isLogin 是否处于已登录状态
     */
    @JvmStatic
    fun setLogin(isLogin: Boolean) {
        // Writes only the flag and leaves the stored user fields untouched. Because apply()
        // updates the in-memory preferences at once, isLogin sees the new value immediately.
        val sp = AppContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("sp_im_islogin", isLogin)
        editor.apply()
    }

    /**
     * 获取casServer地址
     * @return casServerUrl
     */
    @JvmStatic
    val casServerUrl: String
        get() = AppContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
                .getString("sp_im_casserverurl", null)?: ""

    /**
     * 获取服务器地址
     * @return serverURL
     */
    @JvmStatic
    val serverUrl: String
        get() = AppContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
                .getString("sp_im_serverurl", null)?: ""

    /**
     * 存储服务器地址
     * @param serverUrl imserver
     * @param casServerUrl casserver
     * @param sendMsgpath 发送消息路径
     */
    @JvmStatic
    fun saveServerConfig(serverUrl: String, casServerUrl: String, sendMsgpath: String) {
        // All three values are written in one edit. Before this runs, serverUrl and casServerUrl
        // return "" and sendMsgPath returns null.
        val preferences = AppContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("sp_im_serverurl", serverUrl)
        editor.putString("sp_im_casserverurl", casServerUrl)
        editor.putString("sp_im_sendmsgpath", sendMsgpath)
        editor.apply()
    }

    /**
     * Has no fallback, unlike the two URL getters, so it can return null.
     */
    @JvmStatic
    val sendMsgPath: String?
        get() = AppContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
                .getString("sp_im_sendmsgpath", null)

    /**
     * 设置网络变化状态
     */
    @JvmStatic
    fun notifyNetStatus(status: NetStatus) {
        NetStatusDispatcher.dispatchNetStatus(status)
    }

    /**
     * 发送IM消息
     * @param msgId 消息 id, 如果无需回调，可以传 0
     * @param message 待发送的数据
     */
    fun sendMessage(msgId: Int, message: ByteArray, listener: MessageAckListener?) {
        // The whole array is sent, so the length passed is always message.size.
        ChannelManager.sendMsg(message, message.size, msgId, listener)
    }

    fun sendStatus(status: PresenceType, show: String) {
        val message = buildPresenceMessage(status, show)
        // On a serialization failure nothing is sent and only an error is logged.
        if (message != null) {
            sendMessage(0, message, null)
            LogUtil.d("IMManager", "sendStatusMessage->status = %s", status)
        } else {
            LogUtil.e("IMManager", "sendStatusMessage->serialize failure")
        }
    }

    fun sendSleep(unReadCount: Int) {
        // While the login flag is false the call does nothing and writes no log.
        if (IMManager.isLogin) {
            // Always asks for light sleep. The unread count reaches the message only when it is
            // positive.
            val mode = SleepMode.light
            val message = buildSleepMessage(mode, unReadCount)
            sendMessage(0, message!!, null)
            LogUtil.d("IMManager", "sendSleepMessage->SleepMode = %s", mode)
        }
    }

    fun sendWakeup() {
        if (IMManager.isLogin) {
            val mode = SleepMode.wakeup
            // No count is passed, so the default of -1 leaves unreadCount unset.
            val message = buildSleepMessage(mode)
            sendMessage(0, message!!, null)
            LogUtil.d("IMManager", "sendSleepMessage->SleepMode = %s", mode)
        }
    }

    /**
     * 重连，当收到SDK的网络可达时，需要主动调用该接口发起重连
     */
    fun reconnect() {
        // Goes straight to ChannelManager and does not check the login flag.
        ChannelManager.startChannel()
    }

    /**
     * 退出IM
     * @param type 退出类型
     */
    fun close(type: CloseType) {
        // Only notifies CloseNotifier. The login flag and the stored user data are not cleared
        // here.
        CloseNotifier.dispatchClose(type)
    }

    /**
     * 上层可以调用此接口发送IM消息
     * @param msg [IMMessage]
     */
    fun sendIMMessage(msg: IMMessage) {
        // Routing is keyed by the message's appid.
        MessageDispatcher.dispatchMessage(msg.appid, msg)
    }

    /**
     * 上层可以调用此接口发送已经封装好的数据
     * @param data 已经封装好的数据
     */
    fun sendRawMessage(data: String?) {
        // A null value is passed through unchanged.
        DataDispatcher.dispatchData(data)
    }

    /**
     * 上层发送信令方法
     * @param type 信令类型
     * @param data [SignalData]
     */
    fun sendSignal(type: SignalType, data: SignalData) {
        SignalDispatcher.dispatchSignal(type, data)
    }
}
