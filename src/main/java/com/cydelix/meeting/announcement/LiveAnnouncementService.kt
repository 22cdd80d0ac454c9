/*
 * Keeps a sorted list of live announcements in step with announcement custom-data events from
 * MessageService, and pushes the text of the list's head to registered callbacks as the barrage
 * announcement. A listener registered at construction sends change events to either the popup path
 * (the current key) or an upsert by id, and sends delete events to removal by id. Each list update
 * re-sorts by the top flag and then by publish time before notifying. initAnnouncement replaces
 * the list from fetched activity info. currentAnnouncement and popupAnnouncement hold the last
 * values sent, so an equal value is not sent again.
 */
package com.cydelix.meeting.announcement

import com.blankj.utilcode.util.StringUtils
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydelix.messenger.CustomDataListener
import com.cydelix.messenger.MessageService
import com.cydelix.service.ActivityInfoService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.BaseService

/**
 * 直播公告服务
 * 保存跑马灯公告和弹窗公告
 */
class LiveAnnouncementService : BaseService() {

    companion object {
        private const val TAG = "AnnouncementService"
        /**
         * ANNOUNCEMENT_CURRENT also starts with this prefix, so it passes both handlers' prefix
         * checks; only the change handler branches it out separately.
         */
        private const val ANNOUNCEMENT_KEY = "anncmnt_"
        private const val ANNOUNCEMENT_CURRENT = "anncmnt_current"
    }

    private val gson: Gson by lazy {
        Gson()
    }
    /**
     * Sorts descending by istop and then by pubtime, so an entry with istop 1 and pubtime 100
     * sorts before one with istop 0 and pubtime 200.
     */
    private val announcementComparator: Comparator<AnnouncementData> by lazy {
        compareByDescending<AnnouncementData> {
            it.istop
        }.thenByDescending {
            it.pubtime
        }
    }
    /**
     * Kept free of duplicates by addCallback, and walked in insertion order on every notification.
     */
    private val callbackList = ArrayList<LiveAnnouncementCallback>()

    private val announcementList = ArrayList<AnnouncementData>()
    private var currentAnnouncement: AnnouncementData? = null
    private var popupAnnouncement: AnnouncementData? = null
    /**
     * Starts as false and is overwritten with the activity-info flag in initAnnouncement.
     */
    var isNoticeEnable:Boolean?=false
    private val customDataListener = object : CustomDataListener {
        override fun onCustomDataChanged(key: String, value: String) {
            handleCustomDataChanged(key, value)
        }

        override fun onCustomDataDeleted(key: String, value: String) {
            handleCustomDataDeleted(key, value)
        }
    }

    /**
     * Registration happens here and is undone only in release, so events arrive even before
     * initAnnouncement has run.
     */
    init {
        MessageService.addCustomDataListener(customDataListener)
    }

    /**
     * 删除自定义属性通知
     */
    private fun handleCustomDataDeleted(key: String, data: String?) {
        // Only deleted announcement keys are handled; other custom-data keys are ignored.
        if (!key.startsWith(ANNOUNCEMENT_KEY)) {
            return
        }
        try {
            // Gson returns null for null input, so a delete event without a value falls through
            // the let below and changes nothing.
            val localAnnouncementData = gson.fromJson<AnnouncementData>(
                data,
                object : TypeToken<AnnouncementData>() {}.type
            )
            localAnnouncementData?.let {
                announcementList.removeAll {
                    it.id == localAnnouncementData.id
                }
                // Removing the head or the last entry changes what is sent; an emptied list sends
                // an empty string.
                notifyCurrentAnnouncementChanged()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, "parse announcement failed", e)
        }
    }

    private fun handleCustomDataChanged(key: String, data: String?) {
        if (key.startsWith(ANNOUNCEMENT_KEY)) {
            LogUtil.i(TAG, "onAnnouncementChanged, key:$key, data:$data")
            if (key == ANNOUNCEMENT_CURRENT) {
                // 当前公告更新通知, 他人发布的弹窗公告需要弹窗提示
                val localAnnouncementData = gson.fromJson<AnnouncementData>(
                    data,
                    object : TypeToken<AnnouncementData>() {}.type
                )

                localAnnouncementData?.apply {
                    // The popup is skipped when popup is not 1, when publisher is empty, or when
                    // publisher equals the own user id; if there is no self user, any non-empty
                    // publisher qualifies.
                    if (popup == 1 && !publisher.isNullOrEmpty() && publisher != ConfigService.getSelf()?.userId?.toString()) {
                        notifyPopupAnnouncement(localAnnouncementData)
                    }
                }
            } else {
                try {
                    // 公告状态更新通知，包括新增、修改
                    val localAnnouncementData = gson.fromJson<AnnouncementData>(
                        data,
                        object : TypeToken<AnnouncementData>() {}.type
                    )
                    localAnnouncementData?.let {
                        // 查找是否已经存在
                        var itemIndex = -1
                        // This is a linear search, and only the first entry with a matching id is
                        // replaced.
                        for (index in announcementList.indices) {
                            if (announcementList[index].id == localAnnouncementData.id) {
                                itemIndex = index
                                break
                            }
                        }

                        if (itemIndex < 0) {
                            // 不存在，则添加
                            announcementList.add(it)
                        } else {
                            // 存在，公告内容pcontent不为空则替换，否则忽略
                            if (!localAnnouncementData.pcontent.isNullOrEmpty())
                                // If the update has empty pcontent, the early return below skips
                                // the sort and the notification, so the stored entry stays as it
                                // was.
                                announcementList[itemIndex] = localAnnouncementData
                            else {
                                return
                            }
                        }
                        sortAnnouncementList() // 按照置顶状态和发布时间排序
                        notifyCurrentAnnouncementChanged()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    LogUtil.e(TAG, "parse announcement failed", e)
                }
            }
        }
    }

    /**
     * Only the head of the sorted list is reported. If the head equals the last sent entry or has
     * empty content, nothing is sent and currentAnnouncement keeps its older value.
     */
    private fun notifyCurrentAnnouncementChanged() {
        if (announcementList.isNotEmpty()) {
            val announcementData = announcementList.first()
            if (currentAnnouncement != announcementData && !announcementData.pcontent.isNullOrEmpty()) {
                currentAnnouncement = announcementData
                LogUtil.i(TAG, "notifyCurrentAnnouncement, data: $announcementData")
                callbackList.forEach {
                    it.onBarrageAnnouncementChanged(announcementData.pcontent)
                }
            }
        } else {
            currentAnnouncement = null
            LogUtil.i(TAG, "announcement list is empty")
            callbackList.forEach {
                it.onBarrageAnnouncementChanged("")
            }
        }
    }

    private fun notifyPopupAnnouncement(announcementData: AnnouncementData) {
        LogUtil.i(TAG, "notifyPopupAnnouncement, data: $announcementData")
        val content = announcementData.pcontent ?: ""
        // The entry is recorded even when its content is empty, so a later equal entry is not
        // shown.
        if (!StringUtils.isEmpty(content) && popupAnnouncement != announcementData) {
            callbackList.forEach {
                it.onPopupAnnouncementChanged(content)
            }
        }
        popupAnnouncement = announcementData
    }

    private fun sortAnnouncementList() {
        announcementList.sortWith(announcementComparator)
    }

    fun addCallback(callback: LiveAnnouncementCallback) {
        if (!callbackList.contains(callback)) {
            callbackList.add(callback)
        }
    }

    fun initAnnouncement() {
        LogUtil.i(TAG, "initAnnouncement()")
        // The first lambda performs the fetch and the list update; the second only logs the
        // throwable it receives.
        tryLaunch(
            {
                LogUtil.w(TAG, "get activityInfo ")
                val activityInfoService = ServiceManager.getService<ActivityInfoService>()
                val resp = activityInfoService.getActivityInfo()
                resp?.apply {
                    // The same flag is written to ConfigService and to this instance's field.
                    ConfigService.isNoticeEnable = isAnnouncementEnable()
                    this@LiveAnnouncementService.isNoticeEnable = isAnnouncementEnable()
                    LogUtil.i(TAG, "isNoticeEnable="+isAnnouncementEnable())
                    settings?.attach?.announcement?.apply {
                        //当前的直播公告(包含弹窗公告)
                        anncmnt_current?.apply {
                            // Unlike the change-event path, this path does not check the
                            // publisher. Recording the entry here stops a later equal current
                            // event from showing it again.
                            if (popup == 1) {
                                notifyPopupAnnouncement(this)
                            }
                        }
                        //配置的公告列表，为跑马灯公告
                        anncmnt_list?.let {
                            // This replaces the list rather than merging into it, so entries added
                            // by earlier change events are dropped.
                            announcementList.clear()
                            announcementList.addAll(it)
                            sortAnnouncementList() // 按照置顶状态和发布时间排序
                            notifyCurrentAnnouncementChanged()
                        }
                    }
                }
            },
            {
                LogUtil.e(TAG, "initAnnouncement failed", it)
            }
        )
    }

    override fun release() {
        // Unregistering first stops events from reaching this service while the base class
        // releases.
        MessageService.removeCustomDataListener(customDataListener)
        super.release()
    }

    fun removeCallback(callback: LiveAnnouncementCallback) {
        callbackList.remove(callback)
    }
}
