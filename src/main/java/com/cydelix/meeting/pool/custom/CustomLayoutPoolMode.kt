package com.cydelix.meeting.pool.custom

import com.sellelor.common.utils.LogUtil
import com.cydelix.data.LayoutDetail
import com.cydelix.meeting.pool.AsyncQueue
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListUpdateHandler
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.service.CustomLayoutService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 自定义布局模式：把成员和共享流按 CustomLayoutService 当前的布局（有无共享、横竖屏各一套）绑定到布局的控件上。
 * 竖屏结果放在 mediaList，横屏结果放在 landscapeMediaList，只有一页。
 */
class CustomLayoutPoolMode : IPoolMode {

    private var handler: MediaListUpdateHandler? = null
    private var instanceInitializer: ViewInstanceInitializer? = null
    private val viewInstanceList = CopyOnWriteArrayList<ViewInstance>()
    private var inspireList: List<ViewInstance> = emptyList()
    @Volatile
    private var currentViewPage: ViewPage = ViewPage.createEmptyPage()

    private val customLayoutService: CustomLayoutService by lazy {
        ServiceManager.getService<CustomLayoutService>()
    }

    companion object {
        private const val TAG = "CustomLayoutPoolMode"
    }

    override fun initList(instanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        this.instanceInitializer = instanceInitializer
        AsyncQueue.addAsyncTask {
            viewInstanceList.clear()
            viewInstanceList.addAll(instanceInitializer.initPage(isHandUpUserShowPlaceHolder()))
            notifyMediaListChanged()
        }
    }

    override fun refresh(viewInstanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        initList(viewInstanceInitializer, screenOrientation)
    }

    override fun addMedia(viewInstance: ViewInstance) {
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "addMedia(), $viewInstance")
            if (!viewInstanceList.contains(viewInstance)) {
                instanceInitializer?.updateVipIndex(viewInstance)
                viewInstanceList.add(viewInstance)
                sort(viewInstanceList)
            }
            notifyMediaListChanged()
        }
    }

    override fun addViewInstanceManual(viewInstance: ViewInstance) {
        addMedia(viewInstance)
    }

    override fun removeMedia(viewInstance: ViewInstance) {
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "removeMedia(), $viewInstance")
            viewInstanceList.remove(viewInstance)
            notifyMediaListChanged()
        }
    }

    override fun changeMediaPosition(viewInstance1: ViewInstance?, viewInstance2: ViewInstance?) {
        instanceInitializer?.updateVipIndex(viewInstance1)
        instanceInitializer?.updateVipIndex(viewInstance2)
        AsyncQueue.addAsyncTask {
            viewInstance1?.let { viewInstanceList.remove(it) }
            viewInstance2?.let {
                viewInstanceList.remove(it)
                viewInstanceList.add(it)
            }
            sort(viewInstanceList)
            notifyMediaListChanged()
        }
    }

    override fun getViewPage(): ViewPage = currentViewPage

    override fun notifyConferenceVips(vips: List<Long>) {
        instanceInitializer?.setVips(vips)
        instanceInitializer?.updateVipIndex(viewInstanceList)
    }

    override fun containShareInstance(): Boolean = viewInstanceList.any { it.isShare }

    override fun updateLayoutType(viewPage: ViewPage): Int = viewPage.layout

    override fun hideVideo(viewInstance: ViewInstance?) {
    }

    override fun changeLayoutType(target: ViewInstance?) {
    }

    override fun updateViewConfig(user: GNetUser) {
        AsyncQueue.addAsyncTask {
            viewInstanceList.forEach {
                if (!it.isShare && it.userId == user.userId) {
                    it.user = user
                }
            }
            notifyMediaListChanged()
        }
    }

    override fun addVoiceInspire(viewInstances: List<ViewInstance>) {
        AsyncQueue.addAsyncTask(AsyncQueue.TASK_TYPE_VOICE_INSPIRE) {
            inspireList = viewInstances.toList()
            notifyMediaListChanged()
        }
    }

    override fun addUpdateHandler(handler: MediaListUpdateHandler) {
        this.handler = handler
    }

    override fun fetchNextPage() {
    }

    override fun fetchPrevPage() {
    }

    override fun canLoadPrevPage(): Boolean = false

    override fun canLoadNextPage(): Boolean = false

    override fun getRealMediaCount(): Int = viewInstanceList.size

    override fun getMediaCount(): Int = currentViewPage.landscapeMediaList.size

    override fun release() {
        handler = null
    }

    override fun afterInit() {
        instanceInitializer?.initListener?.onInitComplete()
    }

    override fun switchView() {
    }

    /**
     * 有共享流时用共享布局（没有共享布局时退回无共享布局），否则用无共享布局
     */
    private fun notifyMediaListChanged() {
        val hasShare = containShareInstance()
        val landscapeDetail = if (hasShare) customLayoutService.shareLandscapeDetail ?: customLayoutService.noShareLandscapeDetail
                else customLayoutService.noShareLandscapeDetail
        val portraitDetail = if (hasShare) customLayoutService.sharePortraitDetail ?: customLayoutService.noSharePortraitDetail
                else customLayoutService.noSharePortraitDetail
        val viewPage = ViewPage.createEmptyPage()
        viewPage.isCustomPool = true
        viewPage.renderOrientation = customLayoutService.getLayoutRenderOrientation()
        landscapeDetail?.let {
            viewPage.landscapeMediaList = bind(it)
            viewPage.landscapeCustomPoolConfig = CustomPoolConfig(it.size.rows, it.size.columns, it.background)
        }
        portraitDetail?.let {
            viewPage.mediaList = bind(it)
            viewPage.portraitCustomPoolConfig = CustomPoolConfig(it.size.rows, it.size.columns, it.background)
        }
        LogUtil.i(TAG, "media list changed, share: $hasShare, landscape: ${viewPage.landscapeMediaList.size}, portrait: ${viewPage.mediaList.size}")
        currentViewPage = viewPage
        handler?.onMediaListChanged(viewPage)
        if (handler?.needNotifyViewInstanceListChanged() == true) {
            handler?.onViewInstanceListChanged(7, viewPage)
        }
    }

    private fun bind(layoutDetail: LayoutDetail): MutableList<ViewInstance> {
        val list = mutableListOf<ViewInstance>()
        CustomLayoutHelper.bindViewInstanceWithLayout(instanceInitializer, viewInstanceList, inspireList, list, layoutDetail)
        return list
    }
}
