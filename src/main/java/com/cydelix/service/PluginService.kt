/*
 * Manages downloadable plugins through the SDK plugin manager. On construction it creates the
 * plugin folder, gives the manager its download and upgrade servers and a temp path, then points
 * the device manager's AI resource path at the FACE_UNITY plugin folder. installPlugin checks
 * availability first, lets only one download run at a time through downloadPlugin and
 * isDownloading, and relays progress and the final outcome to every registered listener. Path
 * helpers build locations under the app directory's Plugin folder from the plugin id.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.file.FileManager
import com.cydelix.api.API
import com.cydelix.sdk.callback.PluginInstallCallback
import com.cydelix.sdk.manager.PluginManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IPluginService
import com.tang.pluginmgr.UpgradeInfo
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class PluginService : IPluginService() {
    companion object {
        private const val TAG = "PluginService"
    }

    /**
     * Nullable, and every use goes through a safe call, so with no manager the init setup is
     * skipped, checkAvailable returns false and installPlugin never reports START.
     */
    private val pluginManager: PluginManager? by lazy { TangService.getInstance().pluginManager }
    private val deviceManager by lazy { TangService.getInstance().deviceManager }

    /**
     * Copy-on-write, so a listener can add or remove listeners while a notification loop is
     * running without breaking that loop.
     */
    private var pluginCallBackList = CopyOnWriteArrayList<PluginServiceCallBack>()

    /**
     * 插件安装引起的状态更改接口：开始下载、下载中、下载失败、下载成功
     */
    interface PluginServiceCallBack {
        // Only LOADING events pass a progress value, which is narrowed from Long; START, SUCCESS
        // and FAIL get the default 0.
        fun onPluginDownloadStateUpdated(plugin: PluginType, state: PluginDownloadState, progress: Int = 0)
    }

    /**
     * Null is ignored and duplicates are skipped, so each listener receives each event once.
     */
    fun addPluginServiceCallbackList(pluginCallBack: PluginServiceCallBack?) {
        pluginCallBack ?: return
        if (!pluginCallBackList.contains(pluginCallBack)) {
            pluginCallBackList.add(pluginCallBack)
        }
    }

    fun removePluginServiceCallbackList(pluginCallBack: PluginServiceCallBack?) {
        if (pluginCallBackList.contains(pluginCallBack)) {
            pluginCallBackList.remove(pluginCallBack)
        }
    }

    /**
     * Creates the folder and any missing parents on every call, and ignores the mkdirs result so
     * an existing folder is fine; for example, app dir "/data/x" gives "/data/x/Plugin".
     */
    override fun getPluginDirPath(): String = "${FileManager.getAppDir()?.absolutePath}${"/Plugin"}".apply {
        File(this).mkdirs()
    }

    /**
     * Unlike the no-argument version, this does not create the folder; FACE_UNITY gives
     * ".../Plugin/faceunity".
     */
    override fun getPluginDirPath(plugin: PluginType): String =
        "${FileManager.getAppDir()?.absolutePath}${"/Plugin/"}${plugin.id}"

    /**
     * Both plugin types share one id, so both resolve to the same folder; platformId "p1" gives
     * ".../Plugin/faceunity/modules/background/p1".
     */
    override fun getPluginResourcePath(plugin: PluginType, platformId: String): String =
        when (plugin) {
            PluginType.FACE_UNITY, PluginType.IMMERSIVE -> {
                "${FileManager.getAppDir()?.absolutePath}${"/Plugin/"}${plugin.id}${"/modules/background/"}$platformId"
            }
        }

    override fun getStickerResourcePath(plugin: PluginType, platformId: String): String =
        when (plugin) {
            PluginType.FACE_UNITY, PluginType.IMMERSIVE -> {
                "${FileManager.getAppDir()?.absolutePath}${"/Plugin/"}${plugin.id}${"/modules/sticker/"}$platformId"
            }
        }

    fun convertToHttp(url: String): String {
        var httpUrl = url
        if (httpUrl.startsWith("https://")) {
            httpUrl = httpUrl.replaceFirst("https://", "http://")
        } else if (!httpUrl.startsWith("http://")) {
            httpUrl = "http://$httpUrl"
        }
        return httpUrl
    }

    init {
        val path = this.getPluginDirPath()
        val tempFile = File(path, "temp")
        // 以下步骤为启动插件
        pluginManager?.let {
            val upgradeInfo = UpgradeInfo()
            // env is set only for a non-empty deployment; otherwise UpgradeInfo keeps its own
            // default.
            if (!ConfigService.cmdline?.deployment.isNullOrEmpty()) {
                LogUtil.i(TAG, "deployment is ${ConfigService.cmdline?.deployment}")
                upgradeInfo.env = ConfigService.cmdline?.deployment
            }

            upgradeInfo.downloadServer = API.downloadServerUrl
            upgradeInfo.downloadBackup = API.downloadServerUrl
            upgradeInfo.upgradeServer = "${API.usServerUrl}/upgradeserver"
            upgradeInfo.upgradeTempPath = tempFile.absolutePath ?: ""
            LogUtil.i(
                TAG, "Plugin Init upgradeInfo.env ${upgradeInfo.env} upgradeInfo.downloadServer ${upgradeInfo.downloadServer} " +
                        "upgradeInfo.downloadBackup ${upgradeInfo.downloadBackup} upgradeInfo.upgradeTempPath ${upgradeInfo.upgradeTempPath} " +
                        "upgradeInfo.upgradeServer ${upgradeInfo.upgradeServer}"
            )
            // initPluginMgr is called inside the log message, so its return value is only logged
            // and not checked.
            LogUtil.i(TAG, "Plugin Init ${it.initPluginMgr(path, upgradeInfo)} path: $path " +
                    "tempFilePath: ${tempFile.absolutePath}")
        }
        // Runs even when there is no plugin manager.
        initAIResPath()
    }

    /**
     * Together with isDownloading, records the single install in progress; both are written only
     * by installPlugin and its callback.
     */
    private var downloadPlugin: PluginType? = null
    private var isDownloading = false

    override fun checkAvailable(plugin: PluginType): Boolean {
        val state = pluginManager?.isPluginAvailable(plugin.id)
        // State 0 counts as installed; 1, any other code, or a null state (no manager) counts as
        // unavailable, as the logs describe.
        return when (state?.state) {
            0 -> {
                LogUtil.i(TAG, "插件安装成功 ${plugin.id} ${state.path}")
                true
            }
            1 -> {
                LogUtil.i(TAG, "插件未安装或者需要升级")
                false
            }
            else -> {
                LogUtil.i(TAG, "不支持此插件或者发生错误")
                false
            }
        }
    }

    /**
     * Uses the FACE_UNITY folder for the camera id from ConfigService, and runs again after each
     * successful install.
     */
    fun initAIResPath() {
        val appDir = getPluginDirPath(PluginType.FACE_UNITY)
        //设置模型路径
        val result =
            deviceManager.setAiResPath(ConfigService.cameraId.toString(), appDir)
        LogUtil.i(TAG, "setAiResPath : $appDir ${result}")
    }

    override fun installPlugin(plugin: PluginType) {
        if (checkAvailable(plugin)) {
            return
        }
        // The guard is global: while any plugin is downloading, a request for any other plugin is
        // dropped.
        if (this.isDownloading) {
            LogUtil.i(TAG, "Plugin is Downloading, please wait")
            return
        }
        downloadPlugin = plugin
        // Stays 0 only if the call returns 0; a missing manager or a thrown exception leaves it
        // null, so no START is sent.
        var result: Int? = 0
        try {
            result = pluginManager?.installPlugin(plugin.id, object : PluginInstallCallback() {
                override fun onInstallProgress(name: String, progress: Long) {
                    LogUtil.i(TAG, "installPlugin loading $progress")
                    pluginCallBackList.forEach {
                        it.onPluginDownloadStateUpdated(plugin, PluginDownloadState.LOADING, progress.toInt())
                    }
                }

                override fun onInstallResult(name: String, errorCode: Int) {
                    LogUtil.i(TAG, "installPlugin finish $errorCode")
                    // The flag is cleared before listeners are notified, so a listener may start
                    // another install.
                    isDownloading = false
                    // Codes 0 and -4 are both treated as success.
                    if (errorCode == -4 || errorCode == 0) {
                        // The returned value is used only for its log line.
                        checkAvailable(plugin)
                        initAIResPath()
                        pluginCallBackList.forEach {
                            it.onPluginDownloadStateUpdated(plugin, PluginDownloadState.SUCCESS)
                        }
                    } else {
                        pluginCallBackList.forEach {
                            it.onPluginDownloadStateUpdated(plugin, PluginDownloadState.FAIL)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            result = null
        }
        // Listeners get START only when the manager accepted the request.
        if (result == 0) {
            this.isDownloading = true
            pluginCallBackList.forEach { it.onPluginDownloadStateUpdated(plugin, PluginDownloadState.START) }
        }
        LogUtil.i(TAG, "installPlugin ${plugin.id} result $result")
    }

    /**
     * Compares enum values, not ids, so IMMERSIVE reports false while FACE_UNITY downloads, even
     * though they share an id.
     */
    override fun isDownloading(plugin: PluginType): Boolean {
        return plugin == this.downloadPlugin && this.isDownloading
    }
}
