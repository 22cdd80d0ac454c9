/*
 * Sets up the meeting SDK once and then acts as a single entry point that passes settings on to
 * shared services. initSdk must run first. It stores the application context, then prepares
 * persistence, screen-size adaptation, the log directory, the TangService core, audio routing and
 * the video SDK in that order, and starts a background cleanup of old logs. Most other members are
 * one-line getters and setters that delegate to API (server URLs), ConfigService (audio and video
 * flags) or PersistUtil. Their values are therefore held in those objects, not here. The only
 * state kept locally is appContext, qsConfig and an optional custom log path.
 */
package com.cydelix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build

import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.cydelix.api.API
import com.cydelix.common.utils.FileUtil
import com.cydelix.common.utils.MeetingLogger
import com.cydelix.config.QsDefaultConfiguration
import com.sellelor.common.mvvm.bean.cas.EnvBean
import com.cydelix.interact.Interaction
import com.cydelix.interact.InteractionHelper
import com.cydelix.messenger.IMeetingMessenger
import com.cydelix.messenger.MessageService
import com.cydelix.modules.Modules
import com.cydelix.sdk.TangSDKWrapper
import com.cydelix.sdk.audiorouter.AudioRouterConstant
import com.cydelix.sdk.audiorouter.AudioRouterManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.service.base.UsApiService
import com.cydelix.service.bean.VideoDisplay
import com.cydelix.tangmeeting.util.SystemUtils
import com.cydelix.videosdk.QsVideoSdk
import com.tencent.mmkv.MMKVLogLevel

import java.io.File

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.DefaultAutoAdaptStrategy
import me.jessyan.autosize.unit.Subunits

/**
 * The object holds a Context in a static field, and initSdk assigns context.applicationContext to
 * it rather than the caller's Activity or Service.
 */
@SuppressLint("StaticFieldLeak")
object TangSdkApp {
    private const val ENV_INDEX = "env_index"
    private const val US_SERVER = "us_server"

    private val TAG: String = TangSdkApp::class.java.simpleName

    /**
     * This default instance is returned by getQsConfig and can be replaced through the public
     * setter.
     */
    var qsConfig: QsDefaultConfiguration = QsDefaultConfiguration()

    /**
     * Reading this before initSdk throws UninitializedPropertyAccessException, and
     * getModuleConfigPath reads it whenever the asset has to be copied.
     */
    lateinit var appContext: Context
        private set

    /**
     * On the JVM the property getters getAppContext and getQsConfig would have the same signature
     * as these functions, so the functions get different JVM names and the Kotlin names stay
     * unchanged.
     */
    @JvmName("getAppContextFun") fun getAppContext() = appContext
    @JvmName("getQsConfigFun") fun getQsConfig() = qsConfig
    /**
     * These property getters are renamed on the JVM so that the explicit getModules,
     * getMeetServiceUrl and getModuleConfigPath functions keep their own Java names.
     */
    @get:JvmName("modulesValue") val modules get() = getModules()
    @get:JvmName("meetServiceUrlValue") val meetServiceUrl get() = getMeetServiceUrl()
    @get:JvmName("moduleConfigPathValue") val moduleConfigPath get() = getModuleConfigPath()
    /**
     * Returns the object itself, so Java-style callers can write TangSdkApp.get().method().
     */
    fun get() = this

    /**
     * Stays null until setLogPath receives a non-null value, and getLogPath falls back to the
     * FileManager logs directory while it is null or empty.
     */
    private var logPath: String? = null

    /**
     * When initFromContentProvider is true, AutoSizeConfig's init(Application) is called by
     * reflection, and any exception is logged without stopping startup. The adaptation strategy
     * and units are set in every case.
     */
    private fun initAutoSize(context: Context, initFromContentProvider: Boolean) {
        if (initFromContentProvider) {
            val config = AutoSizeConfig.getInstance().setLog(true).setUseDeviceSize(false)
            // 通过反射调用 AutoSizeConfig 的 init 方法
            try {
                // The method is looked up with getDeclaredMethod and made accessible, so it can be
                // invoked whatever its declared visibility.
                val method = AutoSizeConfig::class.java.getDeclaredMethod("init", Application::class.java)
                method.isAccessible = true
                method.invoke(config, context)
            } catch (e: Exception) {
                LogUtil.e(TAG, "initAutoSize error: ${e.message}", e)
            }
        }

        // 仅对 BaseMvmActivity 进行适配
        try {
            // dp and sp adaptation are switched off and only the pt subunit is used, so only
            // layouts sized in pt are rescaled.
            AutoSizeConfig.getInstance()
                .setAutoAdaptStrategy(object : DefaultAutoAdaptStrategy() {
                    override fun applyAdapt(target: Any?, activity: Activity?) {
                        // super.applyAdapt is skipped for every other activity type, so their
                        // display metrics are left untouched.
                        if (activity is BaseMvmActivity)
                            super.applyAdapt(target, activity)
                    }
                })
                .unitsManager.setSupportDP(false).setSupportSP(false).setSupportSubunits(Subunits.PT)
        } catch (e: Exception) {
            LogUtil.e(TAG, "setAutoAdaptStrategy error: ${e.message}", e)
        }
    }


    /**
     * Writes device manufacturer, model, API level and app version as a single info log line.
     */
    private fun printVersionInfo() {
        val sb = StringBuffer("")

        sb.append("---> android.os.Build.MANUFACTURER :")
            .append(Build.MANUFACTURER).append(", model:").append(Build.MODEL).append(", sdk:").append(Build.VERSION.SDK_INT)
        sb.append(",tangphone version:").append(SystemUtils.getAppVersion())
        // 版本号
        LogUtil.i(TAG, sb.toString())
    }

    /**
     * 是否支持降噪
     */
    fun isSupportSuppressNoise(): Boolean {
        return ConfigService.isSupportSuppressNoise()
    }

    /**
     * 音频回声消除类型
     */
    fun setAudioEchoCancellation(flag: Int) {
        ConfigService.aec3Level = flag
    }

    /**
     * 设置音频降噪强度
     */
    fun setAudioSuppressNoiseLevel(level: Int) {
        ConfigService.audioSuppressNoiseLevel = level
    }

    fun getLogPath(): String {
        // A custom path wins unless it is null or empty. The result always ends with "/":
        // "/data/logs" becomes "/data/logs/", and if no directory is available the empty string
        // becomes "/".
        val logPath = if (logPath.isNullOrEmpty()) {
            FileManager.getAppLogsDir()?.absolutePath ?: ""
        } else logPath ?: FileManager.getAppLogsDir()?.absolutePath ?: ""
        return if (!logPath.endsWith("/")) "$logPath/" else logPath
    }

    /**
     * A null argument keeps the previous value. An empty string is stored, but getLogPath treats
     * it as unset.
     */
    fun setLogPath(logPath: String?) {
        if (logPath != null) {
            this.logPath = logPath
        }
    }

    /**
     * Returns the app directory that contains moduleConfig.json, not the file path itself. The
     * bundled asset is copied only when the file is missing, so an existing copy is never
     * overwritten. If there is no app directory, "" is returned.
     */
    fun getModuleConfigPath(): String {
        val appDir = FileManager.getAppDir()
        if (appDir == null) {
            LogUtil.e(TAG, "App directory is null")
            return ""
        }
        val moduleConfigFile = File("${appDir.absolutePath}/moduleConfig.json")
        if (!moduleConfigFile.exists()) {
            FileUtil.copyAssetToFile(appContext, "moduleConfig.json", appDir.absolutePath, "/moduleConfig.json")
        }

        return appDir.absolutePath
    }

    /**
     * 设置是否开启FS
     */
    fun setFsEnable(enable: Boolean) {
        ConfigService.isFsOpen = enable
    }

    /**
     * 设置是否开启VIP
     */
    fun setVipEnable(vipEnable: Boolean) {
        ConfigService.setEnableVip(vipEnable)
    }

    /**
     * 设置videoView显示模式
     */
    fun setVideoDisplayMode(displayMode: Int) {
        // Maps the public mode to a VideoDisplay value: 0 gives 3, 1 gives 2, and any other input
        // also gives 3, the same as 0.
        val videoDisplay = when (displayMode) {
            0 -> 3
            1 -> 2
            else -> 3
        }
        ConfigService.setCurrentVideoDisplay(VideoDisplay(videoDisplay))
    }

    /**
     * 设置是否视频镜像，1为开启
     */
    fun setVideoMirrorMode(mirrorMode: Int) {
        // Only exactly 1 enables mirroring; 0, 2 or a negative value all disable it.
        ConfigService.isVideoMirror = mirrorMode == 1
    }

    /**
     * 获取当前模块实例
     */
    fun getModules(): Modules {
        // Returns the Modules object itself, not a new instance.
        return Modules
    }

    /**
     * 获取uniformHostUrl
     */
    fun getUniformHostUrl(): String {
        return API.getUniformHostUrl()
    }

    /**
     * 获取uniformServerUrl
     */
    fun getUniformServerUrl(): String {
        return API.getUniformServerUrl()
    }

    /**
     * 获取urlServerUrl
     */
    fun getUrlServerUrl(): String {
        return API.getUrlServerUrl()
    }

    /**
     * 获取usServerUrl
     */
    fun getUsServerUrl(): String {
        return API.getUsServerUrl()
    }

    /**
     * 获取meetServiceUrl
     */
    fun getMeetServiceUrl(): String {
        return API.getMeetServiceUrl()
    }

    fun setCasServer(url: String) {
        API.setCasServerUrl(url)
    }

    /**
     * 替换数据上报的服务器地址
     */
    fun setCollectionServerUrl(collectionServerUrl: String?) {
        API.setCollectionServerUrl(collectionServerUrl)
    }

    /**
     * 设置自定义消息收发器
     */
    fun setCustomMessenger(messenger: IMeetingMessenger) {
        MessageService.setCustomMessenger(messenger)
    }

    /**
     * 替换文件转档的服务器地址
     */
    fun setDocServerUrl(docServerUrl: String?) {
        API.setDocServerUrl(docServerUrl)
    }

    /**
     * 替换文件下载的服务器地址
     */
    fun setDownloadServerUrl(url: String) {
        API.setDownloadServerUrl(url)
    }

    /**
     * 替换eamsCenter的服务器地址
     */
    fun setEamsCenterUrl(eamsCenterUrl: String?) {
        API.setEamsCenterUrl(eamsCenterUrl)
    }

    /**
     * 替换uniformServer的服务器地址
     */
    fun setUniformServerUrl(uniformServerUrl: String?) {
        API.setUniformServerUrl(uniformServerUrl)
    }

    /**
     * 替换uniformUrl的服务器地址
     */
    fun setUniformUrl(uniformUrl: String?) {
        API.setUniformUrl(uniformUrl)
    }

    /**
     * 替换urlServerUrl的服务器地址
     */
    fun setUrlServerUrl(urlServerUrl: String?) {
        API.setUrlServerUrl(urlServerUrl)
    }

    /**
     * 替换meetingService的服务器地址
     */
    fun setMeetingServiceUrl(meetingServiceUrl: String?) {
        API.setMeetServiceUrl(meetingServiceUrl)
    }

    /**
     * 替换uniformHost的服务器地址
     */
    fun setUniformHostUrl(uniformUrl: String?) {
        API.setUniformHostUrl(uniformUrl)
    }

    /**
     * 替换usServer的服务器地址，并更新语音配置
     */
    fun setUsServerUrl(url: String) {
        // The URL is replaced before the voice configuration is updated.
        API.setUsServerUrl(url)
        UsApiService.updateVoiceConfig()
    }

    /**
     * 初始化Interaction
     */
    fun initInteraction(interaction: Interaction) {
        InteractionHelper.init(interaction)
    }

    @Deprecated(
        message = "setUniformHostUrl", replaceWith = ReplaceWith(
            "API.setUniformHostUrl(getEnvBeanList()[index].url)",
            "com.cydelix.api.API",
            "com.cydelix.TangSdkApp.getEnvBeanList"
        )
    )
    fun setUniformHostUrl(index: Int) {
    }

    @Deprecated(
        message = "setMeetingServiceUrl", replaceWith = ReplaceWith(
            "API.setMeetServiceUrl(getEnvBeanList()[index].meetServiceURL)",
            "com.cydelix.api.API",
            "com.cydelix.TangSdkApp.getEnvBeanList"
        )
    )
    fun setMeetingServiceUrl(index: Int) {
    }

    fun setPopInfoStatusEnable(enable: Boolean) {
        // The flag is stored through PersistUtil, so PersistUtil must already be initialized by
        // initSdk.
        PersistUtil.getInstance().putBoolean("gnet_platform_debug", enable)
    }

    fun isPopInfoStatusEnable(): Boolean {
        // Returns false if the flag has never been stored.
        return PersistUtil.getInstance().getBoolean("gnet_platform_debug", false)
    }

    fun getEnvBeanList(): List<EnvBean> {
        return mutableListOf()
    }

    /**
     * Java callers get one overload for each run of omitted trailing parameters. Kotlin callers
     * can use named arguments.
     */
    @JvmOverloads
    fun initSdk(context: Context, logPath: String? = null, isDebug: Boolean = false, persistPathName: String? = null, initFromContentProvider: Boolean = false, brand: String? = null) {
        // This must be the first step, because getModuleConfigPath at the TangService step and the
        // log cleanup both read appContext.
        appContext = context.applicationContext

        // 初始化TangSdk
        TangSDKWrapper.getInstance().init(context)

        // 初始化日志
        LogUtil.init(MeetingLogger())


        // A null or empty persistPathName uses PersistUtil's default storage, and any other value
        // names a custom store.
        DataStore.init(context).build()
        val mmkvLogLevel = MMKVLogLevel.LevelDebug
        if (persistPathName.isNullOrEmpty()) {
            PersistUtil.initDefault(context)
        } else {
            PersistUtil.init(context, persistPathName)
        }


        initAutoSize(context, initFromContentProvider)
        // The custom path is applied before the directory is created, and it is created with any
        // missing parents before TangService receives the same path.
        setLogPath(logPath)
        val file = File(getLogPath())
        if (!file.exists()) {
            file.mkdirs()
        }
        // getModuleConfigPath may copy the moduleConfig.json asset during this call, which is why
        // appContext and persistence are set up before it.
        TangService.getInstance().init("", context.filesDir.absolutePath, getLogPath(), getModuleConfigPath(), true, false)
        TangService.getInstance().setTangMeetingAppVersion(SystemUtils.getAppVersion())
        // the SDK sets up audio routing before any meeting (entering a meeting routes to the speaker first)
        AudioRouterManager.getInstance().init(context, AudioRouterConstant.MODE_SPEAKER)

        // 在后台清理 log/base 目录下的旧日志文件
        MainScope().launch {
            // The job runs on the IO dispatcher and is not awaited, so initSdk may return while
            // files are still being deleted. If listFiles returns null, nothing is deleted. A
            // non-empty subdirectory cannot be deleted and is logged with false.
            withContext(Dispatchers.IO) {
                LogUtil.i(TAG, "start delete file: ${System.currentTimeMillis()}")
                val logDirPath = "${appContext.filesDir.absolutePath}/log/base"
                val logDir = File(logDirPath)
                if (logDir.exists() && logDir.isDirectory) {
                    logDir.listFiles()?.forEach { file ->
                        val deleteSuccess = file.delete()
                        LogUtil.i(TAG, "${file.name} delete success: $deleteSuccess")
                    }
                    LogUtil.i(TAG, "end delete file: ${System.currentTimeMillis()}")
                }
            }
        }

        printVersionInfo()
        // The video SDK writes its logs to a fixed folder under filesDir, separate from the path
        // returned by getLogPath.
        val videoLogPath = "${context.filesDir.absolutePath}/qs_video_log"
        // The application context is cast to Application, so any Context passed to initSdk works.
        QsVideoSdk.init(appContext as Application, videoLogPath)
    }
}
