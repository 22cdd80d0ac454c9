/*
 * Applies camera beauty and background effects through the device manager, and only applies stored
 * user presets when the FACE_UNITY plugin is available. On construction it registers a camera
 * callback and a plugin callback, then applies the stored presets with initUserSetting. A
 * successful download of either plugin applies the presets again. Each effect call goes through
 * executeAction, which turns the device return code into a Boolean and alerts listeners on
 * failure. The fields enableGreen, color and backgroundPath link the green-screen, blur and
 * virtual-background calls, so the order of those calls changes what is sent to the device.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.beauty.bean.BeautyBackgroundStatus
import com.cydelix.beauty.bean.BeautyBeautifyStatus
import com.cydelix.beauty.bean.BeautyColorEnum
import com.cydelix.beauty.bean.BeautyConfig
import com.cydelix.sdk.callback.CameraCallBack
import com.cydelix.sdk.manager.DeviceManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IBeautyService
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class BeautyService : IBeautyService() {

    companion object {
        private const val TAG = "BeautyService"
    }

    //deviceManager调用类
    private val deviceManager: DeviceManager by lazy {
        TangService.getInstance().deviceManager
    }

    /**
     * The int value is passed as the resource-type argument of device calls: IMAGE for decorate,
     * face mask and gesture, and BUNDLE for prop stickers.
     */
    enum class Type(val type: Int) {
        IMAGE(0),
        BUNDLE(1),
        MP4(2)
    }

    /**
     * Read from BeautyConfig once and then cached, so every initUserSetting run applies this same
     * object rather than rereading the config.
     */
    val backgroundStatus: BeautyBackgroundStatus by lazy {
        BeautyConfig.readBackgroundStatus()
    }

    val beautifyStatus: BeautyBeautifyStatus by lazy {
        BeautyConfig.readBeautifyStatus()
    }

    private val pluginService: PluginService by lazy {
        ServiceManager.getService<PluginService>()
    }

    /**
     * Only logs preview start; it is registered in init and removed in release.
     */
    private val cameraCallBack = object : CameraCallBack() {

        override fun onCameraPreviewStarted(deviceId: String?) {
            LogUtil.i(TAG, "onCameraPreviewStarted: $deviceId")
        }
    }

    /**
     * Implemented by listeners that must react when an effect call returns a non-zero code.
     */
    interface BeautyServiceCallBack {
        fun onBeautyPluginLost()
    }

    /**
     * A copy-on-write list, so executeAction can iterate while a listener adds or removes itself
     * without a ConcurrentModificationException.
     */
    private val beautyCallBackList = CopyOnWriteArrayList<BeautyServiceCallBack>()

    /**
     * Runs the device call synchronously on the caller's thread. Only a result of 0 yields true;
     * any other code, e.g. -1, calls onBeautyPluginLost on every registered listener and returns
     * false.
     */
    private fun executeAction(action: () -> Int): Boolean {
        val actionResult = action()
        LogUtil.i(TAG, "actionResult : $actionResult")
        //没有拉取到美颜插件，去拉取。
        if (actionResult == 0) {
            return true
        } else {
            beautyCallBackList.forEach {
                it.onBeautyPluginLost()
            }
            return false
        }
    }

    fun addBeautyServiceCallbackList(beautyCallBack: BeautyServiceCallBack?) {

        // Null is ignored and duplicates are skipped, so a listener is notified at most once per
        // failed call.
        if (beautyCallBack != null && !beautyCallBackList.contains(beautyCallBack)) {
            beautyCallBackList.add(beautyCallBack)
        }
    }

    fun removeBeautyServiceCallbackList(beautyCallBack: BeautyServiceCallBack) {
        if (beautyCallBackList.contains(beautyCallBack))
            beautyCallBackList.remove(beautyCallBack)
    }

    fun checkAvailable(): Boolean {
        // FACE_UNITY covers beauty and backgrounds; the IMMERSIVE plugin is only queried for
        // download state and installed here.
        return pluginService.checkAvailable(PluginType.FACE_UNITY)
    }

    fun isBeautyDownloading(): Boolean {
        return pluginService.isDownloading(PluginType.FACE_UNITY)
    }

    fun isImmersiveDownloading(): Boolean {
        return pluginService.isDownloading(PluginType.IMMERSIVE)
    }

    fun installBeautyPlugin() {
        pluginService.installPlugin(PluginType.FACE_UNITY)
    }

    fun installImmersivePlugin() {
        pluginService.installPlugin(PluginType.IMMERSIVE)
    }

    // 美颜用户预设
    fun checkBeautyEnable(): Boolean {
        // A missing extra-info object counts as disabled; only the exact value 1 enables.
        return ConfigService.getExtraInfo()?.beauty == 1
    }

    // 虚拟背景用户预设
    fun checkVirtualBgEnable(): Boolean {
        val userAvailable = ConfigService.getExtraInfo()?.virtualBg == 1
        val settingEnable = ConfigService.getOtherSetting().enableVirtualBackground()
        // A null setting means no global override, so the user preset alone decides. A false
        // setting wins: virtualBg=1 with the setting false gives false.
        return if (settingEnable == null) {
            userAvailable
        } else {
            userAvailable && settingEnable
        }
    }

    fun initUserSetting() {
        // Nothing is applied without the plugin; pluginCallback reruns this method once a download
        // succeeds.
        if (!pluginService.checkAvailable(PluginType.FACE_UNITY)) {
            return
        }
        // 虚拟背景总开关是否关闭
        if (ConfigService.getOtherSetting().enableVirtualBackground() == false) {
            reset()
            LogUtil.i(TAG, "virtual background disabled, reset config")
        }

        //禁用上次的小皇冠道具
        enablePropSticker(
            false,
            pluginService.getStickerResourcePath(PluginType.FACE_UNITY, "crown.bundle")
        )

        // 虚拟背景初始化
        if (checkVirtualBgEnable()) {
            val backgroundStatus = backgroundStatus
            LogUtil.i(TAG, "initBeautySetting : " + backgroundStatus.selectedId)
            //背景设置
            var filePath = ""
            // A null selectedId leaves filePath empty, so unless blur or green applies, the
            // background is switched off below.
            backgroundStatus.selectedId?.let { selectedId ->
                //判断是否是内置背景
                BeautyConfig.data.virtual_bg.forEach { type ->
                    type.list.forEach {
                        if (it.id == selectedId) {
                            filePath = pluginService.getPluginResourcePath(
                                PluginType.FACE_UNITY,
                                it.platformId
                            )
                        }
                    }
                }
                //判断是否是自定义背景
                val file = File(BeautyConfig.userCustomPath).listFiles()
                // listFiles returns null when the folder is missing or unreadable; the safe call
                // then skips the scan.
                file?.forEach {
                    if (it.name == selectedId) {
                        filePath = it.absolutePath
                    }
                }
            }

            // Maps the stored screen type to a packed platform color; an unknown type gives 0,
            // which is sent as RGB 0,0,0.
            val greenType = when (backgroundStatus.greenScreenType) {
                BeautyColorEnum.COLOR_GREEN.type -> BeautyColorEnum.COLOR_GREEN.platformColor
                BeautyColorEnum.COLOR_BLUE.type -> BeautyColorEnum.COLOR_BLUE.platformColor
                else -> 0
            }

            when {
                backgroundStatus.selectedId == "blur" -> {
                    //模糊
                    enableBlur(true)
                }
                backgroundStatus.enableGreen -> {
                    //绿幕
                    backgroundPath = filePath
                    enableGreenBackground(enable = true, greenColor = greenType)
                }
                filePath.isNotEmpty() -> {
                    //虚拟背景
                    enableVirtualBg(enable = true, filePath = filePath)
                }
                filePath.isEmpty() -> {
                    //关闭功能，将会回到原先画面。
                    enableVirtualBg(false)
                }
            }
        }

        //美颜初始化
        if (checkBeautyEnable()) {
            val beautifyStatus = beautifyStatus
            LogUtil.i(TAG, "initBeauty : $beautifyStatus")
            // A null selection is sent as the "origin" filter. The level comes from the filterList
            // entry whose id matches, defaulting to 0.4 when none matches.
            val selectedId = beautifyStatus.selectedId ?: "origin"

            beautifyStatus.let { beautifyStatus ->
                val filterValue =
                    beautifyStatus.filterList.find { it.filterId == beautifyStatus.selectedId }
                enableBeauty(
                    enable = true,
                    filter = selectedId,
                    level = filterValue?.value ?: 0.4F,
                    face = beautifyStatus.face,
                    skin = beautifyStatus.skin,
                    eye = beautifyStatus.eye
                )
            }
        }
    }

    /**
     * Blur is switched off before the green screen. enableGreenBackground clears enableGreen, so
     * the final enableVirtualBg(false) takes the non-green branch.
     */
    private fun reset() {
        //虚拟背景完全关闭
        enableBlur(false)
        enableGreenBackground(false)
        enableVirtualBg(false)
    }

    /**
     * Remembered across calls so that enableVirtualBg can resend the green-screen color.
     * backgroundPath is also cleared by enableBlur.
     */
    internal var enableGreen = false
    internal var color: Int = 0
    internal var backgroundPath: String = ""

    /**
     * 启用/禁用绿幕
     * @param enable 启/停状态
     * @param greenColor 颜色，#FF,#GG,#BB
     */
    override fun enableGreenBackground(enable: Boolean, greenColor: Int): Boolean {
        return executeAction {
            LogUtil.i(
                TAG,
                "enableGreenBackground enable : $enable greenColor: $greenColor, type: ${BeautyConfig.getType(
                    backgroundPath
                )}"
            )
            // Stored before the device call, so later enableVirtualBg calls reuse these values
            // even if this call fails.
            enableGreen = enable
            color = greenColor
            if (enableGreen) {
                // The infix and/shr operators run left to right, so each channel is masked, then
                // shifted: 0x00B140 becomes 0, 177, 64.
                deviceManager.enableGreenBackground(
                    ConfigService.cameraId.toString(),
                    true,
                    greenColor and 0xFF0000 shr 16,
                    greenColor and 0xFF00 shr 8,
                    greenColor and 0xFF shr 0,
                    backgroundPath,
                    BeautyConfig.getType(backgroundPath)
                )

            } else {
                deviceManager.enableVirtualBg(
                    ConfigService.cameraId.toString(),
                    true,
                    backgroundPath,
                    BeautyConfig.getType(backgroundPath)
                )
            }
        }
    }

    override fun enableBlur(enable: Boolean): Boolean {
        return executeAction {
            LogUtil.i(TAG, "enableBlur enable : $enable")
            // Clearing the path means a later enableVirtualBg with a null path sends an empty
            // path.
            backgroundPath = ""
            deviceManager.enableBlur(ConfigService.cameraId.toString(), enable)
        }
    }

    override fun isValidVideo4VirtualBg(filePath: String): Boolean {
        // A plain query that bypasses executeAction, so a false result never notifies listeners.
        return deviceManager.isValidVideo4VirtualBg(ConfigService.cameraId.toString(), filePath)
    }

    override fun enableVirtualBg(enable: Boolean, filePath: String?): Boolean {
        return executeAction {
            LogUtil.i(
                TAG,
                "enableVirtualBg enable : $enable filePath: $filePath, type: ${BeautyConfig.getType(
                    filePath ?: ""
                )}"
            )
            // A null path becomes "" for both the stored field and the type lookup.
            backgroundPath = filePath ?: ""
            // While green mode is on, changing the background is sent as a green-screen call with
            // the stored color, so the chroma key stays active; enable is passed through
            // unchanged.
            if (enableGreen) {
                deviceManager.enableGreenBackground(
                    ConfigService.cameraId.toString(), enable,
                    color and 0xFF0000 shr 16,
                    color and 0xFF00 shr 8,
                    color and 0xFF shr 0,
                    backgroundPath,
                    BeautyConfig.getType(backgroundPath)
                )
            } else {
                deviceManager.enableVirtualBg(
                    ConfigService.cameraId.toString(),
                    enable,
                    backgroundPath,
                    BeautyConfig.getType(backgroundPath)
                )
            }
        }
    }

    /**
     * 透明背景
     *
     * @param enable    是否启用
     */
    fun enableTransparentBg(enable: Boolean): Boolean {
        return executeAction {
            deviceManager.enableTransparentBg1(ConfigService.cameraId.toString(), enable)
        }
    }

    /**
     * 设置视频修饰
     *
     * @param enable    是否启用
     * @param decorateId 视频修饰资源
     */
    fun enableVideoDecorate(enable: Boolean, decorateId: String): Boolean {
        return executeAction {
            // Decorate, face-mask and gesture ids are all sent with the IMAGE resource type.
            deviceManager.enableVideoDecorate(
                ConfigService.cameraId.toString(),
                enable,
                decorateId,
                Type.IMAGE.type
            )
        }
    }

    /**
     * 设置人脸贴图（非区域贴图），如果是启用，则配置该脸贴图如何显示，名称/路径
     *
     * @param enable          是否启用
     * @param maskId 贴图名称
     */
    fun enableFaceMask(enable: Boolean, maskId: String): Boolean {
        return executeAction {
            deviceManager.enableFaceMask(
                ConfigService.cameraId.toString(),
                enable,
                maskId,
                Type.IMAGE.type
            )
        }
    }

    /**
     * 设置手势检测是否启用，显示/加载
     *
     * @param enable      是否启用
     * @param gestureId 手势配置
     */
    fun enableGesture(enable: Boolean, gestureId: String): Boolean {
        return executeAction {
            deviceManager.enableGesture(
                ConfigService.cameraId.toString(),
                enable,
                gestureId,
                Type.IMAGE.type
            )
        }
    }

    /**
     * 设置是否启用道具贴纸
     *
     * @param enable                     是否启用
     * @param propStickerId 道具贴纸
     */
    fun enablePropSticker(enable: Boolean, propStickerId: String): Boolean {
        return executeAction {
            val result = deviceManager.enablePropSticker(
                ConfigService.cameraId.toString(),
                enable,
                propStickerId,
                Type.BUNDLE.type
            )
            // Logs the raw device code; executeAction then turns it into the Boolean result.
            LogUtil.d(TAG, "enablePropSticker result: $result")
            result
        }
    }

    fun enableBeauty(
        enable: Boolean,
        filter: String,
        level: Float,
        face: Float,
        skin: Float,
        eye: Float
    ): Boolean {
        return executeAction {
            // Values are forwarded unchanged; initUserSetting supplies a 0.4 filter level when no
            // filter entry matches.
            deviceManager.enableBeauty(
                ConfigService.cameraId.toString(),
                enable,
                filter,
                level,
                face,
                skin,
                eye
            )
        }
    }

    fun getBeautyResourcePath(platformId: String): String? {
        // The return type is nullable, so callers must handle a null path.
        return pluginService.getPluginResourcePath(PluginType.FACE_UNITY, platformId)
    }

    override fun release() {
        // The base release runs first; then both callbacks registered in init are removed.
        // Listeners added through addBeautyServiceCallbackList stay in their list.
        super.release()
        deviceManager.removeCameraCallBackList(cameraCallBack)
        pluginService.removePluginServiceCallbackList(pluginCallback)
    }

    /**
     * Property initializers run in declaration order, so this object exists before the init block
     * below registers it. Moving init above this line would register null.
     */
    private val pluginCallback = object : PluginService.PluginServiceCallBack {
        override fun onPluginDownloadStateUpdated(
            plugin: PluginType,
            state: PluginDownloadState,
            progress: Int
        ) {
            when (plugin) {
                PluginType.FACE_UNITY, PluginType.IMMERSIVE -> {
                    when (state) {
                        // Only a successful download of either plugin reapplies the presets;
                        // progress updates and other states are ignored.
                        PluginDownloadState.SUCCESS -> {
                            initUserSetting()
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    // 所有属性初始化之后再注册回调
    init {
        // Touching deviceManager and pluginService here triggers their lazy lookups during
        // construction.
        deviceManager.addCameraCallBackList(cameraCallBack)
        pluginService.addPluginServiceCallbackList(pluginCallback)
        //初始化用户配置
        initUserSetting()
    }
}
