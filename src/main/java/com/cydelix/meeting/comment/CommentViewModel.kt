/*
 * Drives the annotation layer shown over a shared desktop or whiteboard. It listens to meeting,
 * user, config, desktop, whiteboard, record and media-list callbacks, and on many of them reruns
 * checkComment, which uses the share type to decide whether annotation is available, what role the
 * local user has and which edit state the toolbar shows. Results reach the UI only through the
 * MutableLiveData fields. bindCommentTool wires the toolbar and the page's JS bridge, so tool
 * choices live in one CommentToolData and are pushed to the page through callJsHandler. Whiteboard
 * recording starts or stops on record and live-status events when the local user owns the
 * whiteboard stream. Callbacks registered in init are removed in onCleared, which also drops
 * pending loading runnables.
 */
package com.cydelix.meeting.comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.BottomListDialog
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.comment.util.WebApi
import com.cydelix.comment.view.CommentJsBridge
import com.cydelix.common.permission.PermissionManager
import com.cydelix.media.MediaHelper
import com.cydelix.media.MediaSelectConfig
import com.cydelix.meeting.comment.bean.CommentBackgroundColor
import com.cydelix.meeting.comment.bean.CommentBackgroundShade
import com.cydelix.meeting.comment.bean.CommentEditStatus
import com.cydelix.meeting.comment.bean.CommentToolColor
import com.cydelix.meeting.comment.bean.CommentToolShape
import com.cydelix.meeting.comment.bean.CommentToolType
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.meeting.record.RecordServiceCallback
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.StreamService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommentViewModel : BaseViewModel(), MeetingServiceCallBack, UserServiceCallBack,
        ConfigService.ConfigSyncCallBack, DesktopService.DesktopServiceCallBack, WhiteboardService.WhiteboardServiceCallBack, RecordServiceCallback, MediaListChangeObserver {

    companion object {
        private const val TAG = "CommentViewModel"

        /**
         * Uses the application context, so no Activity is held by the static helpers.
         */
        fun getContext(): Context = TangSdkApp.appContext

        fun getString(@StringRes idRes: Int): String = getContext().resources.getString(idRes)
    }

    interface OnCommentOpenCallBack {
        fun onCommentOpened()
    }

    /**
     * Priority is decided in roleData: a sharer is ROLE_SHARER even if also host.
     */
    enum class CommentRoleData { ROLE_SHARER, ROLE_MASTER, ROLE_USER }

    /**
     * Snapshot of whiteboard paging and background, rebuilt by getCurrentPageData each time it is
     * posted. The defaults are only used when a value is not passed in.
     */
    data class CommentPageData(var isWhiteboard: Boolean, var currentIndex: Int, var pageCount: Int, var backgroundColor: String = CommentBackgroundColor.COLOR6.color, var backgroundShade: String = CommentBackgroundShade.NONE.type)

    /**
     * Holds the current tool plus the last pen kind and the last shape kind separately, so
     * switching to a shape does not lose the pen choice. Defaults start with eraserSize 60 and
     * penWidth 1.
     */
    data class CommentToolData(var toolType: String = CommentToolType.PEN.type, var toolColor: String = CommentToolColor.COLOR5.color, var penType: String = CommentToolType.PEN.type, var shapeType: String = CommentToolShape.LINE.type, var eraserSize: Int = 60, var penWidth: Int = 1, var smartRecognition: Boolean = false)

    /**
     * Held until the comment is reported open, either at once in openDeskTopComment or later in
     * onDesktopCommentOpened. It is then cleared so it fires at most once per set.
     */
    private var commentOpenCallBack: OnCommentOpenCallBack? = null

    //是否手动点击展示的标注
    var isPreferExpand = false

    //是否为自己共享
    private var isSelfShare = false

    //是否为文档白板共享
    private var isWhiteboard = false

    //当前白板id
    var commentStreamId = 0L

    /**
     * Each service is fetched lazily on first use. The first use happens in init, when callbacks
     * are registered.
     */
    private val desktopService: DesktopService by lazy { desktopServiceInit() }
    private val meetingService: MeetingService by lazy { meetingServiceInit() }
    private val recordService: MeetingRecordService by lazy { recordServiceInit() }
    private val streamService: StreamService by lazy { streamServiceInit() }
    private val userService: UserService by lazy { userServiceInit() }
    internal val whiteboardService: WhiteboardService by lazy { whiteboardServiceInit() }

    /**
     * Recomputed on every read from isSelfShare and the current self user, so it reflects the
     * latest checkComment result.
     */
    private val roleData: CommentRoleData
        get() = when {
            isSelfShare -> CommentRoleData.ROLE_SHARER
            userService.getSelf().isRoleMasterOrJoinHost() -> CommentRoleData.ROLE_MASTER
            else -> CommentRoleData.ROLE_USER
        }

    /**
     * Treats an unset LiveData value as HIDE, so comparisons never see null.
     */
    val currentEditStatus: CommentEditStatus
        get() = (commentEditStatus.value ?: CommentEditStatus.HIDE)

    var commentEnableStatus: MutableLiveData<Boolean> = MutableLiveData(false)//标注是否可用

    var commentEditStatus: MutableLiveData<CommentEditStatus> = MutableLiveData(CommentEditStatus.HIDE)//标注编辑界面状态

    var commentDrawStatus: MutableLiveData<Boolean> = MutableLiveData(false)//标注编辑状态

    var commentRoleStatus: MutableLiveData<CommentRoleData> = MutableLiveData(CommentRoleData.ROLE_USER)//标注权限

    /**
     * commentPageStatus and commentToolStatus start with no value until first posted.
     */
    var commentPageStatus = MutableLiveData<CommentPageData>()//白板翻页状态

    var commentToolStatus = MutableLiveData<CommentToolData>()//需要修改的工具栏状态

    var commentRecordStatus = MutableLiveData<Boolean>()//白板录制状态

    var commentSyncResult = MutableLiveData<Boolean>()//同步状态

    /**
     * A no-argument Handler binds to the looper of the thread that builds this ViewModel. The
     * loading runnables below are posted on it.
     */
    internal val commentHandler = Handler()

    /**
     * One mutable instance that every tool change edits in place. The same object is posted again
     * each time, so observers always receive this reference.
     */
    private val toolData: CommentToolData = CommentToolData()

    /**
     * Kept so a newer content change cancels a record send that is still running.
     */
    private var sendRecordJob: Job? = null

    /**
     * Registers every callback first, then runs checkComment so the LiveData holds the current
     * share state from the start.
     */
    init {
        ConfigService.addSyncConfigCallback(this)
        userService.addUserCallback(this)
        meetingService.addMeetingCallback(this)
        desktopService.addDesktopCallback(this)
        whiteboardService.addWhiteboardCallback(this)
        recordService.addRecordServiceCallback(this)
        streamService.observerMediaListChange(this)
        checkComment()
    }

    /**
     * Runs in viewModelScope, so the LiveData values are set with .value on the main thread. Share
     * type 2 takes the desktop-service branch, and only when whiteboard is enabled in config or
     * desktop comment is already on. Share type 4 takes the whiteboard branch. Any other type
     * means no comment. isWhiteboard and isSelfShare keep their old values whenever their branch
     * is not taken.
     */
    private fun checkComment() = viewModelScope.launch {
        var newStreamId = 0L
        val hasComment = when (streamService.getShareType()) {
            2 -> {
                if (ConfigService.isWhiteBoardEnabled() || desktopService.isCommentOn()) {
                    isWhiteboard = false
                    newStreamId = desktopService.getDesktopStreamId()
                    // The self-share check is skipped for a non-positive stream id, leaving
                    // isSelfShare as it was.
                    if (newStreamId > 0) {
                        // The elvis binds tighter than ==, so a missing stream info compares 0
                        // against the self id.
                        isSelfShare = streamService.getDesktopStreamInfoByGroupId(newStreamId)?.sourceId ?: 0 == userService.getSelfId()
                    }
                    true
                } else {
                    false
                }
            }
            4 -> {
                isWhiteboard = true
                newStreamId = whiteboardService.getWhiteboardStream()?.streamId ?: 0
                isSelfShare = whiteboardService.getWhiteboardStream()?.sourceId ?: 0 == userService.getSelfId()
                true
            }
            else -> {
                false
            }
        }
        LogUtil.i(TAG, "hasComment $hasComment")
        // The stream id is kept when there is no comment. It is reset only in
        // onWhiteboardShareStopped.
        if (hasComment && commentStreamId != newStreamId) {
            commentStreamId = newStreamId
        }
        when {
            hasComment -> {
                commentEnableStatus.value = true
                commentRoleStatus.value = roleData
                commentPageStatus.value = getCurrentPageData()
            }
            else -> {
                commentEnableStatus.value = false
            }
        }

        // A desktop share by the local user hides the edit UI. A whiteboard the user may draw on
        // is shown: expanded if isPreferExpand, otherwise collapsed unless it is already shown in
        // either form. Everything else hides. For example, share type 4 owned by self with
        // isPreferExpand true gives SHOW_AND_EXPAND, and then drawing is on.
        if (hasComment && (!isWhiteboard) && isSelfShare) {
            commentEditStatus.value = CommentEditStatus.HIDE
        } else if (hasComment && ConfigService.canDrawComment() && isWhiteboard) {
            when {
                isPreferExpand -> commentEditStatus.value = CommentEditStatus.SHOW_AND_EXPAND
                currentEditStatus != CommentEditStatus.SHOW_AND_EXPAND && currentEditStatus != CommentEditStatus.SHOW_AND_COLLAPSE -> commentEditStatus.value = CommentEditStatus.SHOW_AND_COLLAPSE
            }
        } else {
            commentEditStatus.value = CommentEditStatus.HIDE
        }

        // Drawing is on only when the final edit state is expanded.
        commentDrawStatus.value = currentEditStatus == CommentEditStatus.SHOW_AND_EXPAND
    }

    private fun getCurrentPageData(): CommentPageData {
        // Called before reading, so the page index, count and background come from initialized
        // attributes.
        whiteboardService.initAttributeIfNeeded()
        return CommentPageData(
                isWhiteboard, whiteboardService.getCurrentIndex(), whiteboardService.getPageCount(),
                whiteboardService.getBackgroundColor(), whiteboardService.getBackgroundShade()
        )
    }

    /**
     * Counts as recording when the record service is recording or the live status is 1 or 6.
     * onRecordChanged and onLiveStatusChanged use the same two live values.
     */
    private fun isRecording(): Boolean {
        if (recordService.isRecording()) {
            return true
        } else {
            val liveStatus = meetingService.getLiveStatus()
            return liveStatus == 1L || liveStatus == 6L
        }
    }

    /**
     * For share type 4, or type 2 with desktop comment already on, the callback fires at once and
     * is cleared. For type 2 with comment off, it waits for onDesktopCommentOpened after
     * openComment. Other share types leave it stored without firing.
     */
    internal fun openDeskTopComment(openCallBack: OnCommentOpenCallBack?) {
        commentOpenCallBack = openCallBack
        when (streamService.getShareType()) {
            4 -> {
                commentOpenCallBack?.onCommentOpened()
                commentOpenCallBack = null
            }
            2 -> {
                if (desktopService.isCommentOn()) {
                    commentOpenCallBack?.onCommentOpened()
                    commentOpenCallBack = null
                } else {
                    desktopService.openComment()
                }
            }
        }
    }

    /**
     * Cancel-then-launch means a burst of content changes results in only the last send finishing.
     */
    private fun sendRecord(webView: WebView) {
        sendRecordJob?.cancel()
        sendRecordJob = viewModelScope.launch {
            sendRecordSuspend(webView, this@CommentViewModel)
        }
    }

    private fun showDeleteDialog(context: Context, poolContainer: AbstractPoolContainer) {
        // A user who is neither host nor sharer gets no dialog and deletes only their own strokes.
        // Others pick from three options shown in this list order.
        if (!userService.getSelf().isRoleMasterOrJoinHost() && !isSelfShare) {
            poolContainer.callJsHandler(WebApi.delComments, "delmine")
            return
        }
        mutableListOf(getString(R.string.gnet_comment_more_clear_all), getString(R.string.gnet_comment_more_clear_mine), getString(R.string.gnet_comment_more_clear_other)).let {
            GNetPopup.Builder(context).hasShadowBg(true).asCustom(BottomListDialog(context, it).apply {
                menuChoseCallBack = deleteDialogCallback(poolContainer)
            }).show()
        }
    }

    /**
     * Only the sharing user may add pages. Other users' clicks are ignored.
     */
    fun addPage() {
        if (isSelfShare) {
            whiteboardService.addPage()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, poolContainer: AbstractPoolContainer) {
        // 1011 must match the requestCode set in onInputPhoto. Only the first selected item is
        // used, preferring its compressed file over the original path, and it is sent to the page
        // as a base64 JPEG data URI.
        if (resultCode == Activity.RESULT_OK && requestCode == 1011) {
            val list = MediaHelper.handleSelect(getContext(), data)
            if (!list.isNullOrEmpty()) {
                poolContainer.callJsHandler(WebApi.setImageUrl, "data:image/jpeg;base64,".plus(Base64ImageUtil.bitmapToBase64(BitmapFactory.decodeFile(list[0].compressPath ?: list[0].path))))
            }
        }
    }

    /**
     * 绑定工具栏事件
     */
    fun bindCommentTool(poolContainer: AbstractPoolContainer, commentToolBar: CommentToolBar) {
        // loaded replays the stored state to a freshly loaded page: page data, the whole tool
        // data, draw state, then color, tool, pen width and recognition as JS calls. A reloaded
        // page therefore matches what the toolbar shows. postValue is used, which works from any
        // thread.
        poolContainer.setJsBridge(object : CommentJsBridge {
            override fun loaded() {
                LogUtil.i(TAG, "loaded")
                commentPageStatus.postValue(getCurrentPageData())
                commentToolStatus.postValue(toolData)
                commentDrawStatus.postValue(currentEditStatus == CommentEditStatus.SHOW_AND_EXPAND)
                poolContainer.callJsHandler(WebApi.changeColorStyle, toolData.toolColor)
                poolContainer.callJsHandler(WebApi.useTools, toolData.toolType)
                poolContainer.callJsHandler(WebApi.changePenWidth, toolData.penWidth)
                poolContainer.callJsHandler(WebApi.setIntelligentRecognition, toolData.smartRecognition)
            }

            // Content changes are sent only while the whiteboard is recording.
            override fun onWhiteBoardContentChanged(webView: WebView) {
                LogUtil.i(TAG, "onWhiteBoardContentChanged")
                if (whiteboardService.isWhiteboardRecording()) {
                    sendRecord(webView)
                }
            }
        })
        commentToolBar.run {
            setOnToolClickListener(object : CommentToolBar.ToolClickListener {
                override fun onAddPage() {
                    addPage()
                }

                // Each tool-update handler follows the same order: edit toolData, post it for the
                // toolbar, then tell the page.
                override fun onEraserSizeUpdated(size: Int) {
                    toolData.eraserSize = size
                    commentToolStatus.postValue(toolData)
                    poolContainer.callJsHandler(WebApi.changeEraserSize, size)
                }

                override fun onClearPage() {
                    showDeleteDialog(context, poolContainer)
                }

                override fun onInputPhoto() {
                    // Limits the pick to one image with compression on. The requestCode routes the
                    // result back through onActivityResult.
                    MediaHelper.selectPhoto(context as Activity, MediaSelectConfig().also {
                        it.maxSelectNum = 1
                        it.enableCompress = true
                        it.minCompressSize = 5120
                        it.requestCode = 1011
                    })
                }

                override fun onIntelligentRecognition(enable: Boolean) {
                    toolData.smartRecognition = enable
                    commentToolStatus.postValue(toolData)
                    poolContainer.callJsHandler(WebApi.setIntelligentRecognition, enable)
                }

                override fun onOutputPhoto() {
                    PermissionManager.checkStoragePermission(context as Activity, outputPhotoPermissionCallback(poolContainer, this@CommentViewModel))
                }

                override fun onPenWidthUpdated(width: Int) {
                    toolData.penWidth = width
                    commentToolStatus.postValue(toolData)
                    poolContainer.callJsHandler(WebApi.changePenWidth, width)
                }

                // A null color or shade leaves that attribute unchanged. The page is refreshed
                // before updateAttribute is called.
                override fun onSelectBg(color: String?, shade: String?) {
                    color?.let { whiteboardService.setBackgroundColor(it) }
                    shade?.let { whiteboardService.setBackgroundShade(it) }
                    updateBackground(poolContainer)
                    whiteboardService.updateAttribute()
                }

                override fun onStopComment() {
                    stopComment()
                }

                // Disconnected and loading states ignore the click. A collapsed toolbar starts the
                // open flow only if the current page holds the share, posting the loading runnable
                // after 1000 ms while openDeskTopComment runs. An expanded toolbar collapses and
                // stops drawing.
                override fun onToolClick() {
                    when {
                        meetingService.isDisconnected() -> {
                            LogUtil.i(TAG, "onToolClick, meeting disconnect")
                        }
                        commentEditStatus.value == CommentEditStatus.HIDE -> {
                            commentEditStatus.value = CommentEditStatus.HIDE
                        }
                        commentEditStatus.value == CommentEditStatus.LOADING -> {
                            LogUtil.i(TAG, "onToolClick loading")
                        }
                        commentEditStatus.value == CommentEditStatus.SHOW_AND_COLLAPSE -> {
                            if (poolContainer.currentPageContainShare()) {
                                commentHandler.postDelayed(showCommentLoading, 1000)
                                openDeskTopComment(commentOpenedCallback(this@CommentViewModel))
                            } else {
                                showToast(getString(R.string.gnet_comment_disabled))
                            }
                        }
                        commentEditStatus.value == CommentEditStatus.SHOW_AND_EXPAND -> {
                            commentEditStatus.value = CommentEditStatus.SHOW_AND_COLLAPSE
                            commentDrawStatus.value = false
                        }
                    }
                }

                override fun onToolColorUpdated(color: String) {
                    toolData.toolColor = color
                    commentToolStatus.postValue(toolData)
                    poolContainer.callJsHandler(WebApi.changeColorStyle, color)
                }

                override fun onToolTypeUpdated(type: String) {
                    // Pen and light pen update penType. Laser and eraser change only toolType. Any
                    // other value is taken as a shape and stored in shapeType. For example,
                    // choosing the line shape sets shapeType and toolType, while penType keeps the
                    // last pen.
                    when (type) {
                        CommentToolType.PEN.type, CommentToolType.LIGHT_PEN.type -> {
                            toolData.penType = type
                        }
                        CommentToolType.LASER.type, CommentToolType.ERASER.type -> {
                        }
                        else -> {
                            toolData.shapeType = type
                        }
                    }
                    toolData.toolType = type
                    commentToolStatus.postValue(toolData)
                    poolContainer.callJsHandler(WebApi.useTools, type)
                }

                override fun onTurnToLastPage() {
                    turnToLastPage()
                }

                override fun onTurnToNextPage() {
                    turnToNextPage()
                }

            })
        }
    }

    /**
     * Acts only while the toolbar is shown, either collapsed or expanded. HIDE and LOADING are
     * left alone. isPreferExpand records the choice so the next checkComment keeps the toolbar
     * expanded or collapsed.
     */
    fun expandComment(enable: Boolean) {
        when {
            commentEditStatus.value == CommentEditStatus.SHOW_AND_COLLAPSE || commentEditStatus.value == CommentEditStatus.SHOW_AND_EXPAND -> when {
                enable -> {
                    commentEditStatus.value = CommentEditStatus.SHOW_AND_EXPAND
                    commentDrawStatus.value = true
                    isPreferExpand = true
                }
                else -> {
                    commentEditStatus.value = CommentEditStatus.SHOW_AND_COLLAPSE
                    commentDrawStatus.value = false
                    isPreferExpand = false
                }
            }
            else -> {
            }
        }
    }

    override fun onDesktopCommentClosed(streamId: Long) {
        LogUtil.i(TAG, "onDesktopCommentClosed")
        checkComment()
        // Reports the sync as ended after state is rechecked.
        commentSyncResult.postValue(false)
    }

    override fun onDesktopCommentOpened(result: Long, streamId: Long, operatorId: Long, streamWidth: Long, streamHeight: Long) {
        LogUtil.i(TAG, "onDesktopCommentOpened")
        // Fires any callback waiting from openDeskTopComment before rechecking state.
        commentOpenCallBack?.onCommentOpened()
        commentOpenCallBack = null
        checkComment()
        commentSyncResult.postValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        ConfigService.removeSyncConfigCallback(this)
        userService.removeUserCallback(this)
        meetingService.removeMeetingCallback(this)
        desktopService.removeDesktopCallback(this)
        whiteboardService.removeWhiteboardCallback(this)
        streamService.unObserverMediaListChange(this)
        recordService.removeRecordServiceCallback(this)
        // Pending loading runnables are dropped so none fire after the ViewModel is cleared.
        commentHandler.removeCallbacks(showCommentLoading)
        commentHandler.removeCallbacks(hideCommentLoading)
        commentHandler.removeCallbacks(hideCommentToast)
    }

    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        // Role and edit state are rechecked only when the local user gains or loses host.
        if (oldUser?.isMySelf() == true || newUser?.isMySelf() == true) {
            checkComment()
            commentRoleStatus.postValue(roleData)
        }
    }

    override fun onLiveStatusChanged(oldStatus: Long, newStatus: Long) {
        when {
            // Live values 1 and 6 start whiteboard recording, and 0, 4 and 5 stop it. Both apply
            // only when the local user owns the whiteboard stream. Record status is posted only
            // when startRecord returns true.
            newStatus == 1L || newStatus == 6L -> {
                whiteboardService.getWhiteboardStream()?.let {
                    if (it.sourceId == userService.getSelfId()) {
                        if (whiteboardService.startRecord(it.streamId.toLong())) {
                            commentRecordStatus.postValue(true)
                        }
                    }
                }
            }
            newStatus == 0L || newStatus == 4L || newStatus == 5L -> {
                whiteboardService.getWhiteboardStream()?.let {
                    if (it.sourceId == userService.getSelfId()) {
                        whiteboardService.stopRecord(it.streamId.toLong())
                    }
                }
            }
        }
    }

    override fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?, operatorId: Long) {
        if (oldUser?.isMySelf() == true || newUser?.isMySelf() == true) {
            checkComment()
        }
    }

    override fun onMediaListChanged(viewPage: ViewPage?, viewCount: Int) {
        checkComment()
    }

    override fun onMeetingReadyChanged(meetingReady: Boolean) {
        // Drawing is turned off while the meeting is not ready. It comes back only if the toolbar
        // is still expanded.
        if (meetingReady) {
            if (currentEditStatus == CommentEditStatus.SHOW_AND_EXPAND) {
                commentDrawStatus.postValue(true)
            }
        } else {
            commentDrawStatus.postValue(false)
        }
    }

    /**
     * Either cloud or local recording starts whiteboard recording for the owner. When both stop,
     * whiteboard recording stops only if the live status is not 1 or 6, so an active live keeps it
     * going.
     */
    override fun onRecordChanged(cloudRecording: Boolean, localRecording: Boolean) {
        if (cloudRecording || localRecording) {
            whiteboardService.getWhiteboardStream()?.let {
                if (it.sourceId == userService.getSelfId()) {
                    if (whiteboardService.startRecord(it.streamId.toLong())) {
                        commentRecordStatus.postValue(true)
                    }
                }
            }
        } else if (meetingService.getLiveStatus().let { it != 1L && it != 6L }) {
            whiteboardService.getWhiteboardStream()?.let {
                if (it.sourceId == userService.getSelfId()) {
                    whiteboardService.stopRecord(it.streamId.toLong())
                }
            }
        }
    }

    override fun onShareNotesChanged() {
        checkComment()
    }

    override fun onWhiteboardAddPage(status: Long, operatorId: Long, streamId: Long, pageIndex: Int, pageWidth: Int, pageHeight: Int) {
        // Page data is read before the operator turns to the new page. Only the user who added the
        // page updates attributes and moves to it.
        val pageData = getCurrentPageData()
        if (operatorId == userService.getSelfId()) {
            whiteboardService.updateAttribute()
            whiteboardService.turnToPage(pageIndex)
        }
        commentPageStatus.postValue(pageData)
    }

    override fun onWhiteboardBackgroundUpdated() {
        commentPageStatus.postValue(getCurrentPageData())
    }

    override fun onWhiteboardShareStarted(streamId: Long, operatorId: Long, pageWidth: Long, pageHeight: Long) {
        // The user who started the share gets the toolbar expanded by checkComment. If recording
        // or live is already running, the new whiteboard starts recording at once.
        isPreferExpand = operatorId == userService.getSelfId()
        checkComment()
        if (operatorId == userService.getSelfId() && isRecording()) {
            if (whiteboardService.startRecord(streamId)) {
                commentRecordStatus.postValue(true)
            }
        }
    }

    /**
     * Clears the stream id and the expand preference so the next share starts collapsed. Recording
     * is stopped only if it is running.
     */
    override fun onWhiteboardShareStopped(streamId: Long) {
        commentStreamId = 0L
        isPreferExpand = false
        if (whiteboardService.isWhiteboardRecording()) {
            whiteboardService.stopRecord(streamId)
        }
    }

    override fun onWhiteboardTurnToPage(status: Long, operatorId: Long, streamId: Long, pageIndex: Int) {
        commentPageStatus.postValue(getCurrentPageData())
    }

    /**
     * Only the sharing user can stop the whiteboard.
     */
    fun stopComment() {
        if (isSelfShare) {
            whiteboardService.stopWhiteboard()
        }
    }

    /**
     * 标注翻页上一页
     */
    fun turnToLastPage() {
        // Page indices start at 1 here. For example, on page 1 nothing happens, and on page 3 it
        // goes to page 2.
        if (isSelfShare) {
            val currentIndex = whiteboardService.getCurrentIndex()
            if (currentIndex > 1) {
                whiteboardService.turnToPage(currentIndex - 1)
            }
        }
    }

    /**
     * 标注翻页下一页
     */
    fun turnToNextPage() {
        if (isSelfShare) {
            val currentIndex = whiteboardService.getCurrentIndex()
            // On the last page, where index equals page count, nothing happens. For example, page
            // 3 of 3 stays put.
            if (currentIndex < whiteboardService.getPageCount()) {
                whiteboardService.turnToPage(currentIndex + 1)
            }
        }
    }

    fun updateBackground(poolContainer: AbstractPoolContainer) {
        // Applies only to whiteboards. The JSON is built by string interpolation, so a color c and
        // shade s give {"color":"c","shade":"s"}.
        if (isWhiteboard) {
            val backgroundColor = getCurrentPageData().backgroundColor
            poolContainer.callJsHandler(WebApi.setCanvasAttr, "{\"color\":\"$backgroundColor\",\"shade\":\"${getCurrentPageData().backgroundShade}\"}")
        }
    }

    /**
     * 展示加载中，3秒后重新打开标注并提示
     */
    internal val showCommentLoading = Runnable {
        // Posted 1000 ms after a collapsed-tool click. It shows LOADING, then after 3000 ms
        // retries the open and shows the remind-host toast.
        commentEditStatus.postValue(CommentEditStatus.LOADING)
        commentHandler.postDelayed(hideCommentLoading, 3000)
        commentHandler.postDelayed(hideCommentToast, 3000)
    }

    private val hideCommentLoading = Runnable {
        // Retries with no callback, which replaces any callback still stored from the first
        // attempt.
        openDeskTopComment(null)
    }

    internal val hideCommentToast = Runnable {
        showToast(getString(R.string.gnet_remind_host_to_open_comment))
    }
}
