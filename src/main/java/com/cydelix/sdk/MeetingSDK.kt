/*
 * Serves as the SDK's single public entry point, and initSdk must run first because it stores the
 * application context that the rest of this object relies on. That call records the log directory,
 * starts the logging and storage helpers, and hands paths to TangService. It also registers a
 * telephony listener and removes old base log files on a background coroutine. The environment
 * list is read from env.json only when enableEnvironment first touches it. Versions, managers and
 * the log path are then read through TangService or the stored fields, and join only launches
 * ReadyMeetingActivity with the request.
 */
package com.cydelix.sdk

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.google.gson.Gson
import com.sellelor.common.mvvm.bean.cas.EnvBean
import com.google.gson.reflect.TypeToken
import com.cydelix.api.API
import com.cydelix.common.utils.MeetingLogger
import com.cydelix.ready.ui.ReadyMeetingActivity
import com.cydelix.sdk.constants.Environment
import com.cydelix.sdk.constants.ProductType
import com.cydelix.sdk.constants.Skin
import com.cydelix.sdk.manager.DesktopManager
import com.cydelix.sdk.manager.RtmpManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.tangmeeting.util.SystemUtils

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

/**
 * SDK对外接口类
 */
object MeetingSDK {
    private val TAG = MeetingSDK::class.java.simpleName

    /**
     * Reading this before initSdk assigns it throws UninitializedPropertyAccessException, and the
     * environment list and phone listener both read it.
     */
    lateinit var applicationContext: Context
        private set

    var productType = ProductType.Meeting

    /**
     * Loaded only on first access, so enableEnvironment needs initSdk to have set
     * applicationContext beforehand.
     */
    private val envBeanList: List<EnvBean> by lazy { initEnvBeanList() }

    /**
     * Null or empty makes getLogDestination fall back to FileManager's app logs directory.
     */
    private var logDestination: String? = null

    /**
     * 设置自定义域名服务
     */
    fun setServiceDomains(hosts: ServiceHosts) {
        API.setServiceDomains(hosts)
    }

    /**
     * Parses env.json from assets into a list of EnvBean, and an IOException is logged and yields
     * an empty list.
     */
    private fun initEnvBeanList(): List<EnvBean> {
        var beanList: MutableList<EnvBean> = mutableListOf()
        try {
            var assets: AssetManager = applicationContext.assets
            var open:InputStream = assets.open("env.json")
            var inps:InputStreamReader = InputStreamReader(open,"UTF-8")
            // The use block closes the reader, and with it the asset stream, even when parsing
            // throws.
            beanList = inps.use { Gson().fromJson<MutableList<EnvBean>>(it, object : TypeToken<MutableList<EnvBean>>() {}.type) }
        }catch (e:IOException) {
            LogUtil.e(TAG, e.message, e)
        }
        return beanList;
    }

    /**
     * 初始化 SDK
     */
    fun initSdk(context: Context, logDestination: String? = null, isDebug:Boolean = false) {
        applicationContext = context.applicationContext
        // Must come before the directory creation and the TangService call below, since both read
        // getLogDestination.
        setLogDestination(logDestination)
        FileManager.init(context)
        TangSDKWrapper.getInstance().init(context)
        LogUtil.init(MeetingLogger())
        DataStore.init(context).build()
        initEnvBeanList()
        initPhoneStateListener()
        // Turns off dp and sp adaptation so AutoSize scales layouts only by the PT subunit.
        AutoSizeConfig.getInstance().unitsManager.setSupportDP(false).setSupportSP(false).supportSubunits = Subunits.PT
        //创建log日志文件目录
        val dir = File(getLogDestination())
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The log path always gets a trailing slash here, so "/data/logs" is passed as
        // "/data/logs/" while "/data/logs/" is passed unchanged.
        TangService.getInstance().init("", context.filesDir.absolutePath, getLogDestination().let { if (it.endsWith("/")) it else "$it/" })
        // 在后台线程清理旧的 log/base 日志文件
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                LogUtil.i(TAG, "start delete file: ${System.currentTimeMillis()}")
                val path = applicationContext.filesDir.absolutePath + "/log/base"
                val file = File(path)
                if (file.exists() && file.isDirectory) {
                    file.listFiles()?.forEach {
                        val result = it.delete()
                        LogUtil.i(TAG, "${it.name} delete success: $result")
                    }
                    LogUtil.i(TAG, "end delete file: ${System.currentTimeMillis()}")
                }
            }
        }
        printVersionInfo()
    }

    /**
     * 初始化 SDK，包含 Tang 核心功能相关的开放 API
     * @param context 上下文
     * @param logDestination 日志的本地存储路径
     */
    fun initSdk(context: Context, logDestination: String? = null) {
        // Same as the three-argument form with isDebug set to false.
        initSdk(context, logDestination, false)
    }

    /**
     * Re-sends call state changes as a "phoneState" broadcast and data connection changes as a
     * "dataStateChange" broadcast, each carrying the new state as an extra.
     */
    private fun initPhoneStateListener() {
        val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String) {
                val intent = Intent("phoneState")
                // setPackage limits delivery to receivers inside this app's own package.
                intent.setPackage(applicationContext.packageName)
                intent.putExtra("phoneState", state)
                intent.putExtra("phoneNum", incomingNumber)
                applicationContext.sendBroadcast(intent)
            }

            override fun onDataConnectionStateChanged(state: Int) {
                val intent = Intent("dataStateChange")
                intent.setPackage(applicationContext.packageName)
                intent.putExtra("dataState", state)
                applicationContext.sendBroadcast(intent)
            }
        }, PhoneStateListener.LISTEN_CALL_STATE or PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
    }

    val tangSdkVersion: String
        get() = TangService.getInstance().tangSdkVersion


    val sdkVersion: String
        get() = SDKConfig.SDK_VERSION

    /**
     * Both managers are nullable and come straight from TangService, so callers must handle a null
     * result.
     */
    fun getRtmpManager(): RtmpManager? = TangService.getInstance().rtmpManager

    fun getDesktopManager(): DesktopManager? = TangService.getInstance().desktopManager

    /**
     * 切换皮肤
     * @param skin 皮肤类型
     */
    fun enableSkin(skin: Skin) {
        //TODO:待实现
    }

    /**
     * 上报日志
     * @param req 上报的log文件描述类
     * @param desc 上报的的log描述信息
     * @param callback 回调
     */
    fun uploadLogs(req: LogSubmitReq?, desc: String?, callback: TangCallback<Int>?) {

    }

    /**
     * 设置日志路径，优先级高于初始化的设置
     * @param logDestination 日志保存路径
     */
    fun setLogDestination(logDestination: String?) {
        // The last call wins, because initSdk also calls this with its own argument, so a value
        // set before initSdk is replaced.
        this.logDestination = logDestination
    }

    /**
     * 获取日志路径
     */
    fun getLogDestination(): String {
        // For example, null or "" returns FileManager.getAppLogsDir().absolutePath, while
        // "/x/logs" is returned as is.
        if (!TextUtils.isEmpty(logDestination)) {
            logDestination?.let {
                return it
            }
        }
        return FileManager.getAppLogsDir().absolutePath
    }

    /**
     * 切换环境
     */
    fun enableEnvironment(env: Environment = Environment.BETA) {
        // env.index picks an entry of envBeanList, so an index at or past the list size, including
        // any index into the empty list left by a failed read, throws IndexOutOfBoundsException.
        API.setUniformHostUrl(envBeanList[env.index].url)
        LogUtil.d("ZXCVV","enableEnvironment "+API.getUniformHostUrl())
    }

    /**
     * 用于获取入会的临时id
     */
    val meetingTempID: Long
        get() {
            return 0L
        }

    /**
     * 加入会议
     * @param context 上下文
     * @param meetingReq 会议参数
     * @param callback 回调
     */
    fun join(context: Context, meetingReq: MeetingReq?, callback: TangCallback<String>) {
        // The request travels to ReadyMeetingActivity under the extra key "ConferenceReq".
        val intent = Intent(context, ReadyMeetingActivity::class.java)
        intent.putExtra("ConferenceReq",meetingReq)
        context.startActivity(intent)
    }

    /**
     * 是否正在入会
     */
    val isJoining: Boolean
        get() = false

    /**
     * 是否入会成功
     */
    val isJoined: Boolean
        get() = false

    /**
     * 取消入会
     */
    fun cancel() {

    }

    /**
     * 退出会议
     */
    fun quit() {

    }

    /**
     * Logs the device manufacturer, model, Android API level and app version in one info line.
     */
    private fun printVersionInfo() {
        val sb = StringBuffer("")
        sb.append("---> android.os.Build.MANUFACTURER :")
            .append(Build.MANUFACTURER).append(", model:")
            .append(Build.MODEL).append(", sdk:")
            .append(Build.VERSION.SDK_INT)
            .append(",tangphone version:")
            .append(SystemUtils.getAppVersion())
        LogUtil.i(TAG, sb.toString())
    }
}
