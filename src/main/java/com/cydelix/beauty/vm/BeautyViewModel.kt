/*
 * Drives the beauty settings screen: it turns the beauty service's saved background status into
 * lists for virtual backgrounds and green-screen colors, and publishes them through LiveData for
 * the UI to observe. Each user action runs in the same order: call the beauty service first, then
 * update the shared backgroundStatus object and save it with BeautyConfig.writeBackgroundStatus,
 * then post the changed list. The object registers itself as a callback with the beauty and plugin
 * services when it is created and removes itself in onCleared. It also imports user videos or
 * images as custom backgrounds, and it can show a timed crown sticker.
 */
package com.cydelix.beauty.vm

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.annotation.StringRes
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.beauty.bean.BeautyBackgroundUIData
import com.cydelix.beauty.bean.BeautyColorEnum
import com.cydelix.beauty.bean.BeautyColorSelect
import com.cydelix.beauty.bean.BeautyConfig
import com.cydelix.beauty.util.IOUtil
import com.cydelix.common.utils.FileUtil
import com.cydelix.components.QsToast
import com.cydelix.service.BeautyService
import com.cydelix.service.ConfigService
import com.cydelix.service.PluginDownloadState
import com.cydelix.service.PluginService
import com.cydelix.service.PluginType
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BeautyViewModel : BaseViewModel(), BeautyService.BeautyServiceCallBack,
    PluginService.PluginServiceCallBack {

    // Creates and registers the service on first use
    private val beautyService by lazy {
        // If the map has no entry for this class, the class is compared with the user and stream
        // service classes, which store one shared instance under both of their keys. Any other
        // class is created by reflection and stored under its own key. The final line casts the
        // map entry, so it throws if no BeautyService ends up stored under that key.
        val manager = ServiceManager
        if (manager.serviceMap[BeautyService::class.java] == null) {
            if (BeautyService::class.java == UserService::class.java ||
                BeautyService::class.java == RoomUserService::class.java
            ) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (BeautyService::class.java == StreamService::class.java ||
                BeautyService::class.java == RoomStreamService::class.java
            ) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[BeautyService::class.java] = BeautyService::class.java.newInstance()
            }
        }
        manager.serviceMap[BeautyService::class.java] as BeautyService
    }

    // Creates and registers the service on first use
    private val pluginService by lazy {
        // Follows the same lookup-or-create steps as beautyService, here keyed on PluginService.
        val manager = ServiceManager
        if (manager.serviceMap[PluginService::class.java] == null) {
            if (PluginService::class.java == UserService::class.java ||
                PluginService::class.java == RoomUserService::class.java
            ) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (PluginService::class.java == StreamService::class.java ||
                PluginService::class.java == RoomStreamService::class.java
            ) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[PluginService::class.java] = PluginService::class.java.newInstance()
            }
        }
        manager.serviceMap[PluginService::class.java] as PluginService
    }

    /**
     * Becomes true when the face plugin is reported lost while no download is running.
     */
    val pluginLostLiveData = MutableLiveData(false)
    val pluginDownloadLiveData = MutableLiveData<PluginDownloadState>()
    val colorEnableLiveData = MutableLiveData(false)
    /**
     * Posted true by openColor for each of the first three times it is opened, counted through
     * backgroundStatus.tipCount.
     */
    val colorTipLiveData = MutableLiveData(false)
    /**
     * Backing list that is mutated in place and then posted as a whole, so observers receive the
     * same list instance each time.
     */
    private val colorList = ArrayList<BeautyColorSelect>()
    val colorListLiveData by lazy { MutableLiveData<List<BeautyColorSelect>>() }

    private val backgroundList = ArrayList<BeautyBackgroundUIData>()
    val backgroundListLiveData by lazy { MutableLiveData<List<BeautyBackgroundUIData>>() }
    /**
     * A single status object read once from the service and then mutated by this view model. Every
     * change is saved through BeautyConfig.writeBackgroundStatus.
     */
    private val backgroundStatus by lazy { beautyService.backgroundStatus }

    /**
     * Holds the pending job that removes the crown sticker, so a new crown can cancel the earlier
     * timer.
     */
    private var cancelCrownStickerJob: Job? = null

    val handleBeautyEvent = DefaultEventLiveData<Boolean>()

    /**
     * The callbacks registered here are removed in onCleared. Posting LOADING when a download is
     * already running lets a screen opened mid-download show progress without waiting for the next
     * state update.
     */
    init {
        beautyService.addBeautyServiceCallbackList(this)
        pluginService.addPluginServiceCallbackList(this)

        if (beautyService.isBeautyDownloading()) {
            pluginDownloadLiveData.postValue(PluginDownloadState.LOADING)
        }
    }

    /**
     * Uses the type of the selected background. Type 0 (none) and type 4 (blur) give false, and a
     * selected type 2 gives true. Because of the non-safe let, having no selected item makes the
     * value null, and null differs from both 0 and 4, so that case also gives true.
     */
    private fun isSupportGreenBackgroundConfig() =
        backgroundList.firstOrNull { it.isSelected }?.type.let {
            it != 0 && it != 4
        }

    /**
     * 判断是否是视频文件并生成封面图
     */
    @WorkerThread
    private fun isVideoAndCreateCover(file: File): Boolean {
        // The cover name comes from the video's base name. For example, custom_123.mp4 maps to
        // video_cover_custom_123.png in the user custom directory.
        val coverFile =
            File(BeautyConfig.userCustomPath, "video_cover_${file.nameWithoutExtension}.png")
        // An existing cover counts as success even if the source file has not been checked.
        if (coverFile.exists())
            return true
        if (!file.exists())
            return false
        if (BeautyConfig.getType(file.absolutePath) != BeautyService.Type.MP4.type)
            return false
        // The cover file is created empty before any frame is read, and the frame is written into
        // it afterwards.
        coverFile.createNewFile()
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(file.absolutePath)
            // frameAtTime can be null. Then the method returns false without writing a frame.
            media.frameAtTime?.run {
                return saveVideoCoverToDir(coverFile, this)
            } ?: return false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        } finally {
            // Runs on every exit path, including the early returns inside try.
            media.release()
        }
    }

    /**
     * Writes the bitmap as PNG, a lossless format that ignores the quality value of 80. The bitmap
     * is recycled in finally, so the caller must not use it after this call. Returns false only
     * when an IOException is thrown.
     */
    @WorkerThread
    private fun saveVideoCoverToDir(coverFile: File, bm: Bitmap): Boolean {
        try {
            FileOutputStream(coverFile).use { fos ->
                bm.compress(Bitmap.CompressFormat.PNG, 80, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            if (!bm.isRecycled) {
                bm.recycle()
                System.gc()
            }
        }
        return true
    }

    /**
     * 检查人脸识别插件是否可用, 若不可用, 则通知插件丢失
     */
    fun checkPluginAvailable(): Boolean {
        // Besides returning the result, an unavailable plugin triggers onBeautyPluginLost, which
        // shows a toast or posts pluginLostLiveData.
        return beautyService.checkAvailable().also {
            if (!it) {
                onBeautyPluginLost()
            }
        }
    }

    fun checkBeautyEnable(): Boolean = beautyService.checkBeautyEnable()
    fun checkVirtualBgEnable(): Boolean = beautyService.checkVirtualBgEnable()

    /**
     * The green screen is switched off in the service only when the selected background supports
     * it. The disabled flag is always posted and saved either way.
     */
    fun closeColor() {
        if (isSupportGreenBackgroundConfig()) {
            beautyService.enableGreenBackground(false)
        }
        colorEnableLiveData.postValue(false)
        backgroundStatus.enableGreen = false
        BeautyConfig.writeBackgroundStatus(backgroundStatus)
    }

    /**
     * 删除自定义虚拟背景
     */
    fun deleteVirtualBG(item: BeautyBackgroundUIData) {
        // Only user-imported backgrounds can be deleted. Built-in entries are ignored.
        if (!item.isCustom) {
            return
        }
        backgroundList.remove(item)
        // When the deleted item was selected, selection falls back to index 0, which
        // fetchBackground fills with the type 0 "none" item. The deleted file's path is passed as
        // lastPath. The item is already removed, so no remaining entry is selected, and
        // selectVirtualBG's lookup falls through to lastPath to disable that background.
        if (item.isSelected) {
            selectVirtualBG(backgroundList[0], item.file?.absolutePath ?: "")
        }
        // Custom entries are renumbered 1..n in list order so the titles have no gaps after a
        // removal, and edit mode is cleared on every item.
        var index = 0
        backgroundList.forEach {
            it.isEdit = false
            if (it.type == 2 && it.isCustom) {
                it.title = context.getString(
                    R.string.gnet_beauty_background_custom_bg, (++index).toString()
                )
            }
        }
        // Files are removed only after the list has changed. A failure is logged and does not stop
        // the list from being posted.
        try {
            item.coverFile?.delete()
            item.file?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i(TAG, e.message)
        }
        backgroundListLiveData.postValue(backgroundList)
    }

    /**
     * 编辑自定义虚拟背景
     */
    fun editVirtualBG(item: BeautyBackgroundUIData, isEdit: Boolean) {
        if (!item.isCustom) {
            return
        }
        // Edit mode is exclusive. Only the item whose id matches enters it, and isEdit false
        // clears every item.
        if (isEdit) {
            backgroundList.forEach {
                it.isEdit = item.id == it.id
            }
        } else {
            backgroundList.forEach { it.isEdit = false }
        }
        backgroundListLiveData.postValue(backgroundList)
    }

    /**
     * 获取虚拟背景UI数据
     */
    fun fetchBackground() {
        // Rebuilds the list in a fixed order: a type 0 "none" item first, then the blur group's
        // items as type 4, then for each other group a type 1 header followed by its type 2 items.
        // Next come a custom header, the custom files, and last a trailing type 3 item.
        // insertVirtualBG relies on that type 3 item staying last.
        backgroundList.clear()
        backgroundList.add(
            BeautyBackgroundUIData(0)
        )
        BeautyConfig.data.virtual_bg.forEach { group ->
            if (group.id == "blur") {
                group.list.forEach {
                    backgroundList.add(
                        BeautyBackgroundUIData(
                            4,
                            it.id,
                            BeautyConfig.getBeautyString(
                                context,
                                BeautyConfig.BeautyStatusEnum.BACKGROUND,
                                it.id
                            ),
                            "file:///android_asset/beauty/cover/${it.cover}"
                        )
                    )
                }
                // Acts like continue: the blur group gets no header and its items are not added
                // again as type 2.
                return@forEach
            }
            backgroundList.add(
                BeautyBackgroundUIData(
                    1,
                    title = BeautyConfig.getBeautyString(
                        context, BeautyConfig.BeautyStatusEnum.BACKGROUND, group.id
                    )
                )
            )
            group.list.forEach {
                backgroundList.add(
                    BeautyBackgroundUIData(
                        2,
                        it.id,
                        BeautyConfig.getBeautyString(
                            context, BeautyConfig.BeautyStatusEnum.BACKGROUND, it.id
                        ),
                        "file:///android_asset/beauty/cover/${it.cover}",
                        platformId = it.platformId
                    )
                )
            }
        }
        backgroundList.add(
            BeautyBackgroundUIData(
                1,
                title = getString(R.string.gnet_beauty_background_custom)
            )
        )
        var index = 0
        // Only files starting with custom_ count, which is the prefix insertVirtualBG writes.
        // Sorting by lastModified puts the oldest import first, so it is numbered 1. A missing
        // directory gives null, so no custom items are added.
        File(BeautyConfig.userCustomPath).listFiles()?.filter {
            it.name.startsWith("custom_")
        }?.sortedBy {
            it.lastModified()
        }?.forEach {
            backgroundList.add(
                BeautyBackgroundUIData(
                    type = 2,
                    id = it.name,
                    title = context.getString(
                        R.string.gnet_beauty_background_custom_bg, (++index).toString()
                    ),
                    file = it,
                    isCustom = true
                )
            )
        }

        backgroundList.add(
            BeautyBackgroundUIData(3)
        )

        // With no saved id, the "none" item is selected. A saved id that matches no entry leaves
        // every item unselected.
        if (backgroundStatus.selectedId.isNullOrEmpty()) {
            backgroundList.forEach {
                it.isSelected = it.type == 0
            }
        } else {
            backgroundList.forEach {
                it.isSelected = it.id == backgroundStatus.selectedId
            }
        }
        backgroundListLiveData.postValue(backgroundList)
    }

    fun fetchColor() {
        // The list always starts with two fixed entries: type 1 for green and type 2 for blue.
        colorList.clear()
        colorList.add(
            BeautyColorSelect(
                1,
                BeautyColorEnum.COLOR_GREEN.showColor,
                BeautyColorEnum.COLOR_GREEN.platformColor
            )
        )
        colorList.add(
            BeautyColorSelect(
                2,
                BeautyColorEnum.COLOR_BLUE.showColor,
                BeautyColorEnum.COLOR_BLUE.platformColor
            )
        )

        // With no picked color, the saved greenScreenType chooses between green and blue. Any
        // other value leaves both unselected.
        if (backgroundStatus.pickColor.isNullOrEmpty()) {
            when (backgroundStatus.greenScreenType) {
                BeautyColorEnum.COLOR_GREEN.type -> {
                    colorList.forEach {
                        it.isSelected = it.type == 1
                    }
                }
                BeautyColorEnum.COLOR_BLUE.type -> {
                    colorList.forEach {
                        it.isSelected = it.type == 2
                    }
                }
                else -> {}
            }
        } else {
            // A picked color selects entries of type 0 and overwrites their colors with the value
            // parsed by toInt. Entries of any other type are marked unselected.
            backgroundStatus.pickColor?.let {
                colorList.forEach { color ->
                    color.isSelected = color.type == 0
                    if (color.isSelected) {
                        color.showColor = it.toInt()
                        color.platformColor = it.toInt()
                    }
                }
            }
        }

        colorListLiveData.postValue(colorList)
        // Posts the saved enabled flag whatever the selection is.
        colorEnableLiveData.postValue(backgroundStatus.enableGreen)
    }

    fun insertVirtualBG(uri: Uri, isValidVideo4VirtualBg: (Boolean) -> Unit) {
        launchUI {
            showLoading()
            // File access and copying run on the IO dispatcher. A return@withContext only leaves
            // this block, so hideLoading still runs after an early exit.
            withContext(Dispatchers.IO) {
                val filePath = FileUtil.getFilePathByUri(context, uri)
                if (!BeautyConfig.isValidFile(filePath))
                    return@withContext
                val type = BeautyConfig.getType(filePath)
                if (type == BeautyService.Type.MP4.type) {
                    val isValidVideo = beautyService.isValidVideo4VirtualBg(filePath)
                    LogUtil.i(TAG, "isValidVideo: $isValidVideo")
                    // Only an invalid video reaches the callback, and it runs on the IO thread.
                    // Other early exits give no callback.
                    if (!isValidVideo) {
                        isValidVideo4VirtualBg(false)
                        return@withContext
                    }
                }
                // A video keeps the text after its last dot as its extension. Any other accepted
                // file is saved with the png suffix whatever its original format. For example,
                // clip.mov becomes custom_<millis>.mov.
                val suffix = if (type == BeautyService.Type.MP4.type)
                    filePath.split(".").last()
                else "png"

                val targetFile = File(
                    BeautyConfig.userCustomPath + "/custom_${System.currentTimeMillis()}.$suffix"
                )
                // The copy reads through the content resolver from the original uri, not from the
                // resolved path.
                val inputStream =
                    context.contentResolver.openInputStream(uri) ?: return@withContext
                inputStream.use {
                    val outputStream = FileOutputStream(targetFile)
                    outputStream.use {
                        IOUtil.copy(inputStream, outputStream)
                    }
                }
                // A missing cover is not an error here, and the result is ignored.
                isVideoAndCreateCover(targetFile)
                val item = BeautyBackgroundUIData(
                    2, targetFile.name, file = targetFile, isCustom = true
                )
                // List changes and selection switch to the main thread.
                withContext(Dispatchers.Main) {
                    // Inserting at size - 1 puts the new item just before the trailing type 3
                    // entry. This needs fetchBackground to have run first, or the list would be
                    // empty and the index would be -1.
                    backgroundList.add(backgroundList.size - 1, item)
                    var index = 0
                    backgroundList.forEach {
                        if (it.type == 2 && it.isCustom) {
                            it.title = context.getString(
                                R.string.gnet_beauty_background_custom_bg, (++index).toString()
                            )
                        }
                    }
                    selectVirtualBG(item)
                }
            }
            hideLoading()
        }
    }

    fun markEventHandled() {
        handleBeautyEvent.setData(false)
    }

    fun markHandleEvent() {
        handleBeautyEvent.setData(true)
    }

    fun needHandleEvent(): Boolean {
        // True only after markHandleEvent. markEventHandled and an unset value both give false.
        return handleBeautyEvent.value?.data == true
    }

    override fun onBeautyPluginLost() {
        // While a download is running, a lost plugin only shows a toast. Otherwise the UI is told
        // through pluginLostLiveData.
        if (beautyService.isBeautyDownloading()) {
            QsToast.show(context, getString(R.string.gnet_plugin_error))
        } else {
            pluginLostLiveData.postValue(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the callbacks added in init so the services stop calling this cleared instance.
        beautyService.removeBeautyServiceCallbackList(this)
        pluginService.removePluginServiceCallbackList(this)
    }

    override fun onPluginDownloadStateUpdated(
        plugin: PluginType,
        state: PluginDownloadState,
        progress: Int
    ) {
        when (plugin) {
            PluginType.FACE_UNITY -> {
                // Skips repeated states. value reflects only posts that have already been
                // delivered, so two quick posts of the same state can both pass this check.
                if (pluginDownloadLiveData.value == state) return

                pluginDownloadLiveData.postValue(state)
            }
            else -> {}
        }
    }

    fun openColor() {
        if (!checkPluginAvailable()) {
            return
        }
        // The tip shows at most three times. The incremented count is saved by
        // writeBackgroundStatus at the end of this method.
        if (backgroundStatus.tipCount < 3) {
            backgroundStatus.tipCount++
            colorTipLiveData.postValue(true)
        }

        // Turns the green screen back on with the selected color's platform value, but only when
        // the current background supports it.
        colorList.forEach {
            if (it.isSelected) {
                if (isSupportGreenBackgroundConfig()) {
                    beautyService.enableGreenBackground(true, it.platformColor)
                }
            }
        }
        colorListLiveData.postValue(colorList)

        colorEnableLiveData.postValue(true)
        backgroundStatus.enableGreen = true
        BeautyConfig.writeBackgroundStatus(backgroundStatus)
    }

    fun selectColor(color: BeautyColorSelect) {
        if (isSupportGreenBackgroundConfig()) {
            beautyService.enableGreenBackground(true, color.platformColor)
        }

        // Color types 1 and 2 map to the saved green or blue type. Any other type leaves
        // greenScreenType unchanged, but the entry is still marked selected below.
        when (color.type) {
            1 -> {
                backgroundStatus.greenScreenType = BeautyColorEnum.COLOR_GREEN.type
            }
            2 -> {
                backgroundStatus.greenScreenType = BeautyColorEnum.COLOR_BLUE.type
            }
            else -> {}
        }
        BeautyConfig.writeBackgroundStatus(backgroundStatus)
        colorList.forEach { it.isSelected = it.type == color.type }
        colorListLiveData.postValue(colorList)
    }

    fun selectVirtualBG(background: BeautyBackgroundUIData, lastPath: String = "") {
        // Types: 0 turns effects off, 1 and 3 only change selection, 2 applies an image or video,
        // and 4 turns on blur. When enabling fails for type 2 or 4, the method returns before
        // saving, so selection and status stay as they were.
        when (background.type) {
            0 -> {
                beautyService.enableBlur(false)
                // Runs before selection is updated, so it finds the background being replaced. A
                // custom one passes its file path, a built-in one passes its resource path, and
                // otherwise lastPath is passed, so the service knows which background to disable.
                val path = backgroundList.firstOrNull { it.isSelected }?.let {
                    if (it.isCustom) {
                        it.file?.absolutePath ?: ""
                    } else {
                        it.platformId?.let { id ->
                            beautyService.getBeautyResourcePath(id)
                        } ?: lastPath
                    }
                } ?: lastPath
                beautyService.enableVirtualBg(
                    false, path
                )
            }
            1 -> {
                // do nothing
            }
            2 -> {
                if (background.isCustom) {
                    // A null file or platformId skips the service call, but selection and status
                    // are still updated below.
                    background.file?.run {
                        if (!beautyService.enableVirtualBg(
                                true,
                                this.absolutePath
                            )
                        ) return
                    }
                } else {
                    background.platformId?.run {
                        if (!beautyService.enableVirtualBg(
                                true,
                                beautyService.getBeautyResourcePath(this)
                            )
                        )
                            return
                    }
                }
            }
            3 -> {
                // do nothing
            }
            4 -> {
                if (!beautyService.enableBlur(true)) {
                    return
                }
            }
        }

        // "None" is saved as a null id, which fetchBackground reads back as selecting the type 0
        // item.
        if (background.type == 0) {
            backgroundStatus.selectedId = null
        } else {
            backgroundStatus.selectedId = background.id
        }
        BeautyConfig.writeBackgroundStatus(backgroundStatus)
        backgroundList.forEach {
            it.isSelected = it.id == background.id
        }
        backgroundListLiveData.postValue(backgroundList)
    }

    /**
     * The passed context builds the popup, while the texts come from the application context
     * through getString. Only the confirm action does work: it starts the plugin install.
     */
    fun showPluginDownloadDialog(context: Context) {
        GNetPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .asNewConfirm(
                getString(R.string.gnet_plugin_dialog),
                getString(R.string.gnet_plugin_cancel),
                getString(R.string.gnet_plugin_confirm),
                { beautyService.installBeautyPlugin() },
                {},
                false,
                false
            )
            .show()
    }

    /**
     * 若自己在入会期间获得了帽子，则10秒之后将会取消帽子
     */
    fun updateCrownSticker(userIds: List<Long>) {
        // Only applies when the current user is among userIds and the face plugin is available. If
        // the plugin is missing, checkPluginAvailable also reports it as lost.
        ConfigService.self?.apply {
            if (!userIds.contains(userId)) {
                return
            }
            if (!checkPluginAvailable()) {
                return
            }
            val crownPath = pluginService.getStickerResourcePath(
                PluginType.FACE_UNITY, "crown.bundle"
            )
            LogUtil.d(TAG, "updateCrownSticker: true, crownPath: $crownPath")
            beautyService.enablePropSticker(true, crownPath)

            // Restarting the timer means a second crown within 10 seconds extends the display
            // instead of being removed early by the first timer. The removal job runs in
            // viewModelScope, so clearing the view model cancels it.
            cancelCrownStickerJob?.let { if (it.isActive) it.cancel() }
            cancelCrownStickerJob = viewModelScope.launch {
                delay(10000)
                beautyService.enablePropSticker(false, crownPath)
            }
        }
    }

    companion object {
        private const val TAG = "BeautyViewModel"

        /**
         * Resolves to the application context on each access, never to an Activity, so it can be
         * used without an Activity.
         */
        val context: Context
            get() = TangSdkApp.appContext

        fun getString(@StringRes idRes: Int): String {
            return context.resources.getString(idRes)
        }
    }
}
