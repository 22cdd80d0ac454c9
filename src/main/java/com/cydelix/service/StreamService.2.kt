package com.cydelix.service

import ah.h_2

import android.util.Log

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.DefaultPoolMode
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListUpdateHandler
import com.cydelix.meeting.pool.SpeakerPoolMode
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.custom.CustomLayoutPoolMode
import com.cydelix.meeting.pool.data.DataPoolMode
import com.cydelix.meeting.pool.live.LivePoolMode
import com.cydelix.meeting.pool.overall.OverallViewPoolMode2
import com.cydelix.meeting.pool.stage.OnStagePoolMode
import com.cydelix.meeting.pool.status.CustomLayoutPoolStatus
import com.cydelix.meeting.pool.status.DataPoolStatus
import com.cydelix.meeting.pool.status.DefaultPoolStatus
import com.cydelix.meeting.pool.status.LivePoolStatus
import com.cydelix.meeting.pool.status.OnStagePoolStatus
import com.cydelix.meeting.pool.status.OverallViewPoolStatus
import com.cydelix.meeting.pool.status.PoolStatus
import com.cydelix.meeting.pool.status.SpeakerPoolStatus
import com.cydelix.meeting.pool.status.SyncPoolStatus
import com.cydelix.meeting.pool.sync.SyncPoolMode
import com.cydelix.meeting.record.RecordUserInfo
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.SyncMode
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.util.VoiceInspire
import com.tang.meetingsdk.QSStreamType

open class StreamService : BaseService(), AbstractPoolContainer.SingleTapListener,
    IUserExtService.UserExtCallback, UserServiceCallBack {

    private companion object {
        private const val TAG = "StreamService"
    }

    private var currentViewPage: ViewPage? = null
    internal var poolMode: IPoolMode? = null
    private var recordUserInfo: RecordUserInfo? = null
    private val defaultPoolStatus = DefaultPoolStatus()          //默认模式
    private val speakerPoolStatus = SpeakerPoolStatus()          //演讲者模式
    private val dataPoolStatus = DataPoolStatus()                //演示模式
    private val overallViewPoolStatus = OverallViewPoolStatus()  //全局模式
    private val syncPoolStatus = SyncPoolStatus()                //同步模式
    private val livePoolStatus = LivePoolStatus()                //直播模式
    private val customPoolStatus = CustomLayoutPoolStatus()      //自定义模式
    private val onStagePoolStatus = OnStagePoolStatus()          //上台模式
    /**
     * Read once at construction; after that it changes only through
     * onShowVideoCloseAttendeeChanged.
     */
    private var showVideoCloseAttendee = ConfigService.isShowVideoCloseAttendee()
    /**
     * Created on first use, which is the first view-instance list notification.
     */
    private val mediaListChangeObservable by lazy {
        MediaListChangeObservable()
    }


    // 当前屏幕方向
    private var currentOrientation = 1

    private val whiteboardCallBack = object : WhiteboardService.WhiteboardServiceCallBack {

        override fun onWhiteboardShapeInfoUpdated(
            ulReqShapeID: Long,
            ulShapeID: Long,
            usPageID: Int,
            ulOperatorID: Long,
            strShapeInfo: String?
        ) {
            LogUtil.i(TAG, "onWhiteboardShapeInfoUpdated--->strShapeInfo length=${strShapeInfo?.length}")
        }

        override fun onWhiteboardShareStarted(
            streamId: Long,
            operatorId: Long,
            pageWidth: Long,
            pageHeight: Long
        ) {
            LogUtil.i(TAG, "onWhiteboardShareStarted--->streamId=$streamId\t\toperatorId=$operatorId")
            // A null lookup result is still passed to onStreamAdd.
            val stream = streamManager?.getStreamInfo(QSStreamType.whiteboard, streamId)
            onStreamAdd(stream)
        }

        /**
         * 停止白板共享
         * @param streamId
         */
        override fun onWhiteboardShareStopped(streamId: Long) {
            LogUtil.i(TAG, "onWhiteboardShareStopped--->streamId=$streamId")
        }

        /**
         * 白板流添加
         * @param streamId
         */
        override fun onWhiteboardStreamAdded(streamId: Long) {
            LogUtil.i(TAG, "onWhiteboardStreamAdded--->streamId=$streamId")

            // Resync is sent only in a local live meeting while the data mode is active and
            // force-active.
            if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                    sendPoolSyncMessage()
                }
            }
        }

        /**
         * 白板流移除
         * @param streamId
         */
        override fun onWhiteboardStreamRemoved(streamId: Long) {
            LogUtil.i(TAG, "onWhiteboardStreamRemoved--->streamId=$streamId")
            val stream = streamManager?.getStreamInfo(QSStreamType.whiteboard, streamId)
            val sourceId = stream?.sourceId ?: 0
            // The SDK lookup can report source ID 0; the locally kept streamMap is the fallback.
            // Removal only happens when the SDK still returns the stream.
            val _sourceId = if (sourceId != 0L) sourceId else streamMap[streamId]?.sourceId ?: 0

            stream?.let {
                onStreamRemove(it.streamType, streamId, _sourceId)
            }

            if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                    sendPoolSyncMessage()
                }
            }
        }
    }

    private val desktopServiceCallBack = object : DesktopService.DesktopServiceCallBack {
        /**
         * 桌面共享开始
         * @param uResult
         * @param uOperatorID
         * @param uGroupID
         * @param type
         */
        override fun onDesktopShareStarted(uResult: Long, uOperatorID: Long, uGroupID: Long, type: Long) {
            // Only share type 8 started by the local user is handled. Its stream is retagged
            // desktop_rtmp, so the removal in onDesktopShareStopped matches it by type and group
            // ID.
            if (type == 8L && uOperatorID == ConfigService.getSelf()?.userId) {
                val stream = streamManager?.getStreamInfo(QSStreamType.desktop_rtmp, uGroupID)
                stream?.let {
                    // Retagged so the stream matches desktop_rtmp removals.
                    it.streamType = QSStreamType.desktop_rtmp
                }
                onStreamAdd(stream)
            }
        }

        /**
         * 桌面共享停止
         * @param uGroupID
         */
        override fun onDesktopShareStopped(uGroupID: Long) {
            // If there is no self user, 0 is passed as the source ID.
            onStreamRemove(QSStreamType.desktop_rtmp, uGroupID, ConfigService.getSelf()?.userId ?: 0L)
        }

        /**
         * 桌面流添加
         * @param streamId
         */
        override fun onDesktopStreamAdded(streamId: Long) {
            LogUtil.i(TAG, "onDesktopStreamAdded--->streamId=$streamId")
            // Stream IDs of 0 or less are ignored.
            if (streamId > 0L) {
                streamManager?.getStreamInfo(QSStreamType.desktop, streamId)?.let {
                    //如果是自己的桌面共享，模式不接受时不加入到模式中，只通知共享变化
                    if (it.sourceId == userService?.myUid) {
                        if (poolMode?.acceptSelfDesktop() == true) {
                            onStreamAdd(it)
                        } else {
                            notifyUserShareChanged(it.sourceId, true)
                            if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                                if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                                    sendPoolSyncMessage()
                                }
                            }
                        }
                    } else {
                        onStreamAdd(it)
                    }

                    notifyShareChanged(true, it)
                }
            }
        }
        /**
         * 桌面流移除
         * @param streamId
         */
        override fun onDesktopStreamRemoved(streamId: Long) {
            LogUtil.i(TAG, "onDesktopStreamRemoved--->streamId=$streamId")
            if (streamId > 0L) {
                // Any Throwable is caught so the whiteboard re-add below still runs after a failed
                // desktop removal.
                try {
                    val stream = streamManager?.getStreamInfo(QSStreamType.desktop, streamId)
                    // The source ID is 0 when neither the SDK nor streamMap knows the stream.
                    var u = stream?.sourceId ?: 0
                    if (u == 0L){
                        u = streamMap[streamId]?.sourceId ?: 0
                    }
                    stream?.apply {
                        onStreamRemove(streamType, this.streamId, u)

                        if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                            if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                                sendPoolSyncMessage()
                            }
                        }
                        notifyShareChanged(false, this)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    LogUtil.e("---->", Log.getStackTraceString(e))
                }
                // When a desktop share ends while a whiteboard exists, the whiteboard stream is
                // added again; IDs of 0 or less are skipped.
                if (whiteboardService?.hasWhiteboard() == true){
                    val streamId2 = whiteboardService?.whiteboardStream?.streamId
                    streamId2?.let {
                        if (streamId2.toLong() > 0L){
                            LogUtil.i(TAG, "has whiteboard, add stream, id=${streamId2.toLong()}")
                            onStreamAdd(streamManager?.getStreamInfo(QSStreamType.whiteboard, streamId2.toLong()))
                        }
                    }
                }
            }
        }
    }

    private val documentServiceCallBack = object : DocumentService.DocumentServiceCallBack {
        /**
         * 文档流添加
         * @param uGroupID
         */
        override fun onDocumentStreamAdded(uGroupID: Long) {
            LogUtil.i(TAG, "onDocumentStreamAdded--->streamId=$uGroupID")
            // A missing stream is passed as null to onStreamAdd.
            onStreamAdd(streamManager?.getStreamInfo(QSStreamType.document, uGroupID))
        }
        /**
         * 文档流移除
         * @param uGroupID
         */
        override fun onDocumentStreamRemoved(uGroupID: Long) {
            LogUtil.i(TAG, "onDocumentStreamRemoved--->streamId=$uGroupID")
            val stream = streamManager?.getStreamInfo(QSStreamType.document, uGroupID)
            stream?.apply {
                var sourceId = this.sourceId
                if (sourceId == 0L) {
                    // The document source ID falls back to streamMap when the SDK reports 0.
                    sourceId = streamMap[uGroupID]?.sourceId ?: 0L
                }
                onStreamRemove(streamType, uGroupID, sourceId, docExt)
            }
            if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                    sendPoolSyncMessage()
                }
            }
        }
        override fun onStartDocShareSuccess(streamId: Long) {
            LogUtil.i(TAG, "onStartDocShareSuccess--->streamId=$streamId")
        }
        override fun onStopDocShareSuccess(streamId: Long) {
            LogUtil.i(TAG, "onStopDocShareSuccess--->streamId=$streamId")
        }
    }

    private val videoServiceCallBack = object : VideoService.VideoServiceCallBack {
        override fun onVideoHiddenChanged(streamId: Long, hidden: Boolean) {
            h_2.d(this@StreamService, null, null, {
                val mode = poolMode ?: return@d
                val userVideoMap = this@StreamService.userVideoMap
                val sourceId = mode.getSourceIdByStreamId(streamId)
                // A hidden video keeps its user in userVideoMap with value 0 and the view gets a
                // null stream, instead of the entry being removed.
                if (hidden) {
                    userVideoMap[sourceId] = 0
                    mode.updateViewInstance(
                        sourceId, null, userService?.findUser(sourceId)
                    )
                } else {
                    videoService?.getVideoStreamInfo(sourceId)?.apply {
                        // INCOMING_DATA streams exit the whole block, leaving userVideoMap and the
                        // view unchanged.
                        if (deviceId == "INCOMING_DATA") {
                            return@d
                        }
                        userVideoMap[sourceId] = streamId
                        mode.updateViewInstance(
                            sourceId, this, userService?.findUser(sourceId)
                        )
                    }
                }

            }, 3, null)
        }

        /**
         * 摄像头流添加
         * @param streamId
         */
        override fun onVideoStreamAdded(streamType :QSStreamType,streamId: Long) {
            LogUtil.i(TAG, "onVideoStreamAdded--->streamId=$streamId")
            if (streamId > 0L) {
                val stream = streamManager?.getStreamInfo(streamType, streamId)
                // INCOMING_DATA streams never enter userVideoMap or the pool.
                if (stream?.deviceId == "INCOMING_DATA") {
                    return
                }
                stream?.let {
                    userVideoMap[it.sourceId] = it.streamId
                    onStreamAdd(stream)
                }
            }
        }

        /**
         * 摄像头流移除
         * @param streamId
         */
        override fun onVideoStreamRemoved(streamType :QSStreamType,streamId: Long) {
            LogUtil.i(TAG, "onVideoStreamRemoved--->streamId=$streamId")
            if (streamId > 0L) {
                // SDK的查询接口有时候会查询不到，查不到的时候，从本地保存的数组里面去取
              try {
                  val stream = streamManager?.getStreamInfo(streamType, streamId)
                  var u = stream?.sourceId ?: 0
                  if (u == 0L) {
                      u = streamMap[streamId]?.sourceId ?: 0
                  }

                  stream?.apply {
                      // The map entry is removed under the SDK source ID, while the pool removal
                      // uses u, which may come from streamMap.
                      userVideoMap.remove(sourceId)
                      onStreamRemove(this.streamType, streamId, u)
                  }
              }catch (e:Throwable){
                  e.printStackTrace()
                  LogUtil.e("---->", Log.getStackTraceString(e))
              }
            }
        }
    }

    private val configSyncCallback = object : ConfigService.ConfigSyncCallBack {
        /**
         * 参会人列表显示设置变化回调
         */
        override fun onShowAttendListChanged() {
                // The attendee list setting affects which views exist, so the init job is started
                // again.
                startInitJob()
        }

        override fun onShowVideoCloseAttendeeChanged(enable: Boolean) {
            showVideoCloseAttendee = enable
            // The argument is false only while the current mode is DataPoolMode.
            resetPoolModeStatus(poolMode !is DataPoolMode)
        }
    }

    private val mediaListUpdateHandler = object : MediaListUpdateHandler(){
        var isRecordOn = false

        override fun needNotifyViewInstanceListChanged(): Boolean {
            // True only while recording is on and either self is master with no active record
            // user, or self is master or join host and the record user has role 4 and is active.
            // Example: self is master and recordUserInfo is null gives true; with isRecordOn false
            // it is always false.
            return isRecordOn && ((
                    ConfigService.getSelf()?.isRoleMaster() == true && (
                            recordUserInfo == null || recordUserInfo?.isActive() == false)
                    )  || (ConfigService.getSelf()?.isRoleMasterOrJoinHost() == true &&
                    recordUserInfo?.role == 4 && recordUserInfo?.isActive() == true))
        }

        override fun onMediaListChanged(config: ViewPage) {
            currentViewPage = config
            notifyMediaListChanged(config)
        }

        override fun onViewInstanceListChanged(poolModeType: Int, viewPage: ViewPage?) {
            // 在 viewInstanceList 顶部插入桌面共享
            desktopService?.getDesktopStream()?.let { stream ->
                if (stream.streamType == QSStreamType.desktop && stream.sourceId == ConfigService.getSelf()?.userId) {
                    val id = stream.streamId
                    val sourceId = stream.sourceId
                    val viewInstance =
                        ViewInstance.newDesktopViewInstance(userService?.findUser(sourceId), id)
                    // In DataPoolMode the self desktop replaces the whole media list. Other modes
                    // prepend it at index 0, and custom layout also prepends it to the landscape
                    // list. If viewPage is null nothing is inserted, but observers are still
                    // notified.
                    if (poolMode is DataPoolMode) {
                        viewPage?.mediaList?.clear()
                        viewPage?.mediaList?.add(viewInstance)
                    } else {
                        viewPage?.mediaList?.add(0, viewInstance)
                        if (poolMode is CustomLayoutPoolMode) {
                            viewPage?.landscapeMediaList?.add(0, viewInstance)
                        }
                    }
                }
            }

            mediaListChangeObservable.notifyObservers {
                it.onViewInstanceListChanged(poolModeType, viewPage)
            }
        }
    }

    private val voiceInspireCallBack = object :VoiceInspire.VoiceInspireCallBack{
        override fun onVoiceInspire(userIds: MutableList<Long>) {
            notifyVoiceInspire(userIds)
        }
    }

    private val configChangeCallback = object : ConfigService.ConfigChangeCallback {

        override fun onMeetingMaxChanged(isMax: Boolean) {
            if (isMax) {
                // Stream filter mode 1 is set before the views are rebuilt. Un-maximising is not
                // handled here.
                TangService.getInstance().setStreamFilterMode(1)

                // userVideoMap is rebuilt first so the refreshed pool sees current camera streams.
                initUserVideoMap()
                poolMode?.apply {
                    // Own camera stream is left out unless self is the main speaker. All other
                    // streams pass the filter.
                    streamManager?.streamList?.filter {
                        if (it.streamType == QSStreamType.video &&
                            it.sourceId == ConfigService.getSelf()?.userId &&
                            !ConfigService.isSelfMainSpeaker()
                        ){
                            return@filter false
                        }
                        return@filter true
                    }?.let {
                        viewInstanceInitializer.setDataSource(getUserList(), null, it, isShowCloseVideo())
                        refresh(viewInstanceInitializer)
                    }
                }
            }
        }

        override fun onModeChanged(oldMode: SyncMode?, model: SyncMode?) {
            // Sync mode type 4 disables force-active on the data status; any other type, or a null
            // mode, makes it inactive. The pool status is reset either way.
            if (model?.modeType == 4) {
                LogUtil.i(TAG, "disableForceActive()")
                dataPoolStatus.disableForceActive()
            } else {
                dataPoolStatus.inActive()
            }
            resetPoolModeStatus()
        }

    }

    private var conferenceVips = arrayListOf<Long>()
    private val conferenceVipsCallback = object : ConfigService.ConferenceVipsCallback {
        override fun onReceiveVips(vips: MutableList<Long>) {
            Log.d("ZXCVVB", "*********** 300 $vips")
            // The contents are replaced in place, so the list instance given to poolMode stays the
            // same. Duplicate IDs are kept.
            conferenceVips.clear()
            conferenceVips.addAll(vips)
            poolMode?.notifyConferenceVips(conferenceVips)
        }
    }

    private lateinit var viewInstanceInitializer: ViewInstanceInitializer

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The callback objects
     * above already exist when they are registered here, but poolStatusList and poolStatusClassMap
     * do not exist yet, so this block must not touch them.
     */
    init {
        LogUtil.i(TAG, "init()")
        videoService?.addVideoCallback(videoServiceCallBack)
        desktopService?.addDesktopCallback(desktopServiceCallBack)
        documentService?.addDocumentCallBack(documentServiceCallBack)
        userService?.addUserCallback(this)
        whiteboardService?.addWhiteboardCallback(whiteboardCallBack)
        userExtService?.addUserExtCallback(this)
        ConfigService.addSyncConfigCallback(configSyncCallback)
        // When initialisation completes, the share state is restored from initShareState.
        viewInstanceInitializer = ViewInstanceInitializer().apply {
            setInitListener(object : ViewInstanceInitializer.ViewInitListener {
                override fun onInitComplete() {
                    initShareState()
                }

            })
        }
    }

    private val poolStatusList: MutableList<PoolStatus> = mutableListOf()
    private val poolStatusClassMap = hashMapOf<PoolStatus, Class<out IPoolMode>>()

    /**
     * Priority order, highest first: on-stage, data, overall view, custom layout, sync, live,
     * speaker, default. Every status added here also gets its mode class in poolStatusClassMap
     * below, so keep the two in step when adding a mode.
     */
    init {
        //按照优先级添加
        poolStatusList.add(onStagePoolStatus)
        poolStatusList.add(dataPoolStatus)
        poolStatusList.add(overallViewPoolStatus)
        poolStatusList.add(customPoolStatus)
        poolStatusList.add(syncPoolStatus)
        poolStatusList.add(livePoolStatus)
        poolStatusList.add(speakerPoolStatus)
        poolStatusList.add(defaultPoolStatus)

        poolStatusClassMap[onStagePoolStatus] = OnStagePoolMode::class.java
        poolStatusClassMap[defaultPoolStatus] = DefaultPoolMode::class.java
        poolStatusClassMap[speakerPoolStatus] = SpeakerPoolMode::class.java
        poolStatusClassMap[dataPoolStatus] = DataPoolMode::class.java
        poolStatusClassMap[overallViewPoolStatus] = OverallViewPoolMode2::class.java
        poolStatusClassMap[syncPoolStatus] = SyncPoolMode::class.java
        poolStatusClassMap[livePoolStatus] = LivePoolMode::class.java
        poolStatusClassMap[customPoolStatus] = CustomLayoutPoolMode::class.java

        VoiceInspire.addInspireCallBackList(voiceInspireCallBack)
        initUserVideoMap()
        // Registered after viewInstanceInitializer is assigned in the first init block, so
        // onMeetingMaxChanged never reads the lateinit before it is set.
        ConfigService.addConfigChangeCallback(configChangeCallback)
        ConfigService.addConferenceVipsCallback(conferenceVipsCallback)
    }

}
