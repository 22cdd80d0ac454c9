/*
 * Builds an ordered list of ViewInstance objects for a custom meeting layout from a LayoutDetail's
 * child widgets, filling the caller's output list in place. There are two public entry points, and
 * both use the same private factory and matching helpers. One matches VIDEO_WIDGET slots against
 * existing view instances and online users by attendee info; the other fills the slots in order
 * from a synchronised Info list. Both clear the output list first, add video slots and the other
 * widgets, and then (unless the sync list is empty) sort by position.zIndex and pass the result to
 * multiStreamHelper. Every call also records in containsShareLayout whether any child's actor list
 * contains 1.
 */
package com.cydelix.meeting.pool.custom

import com.sellelor.common.utils.LogUtil
import com.cydelix.data.AttendeeInfo
import com.cydelix.data.ChildDetail
import com.cydelix.data.LayoutDetail
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceCustomData
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.util.MultiStreamHelper
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.Info

/**
 * 自定义布局辅助类
 */
object CustomLayoutHelper {

    private const val TAG = "CustomLayoutHelper"
    /**
     * A single helper held by this object and reused by both entry points for the final list
     * conversion.
     */
    private val multiStreamHelper = MultiStreamHelper()

    /**
     * 是否包含共享布局
     */
    @Volatile
    var containsShareLayout: Boolean = false
        private set(value) {
            field = value
            LogUtil.i(TAG, "containsShareLayout: $value")
        }

    /**
     * 根据现有的视图实例绑定自定义布局
     * @param viewInstanceList List<ViewInstance>
     * @param layoutDetail LayoutDetail
     */
    fun bindViewInstanceWithLayout(
        initializer: ViewInstanceInitializer?,
        viewInstanceList: MutableList<ViewInstance>,
        inspireList: List<ViewInstance>? = null,
        list: MutableList<ViewInstance>,
        layoutDetail: LayoutDetail
    ) {
        LogUtil.i(TAG, "bindViewInstanceWithLayout -> viewInstances: $list, layoutDetail: $layoutDetail")
        // Works on a copy of viewInstanceList, so removing the share instance below leaves the
        // caller's list untouched.
        val instances = ArrayList<ViewInstance>()
        instances.addAll(viewInstanceList)
        // actor 为 1 的子控件是共享控件
        containsShareLayout =
            layoutDetail.children.any { it.customData.actor.contains(1) }
        // When no child is a share slot, the first isShare instance is dropped from the working
        // copy before video slots are matched.
        if (!containsShareLayout) {
            //根据当前会议的情况 如果有共享流，从现有的列表中移除共享流
            val shareInstance = instances.firstOrNull { instance -> instance.isShare }
            if (shareInstance != null) {
                instances.remove(shareInstance)
                LogUtil.i(TAG, "this layout has no share widget, remove share instance: $shareInstance")
            }
        }
        // list is the output: it is emptied here and refilled from layoutDetail, so its previous
        // contents are discarded after being logged above.
        list.clear()
        val vList = layoutDetail.children
        // Video slots are resolved first, so they come before the other widgets in list until the
        // zIndex sort below reorders them.
        handleVideoWidget(initializer, instances, inspireList, list, layoutDetail)
        LogUtil.i(TAG, "start print detail")
        vList.forEach {
            LogUtil.i(TAG, "child type: ${it.type} child position: ${it.position}")
            // Non-video widgets map one-to-one by type string. VIDEO_WIDGET children reach the
            // empty else because handleVideoWidget already added them, and unknown types add
            // nothing.
            when (it.type) {
                "AUDIO_PLAYER_WIDGET", "VIDEO_PLAYER_WIDGET" -> {
                    list.add(newCustomPlayerInstance(it))
                }
                "TEXT_WIDGET" -> {
                    list.add(newCustomTextInstance(it))
                }
                "CAPTION_WIDGET" -> {
                    list.add(newCustomCaptionInstance(it))
                }
                "NAMEPLATE_WIDGET" -> {
                    list.add(newCustomNameplateInstance(it))
                }
                "IMAGE_WIDGET" -> {
                    list.add(newCustomImageInstance(it))
                }
                else -> {
                }
            }
        }
        // Sorts ascending by customData.position.zIndex, comparing by subtraction, with a null
        // anywhere in that chain counted as Int.MAX_VALUE. For zIndex 2 and 5 the comparator gives
        // -3, so the zIndex 2 instance comes first.
        list.sortWith(
            Comparator { instance1, instance2 ->
                (instance1?.customData?.position?.zIndex ?: Int.MAX_VALUE) - (instance2?.customData?.position?.zIndex ?: Int.MAX_VALUE)
            }
        )

        // Runs on the sorted list, so it sees the final zIndex order.
        multiStreamHelper.convertMultiStreamList(list)
        LogUtil.i(TAG, list.joinToString(",") { it.key() })
    }

    /**
     * Appends one ViewInstance per VIDEO_WIDGET child to viewInstances, in child order. A share
     * slot takes a copy of the share stream, or else a share placeholder. A slot with an enabled
     * attendee takes that attendee's video, an avatar if the user is online without video, or a
     * placeholder. Any other slot takes the next voice-stimulation stream from inspireList, or a
     * placeholder.
     */
    private fun handleVideoWidget(
        initializer: ViewInstanceInitializer?,
        viewInstanceList: List<ViewInstance>,
        inspireList: List<ViewInstance>? = null,
        viewInstances: MutableList<ViewInstance>,
        layoutDetail: LayoutDetail
    ) {
        val viewInstances1: MutableList<ViewInstance> = ArrayList<ViewInstance>()
        val inspireSize = inspireList?.size ?: 0
        val vList = layoutDetail.children
        // Position in inspireList; it advances only when a voice-stimulation slot takes an entry,
        // so entries are handed out in order and each at most once per call.
        var index = 0
        vList.filter { childDetail -> childDetail.type == "VIDEO_WIDGET" }
            .forEach { childDetail ->
                val attendeeInfo = childDetail.customData.attendeeInfo
                val actors = childDetail.customData.actor
                // matchShareViewInstance returns the first isShare instance of viewInstanceList,
                // so when one exists every share slot in the layout gets its own copy of that same
                // stream.
                if (actors.contains(1)) {
                    val shareInstance = matchShareViewInstance(viewInstanceList)
                    if (shareInstance != null) {
                        // newCustomMediaInstance overwrites customData on the instance it
                        // receives, so it gets a ViewInstance.copy result rather than the entry
                        // held in viewInstanceList.
                        val instance = ViewInstance.copy(shareInstance)
                        viewInstances.add(newCustomMediaInstance(childDetail, instance))
                    } else {
                        // With no share stream, the placeholder can still carry a user when
                        // attendeeInfo is enabled and matchUser finds them in the initializer's
                        // current user list; otherwise the user is null.
                        val sharePlaceHolderUser: GNetUser? =
                            if (attendeeInfo?.enable == true) {
                                matchUser(attendeeInfo, initializer?.currentUserList)
                            } else {
                                null
                            }
                        viewInstances.add(newCustomSharePlaceHolderInstance(childDetail, sharePlaceHolderUser))
                    }
                } else {
                    if (attendeeInfo?.enable == true) {
                        // A null initializer or null user list makes matchUser return null, which
                        // leads to the plain placeholder below.
                        val user = matchUser(attendeeInfo, initializer?.currentUserList)
                        if (user != null) {
                            // An online user with a matching non-share instance is shown as video;
                            // an online user without one is shown as an avatar.
                            val videoInstance = matchVideoViewInstance(attendeeInfo, viewInstanceList)
                            if (videoInstance != null) {
                                val instance = ViewInstance.copy(videoInstance)
                                viewInstances.add(newCustomMediaInstance(childDetail, instance))
                            } else {
                                viewInstances.add(newCustomAvatarInstance(childDetail, user))
                            }
                        } else {
                            viewInstances.add(newCustomPlaceHolderInstance(childDetail))
                        }
                    } else {
                        // Example: with two inspire entries and three voice-stimulation slots
                        // lacking an enabled attendee, the first two slots get inspireList[0] and
                        // inspireList[1] with extendType 1, and the third gets a placeholder
                        // because index has reached inspireSize.
                        if (inspireList != null && index < inspireSize && childDetail.customData.isVoiceStimulation == true) {
                            val instance = ViewInstance.copy(inspireList[index]).apply { extendType = 1 }
                            index++
                            viewInstances.add(newCustomMediaInstance(childDetail, instance))
                        } else {
                            viewInstances.add(newCustomPlaceHolderInstance(childDetail))
                        }
                    }
                }
            }
    }

    /**
     * Each new…Instance helper below wraps the child's widgetId, position and customData in a
     * ViewInstanceCustomData and passes it to the matching ViewInstance factory; this one also
     * passes the optional matched user.
     */
    private fun newCustomSharePlaceHolderInstance(
        childDetail: ChildDetail,
        onlineUser: GNetUser? = null
    ): ViewInstance {
        return ViewInstance.newCustomSharePlaceHolderInstance(
            ViewInstanceCustomData(
                childDetail.widgetId,
                childDetail.position,
                childDetail.customData
            ), onlineUser
        )
    }

    private fun newCustomPlaceHolderInstance(childDetail: ChildDetail): ViewInstance {
        return ViewInstance.newCustomPlaceHolderInstance(
            ViewInstanceCustomData(
                childDetail.widgetId,
                childDetail.position,
                childDetail.customData
            )
        )
    }

    private fun newCustomAvatarInstance(
        childDetail: ChildDetail,
        onlineUser: GNetUser
    ): ViewInstance {
        return ViewInstance.newCustomAvatarViewInstance(
            ViewInstanceCustomData(
                childDetail.widgetId,
                childDetail.position,
                childDetail.customData
            ), onlineUser
        )
    }

    /**
     * Unlike the other helpers it creates nothing: it sets customData on the given instance and
     * returns that same object.
     */
    private fun newCustomMediaInstance(
        childDetail: ChildDetail,
        viewInstance: ViewInstance
    ): ViewInstance {
        viewInstance.customData = ViewInstanceCustomData(
            childDetail.widgetId,
            childDetail.position,
            childDetail.customData
        )
        return viewInstance
    }

    private fun newCustomTextInstance(childDetail: ChildDetail): ViewInstance {
        return ViewInstance.newCustomTextInstance(
            ViewInstanceCustomData(
                childDetail.widgetId,
                childDetail.position,
                childDetail.customData
            )
        )
    }

    private fun newCustomCaptionInstance(childDetail: ChildDetail): ViewInstance {
        return ViewInstance.newCustomCaptionInstance(
            ViewInstanceCustomData(
                childDetail.widgetId,
                childDetail.position,
                childDetail.customData
            )
        )
    }

    private fun newCustomNameplateInstance(childDetail: ChildDetail): ViewInstance {
        return ViewInstance.newCustomNameplateInstance(
            ViewInstanceCustomData(
                childDetail.widgetId,
                childDetail.position,
                childDetail.customData
            )
        )
    }

    private fun newCustomImageInstance(childDetail: ChildDetail): ViewInstance {
        return ViewInstance.newCustomImageInstance(
            ViewInstanceCustomData(
                childDetail.widgetId,
                childDetail.position,
                childDetail.customData
            )
        )
    }

    private fun newCustomPlayerInstance(childDetail: ChildDetail): ViewInstance {
        return ViewInstance.newCustomPlayerInstance(
            ViewInstanceCustomData(
                childDetail.widgetId,
                childDetail.position,
                childDetail.customData
            )
        )
    }

    /**
     * Returns the first isShare instance, or null when the list is empty or holds none.
     */
    private fun matchShareViewInstance(viewInstanceList: List<ViewInstance>): ViewInstance? {
        return viewInstanceList.firstOrNull { it.isShare }
    }

    /**
     * First looks for a non-share instance whose user.userId equals the attendee's userId, when
     * userIdEnable is set, then falls back to isSameUser, which also accepts an email or mobile
     * match.
     */
    private fun matchVideoViewInstance(
        attendeeInfo: AttendeeInfo,
        viewInstanceList: List<ViewInstance>
    ): ViewInstance? {
        var instance: ViewInstance? = null
        if (attendeeInfo.userIdEnable) {
            instance =
                viewInstanceList.firstOrNull { instance -> !instance.isShare && instance.user.userId == attendeeInfo.userId }
        }
        if (instance == null) {
            // The fallback also checks only non-share instances, so a share stream is never
            // returned as a participant's video.
            return viewInstanceList.firstOrNull { viewInstance -> !viewInstance.isShare && isSameUser(attendeeInfo, viewInstance.user) }
        }
        return instance
    }

    /**
     * The same two-pass lookup as matchVideoViewInstance, but over online users; a null userList
     * yields null.
     */
    private fun matchUser(attendeeInfo: AttendeeInfo, userList: List<GNetUser>?): GNetUser? {
        var user: GNetUser? = null
        if (attendeeInfo.userIdEnable) {
            user = userList?.firstOrNull { it.userId == attendeeInfo.userId }
        }
        if (user == null) {
            user = userList?.firstOrNull { isSameUser(attendeeInfo, it) }
        }
        return user
    }

    private fun isSameUser(attendeeInfo: AttendeeInfo, user: GNetUser): Boolean {
        // && binds tighter than ||, so each identifier counts only when its enable flag is set.
        // Example: with userIdEnable false, emailEnable true and equal emails, the result is true
        // even when the userIds differ.
        return attendeeInfo.userIdEnable && (user.userId == attendeeInfo.userId)
                || attendeeInfo.emailEnable && (user.email == attendeeInfo.email)
                || attendeeInfo.mobileEnable && (user.mobile == attendeeInfo.mobile)
    }

    /**
     * 根据同步列表绑定自定义布局
     * @param list MutableList<ViewInstance>
     * @param layoutDetail LayoutDetail
     * @param infoList List<Info>
     */
    fun bindViewInstanceWithLayout(
        initializer: ViewInstanceInitializer?,
        list: MutableList<ViewInstance>,
        layoutDetail: LayoutDetail,
        infoList: List<Info>
    ) {
        // VIDEO_WIDGET children take entries of the sync list in order, and each Info.type decides
        // what the slot shows. The method works on a mutable copy so that infoList itself is not
        // changed.
        val syncList = infoList.toMutableList()
        LogUtil.i(TAG, "bindViewInstanceWithLayout:Sync -> syncList: $syncList, layoutDetail: $layoutDetail")
        list.clear()
        // A mutable copy of the children, so share slots can be moved without changing
        // layoutDetail.
        val children = layoutDetail.children.toMutableList()
        val shareChildren = children.filter { childDetail ->
            childDetail.customData.actor.contains(1)
        }
        if (shareChildren.isNotEmpty()) {
            containsShareLayout = true
            // Share children are moved to the front, keeping their relative order, so they consume
            // the first entries of the sync list.
            children.removeAll { it.customData.actor.contains(1) }
            children.addAll(0, shareChildren)
            // An existing share stream entry (type 2, 3 or 9), or an entry of type -2 with
            // isShareEmpty true, means the share slots already have something to consume.
            val shareHolder = syncList.firstOrNull {
                it.type == 2 || it.type == 3 || it.type == 9
            }
            val sharePlaceHolder = syncList.firstOrNull {
                it.type == -2 && it.isShareEmpty == true
            }
            // Otherwise a new Info(0L, -2) is inserted at index 0, so the first share slot
            // consumes it instead of a participant's entry. An empty sync list gets nothing here
            // and takes the empty-list path below.
            if (shareHolder == null && sharePlaceHolder == null && syncList.isNotEmpty()) {
                syncList.add(0, Info(0L, -2))
                LogUtil.w(TAG, "------> add share place holder")
            }
            LogUtil.i(TAG, "update share children to top, sorted children: $children")
        } else {
            containsShareLayout = false
            // Without share slots, entries of type 2 and 3 are removed so they do not occupy
            // participant slots; type 9 entries are kept.
            val shareInfoList = syncList.filter {
                it.type == 2 || it.type == 3
            }
            if (shareInfoList.isNotEmpty()) {
                syncList.removeAll { it.type == 2 || it.type == 3 }
                LogUtil.i(TAG, "no share children, remove: $shareInfoList, syncList: $syncList")
            }
        }
        // With no sync entries every VIDEO_WIDGET becomes a placeholder. This path returns before
        // the zIndex sort and convertMultiStreamList, so list keeps the children order.
        if (syncList.isEmpty()) {
            LogUtil.i(TAG, "sync list is empty")
            children.forEach {
                when (it.type) {
                    "AUDIO_PLAYER_WIDGET", "VIDEO_PLAYER_WIDGET" -> {
                        list.add(newCustomPlayerInstance(it))
                    }
                    "TEXT_WIDGET" -> {
                        list.add(newCustomTextInstance(it))
                    }
                    "CAPTION_WIDGET" -> {
                        list.add(newCustomCaptionInstance(it))
                    }
                    "NAMEPLATE_WIDGET" -> {
                        list.add(newCustomNameplateInstance(it))
                    }
                    "IMAGE_WIDGET" -> {
                        list.add(newCustomImageInstance(it))
                    }
                    "VIDEO_WIDGET" -> {
                        list.add(newCustomPlaceHolderInstance(it))
                    }
                }
            }
            return
        }
        // Index of the next sync entry to consume. Only VIDEO_WIDGET children advance it, by
        // exactly one for each such child visited while entries remain.
        var index = 0
        children.forEach { childDetail ->
            when (childDetail.type) {
                "VIDEO_WIDGET" -> {
                    // Video slots beyond the end of the sync list add nothing at all.
                    if (index < syncList.size) {
                        val info = syncList[index]
                        // For types 9, 3 and 2, an entry lacking a user or a positive id still
                        // consumes its index but adds no instance, so that slot is left out of
                        // list.
                        when (info.type) {
                            9 -> {
                                if (info.user != null && info.id > 0L) {
                                    val instance = ViewInstance.newDocumentViewInstance(info.user, info.id).also {
                                        it.customData = ViewInstanceCustomData(childDetail.widgetId, childDetail.position, childDetail.customData)
                                    }
                                    list.add(instance)
                                }
                            }
                            3 -> {
                                if (info.user != null && info.id > 0L) {
                                    val instance = ViewInstance.newWhiteBoardViewInstance(info.user, info.id).also {
                                        it.customData = ViewInstanceCustomData(childDetail.widgetId, childDetail.position, childDetail.customData)
                                    }
                                    list.add(instance)
                                }
                            }
                            2 -> {
                                // A type 2 entry whose user isMySelf is also skipped, leaving no
                                // instance for this slot.
                                if (info.user != null && !info.user!!.isMySelf && info.id > 0) {
                                    val instance = ViewInstance.newDesktopViewInstance(info.user, info.id).also {
                                        it.customData = ViewInstanceCustomData(childDetail.widgetId, childDetail.position, childDetail.customData)
                                    }
                                    list.add(instance)
                                }
                            }
                            1 -> {
                                val user = info.user
                                if (info.id > 0L && user != null) {
                                    // Type 1 entries become immersive instances when
                                    // immersiveVideo is true. Otherwise they become ordinary video
                                    // instances, with extendType 1 when the slot is marked for
                                    // voice stimulation.
                                    if (info.immersiveVideo == true) {
                                        val instance = ViewInstance.newImmerseViewInstance(info.user, info.id).also {
                                            it.customData = ViewInstanceCustomData(childDetail.widgetId, childDetail.position, childDetail.customData)
                                        }
                                        list.add(instance)
                                    } else {
                                        val instance = ViewInstance.newVideoInstance(info.user, info.id).also {
                                            it.customData = ViewInstanceCustomData(childDetail.widgetId, childDetail.position, childDetail.customData)
                                            if (childDetail.customData.isVoiceStimulation == true) {
                                                it.extendType = 1
                                            }
                                        }
                                        list.add(instance)
                                    }
                                } else {
                                    list.add(newCustomPlaceHolderInstance(childDetail))
                                }
                            }
                            -1 -> {
                                val user = info.user
                                if (user != null) {
                                    list.add(newCustomAvatarInstance(childDetail, user))
                                } else {
                                    list.add(newCustomPlaceHolderInstance(childDetail))
                                }
                            }
                            -2 -> {
                                // A -2 entry shows a share placeholder only in a share slot,
                                // carrying the matched online user when attendeeInfo is enabled;
                                // in any other slot it becomes a plain placeholder.
                                if (childDetail.customData.actor.contains(1)) {
                                    val attendeeInfo = childDetail.customData.attendeeInfo
                                    val onlineUser: GNetUser? =
                                        if (attendeeInfo?.enable == true) {
                                            matchUser(attendeeInfo, initializer?.currentUserList)
                                        } else {
                                            null
                                        }
                                    val instance = newCustomSharePlaceHolderInstance(childDetail, onlineUser)
                                    list.add(instance)
                                } else {
                                    val instance = newCustomPlaceHolderInstance(childDetail)
                                    list.add(instance)
                                }
                            }
                            else -> {
                                // Unknown types consume the entry and add nothing; return@forEach
                                // moves on to the next child, so the index++ after the when is not
                                // reached a second time.
                                index++
                                return@forEach
                            }
                        }
                        index++
                    } else {
                        LogUtil.i(TAG, "follow sync list, ignore child")
                    }
                }
                "AUDIO_PLAYER_WIDGET", "VIDEO_PLAYER_WIDGET" -> {
                    // Non-video widgets are added regardless of the sync list and never advance
                    // index.
                    list.add(newCustomPlayerInstance(childDetail))
                }
                "TEXT_WIDGET" -> {
                    list.add(newCustomTextInstance(childDetail))
                }
                "CAPTION_WIDGET" -> {
                    list.add(newCustomCaptionInstance(childDetail))
                }
                "NAMEPLATE_WIDGET" -> {
                    list.add(newCustomNameplateInstance(childDetail))
                }
                "IMAGE_WIDGET" -> {
                    list.add(newCustomImageInstance(childDetail))
                }
            }
        }
        //根据zIndex重新排序
        list.sortWith(
            Comparator { instance, instance2 ->
                (instance?.customData?.position?.zIndex ?: Int.MAX_VALUE) - (instance2?.customData?.position?.zIndex ?: Int.MAX_VALUE)
            }
        )
        // As in the first variant, the multi-stream conversion runs on the zIndex-sorted list.
        multiStreamHelper.convertMultiStreamList(list)
        LogUtil.i(TAG, list.joinToString(",") { it.key() })
    }
}
