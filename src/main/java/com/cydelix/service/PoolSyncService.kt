/*
 * Builds layout-sync messages that describe the host's on-screen media pool and sends them as
 * custom meeting messages so that live and meeting receivers can rebuild the same layout.
 * syncMasterPool posts one pending Runnable on the pool container, and that Runnable picks a
 * builder when it runs. Custom pool containers go through CustomRecordLayoutSender, which gets its
 * services and role labels from this class through a ContextHelper. Other containers are turned
 * into a HostPoolMessage here, either from the positions of the visible child views or from fixed
 * live-share geometry, and then serialized as JSON behind a "lay001" prefix. When the local user
 * is sharing the desktop, the meeting target gets the pool layout and the live target gets a
 * full-screen share layout instead.
 */
package com.cydelix.service

import android.view.View
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.meeting.pool.CustomPoolContainer
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.data.PoolInvisibleView
import com.cydelix.meeting.record.layout.ContextHelper
import com.cydelix.meeting.record.layout.CustomRecordLayoutSender
import com.cydelix.meeting.role.RoleHelper
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.HostPoolMessage
import com.cydelix.service.meeting.MeetingService
import com.cydelix.tangmeeting.R
import skin.SkinManager

class PoolSyncService : BaseService() {
    /**
     * Holds the last Runnable posted by syncMasterPool, so the next call can remove it from the
     * container's queue before it runs. Only the latest pending request is sent.
     */
    private var currentRunnable: Runnable? = null

    companion object {
        private val TAG: String = PoolSyncService::class.java.simpleName
        /**
         * Target codes passed as a list to meetingService.sendCustomMessage. syncMasterPool sends
         * to one code or to both.
         */
        const val MEETING_CODE = 700L
        const val LIVE_CODE = 300L
    }

    /**
     * Each service is looked up in ServiceManager only on first use, not when this service is
     * built.
     */
    private val meetingService: MeetingService by lazy { ServiceManager.getService<MeetingService>() }

    private val desktopService: DesktopService by lazy { ServiceManager.getService<DesktopService>() }

    private val videoService: VideoService by lazy { ServiceManager.getService<VideoService>() }

    private val whiteboardService: WhiteboardService by lazy { ServiceManager.getService<WhiteboardService>() }

    /**
     * Built on first access, which includes the access made by release(). The ContextHelper hands
     * the sender this class's lazy services and its private getUserInfo, so custom layouts get the
     * same role labels as the messages built here.
     */
    private val customRecordLayoutSender: CustomRecordLayoutSender by lazy {
        CustomRecordLayoutSender(object : ContextHelper {
            override fun getMeetingService(): MeetingService {
                return this@PoolSyncService.meetingService
            }

            override fun getDesktopService(): DesktopService {
                return this@PoolSyncService.desktopService
            }

            override fun getWhiteboardService(): WhiteboardService {
                return this@PoolSyncService.whiteboardService
            }

            override fun getVideoService(): VideoService {
                return this@PoolSyncService.videoService
            }

            // Only the user is passed, so isShare keeps its default of false and the sender always
            // gets role labels, never the share label.
            override fun getUserInfo(user: GNetUser): HostPoolMessage.UserInfo {
                return this@PoolSyncService.getUserInfo(user)
            }
        })
    }

    /**
     * Returns the label shown next to a name. A null user gives an empty label, and isShare takes
     * priority over any role. Otherwise the roles are checked in order (master, joint host,
     * guest), and the first match wins. A RoleHelper title of null yields the label "()".
     */
    private fun getUserInfo(
        user: GNetUser?,
        isShare: Boolean = false
    ): HostPoolMessage.UserInfo {
        if (user == null) {
            return HostPoolMessage.UserInfo("")
        }
        return if (isShare) {
            HostPoolMessage.UserInfo(TangSdkApp.getAppContext().getString(R.string.gnet_live_user_info))
        } else {
            when {
                user.isRoleMaster -> {
                    HostPoolMessage.UserInfo("(${RoleHelper.getHostTitle() ?: ""})")
                }
                user.isJointHost -> {
                    HostPoolMessage.UserInfo("(${RoleHelper.getJointHostRoleName(user) ?: ""})")
                }
                user.isGuest -> {
                    HostPoolMessage.UserInfo("(${RoleHelper.getParticipantTitle() ?: ""})")
                }
                else -> {
                    HostPoolMessage.UserInfo("")
                }
            }
        }
    }

    /**
     * Live counts as enabled only when liveStatus is one of these four values. Any other value,
     * for example 0, stops syncMasterPool from sending.
     */
    private fun isLiveEnable() = listOf(1L, 2L, 3L, 6L).contains(meetingService.liveStatus)

    private fun isLiveLocalEnable() = isLiveEnable() && isSelfLive()

    /**
     * False when there is no self user, or when self did not start the live.
     */
    private fun isSelfLive() = ConfigService.getSelf()?.let {
        meetingService.startLiveUserId == it.userId
    } ?: false

    /**
     * Releases the base service first, then the lazily created layout sender.
     */
    override fun release() {
        super.release()
        customRecordLayoutSender.release()
    }


    /**
     * Requests a layout sync for the given container. Several calls made before the container runs
     * its queue collapse into one send, because each call removes the Runnable queued by the
     * previous call.
     */
    fun syncMasterPool(poolContainer: AbstractPoolContainer) {
        // The lock only guards the swap of currentRunnable between callers. The Runnable itself
        // runs later on the container's message queue, outside this lock.
        synchronized(this) {
            currentRunnable?.let { poolContainer.removeCallbacks(it) }
            val runnable = Runnable {
                // Role, live state, quit flag and conference state are checked when the Runnable
                // runs, not when it is posted, so a state change in between suppresses the send.
                if (ConfigService.getSelf()?.isRoleMasterOrJoinHost == true
                    && isLiveLocalEnable() && !meetingService.isQuit &&
                    TangInterface.isConferenceCreated()
                ) {
                    if (poolContainer is CustomPoolContainer) {
                        var currentViewPage = poolContainer.currentViewPage
                        // The desktop view instance is inserted into the ViewPage.copy result, not
                        // into the container's currentViewPage reference.
                        currentViewPage = ViewPage.copy(currentViewPage)
                        ConfigService.getSelf()
                            ?.run {
                                // When self is sharing the desktop, a desktop view for self's
                                // stream goes to index 0 of the list for the current orientation,
                                // so the shared screen comes first in the sent layout.
                                if (this@PoolSyncService.isDeskTopShareBySelf()) {
                                    val newViewInstance = ViewInstance.newDesktopViewInstance(
                                        this, desktopService.desktopStreamId
                                    )
                                    if (poolContainer.isPortrait()) {
                                        currentViewPage.mediaList.add(
                                            0, newViewInstance
                                        )
                                    } else {
                                        currentViewPage.landscapeMediaList.add(
                                            0, newViewInstance
                                        )
                                    }
                                }
                            }
                        LogUtil.i(TAG, "syncMasterPool -> sendRecordLayout")
                        customRecordLayoutSender.sendRecordLayout(
                            6,
                            currentViewPage, poolContainer.isPortrait()
                        )
                    } else {
                        // Layout 18 in landscape uses the fixed live-share geometry. Every other
                        // case uses the measured child positions from generateSyncMessage.
                        val msg = if (poolContainer.getCurrentLayout() == 18 &&
                            !poolContainer.isPortrait()
                        ) {
                            generateLiveShareMessage(poolContainer)
                        } else {
                            generateSyncMessage(poolContainer)
                        }
                        msg?.let {
                            // Without a self desktop share, one message goes to both targets. With
                            // one, the meeting target gets the pool layout and the live target
                            // gets a single full-screen share pane.
                            if (!isDeskTopShareBySelf()) {
                                meetingService.sendCustomMessage(
                                    listOf(LIVE_CODE, MEETING_CODE), it
                                )
                            } else {
                                meetingService.sendCustomMessage(listOf(MEETING_CODE), it)
                                meetingService.sendCustomMessage(
                                    listOf(LIVE_CODE), generateShareMessage(
                                        poolContainer.isPortrait()
                                    )
                                )
                            }
                        }

                    }
                }
            }
            currentRunnable = runnable
            poolContainer.post(runnable)
        }
    }

    /**
     * Builds a one-pane layout in which self covers the whole canvas: origin 0,0 and size 1x1 in
     * normalized units, group 0, group type 888.
     */
    fun generateDefaultMessage(isVertical: Boolean): String {
        val message = HostPoolMessage()
        message.timestamp = System.currentTimeMillis()
        // Background code 1 is used with the night skin and 2 otherwise. Every builder here uses
        // the same rule.
        message.backgroundColor = if (SkinManager.isNightSkin()) 1 else 2
        message.verticalScreen = isVertical
        val mediaViewParam = HostPoolMessage.MediaViewParam()
        mediaViewParam.paneID = 0
        mediaViewParam.groupID = 0
        mediaViewParam.groupType = 888
        mediaViewParam.userInfo = getUserInfo(ConfigService.getSelf())
        mediaViewParam.userID = ConfigService.getSelf()?.userId ?: 0
        mediaViewParam.userName = ConfigService.getSelf()?.userName ?: ""
        mediaViewParam.x = 0f
        mediaViewParam.y = 0f
        mediaViewParam.width = 1f
        mediaViewParam.height = 1f
        mediaViewParam.nameAlignment = 2
        message.setPanes(mutableListOf<HostPoolMessage.MediaViewParam?>().apply { add(mediaViewParam) })
        // Every builder prefixes the serialized JSON with "lay001".
        return "lay001" + message.toJson()
    }

    /**
     * Uses fixed geometry instead of measured views. Pane 0 takes the right part (x 0.24, width
     * 0.76), and every later visible pane gets the same left strip (x 0, width 0.24). All panes
     * use y 0.12 and height 0.76.
     */
    fun generateLiveShareMessage(poolContainer: AbstractPoolContainer): String {
        val ratioX = poolContainer.getWidth() / poolContainer.getHeight()
        val ratioY: Float = poolContainer.getHeight() / poolContainer.getWidth().toFloat()
        val message = HostPoolMessage()
        message.timestamp = System.currentTimeMillis()
        message.backgroundColor = if (SkinManager.isNightSkin()) 1 else 2
        message.verticalScreen = poolContainer.isPortrait()
        for (i in 0 until poolContainer.getChildCount()) {
            val mediaViewParam = HostPoolMessage.MediaViewParam()
            val child = poolContainer.getChildAt(i)
            // Skips non-media views, invisible placeholder views and any view that is not VISIBLE.
            // paneID is the child index, so skipped views leave gaps: if only children 0 and 2
            // qualify, the panes get IDs 0 and 2.
            if (child !is BaseMediaView
                || child is PoolInvisibleView
                || child.visibility != View.VISIBLE
            ) {
                continue
            }
            val instance = child.viewInstance
            // Instances of type -3 are left out of the layout.
            if (instance == null || instance.type == -3) {
                continue
            }
            mediaViewParam.paneID = i
            if (i == 0) {
                mediaViewParam.x = 0.24f
                mediaViewParam.y = 0.12f
                mediaViewParam.width = 0.76f
                mediaViewParam.height = 0.76f
            } else {
                mediaViewParam.x = 0f
                mediaViewParam.y = 0.12f
                mediaViewParam.width = 0.24f
                mediaViewParam.height = 0.76f
            }
            mediaViewParam.userID = instance!!.userId
            mediaViewParam.userName = instance.userName
            mediaViewParam.userInfo = getUserInfo(instance.user)
            mediaViewParam.scaleMode = 2
            // Type 1 uses the user's video display mode with group type 259. Types 2 and 14 are
            // desktop panes, type 7 is a fixed pane with group 0, and type 4 uses group type 889.
            // Any other type keeps scaleMode 2 and sets no group fields.
            when (instance.type) {
                1 -> {
                    mediaViewParam.scaleMode = ConfigService.getCurrentVideoDisplay().displayMode
                    mediaViewParam.groupType = 259
                    mediaViewParam.groupID = instance.groupId
                }
                2, 14 -> {
                    val isCommentOn = desktopService.isCommentOn
                    mediaViewParam.scaleMode = 2
                    mediaViewParam.groupType = if (isCommentOn)
                        890 else
                        777
                    var groupId = instance.groupId
                    // With comments on, the message is marked as having a share stream. The
                    // comment object's group replaces the instance's groupId when getIComment
                    // returns one; otherwise the instance's groupId stays.
                    if (isCommentOn) {
                        message.hasShareStream = true
                        desktopService.getIComment(instance.userId)?.let {
                            groupId = it.GroupID()
                        }
                    }
                    mediaViewParam.groupID = groupId
                }
                7 -> {
                    mediaViewParam.groupType = 888
                    mediaViewParam.groupID = 0
                }
                4 -> {
                    mediaViewParam.scaleMode = 2
                    mediaViewParam.groupType = 889
                    mediaViewParam.groupID = instance.groupId
                }
                else -> {}
            }
            // A viewMode of 5 raises the pane to zorder 1, above the other panes at 0.
            mediaViewParam.zorder =
                if (instance.viewMode == 5) 1 else 0
            message.panes.add(mediaViewParam)
        }
        val result = "lay001" + message.toJson()
        LogUtil.i(TAG, result)
        return result
    }

    /**
     * Builds a single full-size pane showing self's desktop stream with group type 777 and the
     * share label. The message is flagged as a full-screen share stream. x and y are not set and
     * keep the MediaViewParam defaults.
     */
    fun generateShareMessage(isVertical: Boolean): String {
        val message = HostPoolMessage()
        message.timestamp = System.currentTimeMillis()
        message.backgroundColor = if (SkinManager.isNightSkin()) 1 else 2
        message.verticalScreen = isVertical
        message.hasShareStream = true
        message.shareStreamFullscreen = true

        val mediaViewParam = HostPoolMessage.MediaViewParam()
        mediaViewParam.paneID = 0
        mediaViewParam.groupID = ServiceManager.getService<DesktopService>().desktopStreamId
        mediaViewParam.groupType = 777
        mediaViewParam.userID = ConfigService.getSelf()?.userId ?: 0
        mediaViewParam.userName = ConfigService.getSelf()?.userName ?: ""

        mediaViewParam.userInfo = getUserInfo(ConfigService.getSelf(), true)
        mediaViewParam.width = 1f
        mediaViewParam.height = 1f
        mediaViewParam.scaleMode = 2
        message.panes.add(mediaViewParam)
        val result = "lay001" + message.toJson()
        LogUtil.i(TAG, result)
        return result
    }

    /**
     * Returns true only when the share user ID is positive, that user can be resolved, and its ID
     * equals self's ID. An ID of 0 or below returns false without a lookup.
     */
    fun isDeskTopShareBySelf(): Boolean {
        val shareUserId = ServiceManager.getService<DesktopService>().desktopShareUserId
        if (shareUserId > 0) {
            val shareUser = TangService.getInstance().getUserById(shareUserId)
            val self = TangService.getInstance().self
            if (shareUser != null && self != null && shareUser.ID() == self.ID()) {
                return true
            }
        }
        return false
    }

    /**
     * Custom containers are delegated to the sender, with false passed to it. Other containers get
     * one pane for each qualifying child, with its geometry normalized by the container's size.
     * For example, a view at x 270 and width 540 in a 1080-wide container gives x 0.25 and width
     * 0.5.
     */
    fun generateSyncMessage(poolContainer: AbstractPoolContainer): String? {
        if (poolContainer is CustomPoolContainer) {
            return customRecordLayoutSender.generateCustomLayoutSyncMessage(
                poolContainer.currentViewPage, false
            )
        }
        val message = HostPoolMessage()
        message.timestamp = System.currentTimeMillis()
        message.backgroundColor = if (SkinManager.isNightSkin()) 1 else 2
        // The background image comes from the landscape custom config whatever the current
        // orientation.
        message.backgroundImageUrl =
            poolContainer.getCurrentViewPage()?.landscapeCustomPoolConfig?.background
        message.verticalScreen = poolContainer.isPortrait()
        for (i in 0 until poolContainer.getChildCount()) {
            val mediaViewParam = HostPoolMessage.MediaViewParam()
            val child = poolContainer.getChildAt(i)
            if (child is BaseMediaView && child !is PoolInvisibleView
                && child.visibility == View.VISIBLE
            ) {
                val view = child
                val instance = view.viewInstance
                if (instance != null && instance.type != -3) {
                    mediaViewParam.paneID = i
                    mediaViewParam.x = view.x / poolContainer.getWidth()
                    mediaViewParam.y = view.y / poolContainer.getHeight()
                    // Width and height are converted to Float before dividing. With integer
                    // division, 540 / 1080 would give 0 instead of 0.5.
                    mediaViewParam.width = view.width / poolContainer.getWidth().toFloat()
                    mediaViewParam.height =
                        view.height / poolContainer.getHeight().toFloat()
                    mediaViewParam.userID = instance!!.userId
                    mediaViewParam.userName = instance.userName
                    mediaViewParam.userInfo = getUserInfo(instance.user)
                    mediaViewParam.scaleMode = 2
                    // Same mapping as generateLiveShareMessage, with two differences. Type 5 gets
                    // a fixed pane with nameAlignment 2. Type 14 always uses group type 777 and
                    // sets hasShareStream, whatever the comment state.
                    when (instance.type) {
                        1 -> {
                            mediaViewParam.scaleMode =
                                ConfigService.getCurrentVideoDisplay().displayMode
                            mediaViewParam.groupType = 259
                            mediaViewParam.groupID = instance.groupId
                        }
                        2 -> {
                            val isCommentOn = desktopService.isCommentOn
                            mediaViewParam.scaleMode = 2
                            mediaViewParam.groupType = if (isCommentOn)
                                890 else
                                777
                            var groupId = instance.groupId
                            if (isCommentOn) {
                                message.hasShareStream = true
                                desktopService.getIComment(instance.userId)?.let {
                                    groupId = it.GroupID()
                                }
                            }
                            mediaViewParam.groupID = groupId
                        }
                        7 -> {
                            mediaViewParam.groupType = 888
                            mediaViewParam.groupID = 0
                        }
                        5 -> {
                            mediaViewParam.groupType = 888
                            mediaViewParam.groupID = 0
                            mediaViewParam.nameAlignment = 2
                        }
                        4 -> {
                            mediaViewParam.scaleMode = 2
                            mediaViewParam.groupType = 889
                            mediaViewParam.groupID = instance.groupId
                        }
                        14 -> {
                            mediaViewParam.scaleMode = 2
                            mediaViewParam.groupType = 777
                            message.hasShareStream = true
                            mediaViewParam.groupID = instance.groupId
                        }
                        else -> {}
                    }
                    mediaViewParam.zorder =
                        if (instance.viewMode == 5) 1 else 0
                    message.panes.add(mediaViewParam)
                }
            }
        }
        val result = "lay001" + message.toJson()
        // Logs a fixed text instead of the JSON that the other builders log.
        LogUtil.i(TAG, "send pool sync message")
        return result
    }
}
