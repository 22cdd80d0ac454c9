/*
 * Keeps a live room's announcements: a sorted list whose head is the current wall announcement,
 * plus the latest popup announcement. Registered listeners are told when either changes. The state
 * is loaded in bulk from the SDK's activity info, reloaded whenever the connection succeeds, and
 * then patched by chat-room queue events: upserts through onAnnouncementChanged and removals
 * through onChatRoomQueueDeleted. Each path ends by re-checking the list head, so listeners only
 * hear about a wall change when the head really differs.
 */
package com.sellelor.live.service.announcement

import service.BaseService2
import announcement.AnnouncementListener
import com.blankj.utilcode.util.StringUtils
import com.sellelor.live.bean.AnnouncementData
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.meeting.ConnectListener
import app.live2.Logger2

class QSLiveAnnouncementService  : BaseService2() {
    //当前弹出公告、当前上墙公告
    private var barrageAnnouncement: AnnouncementData? = null //上墙
    private var popupAnnouncement: AnnouncementData? = null //弹出
    /**
     * Set only once activity info exists, so calls made before the activity info is available let
     * a later call load the data.
     */
    private var initialized = false
    private val callbacks = mutableListOf<AnnouncementListener>()                       //回调接口
    private val announcements = mutableListOf<AnnouncementData>()                       //会议公告列表

    private val gson by lazy { Gson() }

    /**
     * Sorts descending by istop, then by pubtime; for example, (istop 1, t=5) comes before (istop
     * 0, t=9), and among equal istop t=9 comes before t=5. compareValues counts null as smallest,
     * so null fields sort last.
     */
    private val announcementComparator by lazy {
        Comparator<AnnouncementData> { a, b ->
            val cc = compareValues(b.istop, a.istop)
            if (cc != 0) cc else compareValues(b.pubtime, a.pubtime)
        }
    }

    private val connectListener: ConnectListener = object : ConnectListener {
        override fun onConnectFailed(code: Int, message: String) {
        }

        override fun onConnectSuccess() {
            Logger2.debug(TAG, "initAnnouncement from connect success")
            // Forced so a reconnect reloads the snapshot even after a successful earlier load.
            initAnnouncement2(true)
        }
    }


    fun initAnnouncement2(force: Boolean = false) {
        Logger2.debug(TAG, "initAnnouncement(), force:$force, isInit:$initialized, activityInfo is null ? "+ (QSLiveCoreSDK.activityInfo == null))
        // Without force, only the first call that finds activity info does any work.
        if (!force && initialized) {
            return
        }
        QSLiveCoreSDK.activityInfo?.let {
            initialized = true
            it.settings?.attach?.announcement?.let { announcement ->
                //当前弹公告
                announcement.anncmnt_current?.let { resp ->
                    if (resp.popup == 1) { //更新当前弹出公告
                        notifyPopupAnnouncement(resp)
                    }
                }

                //会议公告列表
                val lst = announcement.anncmnt_list
                // A missing or empty list falls back to the activity's plain announcement content,
                // or to nothing if that is empty too.
                if (lst.isNullOrEmpty()) { //没有其他公告, 从活动信息中取默认公告
                    announcements.clear()
                    val content = it.settings?.attach?.announcement?.content ?: ""
                    Logger2.debug(TAG, "add default content: $content")
                    if (content.isNotEmpty()) {
                        // The default entry replaces everything held and stays unsorted.
                        announcements.add(AnnouncementData(content = content))
                    }

                } else {
                    announcements.clear()
                    announcements.addAll(lst)
                    sortAnnouncements()
                }
                //更新当前悬浮公告
                notifyCurrentAnnouncement()

            }
        }
    }

    //更新当前公告
    private fun notifyCurrentAnnouncement() {
        // Fires an empty string on every call with an empty list, even when the wall was already
        // cleared.
        if (announcements.isNullOrEmpty()) {
            barrageAnnouncement = null
            Logger2.debug(TAG, "announcement list is empty")
            callbacks.forEach {
                it.onBarrageAnnouncementChanged("")
            }
        } else {
            val map = announcements[0]
            // Compared by equals, so re-sending an identical head does not notify again. A head
            // without pcontent leaves the previous wall announcement recorded and fires nothing.
            if (barrageAnnouncement != map) {
                val content = map.pcontent
                if (!content.isNullOrEmpty()) {
                    barrageAnnouncement = map
                    Logger2.debug(TAG, "notifyCurrentAnnouncement, data: $map")
                    callbacks.forEach {
                        it.onBarrageAnnouncementChanged(map.pcontent)
                    }
                }
            }
        }
    }

    //更新弹公告
    private fun notifyPopupAnnouncement(map: AnnouncementData) {
        Logger2.debug(TAG, "notifyPopupAnnouncement, data: $map")
        val pcontent = map.pcontent ?: ""
        // Listeners hear only a non-empty announcement that differs from the last one.
        if (!StringUtils.isEmpty(pcontent) && popupAnnouncement != map) {
            callbacks.forEach {
                it.onPopupAnnouncementChanged(pcontent, map.publisher.orEmpty())
            }
        }
        // Stored even when empty, so replay in addCallback then skips it.
        popupAnnouncement = map
    }

    /**
     * 会议公告排列规则: 先按置顶倒排, 再按时间倒排
     */
    private fun sortAnnouncements() {
        announcements.sortWith(announcementComparator)
    }

    fun addCallback(callback: AnnouncementListener) {
        Logger2.debug(TAG, "add callback, $callback")
        // Duplicates are not added twice, but the replay below still runs for them.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        // A listener added after the announcements were loaded (the room's, once the room opens) gets the current one
        // and the one popped up.
        barrageAnnouncement?.pcontent?.let { callback.onBarrageAnnouncementChanged(it) }
        // The popup is replayed only if it has text, with a missing publisher sent as an empty
        // string.
        popupAnnouncement?.takeIf { !it.pcontent.isNullOrEmpty() }?.let { callback.onPopupAnnouncementChanged(it.pcontent!!, it.publisher.orEmpty()) }
    }

    fun removeCallback(callback: AnnouncementListener) {
        callbacks.remove(callback)
    }

    fun onAnnouncementChanged(key: String, data: String?) {
        // Every announcement-related queue key starts with this prefix; all other keys are
        // ignored.
        if (!key.startsWith("anncmnt_")) {
            return
        }
        Logger2.debug(TAG, "onAnnouncementChanged, key:$key, data:$data")
        if (key == "anncmnt_current") {
            //当前公告更新
            val map: AnnouncementData? = gson.fromJson(data, CurrentAnnouncementType().type)
            map?.let {
                // Only popup == 1 updates the popup; other current-announcement updates change
                // nothing here.
                if (it.popup == 1) { //当前弹出公告更新
                    notifyPopupAnnouncement(it)
                }
            }

        } else {
            try {
                val map: AnnouncementData? = gson.fromJson(data, ItemAnnouncementType().type)
                map?.let {
                    // Upsert by id: a known id is replaced in place, an unknown one is appended,
                    // and the sort then moves it into place.
                    val index = announcements.indexOfFirst { a -> a.id == map.id }
                    if (index >= 0) {
                        val content = it.pcontent
                        // An update with empty content for an existing id is dropped, keeping the
                        // old entry and skipping sort and notification.
                        if (content.isNullOrEmpty()) {
                            return
                        }
                        announcements[index] = map
                    } else {
                        announcements.add(map)
                    }
                    sortAnnouncements()
                    //更新当前悬浮公告
                    notifyCurrentAnnouncement()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                Logger2.error(TAG, "parse announcement failed", t)
            }
        }
    }

    fun onChatRoomQueueDeleted(key: String, data: String?) {
        try {
            // Gson returns null for null data, so a missing payload removes nothing.
            val t = gson.fromJson<AnnouncementData>(data, DeletedAnnouncementType().type)
            t?.let {
                // Removes every entry with the matching id. If the head was removed, the new head
                // is announced, or an empty string if the list is now empty.
                announcements.removeAll { a -> a.id == it.id }
                //更新当前悬浮公告
                notifyCurrentAnnouncement()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            Logger2.error(TAG, "parse announcement failed", t)
        }
    }

    /**
     * Subclasses capture the generic type for Gson; all three resolve to AnnouncementData.
     */
    private class CurrentAnnouncementType : TypeToken<AnnouncementData>()
    private class ItemAnnouncementType : TypeToken<AnnouncementData>()
    private class DeletedAnnouncementType : TypeToken<AnnouncementData>()

    init {
        /**
         * Registered at construction so every later successful connection reloads the
         * announcements.
         */
        QSLiveCoreSDK.addConnectListener(connectListener)
        QSLiveCoreSDK.getAnnouncementService()?.initAnnouncement2()
    }

    companion object {
        private const val TAG = "AnnouncementService"
    }
}
