package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewInstancePriority
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.stage.OnStagePoolMode
import com.cydelix.meeting.pool.status.DataPoolStatus
import com.cydelix.meeting.pool.status.PoolStatus
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo

/**
 * Turns stream and main-speaker events into ViewInstances and passes them to the current pool
 * mode.
 */
open class StreamService : BaseService(), UserServiceCallBack, IUserExtService.UserExtCallback, AbstractPoolContainer.SingleTapListener {

    private val TAG = "StreamService"
    private var activePoolStatus: PoolStatus? = null
    internal var poolMode: IPoolMode? = null
    private val dataPoolStatus = DataPoolStatus()//数据模式
    private var streamMap:MutableMap<Long,StreamInfo> = mutableMapOf()
    /** 数据适配器 */
    private lateinit var viewInstanceInitializer: ViewInstanceInitializer
    /** 页面数据模型 */
    private var currentViewPage: ViewPage? = null

    /**
     * 大画面改变
     */
    override fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?, operatorId: Long) {

        //onstage模式直接刷新数据并返回
        if (poolMode is OnStagePoolMode) {
            LogUtil.i(TAG, "onMainSpeakerChanged, onStagePoolMode, use init list")
            // Copied to a local so the mutable property can be smart-cast and cannot change
            // between the check and the refresh.
            val mode = poolMode
            if (mode != null) {
                val streamList = streamManager?.streamList
                LogUtil.i(TAG, "streamList size: ${streamList?.size}")
                if (streamList != null) {
                    viewInstanceInitializer.setDataSource(getUserList(), null, streamList, isShowCloseVideo())
                    mode.refresh(viewInstanceInitializer)
                }
            }
            // On-stage mode rebuilds from the full stream list, so the old/new user diff below
            // never runs in that mode.
            return
        }

        if (null != oldUser) {
            LogUtil.i(TAG, "onMainSpeakerChanged, oldUser: $oldUser, newUser: $newUser")
        } else {
            LogUtil.i(TAG, "onMainSpeakerChanged, oldUser is null, newUser: $newUser")
        }
        // The same user id on both sides means no real change, so nothing is rebuilt.
        if (oldUser != null && newUser != null && oldUser.getUserId() == newUser.getUserId()) {
            return
        }

        var oldInstance: ViewInstance? = null
        if (null != oldUser) {
            val oldUserVideoId = userVideoMap[oldUser.getUserId()]
            val priority = ViewInstancePriority()
            priority.topIndex = oldUser.getTopIndex()
            priority.sequence = viewInstanceInitializer.sequence(oldUser.getUserId())
            priority.inviteSpeaking = oldUser.getInviteIndex()
            priority.joinHost = oldUser.getJoinHostIndex()
            // The share flag comes from the initializer's current record for this user. A missing
            // record gives false.
            oldUser.isShare = viewInstanceInitializer.getUser(oldUser.getUserId())?.isShare == true
            // With no known video id and closed video shown, an overall instance is used.
            // Otherwise a video instance is built, with id 0 when none is known.
            oldInstance = if (null == oldUserVideoId && isShowCloseVideo()) {
                ViewInstance.newOverAllViewInstance(oldUser, priority)
            } else {
                ViewInstance.newVideoInstance(oldUser, oldUserVideoId ?: 0L, priority)
            }
            viewInstanceInitializer.onUserPropertyChanged(oldUser)

            // 会议达到上限时，MP移除大画面后，要移除画中画
            if (ConfigService.isMeetingMax() && oldUser.isMySelf) {
                val selfVideoPip = currentViewPage?.mediaList?.firstOrNull { it.isMySelf && it.isVideo }
                if (selfVideoPip != null) {
                    poolMode?.removeMedia(selfVideoPip)
                }
            }
        }

        if (null != newUser) {
            val newUserVideoId = userVideoMap[newUser.getUserId()]
            val priority = ViewInstancePriority()
            priority.topIndex = newUser.getTopIndex()
            priority.sequence = viewInstanceInitializer.sequence(newUser.getUserId())
            priority.inviteSpeaking = newUser.getInviteIndex()
            priority.joinHost = newUser.getJoinHostIndex()
            newUser.isShare = viewInstanceInitializer.getUser(newUser.getUserId())?.isShare == true
            val newInstance = if (null == newUserVideoId && isShowCloseVideo()) {
                ViewInstance.newOverAllViewInstance(newUser, priority)
            } else {
                ViewInstance.newVideoInstance(newUser, newUserVideoId ?: 0L, priority)
            }
            viewInstanceInitializer.onUserPropertyChanged(newUser)
            // oldInstance is null when there was no previous main speaker.
            notifyChangeMediaChange(oldInstance, newInstance)

            if (needFilterUsers()) {
                TangService.getInstance().setStreamFilterMode(1)
                val mode = poolMode
                if (mode != null) {
                    val streamFilterList: MutableList<StreamInfo>? = streamManager?.streamList
                    if (streamFilterList != null) {
                        val streamInfoList: MutableList<StreamInfo> = mutableListOf()
                        // 非主讲人时过滤掉自己的视频流
                        streamFilterList.forEach {
                            // A stream is kept unless it is the local user's plain video while the
                            // local user is not main speaker. Other users' video and all non-video
                            // streams always pass.
                            if (it.streamType != QSStreamType.video || it.sourceId != ConfigService.getSelf()?.userId || ConfigService.isSelfMainSpeaker()) {
                                streamInfoList.add(it)
                            }
                        }
                        if (streamInfoList.isNotEmpty()) {
                            // 非同步模式下数据模式被强制激活时, 退出数据模式并重置
                            if (!ConfigService.isSyncOn() && (activePoolStatus as? DataPoolStatus)?.isForceActive() == true) {
                                dataPoolStatus.inActive()
                                resetPoolModeStatus()
                                return
                            }
                        }
                        viewInstanceInitializer.setDataSource(getUserList(), null, streamInfoList, isShowCloseVideo())
                        mode.refresh(viewInstanceInitializer)
                    }
                }
            }
        }
    }

    fun onScreenOrientationChanged(isLandscape: Boolean) {
        poolMode?.onScreenOrientationChanged(isLandscape)
    }

    override fun onSingleTap() {
        poolMode?.switchView()
    }

    /**
     * 媒体流加入回调
     */
    open fun onStreamAdd(streamInfo: StreamInfo?) {
        streamInfo?.apply {
            LogUtil.i(TAG, "onStreamAdd, type=${streamType}, id=${streamId}, userId=${sourceId}")
            // The stream is recorded before the forced-data-mode check, so it stays in streamMap
            // even when that check returns without adding any media.
            streamMap[streamId] = this
            // 非同步模式下数据模式被强制激活时, 退出数据模式并重置
            if (!ConfigService.isSyncOn() && (activePoolStatus as? DataPoolStatus)?.isForceActive() == true) {
                dataPoolStatus.inActive()
                resetPoolModeStatus()
                return
            }
            val streamUserId = sourceId
            // A user not found in the service becomes a blank GNetUser carrying the stream's
            // sourceId, so the media still has an owner id.
            val user: GNetUser = userService?.findUserInAll(streamUserId) ?: GNetUser()
            if (user.userId <= 0) user.userId = streamUserId
            var viewInstance: ViewInstance? = null
            //各种视频画面
            if (streamType == QSStreamType.video || streamType == QSStreamType.Immersive_video) {
                // Only plain video is skipped here. The local user's immersive video is still
                // added at the meeting limit.
                if (streamType == QSStreamType.video && ConfigService.isMeetingMax() && user.isMySelf && !ConfigService.isSelfMainSpeaker()) {
                    return
                }
                viewInstance = if (streamType == QSStreamType.Immersive_video) {
                    ViewInstance.newImmerseViewInstance(user, streamId)
                } else {
                    val priority = ViewInstancePriority()
                    priority.topIndex = user.topIndex
                    priority.sequence = viewInstanceInitializer.sequence(user.getUserId())
                    ViewInstance.newVideoInstance(user, streamId, priority)
                }
                // The device id is looked up under the video type even for immersive streams.
                viewInstance.deviceId = streamManager?.getStreamDeviceId(QSStreamType.video, streamId)
                poolMode?.addMedia(viewInstance)
            } else if (streamType == QSStreamType.desktop) {
                viewInstance = ViewInstance.newDesktopViewInstance(user, streamId)
                poolMode?.addMedia(viewInstance)
                notifyUserShareChanged(user.userId, true)
            } else if (streamType == QSStreamType.whiteboard) {
                LogUtil.i(TAG, "on whiteboard addMedia start poolMode=${poolMode?.toString()}")
                poolMode?.addMedia(ViewInstance.newWhiteBoardViewInstance(user, streamId))
                LogUtil.i(TAG, "on whiteboard addMedia end poolMode=${poolMode?.toString()}")
                notifyUserShareChanged(user.userId, true)
            } else if (streamType == QSStreamType.desktop_rtmp) {
                val self = ConfigService.getSelf()
                if (null != self) {
                    // The RTMP desktop instance and its share notice belong to the local user, not
                    // to sourceId. With no local user, nothing is added.
                    viewInstance = ViewInstance.newRtmpInstance(self, streamId)
                    poolMode?.addMedia(viewInstance)
                    notifyUserShareChanged(self.getUserId(), true)
                }
            } else if (streamType == QSStreamType.document) {
                LogUtil.i(TAG, "on document addMedia start poolMode=${poolMode?.toString()}")
                // Inside apply, this is the StreamInfo, so the document instance receives the
                // whole stream record, not just its id.
                poolMode?.addMedia(ViewInstance.newDocumentViewInstance(user, streamId, this))
                notifyUserShareChanged(user.userId, true)
            }
        }
    }

}
