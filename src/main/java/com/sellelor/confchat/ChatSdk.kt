/*
 * Process-wide entry point of the chat SDK. init sets up environment, logging, emoji packs, the
 * app context and message apps, and initUser parses the login response and starts the timer
 * service. onUserLogin, logout, clearUserCache and exit tear down session state, caches and
 * database connections. The object also keeps four feature flags and a replaceable ClientProvider
 * that other code reads through getters.
 */
package com.sellelor.confchat

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.sellelor.confchat.base.db.DBHelper
import com.sellelor.confchat.base.log.LogFileManager
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.base.util.AvatarLoadStrategy
import com.sellelor.confchat.biz.conf.ConfManager
import com.sellelor.confchat.biz.contact.DiscussionMgr
import com.sellelor.confchat.biz.settings.LogoutTask
import com.sellelor.confchat.biz.settings.SettingsBootstrap
import com.sellelor.confchat.biz.settings.UserSessionManager
import com.sellelor.confchat.service.TimerService
import app.chat.config.SessionManager
import app.chat.processor.MessageDispatcher
import app.common2.AppConstants
import app.common2.CacheManager
import app.common2.DirectoryManager
import app.common2.UserPrefs
import app.util2.FileUtil2
import app.util2.ThreadPools
import emoji4.EmojiManager2
import app.context.AppContextHolder
import meeting.ClientProvider
import meeting.ClientProviderImpl

object ChatSdk {
    private val TAG = "ChatSdk"
    /**
     * Starts as a ClientProviderImpl and stays so until setChatInterface replaces it.
     */
    private var chatInterface: ClientProvider = ClientProviderImpl()

    /**
     * This and the three flags below all start true and change only through their setters.
     */
    private var freeChat = true

    private var enableMeetDoc = true

    /**
     * 会议录制开关
     */
    private var enableRecord = true

    private var enableQSV = true

    @JvmStatic
    fun logout() {
        // Resets only the session and discussion state; caches, database and prefs are left to
        // clearUserCache.
        SessionManager.getInstance().reset(true)
        DiscussionMgr.getInstance().reset()
    }

    @JvmStatic
    fun clearUserCache() {
        // Null dbName is handed on unchanged to DBHelper.recycle.
        clearUserCache(null)
    }

    @JvmStatic
    fun clearUserCache(dbName: String?) {
        LogUtil.infoFormat(TAG, "clearUserCache")
        // Start time for the elapsed-milliseconds log at the end.
        val time = System.currentTimeMillis()
        // Session and discussion state are reset before any cache or database is cleared.
        logout()
        ThreadPools.clearQueues()
        CacheManager.getInstance().clearMemoryCache()
        //重置数据库连接
        DBHelper.recycle(dbName)
        MessageDispatcher.resetDisconnectTime()

        //清除本地缓存
        UserPrefs.clearUserInstance()
        ConfManager.getInstance().clearCache()
        CacheManager.getInstance().clearGlobalParams()
        CacheManager.getInstance().clearCurrentUser()
        //清空version信息
        AppConstants.versionInfo = null
        // The file name is appended to getCacheDir() with no separator added.
        FileUtil2.deleteFile(DirectoryManager.getCacheDir() + "cur_user.cache")
        LogUtil.infoFormat(TAG, "clearUserCache->use time: %dms", System.currentTimeMillis() - time)
    }

    @JvmStatic
    fun getApp2(): Application {
        return Utils.getApp()
    }

    @JvmStatic
    fun getChatInterface(): ClientProvider {
        return chatInterface
    }

    fun isEnableMeetDoc(): Boolean {
        return enableMeetDoc
    }

    fun isEnableQSV(): Boolean {
        return enableQSV
    }

    fun isEnableRecord(): Boolean {
        return enableRecord
    }

    fun isFreeChat(): Boolean {
        return freeChat
    }

    @JvmStatic
    fun exit(clearUserCache: Boolean) {
        LogUtil.infoFormat(TAG, "exit->start, clearUserCache = $clearUserCache")

        // LogoutTask runs asynchronously on the default executor, so clearUserCache below can run
        // before that task finishes.
        if (clearUserCache) {
            //执行退出登录操作
            LogoutTask(getApp2(), null, false).executeOnExecutor(ThreadPools.defaultExecutor)
        }
        //刷新日志到本地文件
        LogFileManager.flushAndroidLogs()
        //停止service
        TimerService.stop()

        //清除本地缓存
        if (clearUserCache) {
            clearUserCache()
        }
    }

    @JvmStatic
    fun init(appContext: Application) {
        LogUtil.infoFormat(TAG, "enter sdk init")
        // Runs environment, conference environment, log service and init task in that order, then
        // emoji packs, context holder and message apps.
        SettingsBootstrap.initEnv()
        SettingsBootstrap.initConfEnv()
        SettingsBootstrap.startLogService()
        SettingsBootstrap.startInitTask()

        EmojiManager2.getInstance().loadPacks(appContext)
        AppContextHolder.init(appContext)
        MessageDispatcher.registerAllApps()
        LogUtil.infoFormat(TAG, "sdk init complete")
    }

    @JvmStatic
    fun initUser(userInfo: String?) {
        // Logs the raw userInfo string before it is parsed.
        LogUtil.infoFormat(TAG, "init user= $userInfo")
        //解析并缓存当前用户信息
        UserSessionManager.getInstance().handleLoginResponse(userInfo)
        //启动定时器
        TimerService.start()
    }

    /**
     * A user logged in: the database helper of another user's database, and the DAOs the memory
     * cache keeps on it, are dropped, so the DAOs open this user's one.
     */
    @JvmStatic
    fun onUserLogin(dbName: String?) {
        // Recycling happens on every call; e.g. stored global_user_dbname "a.db" and dbName "a.db"
        // keeps the memory cache, while "b.db" clears it.
        DBHelper.recycle(dbName)
        if (dbName != CacheManager.getInstance().globalParams.getAsString("global_user_dbname")) {
            CacheManager.getInstance().clearMemoryCache()
        }
    }

    @JvmStatic
    fun setChatInterface(chatInterface: ClientProvider) {
        // getChatInterface returns this provider from now on.
        this.chatInterface = chatInterface
    }

    fun setEnableMeetDoc(enableMeetDoc: Boolean) {
        this.enableMeetDoc = enableMeetDoc
    }

    fun setEnableQSV(enableQSV: Boolean) {
        this.enableQSV = enableQSV
    }

    fun setEnableRecord(enableRecord: Boolean) {
        this.enableRecord = enableRecord
    }

    fun setFreeChat(freeChat: Boolean) {
        this.freeChat = freeChat
    }

    /**
     * 更新当前用户信息并解析
     */
    fun updateUserInfo(userInfo: String?) {
        // Parsing runs even for null input; the avatar entry is refreshed only for non-null
        // userInfo with a cached current user.
        UserSessionManager.getInstance().parseUserInfo(userInfo)
        if (userInfo != null) {
            val self = CacheManager.getInstance().currentUser
            if (self != null) {
                // The same id is both the avatar key and the id stored in the AvatarItem.
                val userId = self.userID.toLong()
                AvatarLoadStrategy.putUserAvatar(
                    userId,
                    AvatarLoadStrategy.Companion.AvatarItem(userId, self.realName, self.avatarUrl)
                )
            }
        }
    }
}
