/*
 * Builds the ordered list of ViewInstance objects for a meeting page from member lists and stream
 * information. setDataSource (or the onUser* callbacks) fills shared user state: mUserList fixes
 * which members are considered and in what order, userMap supplies the current GNetUser per id,
 * and userIndexMap feeds sequence(). initPage then creates placeholder, video, desktop, RTMP,
 * whiteboard and document instances, applies VIP weights from setVips, sorts with
 * ViewInstanceComparator and caps the size. Methods marked @Synchronized share the instance lock,
 * but the onUser* callbacks and setStreamInfoList do not take it.
 */
package com.cydelix.meeting.pool

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.comparator.ViewInstanceComparator
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoAnnotationService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * ViewInstance 初始化类
 * 通过成员列表，流列表的结构生成 viewinstance 列表
 */
class ViewInstanceInitializer {


    /**
     * Maps userId to the member's index; sequence() reads it, and setDataSource overwrites entries
     * without clearing old ones.
     */
    private val userIndexMap = ConcurrentHashMap<Long, Long>()
    /**
     * Current GNetUser per userId, filled from tangUserList when given, else from userList;
     * initPage skips members missing here.
     */
    private var userMap = ConcurrentHashMap<Long, GNetUser>()
    /**
     * Member order and membership used by initPage and getUser; only setDataSource changes it.
     */
    private val mUserList = mutableListOf<GNetUser>()
    var initListener: ViewInitListener? = null
    /**
     * The JvmName annotations give these accessors names that differ from the property's generated
     * getter and setter, so the JVM signatures do not clash.
     */
    @JvmName("getInitListenerFun") fun getInitListener() = initListener
    @JvmName("setInitListenerFun") fun setInitListener(listener: ViewInitListener?) {
        initListener = listener
    }
    private var streamInfoList: List<StreamInfo>? = null
    private var viewInstances: List<ViewInstance>? = null
    private var currentIndex = 0L
    var showVideoCloseAttendee: Boolean = false

    /**
     * Returns a fresh copy of userMap's values, so callers can change it without affecting the
     * map; its order follows map iteration, not mUserList.
     */
    val currentUserList: List<GNetUser>
        get() {
            val currentList = mutableListOf<GNetUser>()
            currentList.addAll(userMap.values.toList())
            return currentList
        }


    /**
     * The default body lets implementers skip onInitComplete.
     */
    interface ViewInitListener {

        fun onInitComplete() {}
    }

    /**
     * userMap is always cleared first; if userList is null it stays empty and mUserList keeps its
     * old contents, so the next initPage creates no member-based instances.
     */
    @Synchronized
    fun setDataSource(userList: List<GNetUser>?, tangUserList: List<GNetUser>?, streamInfoList: List<StreamInfo>, showVideoCloseAttendee: Boolean) {
        userMap.clear()
        if (userList != null) {
            this.mUserList.clear()
            this.mUserList.addAll(userList)

            val users: List<GNetUser> = tangUserList ?: userList
            users.forEach {
                userMap[it.userId] = it
                userIndexMap[it.userId] = it.index
            }

        }
        this.streamInfoList = streamInfoList
        this.showVideoCloseAttendee = showVideoCloseAttendee
    }

    /**
     * Searches mUserList linearly rather than userMap, so users added only through onUserAdded are
     * not found.
     */
    @Synchronized
    fun getUser(userId: Long): GNetUser? {
        mUserList.forEach {
            if (it.userId == userId) return it
        }
        return null
    }

    val streams: List<StreamInfo>? get() {
        return streamInfoList
    }

    /**
     * Replaces only the stream list; the next initPage uses it with the current user state.
     */
    fun setStreamInfoList(streamInfoList: List<StreamInfo>) {
        this.streamInfoList = streamInfoList
    }

    /**
     * Returns a copy under the lock, so iteration by the caller cannot race with setDataSource.
     */
    val userList: MutableList<GNetUser> @Synchronized get() {
        val list = mutableListOf<GNetUser>()
        list.addAll(mUserList)
        return list
    }

    /**
     * Unknown users get Int.MAX_VALUE so they sort as lowest sequence; a stored Long index is
     * truncated by toInt, e.g. index 3 gives 3.
     */
    fun sequence(userId: Long): Int {
        val current = userIndexMap[userId]
        if (current != null) {
            return current.toInt()
        }
        return Int.MAX_VALUE
    }

    /**
     * Holds umsUserId values whose position sets each instance's VIP weight in updateVipIndex.
     */
    private var vips: MutableList<Long> = mutableListOf()
    @Synchronized
    fun setVips(newList: List<Long>) {
        vips.clear()
        vips.addAll(newList)
    }

    /**
     * 以下为各种业务类型的 viewinstance 初始化方法
     */

    companion object {
        /**
         * 创建一个白板的 viewinstance
         * @param user user 为共享者
         */
        fun newWhiteBoardViewInstance(user: GNetUser?, streamId: Long): ViewInstance? {
            // A missing manager or comment yields -1, so only an AssociateID of exactly 0 produces
            // an instance; any other value returns null and is logged.
            val associateId = TangService.getInstance().whiteboardManager?.comment?.AssociateID() ?: -1L
            return if (associateId == 0L) {
                ViewInstance.newWhiteBoardViewInstance(user, streamId)
            } else {
                LogUtil.d("newWhiteBoardViewInstance", "wWhiteBoardViewInstance null $associateId")
                null
            }
        }

        /**
         * 获取自己的 GNetUser 实例
         */
        val self: GNetUser
            get() {
                // Builds a new GNetUser on each access; without a current TangService self it
                // returns a default GNetUser with isMySelf left unset.
                val gNetUser = GNetUser()
                val tangUser = TangService.getInstance().self
                if (tangUser != null) {
                    gNetUser.userName = tangUser.Name()
                    gNetUser.userId = tangUser.ID()
                    gNetUser.setRoles(tangUser.Roles())
                    gNetUser.isMySelf = true
                    // The vcard property is split on "^" and its eighth field becomes imagePath;
                    // fewer than eight fields give an empty path.
                    val vCard: String? = CommonUtil.getPropertyValue("vcardLine", tangUser, "") as String?
                    if (!vCard.isNullOrEmpty()) {
                        val vCards: List<String> = vCard.split("^")
                        val imagePath = if (vCards.size > 7) vCards[7] else ""
                        gNetUser.imagePath = imagePath
                    }
                }
                return gNetUser
            }
    }

    /**
     * 关联视图与成员或流信息,该方法中将依据不同的视图类型进行初始化
     * @return 存入对象池的 viewInstance 列表
     */
    @Synchronized
    fun initPage(isHandUpUserShowPlaceHolder: Boolean = true): List<ViewInstance> {
        // viewInstances gets ordinary video of other non-host members; attendeeInstances gets
        // hosts, self, shared content, AR video and raised-hand placeholders; placeHolderInstances
        // gets video-off members.
        var viewInstances = mutableListOf<ViewInstance>()
        val attendeeInstances = mutableListOf<ViewInstance>()
        val placeHolderInstances = mutableListOf<ViewInstance>()
        // When nothing is stored under VideoAnnotationService, the final branch creates one by
        // reflection and stores it, so the cast below can find an entry.
        if (ServiceManager.serviceMap[VideoAnnotationService::class.java] == null) {
            if (VideoAnnotationService::class.java == UserService::class.java || VideoAnnotationService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                UserService::class.java.cast(ServiceManager.userServiceClz.newInstance())?.let {
                    ServiceManager.serviceMap[UserService::class.java] = it
                    ServiceManager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (VideoAnnotationService::class.java == StreamService::class.java || VideoAnnotationService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                StreamService::class.java.cast(ServiceManager.streamServiceClz.newInstance())?.let {
                    ServiceManager.serviceMap[StreamService::class.java] = it
                    ServiceManager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                ServiceManager.serviceMap[VideoAnnotationService::class.java] = VideoAnnotationService::class.java.newInstance()
            }
        }
        val videoAnnotationService = ServiceManager.serviceMap[VideoAnnotationService::class.java] as VideoAnnotationService
        // Falls back to -1 when there is no video comment, so the check at the AR branch (which
        // needs a value above 0) never matches.
        val videoCommentId = videoAnnotationService.videoComment?.AssociateID() ?: -1L
        LogUtil.i("StreamService", "init page, videoCommentId: $videoCommentId")
        mUserList.forEach { user ->
            var currentUser = userMap[user.userId]
            // Members in mUserList without a userMap entry are skipped, which is how onUserRemoved
            // hides a member.
            currentUser.run {
                if (this == null) return@forEach
                var isInvisibleHandUp: Boolean = false
                        // 举手
                val needShowPlaceHolderUser =
                        if (isHandUpUserShowPlaceHolder) {
                            (isInviteSpeaking && !isVideoShare).apply {
                                isInvisibleHandUp = this
                            }
                        } else {
                            (showVideoCloseAttendee && !isVideoShare).apply {
                                isInvisibleHandUp = false
                            }
                        }
                if (needShowPlaceHolderUser) {
                    val priority = ViewInstancePriority()
                    priority.sequence = sequence(this.userId)
                    priority.topIndex = this.topIndex
                    priority.setInviteSpeaking(this.inviteIndex)
                    priority.setJoinHost(this.joinHostIndex)
                    val newViewInstance = ViewInstance.newOverAllViewInstance(this, priority)
                    if (isInvisibleHandUp) {
                        attendeeInstances.add(newViewInstance)
                    } else {
                        placeHolderInstances.add(newViewInstance)
                    }
                }
            }
        }

        // Size cap that grows by one per desktop, RTMP, whiteboard or document instance, so shared
        // content does not displace video; e.g. two desktop streams raise it to 100001.
        var maxSize = 99999

        streamInfoList?.forEachIndexed { index, streamInfo ->
            streamInfo?.run {
                // Only the first 25 streams are logged.
                if (index < 25) {
                    LogUtil.i("Initializer", "type: $streamType, deviceId: $deviceId, source: $sourceId, streamId: $streamId")
                }
                // The stream belongs to the member whose userId equals its sourceId.
                val user = userMap[sourceId]
                if (user != null) {
                    when (streamType) {
                        QSStreamType.video -> {
                            if (!mUserList.contains(user)) return@forEachIndexed // 避免使用 userMap 时 userlist 中不存在此成员
                            // Own video on the INCOMING_DATA device is not shown.
                            if (deviceId == "INCOMING_DATA" && user.isMySelf) {
                                LogUtil.i("StreamService", "my video annotation view, don't add")
                                return@forEachIndexed
                            }
                            val priority = ViewInstancePriority()
                            priority.sequence = sequence(user.userId)
                            priority.topIndex = user.topIndex
                            priority.setInviteSpeaking(user.inviteIndex)
                            priority.setJoinHost(user.joinHostIndex)
                            // A non-self video whose streamId equals the video comment's
                            // AssociateID is shown as an AR instance instead of plain video, and
                            // gets no VIP weight.
                            if (videoCommentId > 0 && streamId != null && videoCommentId == streamId && !user.isMySelf) {
                                ViewInstance.newARVideoInstance(user, videoCommentId).apply {
                                    this.priority = priority
                                }.let {
                                    attendeeInstances.add(it)
                                }
                                return@forEachIndexed
                            }
                            val newViewInstance = ViewInstance.newVideoInstance(user, streamId, priority).apply {
                                this.deviceId = streamInfo.deviceId
                            }
                            // 主持人排在前面
                            if (user.isRoleMaster || user.isRoleMainSpeaker) {
                                attendeeInstances.add(0, newViewInstance)
                            } else {
                                if (user.isMySelf) {
                                    attendeeInstances.add(0, newViewInstance)
                                } else {
                                    viewInstances.add(newViewInstance)
                                }
                            }
                            updateVipIndex(newViewInstance)
                        }
                        // Desktop shares are shown only for other members.
                        QSStreamType.desktop -> {
                            if (user.isMySelf) {
                                return@forEachIndexed
                            }
                            ViewInstance.newDesktopViewInstance(user, streamId).let {
                                updateVipIndex(it)
                                attendeeInstances.add(0, it)
                            }
                            maxSize++
                        }
                        // RTMP desktop instances are shown only for the local user.
                        QSStreamType.desktop_rtmp -> {
                            if (!user.isMySelf) {
                                return@forEachIndexed
                            }
                            ViewInstance.newRtmpInstance(user, streamId).let {
                                updateVipIndex(it)
                                attendeeInstances.add(0, it)
                            }
                            maxSize++
                        }
                        QSStreamType.whiteboard -> {
                            // May be null when the whiteboard comment's AssociateID is not 0;
                            // updateVipIndex then returns at once.
                            val whiteboardInstance = newWhiteBoardViewInstance(user, streamId)
                            whiteboardInstance?.let {
                                attendeeInstances.add(0, it)
                                maxSize++
                            }
                            updateVipIndex(whiteboardInstance)
                        }
                        QSStreamType.document -> {
                            val documentInstance = ViewInstance.newDocumentViewInstance(user, streamId)
                            documentInstance?.let {
                                attendeeInstances.add(0, it)
                                maxSize++
                            }
                            updateVipIndex(documentInstance)
                        }
                        else -> {

                        }
                    }
                } else {
                    // Streams whose source is not a known member can still show a whiteboard;
                    // other types are ignored.
                    when (streamInfo.streamType) {
                        QSStreamType.whiteboard -> {
                            val whiteboardInstance = newWhiteBoardViewInstance(null, streamId)
                            whiteboardInstance?.let {
                                attendeeInstances.add(0, it)
                                maxSize++
                            }
                            updateVipIndex(whiteboardInstance)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // An empty but non-null stream list drops all video and content instances, yet video-off
        // placeholders can still be added below; a null list clears nothing.
        streamInfoList?.let {
            if (it.isEmpty()) {
                LogUtil.i("Initializer", "there is no stream info, clear all")
                viewInstances.clear()
                attendeeInstances.clear()
            }
        }

        // Attendee instances go first, then ordinary video, then optional placeholders, before the
        // comparator decides the final order.
        viewInstances.addAll(0, attendeeInstances)
        if (showVideoCloseAttendee) viewInstances.addAll(placeHolderInstances) // 是否将视频关闭的成员显示出来
        Collections.sort(viewInstances, ViewInstanceComparator())
        if (viewInstances.size > maxSize) {
            // subList returns a view backed by the sorted list, not a copy.
            viewInstances = viewInstances.subList(0, maxSize)
        }
        // Stores the result so that it is kept in this initializer as well as returned.
        this.viewInstances = viewInstances
        return viewInstances
    }

    /**
     * A VIP's weight is its 1-based position in vips, e.g. vips [7, 3] and umsUserId 3 give weight
     * 2; non-VIPs keep their priority unchanged.
     */
    fun updateVipIndex(instance: ViewInstance?) {
        if (instance == null) return
        val user = instance.user ?: return
        if (vips.contains(user.umsUserId)) {
            instance.priority.setWeights(vips.indexOf(user.umsUserId) + 1)
            instance.updateScore()
        }
    }


    fun updateVipIndex(instances: List<ViewInstance>) {
        // Returns early when there are no instances or no VIPs, since neither case can change a
        // weight.
        if (instances.isEmpty() || vips.isEmpty()) return
        instances.forEach {
            updateVipIndex(it)
        }
    }

    fun release() {
    }

    /**
     * Updates both maps but not mUserList, so the new member appears in initPage only if mUserList
     * already lists that id.
     */
    fun onUserAdded(user: GNetUser?) {
        user?.run {
            userIndexMap[this.userId] = this.index
            userMap[this.userId] = this
        }
    }

    /**
     * Only replaces members already known; unknown ids are ignored rather than added.
     */
    fun onUserPropertyChanged(user: GNetUser?) {
        user?.run {
            if (userMap.containsKey(this.userId)) {
                userMap[this.userId] = this
            }
        }
    }

    /**
     * Leaves mUserList untouched; initPage skips the member because userMap no longer has it.
     */
    fun onUserRemoved(user: GNetUser?) {
        user?.run {
            userIndexMap.remove(this.userId)
            userMap.remove(this.userId)
        }
    }

    /**
     * Returns up to count members with a positive id that are not in userIds, in the map's
     * unspecified iteration order; a count of 0 or less gives an empty list.
     */
    fun getFilledUsers(userIds: LongArray, count: Int): List<GNetUser> {
        val fillerList = mutableListOf<GNetUser>()
        var temp = userMap.entries

        temp.forEach {
            if (fillerList.size < count && it.key > 0 && !userIds.contains(it.key)) {
                fillerList.add(it.value)
            }
        }
        return fillerList
    }
}
