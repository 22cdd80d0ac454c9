package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewInstancePriority
import com.cydelix.meeting.pool.data.DataPoolMode
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.util.VoiceInspire
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Bridges stream-removal and user callbacks into the current poolMode, with
 * viewInstanceInitializer holding per-user view state.
 */
open class StreamService : BaseService(), AbstractPoolContainer.SingleTapListener,
    IUserExtService.UserExtCallback, UserServiceCallBack {

    internal var poolMode: IPoolMode? = null
    private val streamMap: MutableMap<Long, StreamInfo?> = LinkedHashMap()
    /**
     * Every user callback except onUserSpeakingChanged reads this, so one arriving before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var viewInstanceInitializer: ViewInstanceInitializer

    open fun onStreamRemove(streamType: QSStreamType?, streamId: Long, userId: Long,
            extend: String?) {
        // A null type returns before streamMap is touched.
        if (streamType == null) return
        LogUtil.i("StreamService", "onStreamRemove, type=${streamType}, id=${streamId}, userId=${userId}")
        // The entry is dropped before the type switch, so it goes even when poolMode is null and
        // no view is removed.
        streamMap.remove(streamId)
        when (streamType) {
            QSStreamType.video -> {
                // A userId of zero or less skips the lookup, and an unknown user falls back to an
                // empty GNetUser, so the removal instance is still built from streamId.
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                val viewInstance = ViewInstance.newVideoInstance(user, streamId)
                // Only video copies the callback userId onto the instance, so it holds that id
                // even when the empty fallback user was used.
                viewInstance.userId = userId
                poolMode?.removeMedia(viewInstance)
            }
            QSStreamType.desktop -> {
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                val viewInstance = ViewInstance.newDesktopViewInstance(user, streamId)
                poolMode?.removeMedia(viewInstance)
                // Desktop, whiteboard, rtmp and document removals report the share as ended; video
                // and immersive removals do not.
                notifyUserShareChanged(userId, false)
            }
            QSStreamType.whiteboard -> {
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                poolMode?.also {
                    val viewInstance = ViewInstance.newWhiteBoardViewInstance(user, streamId)
                    it.removeMedia(viewInstance)
                }
                notifyUserShareChanged(userId, false)
            }
            QSStreamType.Immersive_video -> {
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                poolMode?.also {
                    val viewInstance = ViewInstance.newImmerseViewInstance(user, streamId)
                    it.removeMedia(viewInstance)
                }
            }
            QSStreamType.desktop_rtmp -> {
                poolMode?.also {
                    // The rtmp branch never looks the user up and always uses an empty GNetUser.
                    val viewInstance = ViewInstance.newRtmpInstance(GNetUser(), streamId)
                    it.removeMedia(viewInstance)
                }
                notifyUserShareChanged(userId, false)
            }
            QSStreamType.document -> {
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                poolMode?.also {
                    val viewInstance = ViewInstance.newDocumentViewInstance(user, streamId)
                    it.removeMedia(viewInstance)
                }
                notifyUserShareChanged(userId, false)
            }
        }
    }

    override fun onUserBringFront(user: GNetUser) {
        LogUtil.i("StreamService", "onUserBringFront, uid=${user.userId}")
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        if (user.isVideoShare) {
            // A user with no entry in userVideoMap gets stream id 0.
            val streamId = userVideoMap[user.userId] ?: 0L
            val userInfo = viewInstanceInitializer.getUser(user.userId)
            // isShare comes from the initializer's copy of the user, not from the incoming object.
            user.isShare = userInfo?.isShare ?: false
            val newInstance = ViewInstance.newVideoInstance(user, streamId, priority)
            notifyChangeMediaChange(null, newInstance)
        } else if (poolMode is DataPoolMode) {
            val newInstance = ViewInstance.newVoiceViewInstance(user)
            newInstance.priority = priority
            notifyChangeMediaChange(null, newInstance)
        }
    }

    override fun onUserCameraError(user: GNetUser) {
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        val viewInstance = ViewInstance.newOverAllViewInstance(user, priority)
        notifyChangeMediaChange(null, viewInstance)

    }

    /**
     * Same steps as onUserBringFront; the new state is assumed to be already on user.topIndex.
     */
    override fun onUserCancelFront(user: GNetUser) {
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        if (user.isVideoShare) {
            val streamId = userVideoMap[user.userId] ?: 0L
            val userInfo = viewInstanceInitializer.getUser(user.userId)
            user.isShare = userInfo?.isShare ?: false
            val newInstance = ViewInstance.newVideoInstance(user, streamId, priority)
            notifyChangeMediaChange(null, newInstance)
        } else if (poolMode is DataPoolMode) {
            val newInstance = ViewInstance.newVoiceViewInstance(user)
            newInstance.priority = priority
            notifyChangeMediaChange(null, newInstance)
        }
    }

    override fun onUserNameChanged(user: GNetUser) {
        viewInstanceInitializer.onUserPropertyChanged(user)
        val userInfo = viewInstanceInitializer.getUser(user.userId)
        user.isShare = userInfo?.isShare ?: false
        poolMode?.updateViewConfig(user)
    }

    override fun onUserOnStageIndexChanged(user: GNetUser, oldValue: Int) {
        viewInstanceInitializer.onUserPropertyChanged(user)
        poolMode?.onUserStageIndexChanged(user, oldValue)
    }

    override fun onUserPropertiesChanged(user: GNetUser) {
        // Only audio-status changes refresh the view; every other property change is ignored here.
        if (user.propertyChangeType == GNetUser.PropertyChangeType.chgAudioStatus) {
            viewInstanceInitializer.onUserPropertyChanged(user)
            val userInfo = viewInstanceInitializer.getUser(user.userId)
            user.isShare = userInfo?.isShare ?: false
            poolMode?.updateViewConfig(user)
        }
    }

    override fun onUserRoleChanged(user: GNetUser, oldRoles: Long) {
        LogUtil.i("StreamService", "onUserRoleChanged, ${user.userId}, oldRole: $oldRoles")
        // The view list is rebuilt only when filtering is on and the user's old role was not
        // common.
        if (!GNetUser.Role.isCommon(oldRoles) && needFilterUsers()) {
            poolMode?.also { pool ->
                val streams = streamManager?.streamList ?: return
                // The data source is reset before the user update so the refresh sees both.
                viewInstanceInitializer.setDataSource(getUserList(), null, streams, isShowCloseVideo)
                viewInstanceInitializer.onUserPropertyChanged(user)
                pool.refresh(viewInstanceInitializer)
            }
        }
    }

    override fun onUserShareChanged(user: GNetUser, isShare: Boolean) {
        viewInstanceInitializer.onUserPropertyChanged(user)
        poolMode?.updateViewConfig(user)
    }

    /**
     * 用户语音变化回调
     */
    override fun onUserSpeakingChanged(user: GNetUser) {
        VoiceInspire.setSpeakingChangeUser(user)
    }

    override fun onUserVideosChanged(user: GNetUser) {
        viewInstanceInitializer.onUserPropertyChanged(user)
        val userInfo = viewInstanceInitializer.getUser(user.userId)
        user.isShare = userInfo?.isShare ?: false
        poolMode?.updateViewConfig(user)
    }

    override fun onUsersAdded(users: List<GNetUser>) {
        // MCU equipment and users without a valid id get no view
        val addedUsers = ArrayList<GNetUser>()
        for (user: GNetUser in users) {
            if (user.isMcuEquipment || user.userId <= 0) {
                continue
            }
            addedUsers.add(user)
        }
        if (needFilterUsers()) {
            // The master gets a view for every added user; others only for hosts, main speakers,
            // guests and room devices.
            if (TangService.getInstance().isMaster) {
                for (user: GNetUser in addedUsers) {
                    viewInstanceInitializer.onUserAdded(user)
                    // poolMode is read again on each pass, so if it becomes null partway, later
                    // users get no view.
                    if (poolMode?.acceptViewInstanceManual() == true) {
                        poolMode?.addViewInstanceManual(ViewInstance.newVoiceViewInstance(user))
                    }
                }
            } else {
                for (user: GNetUser in addedUsers) {
                    if (user.isRoleMasterOrJoinHost || user.isRoleMainSpeaker || user.isGuest
                            || user.isMtgRoom || user.isTeamsHubRoom) {
                        viewInstanceInitializer.onUserAdded(user)
                        if (poolMode?.acceptViewInstanceManual() == true) {
                            poolMode?.addViewInstanceManual(ViewInstance.newVoiceViewInstance(user))
                        }
                    }
                }
            }
        } else {
            for (user: GNetUser in addedUsers) {
                viewInstanceInitializer.onUserAdded(user)
                if (poolMode?.acceptViewInstanceManual() == true) {
                    // Only the unfiltered path orders voice views by the user's own index and
                    // join-host index; the filtered paths use a default priority.
                    val priority = ViewInstancePriority().apply {
                        topIndex = user.topIndex
                        sequence = user.index.toInt()
                        joinHost = user.joinHostIndex
                    }
                    poolMode?.addViewInstanceManual(
                            ViewInstance.newVoiceViewInstance(user, priority))
                }
            }
        }
    }

}
