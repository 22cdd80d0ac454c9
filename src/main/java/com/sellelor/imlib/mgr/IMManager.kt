/*
 * Serves as the IM library's entry point. It reads and writes the login flag, the server addresses
 * and the stored user in the "sp_im_user" preferences. It passes outgoing bytes to IMClient and
 * hands incoming messages, close events, signals and network status to their listener services.
 * Every preference read goes through ContextHolder, so ContextHolder.initContext must have run
 * first. Presence updates are built as a head and body pair, serialized, then sent with message id
 * 0 and no response listener.
 */
package com.sellelor.imlib.mgr

import android.content.Context
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.imlib.base.ContextHolder
import com.sellelor.imlib.mgr.listener.CloseMsgService
import com.sellelor.imlib.mgr.listener.CloseType
import com.sellelor.imlib.mgr.listener.MsgReceiveService
import com.sellelor.imlib.mgr.listener.NetStatus
import com.sellelor.imlib.mgr.listener.NetStatusService
import com.sellelor.imlib.mgr.listener.SendResponseceListener
import com.sellelor.imlib.mgr.listener.SignalData
import com.sellelor.imlib.mgr.listener.SignalMsgService
import com.sellelor.imlib.mgr.listener.SignalType
import com.sellelor.imlib.msg.IMClient
import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.msg.MessageParserUtil
import com.sellelor.imlib.msg.MessageSerializer
import com.sellelor.imlib.thrift.AppId
import com.sellelor.imlib.thrift.DeviceType
import com.sellelor.imlib.thrift.MessagePresence
import com.sellelor.imlib.thrift.PresenceMessageID
import com.sellelor.imlib.thrift.PresenceMessageType
import com.sellelor.imlib.thrift.PresenceType
import com.sellelor.imlib.thrift.UcMessageBody
import com.sellelor.imlib.thrift.UcMessageHead
import kotlin.jvm.JvmStatic

/**
 * 即时通讯管理类
 */

object IMManager {

    private const val TAG = "IMManager"

    /**
     * Returns null unless the login flag is set. Missing ints become 0 and missing strings become
     * "", except ucasAddressIP, which stays null.
     */
    fun getUser(): IMUser? {
        val sp = ContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
        var user: IMUser? = null
        if (isLogin()) {
            val userId = sp.getInt("sp_im_user_userid", 0)
            val siteId = sp.getInt("sp_im_user_siteid", 0)
            val token = sp.getString("sp_im_user_token", null) ?: ""
            val resourceId = sp.getInt("sp_im_user_resourceid", 0)
            val ucasAddress = sp.getString("sp_im_user_ucasaddress", null) ?: ""
            val ucasAddressIP = sp.getString("sp_im_user_ucasaddressip", null)
            val channelName = sp.getString("sp_im_user_channelname", null) ?: ""
            val loginSessionID = sp.getString("sp_im_user_loginsessionid", null) ?: ""
            user = IMUser(
                userId,
                siteId,
                token,
                resourceId,
                ucasAddress,
                ucasAddressIP,
                channelName,
                loginSessionID
            )
        }
        return user
    }

    /**
     * Reads the stored id without checking the login flag; returns 0 when none is stored.
     */
    fun getAppUserId() : Int{
        return ContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE).getInt("sp_im_user_userid", 0)
    }

    @JvmStatic
    fun trigger(status: NetStatus) {
        NetStatusService.trigger(status)
    }

    fun startUCAS() {
        IMClient.startUCAC()
    }

    @JvmStatic
    fun isLogin(): Boolean {
        val sp = ContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
        return sp.getBoolean("sp_im_islogin", false)
    }

    @JvmStatic
    fun setLogin(isLogin: Boolean) {
        val sp = ContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("sp_im_islogin", isLogin)
        editor.apply()
    }

    @JvmStatic
    fun getServerUrk(): String {
        val sp = ContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
        return sp.getString("sp_im_serverurl", null) ?: ""
    }

    @JvmStatic
    fun getCasServerUrk(): String {
        val sp = ContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
        return sp.getString("sp_im_casserverurl", null) ?: ""
    }

    @JvmStatic
    fun getSendMsgPath(): String? {
        val sp = ContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
        return sp.getString("sp_im_sendmsgpath", null)
    }

    @JvmStatic
    fun setServerUrl(serverUrl: String, casServerUrl: String, sendMsgpath: String) {
        val sp = ContextHolder.getContext().getSharedPreferences("sp_im_user", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("sp_im_serverurl", serverUrl)
        editor.putString("sp_im_casserverurl", casServerUrl)
        editor.putString("sp_im_sendmsgpath", sendMsgpath)
        editor.apply()
    }

    fun sendMessage(msgId: Int, message: ByteArray, listener: SendResponseceListener?) {
        // The length is taken from the array itself, so the whole buffer is sent.
        IMClient.sendMsg(message, message.size, msgId, listener)
    }

    fun triggerMsg(msg: IMMessage) {
        // Listeners are looked up by the message's appid.
        MsgReceiveService.trigger(msg.appid, msg)
    }

    fun triggerCloseMsg(type: CloseType) {
        CloseMsgService.trigger(type)
    }

    fun triggerSignalMsg(type: SignalType, data: SignalData) {
        SignalMsgService.trigger(type, data)
    }

    fun sendStatusMessage(status: PresenceType, show: String) {
        // A null result means serialization failed; the error is logged and nothing is sent.
        val message = buildStatusMsg(status, show)
        if (message != null) {
            sendMessage(0, message, null)
            LogUtil.d(TAG, "sendStatusMessage->status = %s", status)
        } else {
            LogUtil.e(TAG, "sendStatusMessage->serialize failure")
        }
    }

    private fun buildStatusMsg(status: PresenceType, show: String): ByteArray? {
        val head = UcMessageHead()
        val body = UcMessageBody()
        val presence = MessagePresence()
        presence.pri = 1
        presence.show = show
        presence.status = status
        presence.deviceType = DeviceType.Android
        body.presence = presence
        // Marks presence as set so the serializer writes it into the body.
        body.setPresenceIsSet(true)
        // Sender is the current user and receiver is the server JID, both taken from
        // MessageParserUtil.
        head.from = MessageParserUtil.getCurrentUserJID()
        head.to = MessageParserUtil.getUccServerJID()
        head.seq = 0
        head.appid = AppId.AppPresence.value.toShort()
        head.protocoltype = PresenceMessageType.DefaultType.value.toByte()
        head.protocolid = PresenceMessageID.DefaultId.value.toShort()
        head.pri = 1
        head.timestamp = System.currentTimeMillis()
        head.version = 256
        // Id and conversation are marked unset so the serializer leaves these head fields out.
        head.setIdIsSet(false)
        head.setConversationIsSet(false)
        return MessageSerializer.serialize(head, body)
    }
}
