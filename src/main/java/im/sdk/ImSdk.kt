/*
 * Static facade that the app uses to reach the IM layer. It stores or clears the logged-in user in
 * the "sp_im_user" SharedPreferences file, flags login state and server config in IMManager, and
 * forwards connection calls to IMManager and ChannelManager. Each add method registers a listener
 * with one dispatcher, and the remove method of the same name unregisters it from that dispatcher.
 * App-scoped listeners are keyed by AppId. init must run before the login and logout calls,
 * because both read their context from AppContextHolder.
 */
package im.sdk

import android.app.Application
import android.content.Context
import app.bus.ChannelManager
import app.bus.MessageBus
import app.bus.MessageListener2 as SessionListener
import app.context.AppContextHolder
import com.sellelor.common.baselib.util.ThreadPool
import com.sellelor.imlib.thrift.AppId
import im.IMManager
import im.IMUser
import im.listener.CloseListener
import im.listener.CloseNotifier
import im.listener.DataDispatcher
import im.listener.DataListener
import im.listener.MessageAckListener
import im.listener.MessageDispatcher
import im.listener.MessageListener2
import im.listener.NetStatusDispatcher
import im.listener.NetStatusListener
import im.listener.SignalDispatcher
import im.listener.SignalListener

object ImSdk {

    /**
     * Returns ChannelManager.getConnState(), the same value that getConnectState returns.
     */
    val sdkVersion: Int
        get() = ChannelManager.getConnState()


    fun init(application: Application) {
        AppContextHolder.init(application)
    }

    /**
     * @param sendMsgpath 发送指令路径
     */
    fun saveLoginAndConnect(
      user: IMUser, serverIp: String, casServerUrl: String,
      sendMsgpath: String
    ) {
        // The active time is reset before the new credentials are stored.
        ChannelManager.resetActiveTime()
        val sp = AppContextHolder.getContext().getSharedPreferences(
                "sp_im_user",
                Context.MODE_PRIVATE
        ).edit()
        sp.putInt("sp_im_user_userid", user.userId)
        sp.putInt("sp_im_user_siteid", user.siteId)
        sp.putString("sp_im_user_token", user.token)
        sp.putInt("sp_im_user_resourceid", user.resourceId)
        sp.putString("sp_im_user_ucasaddress", user.ucasAddress)
        sp.putString("sp_im_user_ucasaddressip", user.ucasAddressIP)
        sp.putString("sp_im_user_channelname", user.channelName)
        sp.putString("sp_im_user_loginsessionid", user.loginSessionId)
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, so IMManager can read the new user right after this returns.
        sp.apply()

        IMManager.setLogin(true)
        IMManager.saveServerConfig(serverIp, casServerUrl, sendMsgpath)
    }

    fun logout() {
        val sp = AppContextHolder.getContext().getSharedPreferences(
                "sp_im_user",
                Context.MODE_PRIVATE
        ).edit()
        sp.putInt("sp_im_user_userid", 0)
        sp.putInt("sp_im_user_siteid", 0)
        // Putting null for a string key removes it from the preferences, while the Int fields are
        // overwritten with 0 rather than removed.
        sp.putString("sp_im_user_token", null)
        sp.putInt("sp_im_user_resourceid", 0)
        sp.putString("sp_im_user_ucasaddress", null)
        sp.putString("sp_im_user_ucasaddressip", null)
        sp.putString("sp_im_user_channelname", null)
        sp.putString("sp_im_user_loginsessionid", null)

        sp.apply()

        IMManager.setLogin(false)

        // The heartbeat is cancelled only after the login flag has been cleared.
        ChannelManager.cancelHeartbeat(AppContextHolder.getContext())
    }

    fun addGeneralListener(listener: CloseListener) {
        CloseNotifier.addListener(listener)
    }

    /**
     * 消息推送
     */
    fun addAppListener(appId: AppId, listener: MessageListener2) {
        // A listener is dispatched only messages for the AppId it was added with; remove it with
        // the same AppId.
        MessageDispatcher.addListener(appId, listener)
    }

    fun addAppCallback(appId: AppId, listener: NetStatusListener) {
        NetStatusDispatcher.addListener(appId, listener)
    }

    fun addStatusListener(listener: DataListener) {
        DataDispatcher.addListener(listener)
    }

    /**
     * SessionListener is app.bus.MessageListener2 imported under another name, so it is distinct
     * from the im.listener.MessageListener2 that addAppListener takes.
     */
    fun addSessionListener(listener: SessionListener) {
        MessageBus.addListener(listener)
    }

    fun addMessageListener(listener: SignalListener) {
        SignalDispatcher.addListener(listener)
    }

    //////////////////////////////////////////////////////////////////////////
    /// Call
    //////////////////////////////////////////////////////////////////////////


    /**
     * 异步释放连接通道
     */
    /** The IM channel's connection state: 0 not connected, 1 connecting, 2 connected. */
    fun getConnectState(): Int = ChannelManager.getConnState()

    /** Starts the IM channel again. */
    fun restart() = IMManager.reconnect()

    /**
     * Releasing the channel runs on ThreadPool, so the caller does not block on it.
     */
    fun cleanUpAsync() {
        ThreadPool.executeAsyncTask { ChannelManager.releaseChannel() }
    }

    /**
     * Forwards directly to IMManager; a null listener sends without acknowledgement callbacks.
     */
    fun sendMessage(msgId: Int, message: ByteArray, listener: MessageAckListener?) {
        IMManager.sendMessage(msgId, message, listener)
    }

    /**
     * 异步重连
     */
    fun disconnectAsync() {
        // Runs the same IMManager.reconnect call as restart, but on a ThreadPool thread instead of
        // the caller's thread.
        ThreadPool.executeAsyncTask { IMManager.reconnect() }
    }

    //////////////////////////////////////////////////////////////////////////
    /// Remove
    //////////////////////////////////////////////////////////////////////////

    fun removeGeneralListener(listener: CloseListener) {
        CloseNotifier.removeListener(listener)
    }

    /**
     * 消息推送
     */
    fun removeAppListener(appId: AppId, listener: MessageListener2) {
        MessageDispatcher.removeListener(appId, listener)
    }

    fun removeAppCallback(appId: AppId, listener: NetStatusListener) {
        NetStatusDispatcher.removeListener(appId, listener)
    }

    fun removeStatusListener(listener: DataListener) {
        DataDispatcher.removeListener(listener)
    }

    fun removeSessionListener(listener: SessionListener) {
        MessageBus.removeListener(listener)
    }

    fun removeMessageListener(listener: SignalListener) {
        SignalDispatcher.removeListener(listener)
    }

}
