package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ConfRoleType
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.custom.CustomLayoutPoolMode
import com.cydelix.meeting.pool.data.DataPoolMode
import com.cydelix.meeting.pool.live.LivePoolMode
import com.cydelix.meeting.pool.status.DataPoolStatus
import com.cydelix.meeting.record.RecordUserInfo
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.util.VoiceInspire
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo

open class StreamService : BaseService(),
    AbstractPoolContainer.SingleTapListener,
    IUserExtService.UserExtCallback, UserServiceCallBack {

    private val dataPoolStatus = DataPoolStatus()

    private var poolMode: IPoolMode? = null

    private val whiteboardCallBack: WhiteboardCallBack

    private val desktopServiceCallBack: DesktopServiceCallBack

    private val documentServiceCallBack: DocumentService.DocumentServiceCallBack

    private val videoServiceCallBack: VideoService.VideoServiceCallBack

    private val configSyncCallback: ConfigSyncCallback

    private val mediaListUpdateHandler: MediaListUpdateHandler

    private val configChangeCallback: ConfigChangeCallback

    private val conferenceVipsCallback: ConferenceVipsCallback

    private var currentOrientation: Int = 0

    protected var streamMap: Map<Long, StreamInfo> = LinkedHashMap()

    private lateinit var viewInstanceInitializer: ViewInstanceInitializer
    //当前是否过滤用户
    private var currentFiltering = false

    private var recordUserInfo: RecordUserInfo? = null


    override fun onUsersInitialed() {
        // Initial filtering state, later compared against in onUserCustomStrChanged.
        currentFiltering = needFilterUsers()
        LogUtil.i(TAG, "init currentFilter: $currentFiltering")
    }

    override fun onUsersRemoved(userList: List<GNetUser>) {
        // MCU equipment entries are dropped first, so they are neither removed from VoiceInspire
        // nor from the pool.
        val selfUserList = userList.filterNot {
            it.isMcuEquipment
        }.toMutableList()
        VoiceInspire.removeUser(selfUserList)
        // Declared outside the loop: once one removed user had a video stream, the extra overall
        // removal below also runs for every later user in the same list.
        var hasVideoStreamRemoved = false
        for (removedUser in selfUserList) {
            viewInstanceInitializer.onUserRemoved(removedUser)
            val videoStreamId = userVideoMap[removedUser.userId]
            // Pool modes that need overall removal get the video instance if the user had a
            // stream, otherwise the overall instance; other modes only drop the voice instance.
            val removeViewInstance: ViewInstance =
                if (poolMode?.needRemoveOverall() == true) {
                    if (videoStreamId == null) {
                        ViewInstance.newOverAllViewInstance(removedUser)
                    } else {
                        hasVideoStreamRemoved = true
                        ViewInstance.newVideoInstance(removedUser, videoStreamId)
                    }
                } else {
                    ViewInstance.newVoiceViewInstance(removedUser)
                }
            poolMode?.removeMedia(removeViewInstance)

            if (hasVideoStreamRemoved) {
                poolMode?.removeMedia(ViewInstance.newOverAllViewInstance(removedUser))
            }
        }
    }

    fun onVideoAnnotationStart(streamId: Long, shareUserId: Long) {
        // Only the sharer's own device adds the annotation view; live pools, a non-positive share
        // id and a handler that wants no notification all skip it.
        if (poolMode == null || poolMode is LivePoolMode
            || !mediaListUpdateHandler.needNotifyViewInstanceListChanged()
            || shareUserId <= 0
            || shareUserId != ConfigService.getSelf()?.userId
        ) {
            return
        }

        LogUtil.i(TAG, "add my video annotation share instance")
        val viewPage: ViewPage? = poolMode!!.getViewPage()
        val portraitMedias = viewPage?.mediaList
        // The data pool shows only the annotated video, so the portrait list is cleared before
        // adding it.
        if (poolMode is DataPoolMode) {
            portraitMedias?.clear()
            portraitMedias?.add(
                    ViewInstance.newARVideoInstance(
                            ConfigService.getSelf(),
                            streamId
                    )
            )
        } else if (poolMode?.acceptSelfDesktop() == false) {

            val arVideoInstance = ViewInstance.newARVideoInstance(ConfigService.getSelf(), streamId)
            // Placed first so the annotated video leads the page; custom layouts get the same
            // instance at the front of the landscape list too.
            portraitMedias?.add(0, arVideoInstance)
            if (poolMode is CustomLayoutPoolMode) {
                viewPage?.landscapeMediaList?.add(0, arVideoInstance)
            }
        }
        mediaListChangeObservable.notifyObservers { observer: MediaListChangeObserver ->
            observer.onViewInstanceListChanged(
                    currentPoolMode,
                    viewPage
            )
        }
    }

    fun onVideoAnnotationStop(streamId: Long) {
        // Falls back to a default GNetUser when self is unavailable, so removal is still attempted
        // with the stream id.
        poolMode?.removeMedia(
                (ViewInstance.newARVideoInstance(
                        ConfigService.getSelf()
                                ?: GNetUser(), streamId
                ))
        )
        poolMode?.let {
            val viewPage = it.getViewPage()
            mediaListChangeObservable.notifyObservers { observer: MediaListChangeObserver ->
                observer.onViewInstanceListChanged(
                        currentPoolMode,
                        viewPage
                )
            }
        }
    }

    fun onVideoAnnotationStreamRemoved(annotationStreamId: Long) {
        LogUtil.i(TAG, "remove video annotation view when annotation stream removed, streamId: $annotationStreamId")
        // Unlike onVideoAnnotationStop, this removal notifies no observers.
        poolMode?.removeMedia(
            (ViewInstance.newARVideoInstance(
                ConfigService.getSelf()
                    ?: GNetUser(), annotationStreamId
            ))
        )
    }

    override fun onWaitingRoomUsersAdded(usrList: List<GNetUser>) {
        super.onWaitingRoomUsersAdded(usrList)
    }

    override fun onWaitingRoomUsersRemoved(userIdList: List<Long>) {
        super.onWaitingRoomUsersRemoved(userIdList)
    }

    protected fun refresh() {
        // The user-to-video map is rebuilt before any data source is built from it.
        initUserVideoMap()
        if (poolMode != null) {
            val streamList = streamList
            LogUtil.i(TAG, "streamList size: ${streamList.size}")
            // A forced-active data pool with streams present only drops the forced state and
            // resets pool status; the normal refresh is skipped this time.
            if (poolMode is DataPoolMode && dataPoolStatus.isForceActive && streamList.isNotEmpty()) {
                dataPoolStatus.disableForceActive()
                resetPoolModeStatus()
            } else {
                viewInstanceInitializer.also {
                    it.setDataSource(
                            getUserList(),
                            getUserList(false),
                            streamList,
                            isShowCloseVideo
                    )
                    poolMode?.refresh(it)
                }
            }
        }
    }

    override fun release() {
        super.release()
        LogUtil.i(TAG, "release()")
        poolMode?.release()
        // Nulled after release so later calls that go through poolMode?. do nothing.
        poolMode = null
        videoService?.removeVideoCallback(videoServiceCallBack)
        desktopService?.removeDesktopCallback(desktopServiceCallBack)
        documentService?.removeDocumentCallBack(documentServiceCallBack)
        whiteboardService?.removeWhiteboardCallback(whiteboardCallBack)
        userService?.removeUserCallback(this)
        userExtService?.removeUserExtCallback(this)
        ConfigService.removeConfigChangeCallback(configChangeCallback)
        ConfigService.removeConferenceVipsCallback(conferenceVipsCallback)
        ConfigService.removeSyncConfigCallback(configSyncCallback)

        // Observers and callbacks are cleared last, after every service callback has been
        // unregistered.
        mediaListChangeObservable.deleteObservers()
        callbackList.clear()
    }

    fun removeStreamCallback(streamServiceCallback: StreamServiceCallback) {
        callbackList.remove(streamServiceCallback)
    }

    /**
     * 发送界面模式数同步
     */
    fun sendPoolSyncMessage() {
        poolMode?.sendSyncMessage()
    }

    /**
     * 设置录制开关状态
     */
    fun setRecordStatus(isRecord: Boolean) {
        mediaListUpdateHandler.setRecordOn(isRecord)
    }

    fun setRecordUserInfo(recordUserInfo: RecordUserInfo) {
        this.recordUserInfo = recordUserInfo
    }


    fun setScreenOrientation(initOrientation: Int) {
        currentOrientation = initOrientation
    }

    interface StreamServiceCallback {
        fun onStreamInit() {}
        fun onStreamAdd(user: GNetUser, streamInfo: StreamInfo) {}
        fun onStreamRemove(user: GNetUser, streamInfo: StreamInfo) {}
    }

    /**
     * 取消注册通知
     */
    fun unObserverMediaListChange(observer: MediaListChangeObserver?) {
        observer?.let {
            // Guarded by the service instance lock, the same monitor other observer changes on
            // this service can use.
            synchronized(this@StreamService) { mediaListChangeObservable.deleteObserver(observer) }
        }
    }

    fun updateDocumentStream() {
        if (documentService?.haDocumentShare() == true) {
            documentService?.getDocumentStream()?.let {
                // Only positive stream ids are forwarded to onStreamAdd.
                if (it.streamId > 0) {
                    onStreamAdd(
                        streamManager?.getStreamInfo(
                            QSStreamType.document,
                            it.streamId
                        )
                    )
                }
            }
        }
    }

    fun updateWhiteboardStream() {
        if (whiteboardService?.hasWhiteboard() == true) {
            whiteboardService?.getWhiteboardStream()?.let {
                if (it.streamId > 0) {
                    onStreamAdd(
                        streamManager?.getStreamInfo(
                            QSStreamType.whiteboard,
                            it.streamId
                        )
                    )
                }
            }
        }
    }

    override fun onUserCustomStrChanged(user: GNetUser, oldCustomStr: GNetUser.CustomStr?) {
        if (!BizService.isEnabled || !user.isMySelf) {
            return
        }
        // A missing custom string or template role is looked up as role id 0.
        val previousRoleType = BizService.getRoleTypeByRoleId(oldCustomStr?.templateRole ?: 0)
        val newRoleType = BizService.getRoleTypeByRoleId(user.customStr?.templateRole ?: 0)

        // Only a switch between NORMAL and JOINT_HOST can change user filtering; other role
        // changes are ignored.
        if (previousRoleType == ConfRoleType.NORMAL && newRoleType == ConfRoleType.JOINT_HOST || previousRoleType == ConfRoleType.JOINT_HOST && newRoleType == ConfRoleType.NORMAL
        ) {
            LogUtil.i(TAG, "my customStr changed, currentFiltering: $currentFiltering")
            // 变为或取消联席主持人了，则刷新视频界面数据
            if (currentFiltering != needFilterUsers()) {
                currentFiltering = needFilterUsers()
                LogUtil.i(TAG, "my customStr changed, refresh pool")
                poolMode?.also {
                    // Nothing is refreshed when the stream manager or its stream list is null.
                    streamManager?.streamList?.let { streamList ->
                        viewInstanceInitializer.setDataSource(
                            getUserList(),
                            null,
                            streamList,
                            isShowCloseVideo
                        )
                        viewInstanceInitializer.onUserPropertyChanged(user)
                        poolMode?.refresh(viewInstanceInitializer)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "StreamService"
    }

}
