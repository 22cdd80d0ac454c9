/*
 * Turns media list updates from the stream service into LiveData for a video pool screen.
 * bindServiceWithView registers this model as the list observer and registers a config callback;
 * the annotation callback is registered in init, and onCleared removes all three. Each
 * onMediaListChanged launches a coroutine, cancelling the previous one, that rewrites pages with a
 * shared document into one- or two-item layouts. On the main thread it then publishes the page, a
 * count change, and a custom layout pause flag. Paging and pool mode queries go straight to the
 * stream service.
 */
package com.cydelix.meeting.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.MediaCountChange
import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.service.ConfigService
import com.cydelix.service.LayoutService
import com.cydelix.service.PoolSyncService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.SyncService
import com.cydelix.service.VideoAnnotationService
import com.cydelix.service.bean.VideoDisplay
import com.cydelix.service.bean.VideoResolutionConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements MediaListChangeObserver so the stream service can push pages here once
 * bindServiceWithView has run.
 */
class PoolViewModel : BaseViewModel(), MediaListChangeObserver {

    companion object {
        const val TAG = "PoolViewModel"
    }

    fun syncMasterPool(poolContainer: AbstractPoolContainer) {
        poolSyncService.syncMasterPool(poolContainer)
    }

    /**
     * 当前处理媒体列表变化的任务，新的变化到来时取消旧任务
     */
    private var currentJob: Job? = null

    /**
     * Receives each processed page through setVal on the main thread; when an annotation stops or
     * its stream is removed, active() is called on it.
     */
    val mediaViewListLiveData: ControllableLiveData<ViewPage> by lazy {
        ControllableLiveData<ViewPage>()
    }

    /**
     * Each value pairs the previous newSize with the new count, so observers see transitions, for
     * example a page of 4 followed by a page of 1 gives oldSize 4 and newSize 1.
     */
    val mediaCountLiveData: MutableLiveData<MediaCountChange> by lazy {
        MutableLiveData<MediaCountChange>()
    }

    fun fetchPrevPage() {
        streamService.fetchPrevPage()
    }

    fun fetchNextPage() {
        streamService.fetchNextPage()
    }

    fun canLoadNextPage(): Boolean = streamService.canLoadNextPage()

    fun canLoadPrePage(): Boolean = streamService.canLoadPrePage()

    fun containsShare(): Boolean = streamService.hasShareInstance()

    fun initLayout(initOrientation: Int) {
        //1.首先设置当前的屏幕方向
        streamService.setScreenOrientation(initOrientation)
        //2.初始化布局，布局属于视图的范畴.
        layoutService.initLayout()
    }

    /**
     * Returns the position of the first document instance, or -1 for a null list or when no item
     * is a document; for [camera, doc, doc] it returns 1.
     */
    private fun getDocIndex(mediaList: List<ViewInstance>?): Int {
        var index = 0
        if (mediaList == null) {
            return -1
        }
        for (item in mediaList) {
            if (item.isDocument()) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * Pause is true if either the portrait or the landscape custom config has mediaPause true, and
     * a missing config counts as false. postValue lets this run off the main thread, and nothing
     * is posted for a null page.
     */
    internal fun handleCustomLayoutPause(realPage: ViewPage?) {
        if (realPage != null) {
            var isMediaPause = realPage.portraitCustomPoolConfig?.mediaPause == true
            if (!isMediaPause) {
                isMediaPause = realPage.landscapeCustomPoolConfig?.mediaPause == true
            }
            customLayoutMediaPauseLiveData.postValue(isMediaPause)
        }
    }

    /**
     * Mutates the page in place and returns true whenever any document is found. An own share, or
     * a document that is the only item, shrinks the page to that item with capacity 1 and layout
     * 1. Otherwise it sets layout 7 and keeps the document plus the last other item, because the
     * loop overwrites: [camA, doc, camB] becomes [doc, camB] with capacity 2.
     */
    internal fun handleDoc(viewPage: ViewPage?): Boolean {
        //屏幕内容共享只有一个数据的时候，需要将它变成一变一的布局样式
        if (viewPage != null && viewPage.mediaList != null) {
            val docIndex = getDocIndex(viewPage.mediaList)
            if (docIndex >= 0) {
                val viewInstance = viewPage.mediaList[docIndex]
                if (viewInstance.isMySelf() || viewPage.mediaList.size == 1) {
                    viewPage.capacity = 1
                    viewPage.layout = 1
                    viewPage.mediaList.clear()
                    viewPage.mediaList.add(viewInstance)
                } else {
                    viewPage.layout = 7
                    var docOrCameraInstance: ViewInstance? = null
                    for (item in viewPage.mediaList) {
                        // != uses equals, so any item equal to the document is skipped as well.
                        if (item != viewInstance) {
                            docOrCameraInstance = item
                        }
                    }
                    viewPage.mediaList.clear()
                    viewPage.mediaList.add(viewInstance)
                    if (docOrCameraInstance != null) {
                        viewPage.mediaList.add(docOrCameraInstance)
                        viewPage.capacity = 2
                    } else {
                        viewPage.capacity = 1
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Services are looked up from ServiceManager on first use; videoAnnotationService is first
     * touched in init.
     */
    private val streamService: StreamService by lazy {
        ServiceManager.getService<StreamService>()
    }

    private val poolSyncService: PoolSyncService by lazy {
        ServiceManager.getService<PoolSyncService>()
    }

    private val layoutService: LayoutService by lazy {
        ServiceManager.getService<LayoutService>()
    }

    private val videoAnnotationService: VideoAnnotationService by lazy {
        ServiceManager.getService<VideoAnnotationService>()
    }

    private val syncService: SyncService by lazy {
        ServiceManager.getService<SyncService>()
    }

    val videoConfigChangeLiveData: MutableLiveData<VideoResolutionConfig> by lazy {
        MutableLiveData<VideoResolutionConfig>()
    }

    val videoDisplayChangeLiveData: MutableLiveData<VideoDisplay> by lazy {
        MutableLiveData<VideoDisplay>()
    }

    /**
     * Declared as MutableLiveData but holds a ControllableLiveData instance.
     */
    val customLayoutMediaPauseLiveData: MutableLiveData<Boolean> by lazy {
        ControllableLiveData<Boolean>()
    }

    /**
     * Set to a single-element list holding the stream id when an annotation starts or reconnects;
     * it is set with value, which requires the main thread.
     */
    val stopNowVideoStreamId: MutableLiveData<List<Long>> = MutableLiveData()

    /**
     * from is only logged; changeTo is passed through and defaults to null.
     */
    fun breakSync(from: Int, changeTo: Int? = null) {
        LogUtil.i(TAG, "do handle operation() from=$from")
        syncService.breakSync(changeTo)
    }

    /**
     * True only when the stream service reports pool mode 7.
     */
    fun isCustomPoolMode(): Boolean {
        return streamService.getCurrentPoolMode() == 7
    }

    /**
     * A separate JVM getter name keeps this property from clashing with the isLastPage() method
     * below, which has the same JVM signature.
     */
    @get:JvmName("isLastPageValue") val isLastPage get() = isLastPage()
    fun isLastPage(): Boolean {
        return streamService.isLastPage()
    }

    /**
     * True when a next page exists and the pool mode is not 9.
     */
    fun showVerticalPageTip(): Boolean {
        return streamService.canLoadNextPage() && streamService.getCurrentPoolMode() != 9
    }

    /**
     * The observer is registered even when the container is null; only the service hand-off to the
     * container is skipped.
     */
    fun bindServiceWithView(poolContainer: AbstractPoolContainer?) {
        LogUtil.i(TAG, "bindServiceWithView()")
        //绑定Service状态.
        streamService.observerMediaListChange(this)
        poolContainer?.streamService = streamService
        poolContainer?.poolSyncService = poolSyncService
        ConfigService.addVideoConfigChangeCallback(videoConfigChangeCallback)
    }

    private val videoConfigChangeCallback: ConfigService.VideoConfigChangeCallback =
        object : ConfigService.VideoConfigChangeCallback {
            // Resolution changes use setValue, so this callback must arrive on the main thread;
            // display changes use postValue and may come from any thread.
            override fun onVideoResolutionChanged(videoResolution: VideoResolutionConfig) {
                videoConfigChangeLiveData.value = videoResolution
            }

            override fun onVideoDisplayChanged(videoDisplay: VideoDisplay) {
                videoDisplayChangeLiveData.postValue(videoDisplay)
            }
        }

    /**
     * 批注服务的回调.
     */
    private val videoAnnotationServiceCallback: VideoAnnotationService.VideoAnnotationServiceCallback =
        object : VideoAnnotationService.VideoAnnotationServiceCallback {
            override fun onAnnotationStart(streamId: Long, shareUserId: Long) {
                LogUtil.i(
                    TAG, "onAnnotationStart, streamId:" + streamId + ", shareUserId:" + shareUserId
                )
                stopNowVideoStreamId.value = listOf(streamId)
            }

            override fun onAnnotationStop(
                isSender: Boolean, videoStartBefore: Boolean, shareUserId: Long
            ) {
                mediaViewListLiveData.active()
                // The pool mode is reset unless the user was the sender and video had already
                // started before the annotation.
                if (!(isSender && videoStartBefore)) {
                    LogUtil.i(TAG, "onAnnotationStop, reset pool mode")
                    streamService.initPoolModel()
                }
            }

            override fun onVideoAnnotationStreamAdded(
                isSender: Boolean, shareUserId: Long, streamId: Long
            ) {
            }

            override fun onVideoAnnotationStreamRemoved(isSender: Boolean, shareUserId: Long) {
                mediaViewListLiveData.active()
            }

            override fun onMyVideoStreamRemoved() {}
            override fun onReconnected(annotationStreamId: Long) {
                stopNowVideoStreamId.value = listOf(annotationStreamId)
            }
        }

    /**
     * Properties initialize in declaration order, and the callback is declared above this block,
     * so it is non-null here; moving init above that declaration would register null.
     */
    init {
        videoAnnotationService.addServiceCallback(videoAnnotationServiceCallback)
    }

    /**
     * Undoes the observer and callback registrations made in init and bindServiceWithView.
     */
    override fun onCleared() {
        Log.i(TAG, "onCleared")
        streamService.unObserverMediaListChange(this)
        videoAnnotationService.removeServiceCallback(videoAnnotationServiceCallback)
        ConfigService.removeVideoConfigChangeCallback(videoConfigChangeCallback)
    }

    /**
     * Cancelling the previous job stops an older update from publishing after a newer one, as long
     * as it has not yet passed the withContext cancellation check.
     */
    override fun onMediaListChanged(viewPage: ViewPage?, viewCount: Int) {
        currentJob?.cancel()
        //构造容器进行数据的绑定.
        currentJob = viewModelScope.launch {
            var realPage = viewPage
            var realCount = viewCount
            if (viewPage != null) {
                // For a custom pool with a share, the code looks for the user's own document in
                // the portrait list and in the landscape list, preferring the landscape one.
                // realPage is the same object as viewPage, so the page is collapsed in place to
                // that single item with layout 1, custom mode off and count 1.
                if (viewPage.isCustomPool()) {
                    if (viewPage.containsShare()) {
                        //docInstance
                        var portraitDocInstance: ViewInstance? = null
                        for (item in viewPage.mediaList) {
                            if (item.isDocument() && item.isMySelf()) {
                                portraitDocInstance = item
                                break
                            }
                        }
                        //docInstance
                        var landscapeDocInstance: ViewInstance? = null
                        for (item in viewPage.landscapeMediaList) {
                            if (item.isDocument() && item.isMySelf()) {
                                landscapeDocInstance = item
                                break
                            }
                        }

                        if (landscapeDocInstance != null) {
                            realPage?.mediaList?.clear()
                            realPage?.mediaList?.add(landscapeDocInstance)
                        } else if (portraitDocInstance != null) {
                            realPage?.mediaList?.clear()
                            realPage?.mediaList?.add(portraitDocInstance)
                        }
                        if (portraitDocInstance != null || landscapeDocInstance != null) {
                            realPage?.layout = 1
                            realPage?.isCustomPool = false
                            realCount = 1
                        }
                    }
                } else {
                    // handleDoc has already rewritten viewPage in place; a copy is published, and
                    // the count is the rewritten list size.
                    if (handleDoc(viewPage)) {
                        realPage = ViewPage.copy(viewPage)
                        realCount = viewPage.mediaList?.size ?: 0
                    }
                }
            }

            //通知数据发生了变化
            withContext(Dispatchers.Main) {
                // A null page returns from this block, so no page, count or pause flag is
                // published.
                mediaViewListLiveData.setVal(realPage ?: return@withContext)
                // On the first update there is no previous value, so oldSize starts at 0.
                val oldChange = mediaCountLiveData.value
                val change = MediaCountChange()
                if (oldChange == null) {
                    change.oldSize = 0
                } else {
                    change.oldSize = oldChange.newSize
                }
                change.newSize = realCount
                mediaCountLiveData.value = change
                handleCustomLayoutPause(realPage)
                // The layout 9 flag is read from the incoming page after any in-place rewrite
                // above.
                ConfigService.onMediaCountChanged(
                    realCount, viewPage?.layout == 9
                )
            }
        }
    }
}
