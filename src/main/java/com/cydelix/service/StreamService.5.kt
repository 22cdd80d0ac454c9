package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewInstancePriority
import com.cydelix.meeting.pool.custom.CustomLayoutPoolMode
import com.cydelix.meeting.pool.data.DataPoolMode
import com.cydelix.meeting.pool.live.LivePoolMode
import com.cydelix.meeting.pool.overall.OverallViewPoolMode2
import com.cydelix.meeting.pool.stage.OnStagePoolMode
import com.cydelix.meeting.pool.status.DataPoolStatus
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.bean.StreamInfo

// This file shows part 5 of 8 of the StreamService class. This part handles stream
// add, remove and init notifications, share changes, media list observers and the
// handling of guest, host, invite-speak and joint-host changes.
// Members used here but declared in other parts:
//   private val mediaListUpdateHandler (provides needNotifyViewInstanceListChanged())
//   private val callbackList: List<StreamServiceCallback>
//   private val mediaListChangeObservable: MediaListChangeObservable
//   private val streamManager: StreamManager?
//   fun getUserList(z: Boolean = false): List<GNetUser>
//   private fun isShowCloseVideo(): Boolean
//   private fun needFilterUsers(): Boolean
//   private fun notifyChangeMediaChange(oldInstance: ViewInstance?, newInstance: ViewInstance)
//   val currentPoolMode: Int
//   val desktopService: DesktopService?
//   protected val self: GNetUser?
//   protected val userService: UserService?
//   protected val userVideoMap: ConcurrentHashMap<Long, Long>
//   val viewPage: ViewPage?
//   val isDesktopShareBySelf: Boolean
//   open fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?, operatorId: Long)
open class StreamService : BaseService(), AbstractPoolContainer.SingleTapListener,
    IUserExtService.UserExtCallback, UserServiceCallBack {
    private val dataPoolStatus = DataPoolStatus()
    
    var poolMode: IPoolMode? = null
    private var currentFiltering = false
    private lateinit var viewInstanceInitializer: ViewInstanceInitializer

    interface StreamServiceCallback {
        fun onStreamInit() {}

        fun onStreamAdd(user: GNetUser, streamInfo: StreamInfo) {}

        fun onStreamRemove(user: GNetUser, streamInfo: StreamInfo) {}
    }

    open fun needInterceptMediaChange(user: GNetUser): Boolean {
        return false
    }

    fun notifyShareChanged(isStreamAdd: Boolean, streamInfo: StreamInfo) {
        val poolMode = poolMode
        // Share changes are ignored when no pool mode is set or when the live pool mode is active,
        // and only go ahead when the update handler allows a list change to be sent.
        if (poolMode != null && poolMode !is LivePoolMode) {
            if (mediaListUpdateHandler.needNotifyViewInstanceListChanged()) {
                var mediaList: MutableList<ViewInstance>? = null
                if (isStreamAdd) {
                    // On a stream add, only a desktop share started by the local user edits the
                    // media list. Shares from other users fall through without any change or
                    // notification here.
                    if (desktopService?.isDesktopShareBySelf == true) { // 我共享的
                        LogUtil.i(TAG, "add my desktop share instance")
                        val viewPage = this.poolMode!!.viewPage
                        if (viewPage != null) {
                            mediaList = viewPage.mediaList
                        }
                        val currentMode = this.poolMode
                        // In data pool mode the self desktop instance replaces the whole current
                        // page list, so it becomes the only entry.
                        if (currentMode is DataPoolMode) {
                            if (mediaList != null) {
                                mediaList.clear()
                            }
                            if (mediaList != null) {
                                mediaList.add(
                                        ViewInstance.newDesktopViewInstance(
                                                ConfigService.self,
                                                streamInfo.streamId.toLong()
                                        )
                                )
                            }
                        } else if (currentMode != null && !currentMode.acceptSelfDesktop()) {
                            // Modes that don't take the self desktop on their own get it inserted
                            // at index 0, so it shows first. Custom layout also keeps a landscape
                            // list, which gets the same instance at the front.
                            val instance = ViewInstance.newDesktopViewInstance(ConfigService.self, streamInfo.streamId.toLong())
                            if (mediaList != null) {
                                mediaList.add(0, instance)
                            }
                            if (this.poolMode is CustomLayoutPoolMode) {
                                if (viewPage != null) {
                                    val landscapeList = viewPage.landscapeMediaList
                                    if (landscapeList != null) {
                                        landscapeList.add(0, instance)
                                    }
                                }
                            }
                        }
                        // Observers are notified even when the page was null or the mode accepted
                        // the self desktop and the list was left as it was.
                        mediaListChangeObservable.notifyObservers { observer ->
                            observer.onViewInstanceListChanged(currentPoolMode, viewPage)
                        }
                    }
                } else {
                    // On removal the list is not edited here. Observers are only told to refresh
                    // when the removed stream's source is the local user.
                    val sourceId = streamInfo.sourceId
                    val self = ConfigService.self
                    if (sourceId == self?.userId) {
                        // This reads the poolMode property again rather than the local checked
                        // above.
                        val viewPage = this.poolMode!!.viewPage
                        mediaListChangeObservable.notifyObservers { observer ->
                            observer.onViewInstanceListChanged(currentPoolMode, viewPage)
                        }
                    }
                }
            }
        }
    }

    override fun onChangeRoleFailed(errorCode: Long) {
        super<UserServiceCallBack>.onChangeRoleFailed(errorCode)
    }

    /**
     * While users are filtered, the whole data source is rebuilt and the pool refreshed, and the
     * per-user update below is skipped.
     */
    override fun onGuestRoleChanged(user: GNetUser, isGuest: Boolean) {
        val needFilterUsers = needFilterUsers()
        if (needFilterUsers) {
            val poolMode = poolMode
            if (poolMode != null) {
                val streamManager = streamManager
                if (streamManager != null) {
                    val streams = streamManager.streamList
                    if (streams != null) {
                        viewInstanceInitializer.setDataSource(getUserList(), null, streams, isShowCloseVideo())
                        viewInstanceInitializer.onUserPropertyChanged(user)
                        poolMode.refresh(viewInstanceInitializer)
                    }
                }
            }
            return
        }
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        if (user.isVideoShare) {
            val streamId = userVideoMap[user.userId]
            val oldUser: GNetUser? = viewInstanceInitializer.getUser(user.userId)
            // The share flag is carried over from the user already known to the initializer. An
            // unknown user gets false.
            user.isShare = if (oldUser != null) oldUser.isShare else false
            // A user with no entry in userVideoMap gets stream id 0.
            val instance = ViewInstance.newVideoInstance(user, streamId ?: 0L, priority)
            notifyChangeMediaChange(null, instance)
        } else if (poolMode is DataPoolMode) {
            val instance = ViewInstance.newVoiceViewInstance(user)
            instance.priority = priority
            notifyChangeMediaChange(null, instance)
        }
    }

    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        if (oldUser != null) {
            LogUtil.i(TAG, "onHostChanged, oldUser: $oldUser, newUser: $newUser")
        } else {
            LogUtil.i(TAG, "onHostChanged, oldUser is null, newUser: $newUser")
        }
        val needFilterUsers = needFilterUsers()
        // A refresh also runs on the first call after filtering turns off, so the list is rebuilt
        // once without the filter. After that the main-speaker path takes over.
        if (needFilterUsers || currentFiltering) {
            currentFiltering = needFilterUsers
            val poolMode = poolMode
            if (poolMode != null) {
                val streamManager = streamManager
                if (streamManager != null) {
                    val streams = streamManager.streamList
                    if (streams != null) {
                        viewInstanceInitializer.setDataSource(getUserList(), null, streams, isShowCloseVideo())
                        // Both users are passed on, and either may be null.
                        viewInstanceInitializer.onUserPropertyChanged(oldUser)
                        viewInstanceInitializer.onUserPropertyChanged(newUser)
                        poolMode.refresh(viewInstanceInitializer)
                    }
                }
            }
        } else {
            // Without filtering, a host change is handled as a main speaker change with operator
            // id 0.
            onMainSpeakerChanged(oldUser, newUser, 0)
        }
    }

    override fun onInviteSpeakChanged(user: GNetUser) {
        LogUtil.i(TAG, "onInviteSpeakChanged,user: $user")
        // In a max meeting, invite-speak changes never alter the view list.
        if (ConfigService.isMeetingMax) {
            LogUtil.i(TAG, "max meeting, don't show invite speaking user")
            return
        }
        if (user.isVideoShare) {
            val streamId = userVideoMap[user.userId]
            val priority = ViewInstancePriority()
            priority.inviteSpeaking = user.inviteIndex
            priority.topIndex = user.topIndex
            priority.sequence = viewInstanceInitializer.sequence(user.userId)
            val instance = ViewInstance.newVideoInstance(user, streamId ?: 0L, priority)
            notifyChangeMediaChange(null, instance)
        } else {
            // Overall view and on-stage modes ignore invite-speak changes for users without video.
            if (poolMode is OverallViewPoolMode2 || poolMode is OnStagePoolMode) {
                return
            }
            val priority = ViewInstancePriority()
            priority.topIndex = user.topIndex
            priority.sequence = viewInstanceInitializer.sequence(user.userId)
            val instance = ViewInstance.newOverAllViewInstance(user, priority)
            if (user.isInviteSpeaking) {
                // A placeholder is added only when the config allows hand-up placeholders. Removal
                // happens whatever the config says.
                if (ConfigService.isHandUpUserShowPlaceHolder) {
                    poolMode?.addMedia(instance)
                }
            } else {
                poolMode?.removeMedia(instance)
            }
        }
    }

    /**
     * Unlike a guest change, the per-user update always runs here, and the filtered refresh
     * follows it. Setting currentFiltering lets a later host change rebuild the list once
     * filtering ends.
     */
    override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
        LogUtil.i(TAG, "onJointHostChanged, isJointHost: $isJointHost, user: $user")
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.joinHost = user.joinHostIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        if (user.isVideoShare) {
            val streamId = userVideoMap[user.userId]
            val instance = ViewInstance.newVideoInstance(user, streamId ?: 0L, priority)
            notifyChangeMediaChange(null, instance)
        } else {
            if (poolMode is DataPoolMode) {
                val instance = ViewInstance.newVoiceViewInstance(user)
                instance.priority = priority
                notifyChangeMediaChange(null, instance)
            }
        }
        val needFilterUsers = needFilterUsers()
        if (needFilterUsers) {
            currentFiltering = true
            val poolMode = poolMode
            if (poolMode != null) {
                val streamManager = streamManager
                if (streamManager != null) {
                    val streams = streamManager.streamList
                    if (streams != null) {
                        viewInstanceInitializer.setDataSource(getUserList(), null, streams, isShowCloseVideo())
                        viewInstanceInitializer.onUserPropertyChanged(user)
                        poolMode.refresh(viewInstanceInitializer)
                    }
                }
            }
        }
    }

    val isTempDataPoolMode: Boolean
        get() = dataPoolStatus.isForceActive

    val isVideoShare: Boolean
        get() {
            val self = userService?.self
            // False when there is no user service or no self user.
            return self != null && self.isVideoShare
        }

    protected fun notifyStreamAdd(user: GNetUser, streamInfo: StreamInfo) {
        val callbacks = callbackList
        // Callbacks run in list order on the calling thread.
        for (callback in callbacks) {
            callback.onStreamAdd(user, streamInfo)
        }
    }

    fun observerMediaListChange(observer: MediaListChangeObserver?) {
        if (observer == null) {
            return
        }
        // Deleting before adding means a repeated registration of the same observer does not add
        // it twice. Synchronizing on this keeps the two steps together.
        synchronized(this) {
            mediaListChangeObservable.deleteObserver(observer)
            mediaListChangeObservable.addObserver(observer)
        }
    }

    protected fun notifyStreamInit() {
        val callbacks = callbackList
        for (callback in callbacks) {
            callback.onStreamInit()
        }
    }

    protected fun notifyStreamRemove(user: GNetUser, streamInfo: StreamInfo) {
        val callbacks = callbackList
        for (callback in callbacks) {
            callback.onStreamRemove(user, streamInfo)
        }
    }

    companion object {
        private const val TAG = "StreamService"
    }
}
