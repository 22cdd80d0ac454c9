/*
 * Decides the meeting's current layout and maps it to a sync mode held in ConfigService, from sync
 * state, meeting config items and stream state. Meeting, sync and custom-layout events all lead
 * back to initLayout. initLayout picks a raw layout, folds it into a class with
 * classifyLayoutType, and hands it to notifyLayoutChanged. notifyLayoutChanged tells the
 * registered listeners and switches the sync mode. When the sync service pushes a layout update,
 * the interceptor may switch the mode directly, and its boolean result reports whether it did.
 * initPoolMode sets the starting mode from the sync flag and config item 96 and reports through a
 * callback how that mode relates to the meeting's video or data origin.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.pool.stage.OnStageSender
import com.cydelix.meeting.team.TeamService
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.SyncMode
import com.cydelix.service.bean.SyncModel
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack

/**
 * 管理会议布局
 *
 * 目前该LayoutService接管了布局和数据池模型两个功能
 */

class LayoutService : BaseService() {

    companion object {
        const val TAG = "LayoutService"
    }

    /**
     * Result codes passed as the second callback argument of initPoolMode; the switched values are
     * only produced when sync is off and config item 96 holds a mode.
     */
    class InitModeResult {
        companion object {
            const val NORMAL = 0
            const val VIDEO_SWITCHED_TO_DATA = 1
            const val DATA_SWITCHED_TO_VIDEO = 2
        }
    }

    /**
     * These are resolved through getService() while the object is built; they are declared above
     * the init block, so Kotlin sets them before init registers callbacks on them.
     */
    private val meetingService: MeetingService = getService()
    private val syncService: SyncService = getService()
    private val streamService: StreamService = getService()
    private val teamService: TeamService = getService()
    private val customLayoutService: CustomLayoutService = getService()

    /**
     * Created on first use and only used by initLayout; the other parsing sites build a new Gson
     * each time.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * 会议当前的布局
     */
    private var currentLayout = -1

    /**
     * 布局服务监听器列表
     */
    private val layoutServiceListeners = mutableListOf<LayoutServiceListener>()

    /**
     * Every handler here that acts ends in a full initLayout, either directly or through
     * resetPoolMode.
     */
    private val meetingServiceCallBack: MeetingServiceCallBack = object : MeetingServiceCallBack {

        override fun configDataItemChanged(key: Long, oldValue: String?, newValue: String?) {
            // Only a change to config item 147 re-runs layout selection, because initLayout reads
            // that item as the on-stage state.
            if (key == 147L) {
                resetPoolMode()
            }
        }

        override fun onReconnected() {
            LogUtil.i(TAG, "onReconnected()")
            initLayout()
        }

        // Only the string "0" triggers a reset; any other sync mode value is ignored here.
        override fun onSyncModeChange(syncMode: String) {
            if (syncMode == "0") {
                resetPoolMode()
            }
        }
    }

    private val syncServiceCallBack: SyncService.SyncServiceCallBack = object : SyncService.SyncServiceCallBack {
        /**
         * 同步中断时回调
         * @param changeMode 不为空时切换到对应的模式，为空时重置数据池模式
         */
        override fun onSyncBreak(changeMode: Int?) {
            LogUtil.i("SyncService", "change mode: $changeMode")
            // A non-null mode is applied as it is, without recomputing the layout; null falls back
            // to a full layout re-initialisation.
            if (changeMode != null) {
                ConfigService.onSyncModeChanged(SyncMode(changeMode))
            } else {
                resetPoolMode()
            }
        }
    }

    /**
     * A custom layout refresh re-derives the layout and mode from scratch.
     */
    private val customLayoutServiceCallback: CustomLayoutService.CustomLayoutServiceCallBack = object : CustomLayoutService.CustomLayoutServiceCallBack {
        override fun refreshLayout() {
            resetPoolMode()
        }
    }

    /**
     * 同步服务会在布局发生数据更新时回调此方法
     */
    private val layoutUpdateInterceptor: SyncService.LayoutUpdateInterceptor =
        object : SyncService.LayoutUpdateInterceptor {

            // Returns true when this method has itself changed the mode or pool state, and false
            // when it left both alone. The layout is normalised first and stored in ConfigService,
            // and only then checked for a missing share. For example, layout 0 with custom layouts
            // disabled becomes 8 with id 0. Then, with no shared streams and no video share, the
            // mode becomes 4, or 6 with the data pool for a cloud live event, and the method
            // returns true.
            override fun layoutUpdateIntercept(syncModel: SyncModel): Boolean {
                LogUtil.i(TAG, "layoutUpdateIntercept syncModel$syncModel")

                var dealResult = false
                val list = syncModel.list

                // 告诉ConfigService layout数据
                val needDisableCustomLayout = ConfigService.needDisableCustomLayout()
                // This rewrites the incoming syncModel in place, so later readers of the same
                // object see the adjusted layout and id.
                if (needDisableCustomLayout) {
                    if (syncModel.layout == 0) {
                        LogUtil.w(TAG, "change layout to live layout")
                        syncModel.layout = 8
                        syncModel.customLayoutId = 0L
                    } else if (syncModel.customLayoutId > 0L) {
                        syncModel.customLayoutId = 0L
                        LogUtil.w(TAG, "change layout to standard layout")
                    }
                }
                // The adjusted values are stored before any branch, so initLayout and initPoolMode
                // later read the adjusted layout even when this method returns early.
                ConfigService.syncLayoutType = syncModel.layout
                ConfigService.syncCustomLayoutId = syncModel.customLayoutId

                // 布局不是0、6、12且没有共享流时，直接切换模式
                if (ConfigService.syncLayoutType != 0
                    && ConfigService.syncLayoutType != 6
                    && ConfigService.syncLayoutType != 12) {
                    // Layouts 0, 6 and 12 skip this shortcut; any other layout with no shared
                    // stream and no video share ends the method here.
                    val sharingStreamMap = streamService.allStreamMap
                    LogUtil.i(TAG, "shareSyncChangeNew stream list size: ${sharingStreamMap.size}")
                    if (sharingStreamMap.isEmpty() && !streamService.isVideoShare) {
                        if (ConfigService.isLiveFromCloudEvent()) {
                            // 云直播时设置为直播模式，并进入数据池模式
                            ConfigService.currentMode = SyncMode(6)
                            streamService.enableDataPoolMode()
                        } else {
                            ConfigService.onSyncModeChanged(SyncMode(4))
                        }
                        // Returning here skips the loop and per-layout handling entirely.
                        return true
                    }
                }

                val currentSyncMode = ConfigService.currentMode

                // 处理轮询的情况
                if (syncModel.isLoop) {
                    // A looping update forces the overall mode and then returns, whatever the
                    // layout value is.
                    if (currentSyncMode != null && !currentSyncMode.isOverallMode) {
                        // 当前不是全体模式时切换到全体模式
                        ConfigService.onSyncModeChanged(SyncMode(3))
                        dealResult = true
                    }
                    // False here means a loop update arrived while the mode was null or already
                    // overall.
                    return dealResult
                }

                // Each branch switches only when the current mode differs. Most branches also
                // require a non-null mode, so a null mode leaves things unchanged, except for
                // layout 12.
                if (syncModel.layout == 6) {
                    if (currentSyncMode != null && !currentSyncMode.isOverallMode) {
                        // 当前不是全体模式时切换到全体模式
                        ConfigService.onSyncModeChanged(SyncMode(3))
                        dealResult = true
                    }
                } else if (syncModel.layout == 8
                    || ConfigService.isLiveFromCloudEvent() && syncModel.layout == 10) {
                    // 直播布局进入直播模式
                    if (currentSyncMode != null && !currentSyncMode.isLiveMode) {
                        // 如果原来就是直播模式，则不改变
                        ConfigService.onSyncModeChanged(SyncMode(6))
                        dealResult = true
                    }
                } else if (syncModel.layout == 0) {
                    // 自定义模式
                    if (currentSyncMode != null && !currentSyncMode.isCustomMode) {
                        // 如果原来就是自定义模式，则不改变
                        ConfigService.onSyncModeChanged(SyncMode(7))
                        dealResult = true
                    }
                } else if (syncModel.layout == 12) {
                    // 数据池布局
                    if (currentSyncMode == null || currentSyncMode.modeType != 9) {
                        // 如果原来就是数据池模式，则不改变
                        ConfigService.onSyncModeChanged(SyncMode(9))
                        dealResult = true
                    }
                } else {
                    // 默认共享同步
                    if (currentSyncMode != null && !currentSyncMode.isSyncMode) {
                        // 如果原来就是共享模式，则不改变
                        ConfigService.onSyncModeChanged(SyncMode(5))
                        dealResult = true
                    }
                }

                // 模式未改变时，检查同步列表中是否包含自己的视频
                if (!dealResult) {
                    // An empty list leaves the temporary data pool untouched, even when it is
                    // active.
                    if (list.isEmpty()) {
                        return false
                    }
                    var shareStreamExisted = false
                    // Looks for a type-2 entry whose id matches the local user's id; the loop
                    // stops at the first match.
                    for (info in list) {
                        if (info.type == 2) {
                            val self = ConfigService.self
                            if (self != null && info.id == self.userId) {
                                shareStreamExisted = true
                                break
                            }
                        }
                    }
                    // 不包含自己的视频且处于临时数据池模式时，关闭临时数据池模式
                    if (!shareStreamExisted && streamService.isTempDataPoolMode) {
                        // Leaving the temporary pool counts as handling the update, so true is
                        // returned.
                        LogUtil.i(TAG, "current is temporary data pool mode, disable it and reset pool mode")
                        streamService.disableDataPoolMode()
                        return true
                    }
                }
                return dealResult
            }

            // Only checks for a missing share; layout 0 is never switched here, and a true result
            // means mode 4 was applied.
            override fun layoutUpdateInterceptOld(): Boolean {
                var needSetAutoLayout = false
                // 没有共享流时切换模式
                if (ConfigService.syncLayoutType != 0) {
                    val sharingStreamMap = streamService.allStreamMap
                    if (sharingStreamMap.isEmpty() && !streamService.isVideoShare) {
                        ConfigService.onSyncModeChanged(SyncMode(4))
                        needSetAutoLayout = true
                    }
                }
                return needSetAutoLayout
            }
        }

    /**
     * The four listeners are attached before initSyncData runs, so anything that call reports
     * through them already reaches this service.
     */
    init {
        syncService.addSyncCallback(syncServiceCallBack)
        meetingService.addMeetingCallback(meetingServiceCallBack)
        syncService.addLayoutUpdateInterceptor(layoutUpdateInterceptor)
        customLayoutService.addCustomLayoutServiceCallback(customLayoutServiceCallback)
        // Called last in construction, after every callback and interceptor above is registered.
        syncService.initSyncData()
    }

    /**
     * 将布局进行分类，以方便布局状态接入统一分发中
     */
    private fun classifyLayoutType(layout: Int?): Int {
        // Folds raw layouts into the values that notifyLayoutChanged handles: 9, 7, 4, 5 and 2
        // become 3, and null becomes 1.
        return when (layout) {
            9, 7, 4, 5, 2 -> {
                3
            }

            // 10 stays 10 only for a cloud live event; otherwise it is treated like layout 1. No
            // case in notifyLayoutChanged matches 10, so it sets no mode there.
            10 -> {
                if (ConfigService.isLiveFromCloudEvent()) {
                    10
                } else {
                    1
                }
            }

            12 -> {
                12
            }

            null -> {
                1
            }

            // 其他布局直接进行透传
            else -> {
                // Values such as 0, 6, 8 and 99 pass through unchanged; a value with no case in
                // notifyLayoutChanged changes no mode there.
                layout
            }
        }
    }

    /**
     * Fallback used by initLayout when no usable default layout applies: 8 for a cloud live event,
     * else 1.
     */
    private fun getDefaultLayout(): Int {
        return if (ConfigService.isLiveFromCloudEvent()) {
            8
        } else {
            1
        }
    }

    /**
     * 当布局切换逻辑被调用时，此方法负责通知所有被监听的服务更新布局
     * @param preLayout 旧的布局
     */
    private fun notifyLayoutChanged(preLayout: Int) {
        // Listeners are told before the mode changes, so during the callback ConfigService still
        // holds the previous mode.
        LogUtil.i(TAG, "notifyLayoutChanged, old: $preLayout, new: $currentLayout")
        layoutServiceListeners.forEach { layoutServiceListener ->
            layoutServiceListener.onLayoutChanged(preLayout, currentLayout)
        }

        // Example: raw layout 5 classifies to 3. With sync on that gives mode 5; with sync off the
        // mode comes from config item 96.
        when (currentLayout) {
            0 -> {
                ConfigService.onSyncModeChanged(SyncMode(7))
            }
            // For a classified 1 or 3, sync on gives share mode 5. Otherwise the mode stored in
            // item 96 is used, or a fallback chosen by meeting type when that item is empty.
            1, 3 -> {
                if (ConfigService.isSyncOn) {
                    // 共享模式下
                    ConfigService.onSyncModeChanged(SyncMode(5))
                } else {
                    val modeStr = meetingService.getConfigDataItem(96L)
                    if (modeStr.isEmpty()) {
                        // 如果没有同步服务器的mode信息，就掉到对应的模式
                        if (ConfigService.isVideoMeetingMode()) {
                            // 来自视频会议,走视频会议模式
                            ConfigService.onSyncModeChanged(SyncMode(0))
                        } else {
                            ConfigService.onSyncModeChanged(SyncMode(4))
                        }
                    } else {
                        // A parse failure or a null result both fall back to mode 0.
                        var syncMode: SyncMode? = null
                        try {
                            syncMode = Gson().fromJson(modeStr, SyncMode::class.java)
                        } catch (e: JsonSyntaxException) {
                            LogUtil.e("MeetingViewModel", "parse sync mode failed, $syncMode")
                        }
                        if (syncMode == null) {
                            ConfigService.onSyncModeChanged(SyncMode(0))
                        } else {
                            ConfigService.onSyncModeChanged(syncMode)
                        }
                    }
                }
            }
            6 -> {
                ConfigService.onSyncModeChanged(SyncMode(3))
            }
            8 -> {
                // 直播布局，转换为直播模式
                ConfigService.onSyncModeChanged(SyncMode(6))
            }
            12 -> {
                // 数据池布局
                ConfigService.onSyncModeChanged(SyncMode(9))
            }
            99 -> {
                ConfigService.onSyncModeChanged(SyncMode(8))
            }
        }
    }

    /**
     * 重置数据池模式
     */
    private fun resetPoolMode() {
        // Resetting the pool is a full layout re-initialisation, which ends with
        // initPoolModel(true).
        initLayout()
    }

    /**
     * 初始化布局模式，重连会议后也会调用此方法
     */
    fun initLayout() {
        // With sync on, the layout is the last value stored by the interceptor. Otherwise it comes
        // from the on-stage status in item 147, then the business default layout, then
        // getDefaultLayout.
        val layout: Int?
        if (ConfigService.isSyncOn) {
            // 处理同步布局
            layout = ConfigService.syncLayoutType
        } else {
            // 处理非同步布局
            val str = meetingService.getConfigDataItem(147L)
            // Any parse exception is logged and treated as no on-stage data, so the default-layout
            // path is used.
            var onStageSender: OnStageSender? = null
            try {
                onStageSender = gson.fromJson(str, OnStageSender::class.java)
            } catch (e: Exception) {
                LogUtil.e(TAG, e.message, e)
            }
            // On-stage status 1 forces the data pool layout 12, whatever the default layout says.
            if (null != onStageSender && onStageSender.status == 1) {
                // 数据池模式
                layout = 12
            } else {
                // 非同步模式下，布局处理策略
                val defaultLayoutInfo = BizService.getDefaultLayout()
                layout = if (defaultLayoutInfo != null) {
                    val realType = defaultLayoutInfo.realType
                    val layoutType = defaultLayoutInfo.type
                    // A type-0 default layout applies only inside the main team; elsewhere the
                    // platform default is used instead of realType.
                    if (layoutType == 0 && !teamService.isInMainTeam) {
                        // 不在主会场时使用默认布局
                        getDefaultLayout()
                    } else {
                        realType
                    }
                } else {
                    getDefaultLayout()
                }
            }
        }
        // The previous value is captured before the overwrite so listeners receive both old and
        // new; on the first call the old value is -1.
        val preLayout = currentLayout
        val classifyLayoutType = classifyLayoutType(layout)
        currentLayout = classifyLayoutType
        notifyLayoutChanged(preLayout)
        // The pool model is re-initialised after the mode switch, on every call.
        streamService.initPoolModel(true)
    }

    /**
     * Sets ConfigService's starting mode and its isSyncOn flag, then invokes the callback once, if
     * it is given, with the sync state, an InitModeResult code and the admin-site flag of the mode
     * parsed from item 96.
     */
    fun initPoolMode(callback: ((switchResult: Boolean, initModeResult: Int, guestJump: Boolean) -> Unit)?) {
        // Reads the sync service's own flag, not ConfigService.isSyncOn, and copies it into
        // ConfigService below.
        if (syncService.isSyncOn) {
            // 打开了同步同步
            if (ConfigService.syncLayoutType == 6) {
                val syncMode = SyncMode(3)
                val jsonMode = Gson().toJson(syncMode)
                ConfigService.initMode(jsonMode)
            } else if (ConfigService.syncLayoutType == 8
                || ConfigService.isLiveFromCloudEvent() && ConfigService.syncLayoutType == 10
            ) {
                // 对于直播进行处理
                val syncMode = SyncMode(6)
                val jsonMode = Gson().toJson(syncMode)
                ConfigService.initMode(jsonMode)
            } else if (ConfigService.syncLayoutType == 12) {
                // 数据池
                val syncMode = SyncMode(9)
                val jsonMode = Gson().toJson(syncMode)
                ConfigService.initMode(jsonMode)
            } else {
                // 共享
                val syncMode = SyncMode(5)
                val jsonMode = Gson().toJson(syncMode)
                ConfigService.initMode(jsonMode)
            }
            // Set after initMode, so the mode is written while ConfigService may still hold the
            // previous flag.
            ConfigService.isSyncOn = true
            // With sync on, item 96 does not change the mode set above. It only supplies the
            // admin-site flag and the conf mode: 0 for a non-data mode, 1 for a data mode.
            val modeStr = meetingService.getConfigDataItem(96L)
            var isConfigFromAdminSite = false
            var syncMode: SyncMode? = null
            if (modeStr.isNotEmpty()) {
                try {
                    syncMode = Gson().fromJson(modeStr, SyncMode::class.java)
                    isConfigFromAdminSite = if (syncMode != null) {
                        syncMode.isFromAdminSite
                    } else {
                        false
                    }
                    ConfigService.setConfMode(if (!syncMode!!.isDataMode) 0 else 1)
                } catch (e: JsonSyntaxException) {
                    LogUtil.e(TAG, "parse sync mode failed, $syncMode")
                }
            }
            // With sync on, the result code is always NORMAL.
            callback?.invoke(true, InitModeResult.NORMAL, isConfigFromAdminSite)
        } else {
            ConfigService.isSyncOn = false
            val modeStr = meetingService.getConfigDataItem(96L)
            // With no stored mode, the fallback is 0 for a video meeting and 4 otherwise, and the
            // result is NORMAL.
            if (modeStr.isEmpty()) {
                // 如果没有同步服务器的mode信息，就掉到对应的模式
                if (ConfigService.isVideoMeetingMode()) {
                    // 来自视频会议,走视频会议模式
                    val syncMode = SyncMode(0)
                    val jsonMode = Gson().toJson(syncMode)
                    ConfigService.initMode(jsonMode)
                } else {
                    val syncMode = SyncMode(4)
                    val jsonMode = Gson().toJson(syncMode)
                    ConfigService.initMode(jsonMode)
                }
                callback?.invoke(false, InitModeResult.NORMAL, false)
            } else {
                var isConfigFromAdminSite = false
                var syncMode: SyncMode? = null
                try {
                    syncMode = Gson().fromJson(modeStr, SyncMode::class.java)
                    isConfigFromAdminSite = if (syncMode != null) {
                        syncMode.isFromAdminSite
                    } else {
                        false
                    }
                } catch (e: JsonSyntaxException) {
                    LogUtil.e("MeetingViewModel", "parse sync mode failed, $syncMode")
                }
                // Compares the stored mode with the meeting's origin. Example: a video meeting
                // whose stored modeType is 4 reports VIDEO_SWITCHED_TO_DATA. A non-video meeting
                // with any other parsed type reports DATA_SWITCHED_TO_VIDEO.
                var confMode = InitModeResult.NORMAL
                if (ConfigService.isVideoMeetingMode()) {
                    if (syncMode?.modeType == 4) {
                        // 从视频会议进入发现是数据模式了
                        confMode = InitModeResult.VIDEO_SWITCHED_TO_DATA
                    }
                } else {
                    if (syncMode != null && syncMode.modeType != 4) {
                        // 数据转成视频
                        confMode = InitModeResult.DATA_SWITCHED_TO_VIDEO
                    }
                }
                // The raw stored string is passed on even when parsing failed above.
                ConfigService.initMode(modeStr)
                callback?.invoke(false, confMode, isConfigFromAdminSite)
            }
        }
    }

    /**
     * Receives each layout change from notifyLayoutChanged; currentLayout is the classified value,
     * not the raw layout.
     */
    interface LayoutServiceListener {

        /**
         * 布局变更时的回调
         * @param preLayout 原布局
         * @param currentLayout 变更后的布局
         */
        fun onLayoutChanged(preLayout: Int?, currentLayout: Int)
    }
}
