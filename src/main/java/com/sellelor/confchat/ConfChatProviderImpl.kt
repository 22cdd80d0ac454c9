package com.sellelor.confchat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import app.chat.config.ConfChatConfig
import app.chat.config.DiscussionSessionTask
import app.chatlist.ConfQueryTask
import app.util2.ThreadPools
import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.confchat.activity.conf.ConferenceSessionListActivity
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.biz.conf.Conference
import com.sellelor.router.ProviderManager
import com.sellelor.router.confchat.IConfChatProvider
import event.AppEventListener
import events.EventListener2
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The conference group chat behind IConfChatProvider: logs the account into the chat module
 * (ChatSdk.initUser), opens meeting group chats and tells its listeners about unread counts and
 * cancelled conferences.
 */
@Route(path = "/confchat/provider")
class ConfChatProviderImpl : IConfChatProvider {
    private val TAG = "ConfChatProvider"
    private val eventListeners = CopyOnWriteArrayList<EventListener2>()
    private val appEventListeners = CopyOnWriteArrayList<AppEventListener>()
    private var confParam: JSONObject? = null

    override fun init(context: Context) {
    }

    override fun init(application: Application) {
        ChatSdk.init(application)
    }

    override fun release() {
        ChatSdk.logout()
    }

    override fun setUserInfo(userInfo: String) {
        ChatSdk.initUser(userInfo)
    }

    override fun startLogin() {
        if (ProviderManager.appProvider.isLogined()) {
            setUserInfo(ProviderManager.appProvider.getSessionId2())
        }
    }

    override fun setConfParam(param: Any) {
        confParam = JSONObject(param.toString())
    }

    override fun startConfChat(activity: Activity, param: String) {
        val json = JSONObject(param)
        val conference = Conference()
        conference.eventID = json.optLong("eventId")
        conference.confID = json.optInt("confId")
        conference.relateDiscussionID = json.optInt("relateGrpId")
        conference.startTime = json.optLong("confStartTime")
        conference.confName = json.optString("confName")
        val open = {
            DiscussionSessionTask(activity, conference, ConfChatConfig(false, false, json.optLong("msgSeq")))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
        // without a name (a search hit), the meeting's title by its id, as a meeting row of the chat list opens its room
        if (conference.confName.isNotEmpty()) open() else ConfQueryTask(conference.eventID, 0, conference.startTime, 0) { found ->
            conference.confName = found.confName
            open()
        }.executeOnExecutor(ThreadPools.defaultExecutor)
    }

    override fun joinConfChat(activity: Activity) {
        confParam?.let { startConfChat(activity, it.toString()) }
    }

    override fun addEventListener(eventListener: EventListener2) {
        if (!eventListeners.contains(eventListener)) {
            eventListeners.add(eventListener)
        }
    }

    override fun removeEventListener(eventListener: EventListener2) {
        eventListeners.remove(eventListener)
    }

    override fun addMissedCallListener(listener: AppEventListener) {
        if (!appEventListeners.contains(listener)) {
            appEventListeners.add(listener)
        }
    }

    override fun removeMissedCallListener(listener: AppEventListener) {
        appEventListeners.remove(listener)
    }

    override fun getConfId(): String = confParam?.optString("confId") ?: ""

    override fun onConfCancel(eventId: Long) {
        appEventListeners.forEach { it.onConfCancel(eventId) }
    }

    override fun setUnReadCount(unReadCount: Int) {
        eventListeners.forEach { it.onUnreadCountChanged(unReadCount) }
        appEventListeners.forEach { it.onUnreadCountChanged(unReadCount) }
    }

    override fun remindJoinMeeting(param: Any?) {
        LogUtil.infoFormat(TAG, "remindJoinMeeting: %s", param)
    }

    override fun openMessageList(activity: Activity) {
        activity.startActivity(Intent(activity, ConferenceSessionListActivity::class.java))
    }

    override fun openChat(activity: Activity, param: String?) {
        param ?: return
        startConfChat(activity, param)
    }
}
