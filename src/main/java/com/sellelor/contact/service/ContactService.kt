/*
 * Keeps a per-user copy of the organization's contacts in the local contact database by
 * downloading them from the server while running as a foreground service. onStartCommand posts the
 * notification and starts one coroutine. In that coroutine, loadOrgInfoByOrgId walks the org tree
 * from root id 0 and loadUserInfoByUserIds fetches contacts in pages. Both hand their responses to
 * callbacks that emit into one flow, where flatMapConcat turns member-id lists into contact pages
 * and collect inserts them. The sync time and count kept in DataStore let the root skip a repeat
 * sync, and completion stores the result in ContactDBManager.synced and stops the service.
 */
package com.sellelor.contact.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.common.utils.DateUtil
import com.sellelor.common.utils.store.DataStore
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactApi
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.AllMemberRequest
import com.sellelor.contact.bean.request.OrgListRequest
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.AllMembers
import com.sellelor.contact.db.ContactDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.Date

/**
 * @desc: 联系人服务
 */
@Deprecated("不再自动同步联系人数据")
class ContactService : Service() {

    /**
     * These keys are built on each access, so they follow the current userId.
     */
    companion object {
        private const val TAG = "ContactService"
        // 全员同步时间
        private val lastSyncTimeKey get() = "${ContactManager.instance.userId}_last_sync_time"
        // 全员同步人数
        private val lastSyncCountKey get() = "${ContactManager.instance.userId}_last_sync_count"
    }

    /**
     * Each property reads or writes DataStore on every access, with 0 as the default, so values
     * survive restarts and belong to whichever user id is current at that moment.
     */
    private object SyncStats {
        fun updateSyncTime() {
            syncTime = System.currentTimeMillis()
        }
        /**
         * Epoch milliseconds of the last successful sync; 0 makes the root's elapsed time exceed
         * one day, so no skip happens.
         */
        var syncTime: Long
            get() = DataStore.get(lastSyncTimeKey, 0L)
            set(value) = DataStore.put(lastSyncTimeKey, value)

        /**
         * Rows inserted by the last successful sync; the root compares this with its member_count.
         */
        var syncCount: Int
            get() = DataStore.get(lastSyncCountKey, 0)
            set(value) = DataStore.put(lastSyncCountKey, value)
    }


    /**
     * Kept so a second start is ignored while a sync runs and so onDestroy can cancel it.
     */
    private var syncJob: Job? = null

    /**
     * Returns -1 when the package lookup throws; the result feeds both the small icon and the
     * decoded large icon.
     */
    private fun getAppIconResId(context: Context): Int {
        var appIcon = -1
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val ai = packageInfo.applicationInfo
            appIcon = ai.icon
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appIcon
    }

    /**
     * Falls back to an empty title on any exception or null along the lookup chain.
     */
    @Suppress("DEPRECATION")
    private fun getAppLabel(context: Context): String {
        val appLabel = try {
            val pm = context.packageManager
            pm.getPackageInfo(context.packageName, 0)?.applicationInfo?.loadLabel(pm)?.toString() ?: ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
        return appLabel
    }

    /**
     * The responses of both loaders merge into one flow, and each emitted page is inserted as it
     * arrives rather than gathered first.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadAllContactInfoFromServer() {
        if (syncJob?.isActive == true) return
        ContactManager.instance.logger.info(TAG, "开始加载服务器联系人数据----------------------------0")
        val start = System.currentTimeMillis()
        // These counters are captured by the flow lambdas, which all run inside the same MainScope
        // coroutine.
        var insertCount = 0
        var success = true
        syncJob = MainScope().launch {
            flow<BaseResponse<out Any>> {
                // Both callbacks emit into this flow, which is why its element type is
                // BaseResponse<out Any>.
                loadOrgInfoByOrgId(0, { emit(it) }, { emit(it) })
            }.flatMapConcat { response ->
                flow<BaseResponse<List<ContactInfo>>> {
                    (response.data as? AllMembers)?.also {
                        // Member-id lists are expanded into contact pages here; any other
                        // response, including a failed member query whose data is null, passes
                        // through as is.
                        loadUserInfoByUserIds(it.member_ids) { contacts -> emit(contacts) }
                    } ?: emit(response as BaseResponse<List<ContactInfo>>)
                }
            }.onStart {
                ContactManager.instance.logger.info(TAG, "onStart-$start")
            }.onCompletion {
                // A non-null cause means an exception or cancellation, for example a failed root
                // query or onDestroy cancelling the job.
                if (it != null) success = false
                ContactManager.instance.logger.info(
                    TAG,
                    "onCompletion-time:${System.currentTimeMillis() - start}ms, 插入：$insertCount 条数据"
                )
                // Example: ids paged as 100, 100 and 50, all inserted, store syncCount 250, so a
                // root reporting 250 members within a day skips the next sync.
                if (success && insertCount > 0) {
                    SyncStats.updateSyncTime()
                    SyncStats.syncCount = insertCount
                }
                // On the skip path nothing is emitted and success stays true, so synced becomes
                // true while the stored stats stay unchanged.
                ContactDBManager.synced = success
                // Runs after success, failure or cancellation alike, so the service stops itself
                // once the flow ends.
                stopSelf()
            }.catch { cause ->
                ContactManager.instance.logger.error(TAG, "catch-$cause")
                // Swallowing here keeps the exception out of launch; onCompletion has already run
                // with the cause.
                success = false
            }.collect { response ->
                try {
                    val insert = ContactDBManager.run {
                        currentInstance?.contactDao?.run {
                            // A page with null data inserts an empty list; if currentInstance or
                            // contactDao is null, insert is null and nothing is stored.
                            insertContacts(response.data ?: arrayListOf())
                        }
                    }
                    ContactManager.instance.logger.info(
                        TAG,
                        "collect" + "-data size: ${response.data?.size}, insert success[${insert?.size}]"
                    )
                    insertCount += insert?.size ?: 0
                    // Example: a failed page has null data while insert has size 0, so null
                    // differs from 0 and the whole sync is marked failed, though later pages are
                    // still inserted.
                    if (response.data?.size != insert?.size) {
                        success = false
                    }
                } catch (ex: Exception) {
                    // Insert exceptions are logged and mark the whole sync as failed.
                    ContactManager.instance.logger.info(TAG, "collect" + "-data : ${ex.message}")
                    success = false
                }
            }
        }
    }

    // 递归查询所有部门及人员信息
    private suspend fun loadOrgInfoByOrgId(
        orgId: Long,
        loadMembers: suspend (BaseResponse<AllMembers>) -> Unit,
        loadContacts: suspend (BaseResponse<List<ContactInfo>>) -> Unit,
    ) {
        // 获取本部门信息
        val response = withContext(Dispatchers.IO) {
            // Network errors become a BaseResponse carrying the ExceptionUtil code and message, so
            // callers check isSuccess instead of catching.
            try {
                ContactApi.getService().listOrgs(OrgListRequest(orgId))
            } catch (ex: Throwable) {
                ExceptionUtil.handle(ex).let { e ->
                    BaseResponse(null, e.code, e.errMsg, "", System.currentTimeMillis(), null, ex.stackTraceToString())
                }
            }
        }
        // A failed child org query ends only this org's branch; the caller's remaining children
        // still load. A failed root query fails the whole sync.
        if (!response.isSuccess) {
            ContactManager.instance.logger.info(TAG, response.toString())
            if (orgId == 0L) error(response.toString())
            return
        }
        // A successful response without data ends this branch silently, without marking the sync
        // failed.
        val orgInfo = response.data ?: return
        // 是否需要同步部门成员
        orgInfo.also {
            val logger = ContactManager.instance.logger
            // The skip check runs only for the root, before any data is emitted.
            if (orgId == 0L) {
                val elapsedTime = System.currentTimeMillis() - SyncStats.syncTime
                // isExpired is true when less than 86,400,000 ms have passed; example: last sync 2
                // hours ago, syncCount 500 and a root member_count of 500 return here.
                val isExpired = elapsedTime < 60 * 60 * 1000 * 24 // 小于1天
                val isSkip = isExpired && SyncStats.syncCount == orgInfo.member_count
                if (isSkip && SyncStats.syncTime > 0) {
                    logger.info(TAG, "上次同步时间：" + DateUtil.getDateTime("yyyy-MM-dd HH:mm:ss", Date(SyncStats.syncTime)))
                    return
                }
                if (isSkip) {
                    logger.info(TAG, "首次同步：" + DateUtil.getDateTime("yyyy-MM-dd HH:mm:ss", Date(System.currentTimeMillis())))
                    return
                }
            }
            // For an org of up to 1000 members, a member_count above its direct member_list size
            // means people sit in sub-orgs, so one listAllMembers call covers the whole org.
            // Example: 300 counted and 120 direct triggers it and returns here.
            if (it.member_count <= 1000) {
                logger.info(TAG, "【未超过1000】 ${response.data?.org_name}:${response.data?.org_id}（${response.data?.member_count}）")
                if (it.member_count > (response.data?.member_list?.size ?: 0)) {
                    val allMemberResponse = withContext(Dispatchers.IO) {
                        try {
                            ContactApi.getService().listAllMembers(AllMemberRequest(response.data?.org_id ?: 0))
                        } catch (ex: Throwable) {
                            ExceptionUtil.handle(ex).let { e ->
                                BaseResponse(null, e.code, e.errMsg, "", System.currentTimeMillis(), null, ex.stackTraceToString())
                            }
                        }
                    }
                    // The member response is emitted even when it failed; collect then sees null
                    // data and marks the sync failed.
                    loadMembers.invoke(allMemberResponse)
                    return
                } else {
                    logger.info(TAG, "部门人数（${it.member_count}） 等于 直属员工人数（${it.member_list?.size}）")
                }
            } else {
                // Larger orgs are split by child, one at a time: a child over 1000 members
                // recurses, a child of 1 to 1000 gets a single listAllMembers call, and an empty
                // child is skipped. Afterwards the method carries on to this org's direct members.
                it.child_list.map { child ->
                    if (child.member_count > 1000) {
                        logger.info(
                            TAG, "【child_超过1000】 ${child.org_name}:${child.org_id}（${child.member_count}）"
                        )
                        loadOrgInfoByOrgId(child.org_id, loadMembers, loadContacts)
                    } else if (child.member_count > 0) {
                        logger.info(
                            TAG, "【child_未超过1000】 ${child.org_name}:${child.org_id}（${child.member_count}）"
                        )
                        val allMemberResponse = withContext(Dispatchers.IO) {
                            try {
                                ContactApi.getService().listAllMembers(AllMemberRequest(child.org_id))
                            } catch (ex: Throwable) {
                                ExceptionUtil.handle(ex).let { e ->
                                    BaseResponse(null, e.code, e.errMsg, "", System.currentTimeMillis(), null, ex.stackTraceToString())
                                }
                            }
                        }
                        loadMembers.invoke(allMemberResponse)
                    }
                }
            }
        }
        // A null member_list becomes an empty list, which gives zero pages and emits nothing.
        ContactManager.instance.logger.info(TAG, "【直属员工】 ${response.data?.org_name}:${response.data?.org_id}（${response.data?.member_list?.size}）")
        // Direct members are queried for every org that gets this far; an org whose all-member
        // list was fetched above has already returned.
        loadUserInfoByUserIds(orgInfo.member_list ?: emptyList(), loadContacts)
    }

    // 分页查询人员信息
    private suspend fun loadUserInfoByUserIds(
        userIdList: List<Long>,
        complete: suspend (BaseResponse<List<ContactInfo>>) -> Unit
    ) {
        // Example: 250 ids give lastPageCount 50 and pageSize 3, so the pages span [0,100),
        // [100,200) and [200,250); 200 ids give 2 pages, and an empty list gives none.
        val pageCount = 100
        val lastPageCount = userIdList.size % pageCount
        val pageSize = userIdList.size / pageCount + if (lastPageCount > 0) 1 else 0
        ContactManager.instance.logger.info(TAG, "size: ${userIdList.size}, pageSize: $pageSize, lastPageCount: $lastPageCount")
        for (i in 0 until pageSize) {
            val fromIndex = i * pageCount
            // The last page always ends at the list size, whether it is full or partial.
            val toIndex = if (i < pageSize - 1) (i + 1) * pageCount else userIdList.size
            val realList = userIdList.subList(fromIndex, toIndex)
            ContactManager.instance.logger.info(TAG, "page: $i, size: ${realList.size}")
            val response = withContext(Dispatchers.IO) {
                try {
                    ContactApi.getService().queryUserInfo(UserInfoRequest(realList))
                } catch (ex: Throwable) {
                    ExceptionUtil.handle(ex).let { e ->
                        BaseResponse(null, e.code, e.errMsg, "", System.currentTimeMillis(), null, ex.stackTraceToString())
                    }
                }
            }
            // Each page's response, failed or not, is handed on in order before the next page is
            // requested.
            complete.invoke(response)
        }
    }

    private fun startForegroundNotification() {
        // Below Android O no notification is posted and the service runs without startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContactManager.instance.logger.info(TAG, "setForeground")
            // The channel id must match the one given to the builder below.
            val channel = NotificationChannel(
                "gnet_contact_service",
                "通讯录服务",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(false) //是否显示通知指示灯
            channel.enableVibration(false) //是否振动
            channel.vibrationPattern = longArrayOf(0) //振动模式
            channel.setSound(null, null) //通知渠道的铃声
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(channel)

            // build a pending intent
            var flags = PendingIntent.FLAG_ONE_SHOT
            // Android 12 and later require a mutability flag, so the flags become FLAG_IMMUTABLE
            // alone, without FLAG_ONE_SHOT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_IMMUTABLE
            }
            val intent = Intent()
            intent.action = "gnet_notification_click"
            // Tapping the notification sends a broadcast with this action only, using request code
            // 0.
            val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flags)

            val notification = NotificationCompat.Builder(this, "gnet_contact_service")
                .setContentTitle(getAppLabel(this))
                .setContentText("正在同步通讯录")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(getAppIconResId(this))
                .setLargeIcon(
                    BitmapFactory.decodeResource(resources, getAppIconResId(this))
                )
                .setContentIntent(pendingIntent).build()
            // 启动前台服务通知
            try {
                // If this throws, the error is only logged and the sync still starts.
                startForeground(201, notification)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ContactManager.instance.logger.warn(
                    TAG,
                    "ContactService startForegroundService failed: ${ex.message}"
                )
            }
        }
    }

    /**
     * The service only supports being started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        ContactManager.instance.logger.info(TAG, "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        ContactManager.instance.logger.info(TAG, "onDestroy")
        // Cancelling a running sync makes onCompletion record a failure and set synced to false.
        syncJob?.cancel()
        // Passing true also removes the sync notification.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification is posted on every start command, even when a sync is already running.
        startForegroundNotification()
        loadAllContactInfoFromServer()
        // A start that arrives while a sync is running launches nothing, so onDestroy cancels the
        // only running job.
        return super.onStartCommand(intent, flags, startId)
    }
}
