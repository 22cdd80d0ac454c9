/*
 * Narrows StreamService's streams and user events to the local user's current room while a room
 * discussion runs. roomId tracks that room, with 300 as the main room, and roomUserList caches ids
 * of online users in it. The list is rebuilt when the discussion starts or stops or when the local
 * user moves, then refresh and notifyStreamInit are called. A host or joint host in the main room
 * sees boardmix documents, all video, and streams from users in the room. Everyone else sees
 * boardmix documents plus streams from cached room users. With no discussion running, every call
 * passes to the base class unchanged.
 */
package com.cydelix.service.room

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.StreamService
import com.cydelix.service.bean.GNetUser
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo

class RoomStreamService : StreamService() {

    companion object {
        private const val STATE_MAIN_ROOM = 0
        private const val STATE_SUB_ROOM = 1
    }

    /**
     * Changed only by onRoomDiscussionStatusChanged; when false, every override below defers to
     * the base class.
     */
    private var isRoomDiscussionStart = false

    // 300 is the main room's id
    private var roomId = 300L

    private var roomUserList = mutableListOf<Long>()

    /**
     * Swaps in a new list; if userService or its online users are null, the old contents stay.
     */
    private fun initUserList() {
        LogUtil.i("StreamService", "initUserList()")
        userService?.getOnLineUsers()?.let {
            roomUserList.clear()
            roomUserList = it.filter { user -> user.currentRoomId == roomId }.map { user ->
                user.userId
            }.toMutableList()
        }
    }

    /**
     * For example, a host in room 301 is filtered, but a host in room 300 is not; a null
     * userService counts as not a host.
     */
    private fun needFilter() = isRoomDiscussionStart && !((userService?.self?.isRoleMasterOrJoinHost()
            ?: false) && roomId == 300L)

    /**
     * During a discussion, only a boardmix document stream's sourceId is reported, otherwise 0.
     */
    override fun checkShareBoard(): Long {
        return if (isRoomDiscussionStart) {
            (documentService?.documentStream?.takeIf {
                it.docExt == "boardmix"
            }?.sourceId ?: 0)
        } else {
            super.checkShareBoard()
        }
    }

    override fun getStreamList(): MutableList<StreamInfo> {
        if (isRoomDiscussionStart) {
            val isChairman = userService?.self?.isRoleMasterOrJoinHost() ?: false
            val inMainRoom = roomId == 300L
            if (isChairman && inMainRoom) {
                // A host in the main room sees streams from every room, narrowed by
                // checkStreamInfo.
                return super.getStreamList().filter { checkStreamInfo(it) }.toMutableList()
            } else {
                return super.getStreamList().filter {
                    // && binds tighter than ||, so this keeps boardmix document streams or any
                    // stream whose source is a cached room user.
                    it.streamType == QSStreamType.document && it.docExt == "boardmix" || roomUserList.contains(it.sourceId)
                }.toMutableList()
            }
        } else {
            return super.getStreamList()
        }
    }

    fun onRoomDiscussionStatusChanged(isStart: Boolean) {
        // Acts only on a real change, and rebuilds roomUserList before refresh so the refreshed
        // list uses the new filter.
        if (isRoomDiscussionStart != isStart) {
            LogUtil.i("StreamService", "onRoomDiscussionStatusChanged : $isStart, refresh()")

            isRoomDiscussionStart = isStart
            initUserList()
            refresh()
            notifyStreamInit()
        }
    }

    override fun needInterceptMediaChange(user: GNetUser?): Boolean {
        // A null user yields a null room id, which differs from roomId, so it is intercepted
        // whenever filtering applies.
        return needFilter() && user?.currentRoomId != roomId
    }

    override fun onUsersAdded(users: List<GNetUser>) {
        if (needFilter()) {
            // Users in other rooms are dropped, so the base class never learns of them.
            val addUserList = users.filter { it.currentRoomId == roomId }.toMutableList()
            roomUserList.addAll(addUserList.map { it.userId })
            super.onUsersAdded(addUserList)
        } else {
            super.onUsersAdded(users)
        }
    }

    override fun onUsersRemoved(userList: List<GNetUser>) {
        if (needFilter()) {
            // Forwards the whole userList, but only when at least one id was actually cached.
            if (roomUserList.removeAll(userList.map { it.userId })) {
                super.onUsersRemoved(userList)
            }
        } else {
            super.onUsersRemoved(userList)
        }
    }

    override fun onUserBringFront(user: GNetUser) {
        if (!needFilter() || user.currentRoomId == roomId) {
            super.onUserBringFront(user)
        }
    }

    override fun onUserCurrentRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
        // When the local user moves, its own desktop and document sharing stop before the room's
        // streams are reloaded.
        if (user.isMySelf) {
            LogUtil.i("StreamService", "onMyUserCurrentRoomIdChanged, oldRoomId: $oldRoomId, newRoomId: $newRoomId")

            roomId = newRoomId
            desktopService?.stopShareMyDesktop()
            documentService?.stopShareMyDocument()
            if (isRoomDiscussionStart) {
                LogUtil.i("StreamService", "onMyUserCurrentRoomIdChanged, isRoomDiscussionStart, refresh()")
                initUserList()
                refresh()
                notifyStreamInit()
            }
        } else {
            if (isRoomDiscussionStart) {
                // Example: with roomId 301, a user moving from 300 to 301 is added, and one moving
                // from 301 to 302 is removed.
                if (oldRoomId != roomId && newRoomId == roomId) {
                    onUsersAdded(mutableListOf(user))
                    if (user.isVideoShare) {
                        userVideoMap[user.userId]?.let {
                            LogUtil.i("StreamService", "user changed to current room, add video stream")
                            // This passes onStreamAdd because the user is now in roomUserList, or
                            // because checkStreamInfo accepts any video for a host in the main
                            // room.
                            onStreamAdd(StreamInfo(QSStreamType.video, it, user.userId))
                            notifyStreamAdd(user, StreamInfo(QSStreamType.video, it, user.userId))
                        }
                    }
                } else if (oldRoomId == roomId && newRoomId != roomId) {
                    onUsersRemoved(mutableListOf(user))
                    findStreamId(user.userId)?.let {
                        notifyStreamRemove(user, StreamInfo(QSStreamType.video, it, user.userId))
                    }
                }
            }
        }
    }

    /**
     * Accepts boardmix documents, any video stream, or a stream whose source user is currently in
     * roomId.
     */
    private fun checkStreamInfo(streamInfo: StreamInfo): Boolean {
        return (streamInfo.streamType == QSStreamType.document && streamInfo.docExt == "boardmix"
                || streamInfo.streamType == QSStreamType.video || userService?.findLocalUser(streamInfo.sourceId)?.currentRoomId == roomId)
    }

    override fun onStreamAdd(streamInfo: StreamInfo?) {
        // Null streams are ignored; otherwise the same rules as getStreamList decide what reaches
        // the base class.
        streamInfo?.let {
            if (isRoomDiscussionStart) {
                val isChairman = userService?.self?.isRoleMasterOrJoinHost() ?: false
                val inMainRoom = roomId == 300L
                if (isChairman && inMainRoom) {
                    if (checkStreamInfo(streamInfo)) {
                        super.onStreamAdd(streamInfo)
                    }
                } else {
                    if (streamInfo.streamType == QSStreamType.document && streamInfo.docExt == "boardmix"
                            || roomUserList.contains(streamInfo.sourceId)) {
                        super.onStreamAdd(streamInfo)
                    }
                }
            } else {
                super.onStreamAdd(streamInfo)
            }
        }
    }

    override fun onStreamRemove(streamType: QSStreamType?, streamId: Long, userId: Long, extend: String?) {
        super.onStreamRemove(streamType, streamId, userId, extend)
    }

    override fun filterVoiceInspire(user: GNetUser): Boolean {
        // Unlike needFilter, this gives no exemption to a host in the main room.
        return isRoomDiscussionStart && user.currentRoomId != roomId
    }
}
