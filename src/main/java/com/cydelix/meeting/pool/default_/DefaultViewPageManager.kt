/*
 * Distributes meeting view instances (shares, videos and other entries) over a stack of pages for
 * paged display, filling normal pages up to six entries and giving a share page the share plus at
 * most one companion. Three collections hold the shared state: viewInstanceList has every known
 * instance, leftViewInstanceList has those not yet placed on a page, and viewPageList has the
 * built pages, with the last one current and the share page, when present, kept at index 0.
 * onViewInstanceAdd and onViewInstanceRemove dispatch by kind to handlers that place, evict or
 * rebuild. generateViewPage pushes a page built from the pending list, and loadPrevPage pops back.
 */
package com.cydelix.meeting.pool.default_

import com.sellelor.common.baselib.util.LogUtil.i
import com.cydelix.meeting.pool.UserStreamMap
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.ViewPageHelper
import com.cydelix.meeting.pool.comparator.ViewInstanceComparator
import com.cydelix.service.bean.GNetUser
import com.tang.meetingsdk.QSStreamType

/**
 * isHandUpUserShowPlaceHolder decides whether an invited speaker who loses video gets a type-7
 * copy inserted in their place, and it is passed to initializer.initPage when seeding.
 */
class DefaultViewPageManager(private val isHandUpUserShowPlaceHolder: Boolean) {
    companion object {
        /**
         * Capacity of a normal page and the fallback fill target in addInstance2CurrentPage; a
         * page in force layout is capped at 4 instead.
         */
        private const val PAGE_MAX_SIZE = 6
        private const val TAG = "DefaultViewPageManager"
    }

    /**
     * Index 0 is treated as the share page whenever a share exists, and the last element is the
     * current page, so getCurrentPageIndex is size - 1.
     */
    private val viewPageList: MutableList<ViewPage> = ArrayList()

    /**
     * Every instance the manager knows, whether placed or pending; resetManager rebuilds the
     * pending list from it, and it is the source for the share instance and main speaker.
     */
    val viewInstanceList = ViewInstanceList()
    /**
     * Pending instances not yet on any page; generateViewPage and addInstance2CurrentPage draw
     * from it, and canLoadNextPage is true while it is non-empty.
     */
    private val leftViewInstanceList = ViewInstanceList()

    /**
     * Companion shown beside the share on a share page in preference to the main speaker; cleared
     * when the share or its overall entry is removed, and turned into an overall instance when its
     * video is removed.
     */
    var inspireInstance: ViewInstance? = null
        private set

    /**
     * When true, generateSharePage shows the share alone; pages already built are not changed.
     */
    private var userHideVideo = false

    /**
     * Maps a userId to its video groupId or streamId; filled from the initializer streams and on
     * video add, and cleared per entry on video remove.
     */
    val userStreamMap = UserStreamMap()

    /**
     * Only read for showVideoCloseAttendee during video removal; while null that option counts as
     * false.
     */
    private var initializer: ViewInstanceInitializer? = null



    /**
     * 向当前页添加对象
     */
    private fun addInstance2CurrentPage(viewPage: ViewPage) {
        // Tops up the given page from the pending list, but only when it is the current (last)
        // page; earlier pages are never refilled here.
        if (viewPageList.isNotEmpty()) {
            val currentPage = viewPageList.last()
            if (currentPage != viewPage) {
                return
            }
            val maxSize = PAGE_MAX_SIZE
            // Worked example: a normal page with capacity 6 and 4 entries in realMediaList gets a
            // target of 6, so up to 2 are picked; a forced page with 2 gets a target of 4, so up
            // to 2 are picked.
            val targetSize = when {
                currentPage.isForceLayout && currentPage.realMediaList.size < 4 -> 4
                currentPage.realMediaList.size < currentPage.capacity -> currentPage.capacity
                else -> maxSize
            }
            val desireSize = targetSize - currentPage.realMediaList.size
            val desireViewInstanceList = leftViewInstanceList.pickDesireList(desireSize)
            currentPage.mediaList.addAll(desireViewInstanceList)
            // Forced pages are not re-sorted, so the instance pinned at index 0 by
            // enableForceLayout stays first.
            if (!viewPage.isForceLayout) {
                ViewInstanceList.sortList(currentPage.mediaList)
            }

            // A page left with nothing in realMediaList is popped, which makes the previous page
            // current.
            if (currentPage.realMediaList.isEmpty()) {
                viewPageList.removeAt(viewPageList.size - 1)
            } else if (currentPage.mediaList.size == 1) {
                currentPage.isForceLayout = false
            }
            // getLayoutType reads the manager's current page index, not this page's position.
            currentPage.layout = getLayoutType(currentPage)
        }
    }

    /**
     * 判断当前页是否可插入
     */
    private fun canInsert2Page(viewInstance: ViewInstance, viewPage: ViewPage): Boolean {
        // An empty page always accepts, and a page led by a video annotation never does. Otherwise
        // the instance must compare >= 0 against the page's first entry; a share page then accepts
        // only invited speakers or the main speaker, and any other page accepts while
        // realMediaList is below 4 (forced) or below its capacity.
        if (viewPage.mediaList.isEmpty()) {
            return true
        }
        if (!viewPage.mediaList.first().isVideoAnnotation) {
            val firstInstance = viewPage.mediaList.first()
            if (ViewInstanceComparator.compareInstance(viewInstance, firstInstance) >= 0) {
                if (viewPage.containsShare()) {
                    if ((viewInstance.user?.isInviteSpeaking == true)
                            || viewInstance.user?.isRoleMainSpeaker == true) {
                        return true
                    }
                } else if (if (viewPage.isForceLayout) {
                            viewPage.realMediaList.size < 4
                        } else {
                            viewPage.realMediaList.size < viewPage.capacity
                        }) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 生成一个正常页(非分享页)
     */
    private fun generateNormalPage(): ViewPage {
        // Takes up to six pending instances in sorted order; the caller sets the layout once the
        // page is on the stack.
        val viewPage = ViewPage.createEmptyPage()
        val desireViewInstanceList = leftViewInstanceList.pickDesireList(PAGE_MAX_SIZE)
        ViewInstanceList.sortList(desireViewInstanceList)
        viewPage.mediaList.addAll(desireViewInstanceList)
        viewPage.capacity = PAGE_MAX_SIZE
        return viewPage
    }

    /**
     * 生成一个分享页
     */
    private fun generateSharePage(): ViewPage {
        val viewPage = ViewPage.createEmptyPage()
        // Starts at capacity 1 so that a share page with no companion, or with no share at all,
        // reports a single slot.
        viewPage.capacity = 1
        val shareInstance = leftViewInstanceList.pickShareInstance()
        // With no share pending, an empty page with capacity 1 is returned, and generateViewPage
        // still pushes it.
        if (shareInstance == null) {
            i(TAG, "shareInstance is null")
            return viewPage
        }
        viewPage.mediaList.add(shareInstance)
        // A video annotation share is always shown alone.
        if (shareInstance.isVideoAnnotation) {
            return viewPage
        }

        // The companion is read from inspireInstance or viewInstanceList, not picked from the
        // pending list, so it may also remain pending.
        if (!this.userHideVideo) {
            when {
                inspireInstance != null -> {
                    val inspireInstance = this.inspireInstance!!
                    viewPage.mediaList.add(inspireInstance)
                    viewPage.capacity = 2
                }
                else -> {
                    val mainSpeaker = viewInstanceList.getMainSpeaker()
                    if (mainSpeaker != null) {
                        viewPage.mediaList.add(mainSpeaker)
                        viewPage.capacity = 2
                    }
                }
            }
        }

        return viewPage
    }

    /**
     * 在满足筛选条件的页中，选择合适的页进行插入
     * 如果没有合适的页可供选择，则返回null
     */
    private fun getInsertPage(viewInstance: ViewInstance): ViewPage? {
        // Scans the pages from last to first. It returns the first page found that has an empty
        // realMediaList, or a non-share page whose first and last real entries strictly bracket
        // the instance. Meanwhile insertIndex records the page after a gap between one page's last
        // entry and the next page's first; because the scan moves downward, the lowest such gap is
        // kept.
        if (viewPageList.isEmpty()) {
            return null
        }
        val MAX_INDEX = viewPageList.size - 1
        var insertIndex = -1
        var currentIndex = run {
            for (index in MAX_INDEX downTo 0) {
                val viewPage = viewPageList[index]
                if (viewPage.realMediaList.isEmpty()) {
                    return@run index
                }
                if (!viewPage.containsShare()) {
                    val firstReal = viewPage.realMediaList.first()
                    val lastReal = viewPage.realMediaList.last()
                    if (ViewInstanceComparator.compareInstance(firstReal, viewInstance) < 0 &&
                            ViewInstanceComparator.compareInstance(viewInstance, lastReal) < 0) {
                        return@run index
                    }
                    if (index < MAX_INDEX) {
                        val nextPage = viewPageList[index + 1]
                        if (nextPage.realMediaList.isNotEmpty()) {
                            val nextFirst = nextPage.realMediaList.first()
                            if (ViewInstanceComparator.compareInstance(lastReal, viewInstance) < 0 &&
                                    ViewInstanceComparator.compareInstance(viewInstance, nextFirst) < 0) {
                                insertIndex = index + 1
                            }
                        }
                    }
                } else {
                    // Reaching the share page ends the scan. With more than one page it returns
                    // index 1 even when a gap was recorded; for example, pages [share, A, B] with
                    // no bracket match give page A.
                    return@run if (viewPageList.size > 1) 1 else insertIndex
                }
            }
            insertIndex
        }
        // The fallback puts the instance on page 0 when it compares below that page's first entry.
        if (currentIndex < 0) {
            val viewPage = viewPageList[0]
            if (viewPage.mediaList.isNotEmpty()) {
                val firstInstance = viewPage.mediaList.first()
                val isGreaterThan = ViewInstanceComparator
                        .compareInstance(viewInstance, firstInstance) < 0
                if (isGreaterThan) {
                    currentIndex = 0
                }
            }
        }

        if (currentIndex < 0) {
            i(TAG, "fail to find vail insert page")
            return null
        }
        return viewPageList[currentIndex]
    }

    private fun getLayoutType(viewPage: ViewPage): Int {
        // Worked example: pages [share, A] give index 1, so the page counts as large; with no
        // share, only index 0 is large.
        val isLargePage = if (containShareInstance()) {
            getCurrentPageIndex() == 1
        } else {
            getCurrentPageIndex() == 0
        }
        return ViewPageHelper.calculateLayoutType(viewPage, isLargePage, false)
    }

    /**
     * 插入视图
     */
    private fun insert2Page(viewInstance: ViewInstance) {
        i(TAG, "insert2Page")
        // The instance is added to viewInstanceList before any placement, so later duplicate
        // checks see it even when it stays pending. With no pages at all it is only recorded
        // there, and resetManager later copies it into the pending list.
        if (viewInstanceList.contains(viewInstance)) {
            return
        }
        viewInstanceList.add(viewInstance)
        if (viewPageList.isNotEmpty()) {
            val currentPage = viewPageList.last()
            if (canInsert2Page(viewInstance, currentPage)) {
                i(TAG, "插入到当前页")
                insert2Page(viewInstance, currentPage)
            } else {
                if (currentPage.mediaList.isNotEmpty()) {
                    val lastInstance = currentPage.mediaList.last()
                    // An instance that sorts after the current page's last entry goes to the
                    // pending list, to appear on a later page.
                    if (ViewInstanceComparator.compareInstance(lastInstance, viewInstance) < 0) {
                        leftViewInstanceList.add(viewInstance)
                        i(TAG, "放入待分配列表")
                    } else {
                        val insertPage = getInsertPage(viewInstance)
                        if (insertPage == null) {
                            leftViewInstanceList.add(viewInstance)
                        } else {
                            insert2Page(viewInstance, insertPage)
                            if (insertPage == currentPage) {
                                // Only the current page is trimmed after an insert, so an earlier
                                // page chosen by getInsertPage keeps the extra entry.
                                val maxCount = if (insertPage.isForceLayout) {
                                    4
                                } else {
                                    insertPage.capacity
                                }
                                if (insertPage.realMediaList.size > maxCount) {
                                    // dropList holds the entries that stay: the first maxCount.
                                    // Everything after them moves to pending; for example, 7
                                    // entries on a capacity-6 page leave 6 here and move 1.
                                    val dropList = insertPage.mediaList.subList(0, maxCount)
                                            .toMutableList()
                                    insertPage.mediaList.removeAll(dropList)
                                    leftViewInstanceList.addAll(insertPage.mediaList)
                                    insertPage.mediaList.clear()
                                    insertPage.mediaList.addAll(dropList)
                                    if (!insertPage.isForceLayout) {
                                        ViewInstanceList.sortList(insertPage.mediaList)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    i(TAG, "current page is empty")
                }
            }
        } else {
            i(TAG, "view page list is empty")
        }
    }

    /**
     * 插入或替换视图元素
     */
    private fun insertOrReplaceInstance(viewInstance: ViewInstance) {
        i(TAG, "insertOrReplaceInstance")
        // An invited speaker swaps out their overall entry, a user matching an overall
        // inspireInstance becomes the new companion, and everything else takes the normal
        // insertion path.
        when {
            viewInstance.user?.isInviteSpeaking == true -> {
                replaceOverallInstance(viewInstance)
            }
            inspireInstance != null
                    && inspireInstance!!.userId == viewInstance.userId
                    && inspireInstance!!.isOverAll -> {
                replaceInspireInstance(viewInstance)
            }
            else -> {
                insert2Page(viewInstance)
            }
        }
    }

    /**
     * 判断是否是普通视频
     */
    private fun isCommonVideo(viewInstance: ViewInstance): Boolean {
        // A null user counts as common. Otherwise the user must hold none of the special roles and
        // have a topIndex of 0 or less; the result decides whether a video is dropped when the
        // count is at its limit.
        return viewInstance.user?.run {
            !isRoleMainSpeaker && !isRoleMaster && !isMySelf && !isInviteSpeaking
                    && !isJointHost && topIndex <= 0
        } ?: true
    }

    /**
     * 邀请发言的视频移除
     */
    private fun onInviteVideoRemove(inviteInstance: ViewInstance) {
        i(TAG, "onInviteVideoRemove")
        // Acts only while the invited instance is still pending, not on a page; the placeholder
        // copy takes type 7 and uses the userId as its groupId.
        if (inviteInstance.user?.isInviteSpeaking == true
                && leftViewInstanceList.contains(inviteInstance)) {
            leftViewInstanceList.remove(inviteInstance)
            if (isHandUpUserShowPlaceHolder) {
                val cameraCloseInstance = ViewInstance.copy(inviteInstance)
                cameraCloseInstance.type = 7
                cameraCloseInstance.groupId = inviteInstance.userId
                insert2Page(cameraCloseInstance)
            } else {
                i(TAG, "isHandUpUserShowPlaceHolder is false")
            }
        }
    }

    /**
     * 综合视图元素添加
     */
    private fun onOverallInstanceAdd(viewInstance: ViewInstance) {
        i(TAG, "onOverallInstanceAdd")
        insert2Page(viewInstance)
    }

    /**
     * 综合视图元素移除
     */
    private fun onOverallInstanceRemove(viewInstance: ViewInstance) {
        i(TAG, "onOverallInstanceRemove")
        viewInstanceList.remove(viewInstance)
        // Per page holding the instance: the companion is cleared if this was its overall entry.
        // If the page is the share page, the share is returned to pending before
        // generateSharePage, because that method picks the share from pending; the rebuilt page
        // goes back at index 0.
        removeInstanceInPage(viewInstance) { removeInstance, viewPage ->
            if (inspireInstance?.isOverAll == true
                    && removeInstance.userId == inspireInstance!!.userId) {
                this.inspireInstance = null
            }
            if (viewPage.containsShare()) {
                val shareInstance = viewInstanceList.getShareInstance()
                if (shareInstance != null) {
                    leftViewInstanceList.add(shareInstance)
                }
                viewPageList.remove(viewPage)
                viewPageList.add(0, generateSharePage())
            }
            addInstance2CurrentPage(viewPage)
        }
        // Also removes the instance when it sat in pending and on no page, since the callback only
        // runs for pages that contained it.
        leftViewInstanceList.remove(viewInstance)
    }

    /**
     * 共享视图元素添加
     */
    private fun onShareInstanceAdd(viewInstance: ViewInstance) {
        i(TAG, "onShareInstanceAdd")
        // Only one share is kept, so an existing share is taken out of viewInstanceList first.
        if (viewInstanceList.containShare()) {
            viewInstanceList.pickShareInstance()
        }
        // It is added before resetManager so that the reset copies it into pending; the
        // regenerated first page is then a share page.
        viewInstanceList.add(viewInstance)
        resetManager()
        generateViewPage()
    }

    /**
     * 共享视图元素移除
     */
    private fun onShareInstanceRemove(viewInstance: ViewInstance) {
        i(TAG, "onShareInstanceRemove")
        val shareInstance = viewInstanceList.getShareInstance()
        // Removing the current share drops the first page and the companion, but leaves the later
        // pages and the current page as they are.
        if (shareInstance != null && viewInstance == shareInstance) {
            this.inspireInstance = null
            viewInstanceList.pickShareInstance()
            if (viewPageList.isNotEmpty()) {
                val sharePage = viewPageList.first()
                viewPageList.remove(sharePage)
            }
            leftViewInstanceList.remove(shareInstance)
        } else {
            // A share that is not the current one is removed like any other entry, with no page
            // callback.
            i(TAG, "old share instance: $shareInstance")
            i(TAG, "new share instance: $viewInstance")
            viewInstanceList.remove(viewInstance)
            leftViewInstanceList.remove(viewInstance)
            removeInstanceInPage(viewInstance, null)
        }
    }

    /**
     * 视频视图元素添加
     */
    private fun onVideoInstanceAdd(viewInstance: ViewInstance) {
        i(TAG, "onVideoInstanceAdd")
        if (viewInstanceList.contains(viewInstance)) {
            return
        }
        // The stream is recorded before any early return other than the duplicate check.
        userStreamMap.set(viewInstance.userId, viewInstance.groupId)
        val isAddingMainSpeaker = viewInstance.isMySelf || viewInstance.isMainSpeaker
        // A video from oneself or the main speaker while no share exists triggers a full rebuild;
        // an invited speaker first takes over their overall entry.
        if ((isAddingMainSpeaker && viewInstance.isVideo) && !viewInstanceList.containShare()) {
            when {
                viewInstance.user?.isInviteSpeaking == true -> {
                    replaceOverallInstance(viewInstance)
                }
                else -> {
                    viewInstanceList.add(viewInstance)
                }
            }
            resetManager()
            generateViewPage()
            return
        }
        // With no pages yet, the instance is only registered and left pending for the next
        // generateViewPage.
        if (viewPageList.isEmpty()) {
            i(TAG, "ViewPageList is empty")
            viewInstanceList.add(viewInstance)
            leftViewInstanceList.add(viewInstance)
            return
        }
        viewInstanceList.updateScore(viewInstance)
        val videoCount = viewInstanceList.getVideoCount()
        val isCommonVideo = isCommonVideo(viewInstance) && viewInstance.isVideo
        i(TAG, "video Count: $videoCount")
        when {
            // Below the 99999 threshold, every video takes the normal insert or replace path.
            videoCount < 99999 -> {
                insertOrReplaceInstance(viewInstance)
            }
            else -> {
                // At the limit, ordinary videos are ignored; other videos call removeLastInstance
                // first unless they are invited.
                if (isCommonVideo) {
                    i(TAG, "video count is full, return")
                    return
                }
                viewInstanceList.add(viewInstance)
                if (viewInstance.user?.isInviteSpeaking != true) {
                    removeLastInstance()
                }
                insertOrReplaceInstance(viewInstance)
            }
        }
    }

    /**
     * 视频视图元素移除
     */
    private fun onVideoInstanceRemove(viewInstance: ViewInstance) {
        i(TAG, "onVideoInstanceRemove")

        // Steps run in this order: unmap the stream, handle an invited instance while it is still
        // pending, drop the instance from both lists, then fix each page that showed it.
        userStreamMap.remove(viewInstance.userId, viewInstance.groupId)

        // 处理邀请发言的视图移除
        onInviteVideoRemove(viewInstance)
        viewInstanceList.remove(viewInstance)
        leftViewInstanceList.remove(viewInstance)
        removeInstanceInPage(viewInstance, { remove, viewPage ->
            if (viewPage.realMediaList.isEmpty()) {
                viewPageList.remove(viewPage)
            }
            // 强制布局模式
            if (remove.viewMode == 4) {
                viewPage.isForceLayout = false
                viewPage.capacity = 6
            }
            if (inspireInstance != null
                    && inspireInstance!!.isVideo
                    && inspireInstance!!.userId == remove.userId) {
                // The companion falls back to that user's overall instance instead of
                // disappearing.
                inspireInstance = ViewInstance.newOverAllViewInstance(viewInstance.user)
            }
            if (isHandUpUserShowPlaceHolder && viewInstance.isInvite) {
                val cameraCloseInstance = ViewInstance.copy(viewInstance)
                cameraCloseInstance.type = 7
                cameraCloseInstance.groupId = remove.userId
                insert2Page(cameraCloseInstance)
            }

            // With showVideoCloseAttendee on, a type-7 copy takes the removed entry's place and is
            // registered in viewInstanceList.
            val isVideoPause = this.initializer?.showVideoCloseAttendee ?: false
            if (isVideoPause) {
                val closeCamera = ViewInstance.copy(remove)
                closeCamera.type = 7
                closeCamera.groupId = remove.userId
                // Removing before adding keeps a single equal copy on the page.
                viewPage.mediaList.remove(closeCamera)
                viewPage.mediaList.add(closeCamera)
                viewInstanceList.add(closeCamera)
                ViewInstanceList.sortList(viewPage.mediaList)
            }
            // The share page is rebuilt the same way as in overall removal: the share goes back to
            // pending first and the new page is put at index 0.
            if (viewPage.containsShare()) {
                val shareInstance = viewInstanceList.getShareInstance()
                if (shareInstance != null) {
                    leftViewInstanceList.add(shareInstance)
                }
                viewPageList.remove(viewPage)
                viewPageList.add(0, generateSharePage())
            }
            addInstance2CurrentPage(viewPage)
        })
    }

    /**
     * 移除页中组件
     */
    private fun removeInstanceInPage(viewInstance: ViewInstance,
            callback: ((ViewInstance, ViewPage) -> Unit)?) {
        // Callbacks remove and insert pages in viewPageList, so iterating over a snapshot avoids a
        // ConcurrentModificationException. The layout is recomputed after the callback even when
        // the page has just been removed.
        val tempViewPageList = ArrayList<ViewPage>()
        tempViewPageList.addAll(viewPageList)
        if (tempViewPageList.isNotEmpty()) {
            tempViewPageList.forEach { viewPage ->
                if (viewPage.mediaList.contains(viewInstance)) {
                    val index = viewPage.mediaList.indexOf(viewInstance)
                    val removeInstance = viewPage.mediaList.removeAt(index)
                    callback?.invoke(removeInstance, viewPage)
                    viewPage.layout = getLayoutType(viewPage)
                }
            }
        }
    }

    /**
     * 移除最后一个视图元素
     */
    private fun removeLastInstance() {
        i(TAG, "removeLastInstance")
        // Evicts the last entry of viewInstanceList from both lists, but only from the current
        // page, not from earlier pages.
        if (!viewInstanceList.isEmpty()) {
            val lastViewInstance = viewInstanceList.last()
            viewInstanceList.remove(lastViewInstance)
            if (viewPageList.isNotEmpty()) {
                viewPageList.last().mediaList.remove(lastViewInstance)
            }
            leftViewInstanceList.remove(lastViewInstance)
        }
    }

    /**
     * 替换Inspire视图
     */
    private fun replaceInspireInstance(viewInstance: ViewInstance) {
        i(TAG, "replaceInspireInstance")
        // Within setInspireInstance, the share page is refreshed only when it is the sole page.
        setInspireInstance(viewInstance)
        insert2Page(viewInstance)
    }

    /**
     * 替换综合视图
     */
    private fun replaceOverallInstance(viewInstance: ViewInstance) {
        i(TAG, "replaceOverallInstance")
        // 替换viewInstanceList中的viewInstance
        var replaceableInstance = viewInstanceList.find {
            it.isOverAll && it.userId == viewInstance.userId
        }
        if (replaceableInstance != null) {
            viewInstanceList.remove(replaceableInstance)
            viewInstanceList.add(viewInstance)
            if (leftViewInstanceList.contains(replaceableInstance)) {
                leftViewInstanceList.remove(replaceableInstance)
                leftViewInstanceList.add(viewInstance)
            }
            if (viewPageList.isNotEmpty()) {
                viewPageList.forEach {
                    if (it.mediaList.contains(replaceableInstance)) {
                        it.mediaList.remove(replaceableInstance)
                        it.mediaList.add(viewInstance)
                        ViewInstanceList.sortList(it.mediaList)
                        return
                    }
                }
            }
        } else {
            // With no overall entry to replace, the instance is inserted normally.
            insert2Page(viewInstance)
        }
    }

    private fun updateSharePage(viewInstance: ViewInstance) {
        // Rebuilds the first page as the share plus the given companion, with layout 7 and
        // capacity 2, only when that page holds a share.
        if (viewPageList.isNotEmpty()) {
            val sharePage = viewPageList.first()
            if (sharePage.containsShare()) {
                sharePage.mediaList.clear()
                val shareInstance = viewInstanceList.getShareInstance()
                if (shareInstance != null) {
                    sharePage.mediaList.add(shareInstance)
                }
                sharePage.mediaList.add(viewInstance)
                sharePage.layout = 7
                sharePage.capacity = 2
            }
        }
    }

    /**
     * 是否能加载下一页
     */
    fun canLoadNextPage(): Boolean {
        // True while pending instances remain to fill another page.
        return !leftViewInstanceList.isEmpty()
    }

    /**
     * 是否可以加载上一页
     */
    fun canLoadPrevPage(): Boolean {
        // At least one page besides the current one must exist.
        return viewPageList.size > 1
    }

    /**
     * 是否含有文档分享
     */
    fun containDocumentInstance() = viewInstanceList.containDocumentShare()

    /**
     * 是否有分享元素
     */
    fun containShareInstance() = viewInstanceList.containShare()

    /**
     * 关闭强制布局
     */
    fun disableForceLayout(viewInstance: ViewInstance) {
        i(TAG, "disableForceLayout")
        // Applies only when the instance is on the current page. All of that page's entries go
        // back to pending, and generateViewPage rebuilds it as a normal page, or as a share page
        // when a share is pending.
        if (viewPageList.isNotEmpty()) {
            val currentPage = viewPageList.last()
            if (currentPage.mediaList.contains(viewInstance)) {
                viewInstance.viewMode = 2
                leftViewInstanceList.addAll(currentPage.mediaList)
                viewPageList.removeAt(viewPageList.size - 1)
                generateViewPage()
            }
        }
    }

    /**
     * 启用强制布局
     */
    fun enableForceLayout(viewInstance: ViewInstance) {
        i(TAG, "enableForceLayout")
        if (viewPageList.isNotEmpty()) {
            val currentPage = viewPageList.last()
            if (currentPage.mediaList.contains(viewInstance)) {
                viewInstance.viewMode = 4
                currentPage.layout = 9
                currentPage.capacity = 3
                // Keeps at most 4 entries, with the pinned instance first. If the instance was not
                // among the first lessSize entries, the last of them is dropped to make room.
                // Example: 6 entries with the instance at index 5 keep entries 0 to 2 plus the
                // instance; with the instance alone, forceList is empty and force layout stays
                // off.
                var lessSize = Math.min(4, currentPage.realMediaList.size)
                val forceList = currentPage.mediaList.subList(0, lessSize).toMutableList()
                forceList.remove(viewInstance)
                if (forceList.size == lessSize) {
                    forceList.removeAt(--lessSize)
                }
                currentPage.isForceLayout = forceList.isNotEmpty()
                ViewInstanceList.sortList(forceList)
                forceList.add(0, viewInstance)
                currentPage.mediaList.removeAll(forceList)
                // Every entry not kept moves to pending.
                leftViewInstanceList.addAll(currentPage.mediaList)
                currentPage.mediaList.clear()
                currentPage.mediaList.addAll(forceList)
            }
        }
    }

    /**
     * 生成视图页
     */
    fun generateViewPage(): ViewPage {
        // With nothing pending, a fresh page is returned without being added to viewPageList.
        if (leftViewInstanceList.isEmpty()) {
            i(TAG, "leftViewInstanceList is empty")
            return ViewPage.createEmptyPage()
        }
        val viewPage = if (leftViewInstanceList.containShare()) {
            generateSharePage()
        } else {
            generateNormalPage()
        }
        viewPageList.add(viewPage)
        // The layout is computed after the push, because getLayoutType reads the new current
        // index.
        viewPage.layout = getLayoutType(viewPage)
        return viewPage
    }

    /**
     * 获取当前页
     */
    val currentPage: ViewPage get() {
        // Lazily builds the first page when none exists and something is pending; the layout is
        // recomputed on each access.
        if (viewPageList.isEmpty()) {
            if (leftViewInstanceList.isEmpty()) {
                i(TAG, "viewPageList is empty")
                return ViewPage.createEmptyPage()
            }
            generateViewPage()
        }
        val currentPage = viewPageList.last()
        currentPage.layout = getLayoutType(currentPage)
        return currentPage
    }

    /**
     * 获取当前页索引
     */
    fun getCurrentPageIndex() = viewPageList.size - 1
    /**
     * The property's default JVM getter name would clash with the getCurrentPageIndex function, so
     * it is renamed; it returns -1 when there are no pages.
     */
    @get:JvmName("currentPageIndexValue") val currentPageIndex get() = getCurrentPageIndex()

    /**
     * 获取分享视图
     */
    val shareInstance: ViewInstance? get() {
        return if (containShareInstance()) {
            viewInstanceList.getShareInstance()
        } else {
            null
        }
    }

    /**
     * 获取视频数
     */
    val videoCount: Int get() {
        return viewInstanceList.getVideoCount()
    }

    /**
     * 加载上一页
     */
    fun loadPrevPage() {
        // The previous page is rebuilt from pending rather than restored. For example, pages [P0,
        // P1, P2] return the entries of P1 and P2 to pending, leaving [P0] and then a newly
        // generated page. From a share page only the share goes back, since its companion was
        // never taken from pending.
        if (viewPageList.size > 1) {
            val currentPage = viewPageList.last()
            val prevPage = viewPageList.get(viewPageList.size - 2)
            if (prevPage.containsShare()) {
                val shareInstance = viewInstanceList.getShareInstance()
                if (shareInstance != null) {
                    leftViewInstanceList.add(shareInstance)
                }
            } else {
                leftViewInstanceList.addAll(prevPage.mediaList)
            }
            leftViewInstanceList.addAll(currentPage.mediaList)
            viewPageList.removeAt(viewPageList.size - 1)
            viewPageList.removeAt(viewPageList.size - 1)
            generateViewPage()
        }
    }

    /**
     * 视图添加
     */
    fun onViewInstanceAdd(viewInstance: ViewInstance) {
        // Share is tested before video, so an instance that is both takes the share path.
        if (viewInstanceList.contains(viewInstance)) {
            i(TAG, "has contain this instance")
            return
        }
        when {
            viewInstance.isShare -> {
                onShareInstanceAdd(viewInstance)
            }
            viewInstance.isVideo -> {
                onVideoInstanceAdd(viewInstance)
            }
            else -> {
                onOverallInstanceAdd(viewInstance)
            }
        }
    }

    /**
     * 视图移除
     */
    fun onViewInstanceRemove(viewInstance: ViewInstance) {
        // Uses the same dispatch order as adding, without the known-instance check.
        when {
            viewInstance.isShare -> {
                onShareInstanceRemove(viewInstance)
            }
            viewInstance.isVideo -> {
                onVideoInstanceRemove(viewInstance)
            }
            else -> {
                onOverallInstanceRemove(viewInstance)
            }
        }
    }

    /**
     * 重置
     */
    fun resetManager() {
        // Callers follow this with generateViewPage to rebuild from the full list.
        leftViewInstanceList.clear()
        leftViewInstanceList.addAll(viewInstanceList)
        viewPageList.clear()
    }

    /**
     * 设置是否隐藏视频
     */
    var hideVideo: Boolean
        get() = userHideVideo
        set(userHideVideo) {
        this.userHideVideo = userHideVideo
    }

    /**
     * 设置Inspire User
     */
    fun setInspireInstance(inspire: ViewInstance) {
        i(TAG, "set new inspireInstance: $inspire")
        this.inspireInstance = inspire
        if (viewPageList.size == 1) {
            // The share page is updated at once only when it is the sole page.
            updateSharePage(inspireInstance!!)
        }
    }

    /**
     * 初始化manager
     */
    fun setInstanceInitializer(initializer: ViewInstanceInitializer) {
        i(TAG, "init manager")
        // Attaches the initializer to both lists, clears all state, and seeds both lists with
        // initPage's entries before building the first page.
        this.initializer = initializer
        viewInstanceList.setInstanceInitializer(initializer)
        leftViewInstanceList.setInstanceInitializer(initializer)
        userStreamMap.clear()
        viewInstanceList.clear()
        leftViewInstanceList.clear()
        viewPageList.clear()
        val mediaList = initializer.initPage(isHandUpUserShowPlaceHolder)
        for (media in mediaList) {
            i(TAG, "initMedia: $media")
        }
        initializer.streams?.forEach { info ->
            if (info != null && info.streamType == QSStreamType.video) {
                userStreamMap.set(info.sourceId.toLong(), info.streamId.toLong())
            }
        }
        viewInstanceList.addAll(mediaList)
        leftViewInstanceList.addAll(mediaList)
        generateViewPage()
    }

    /**
     * 切换视图
     */
    fun switchView() {
        // Toggles isReverse only when a single page exists and it has layout 7, the layout set on
        // share pages with a companion.
        if (viewPageList.size == 1) {
            val page = viewPageList.first()
            if (page.layout == 7) {
                page.isReverse = !page.isReverse
            }
        }
    }

    /**
     * 更新
     */
    fun updateViewInstance(user: GNetUser) {
        // Replaces the user object on every matching entry in both lists and on every page;
        // layouts are not recomputed.
        viewInstanceList.updateViewInstance(user)
        leftViewInstanceList.updateViewInstance(user)
        if (viewPageList.isNotEmpty()) {
            viewPageList.forEach { viewPage ->
                viewPage.mediaList.forEach { item ->
                    if (item.userId == user.userId) {
                        item.user = user
                    }
                }
            }
        }
    }

    private fun insert2Page(viewInstance: ViewInstance, viewPage: ViewPage) {
        i(TAG, "insert2Page(2)")
        // A share page is rebuilt as the share plus this instance, replacing any previous
        // companion; a video or invited instance is also added to pending, so it can appear on a
        // later normal page. Nothing happens when viewInstanceList holds no share.
        if (viewPage.containsShare()) {
            val shareInstance = viewInstanceList.getShareInstance()
            if (shareInstance != null) {
                viewPage.mediaList.clear()
                viewPage.mediaList.add(shareInstance)
                viewPage.mediaList.add(viewInstance)
                viewPage.capacity = 2
                viewPage.layout = 7
                if (viewInstance.isVideo || viewInstance.isInvite) {
                    leftViewInstanceList.add(viewInstance)
                }
            }
        } else {
            // Removing first prevents a duplicate entry.
            viewPage.mediaList.remove(viewInstance)
            viewPage.mediaList.add(viewInstance)
            // On a forced page, the first entry of realMediaList stays at index 0 while the rest
            // are sorted.
            if (viewPage.isForceLayout && viewPage.realMediaList.isNotEmpty()) {
                val defaultOnViewInstance = viewPage.realMediaList.first()
                viewPage.mediaList.remove(defaultOnViewInstance)
                ViewInstanceList.sortList(viewPage.mediaList)
                viewPage.mediaList.add(0, defaultOnViewInstance)
            } else {
                ViewInstanceList.sortList(viewPage.mediaList)
            }
            viewPage.layout = getLayoutType(viewPage)
        }
    }
}
