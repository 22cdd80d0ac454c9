package com.sellelor.log

import android.app.Application
import android.content.Context
import com.sellelor.log.upload.UploadCallback
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object FeedbackSDK {
    /**
     * 初始化
     * @param application Application
     */
    @JvmStatic
    fun init(application: Application) {
        // Passing true makes LogManager run the FSFT setup on the first call only; later calls
        // just replace the stored Application.
        LogManager.init(application,true)
    }

    /**
     * GNet Tang 版本，可选
     * @param platformVersion String
     */
    @JvmStatic
    fun setPlatformVersion(platformVersion: String) {
        LogManager.setGNetTangVersion(platformVersion)
    }

    /**
     * 日志来源路径，如果不传，默认是 APP 的 logs 目录
     * @param logPath String
     */
    @JvmStatic
    fun setLogPath(logPath: String) {
        // Read at each submit and used only when enableLog is true.
        LogManager.setLogPath(logPath)
    }

    /**
     * 取消反馈
     */
    @JvmStatic
    fun cancelFeedback() {
        // init must run first: the uploader is built lazily from the Application stored there.
        LogManager.cancelFeedback()
    }

    /**
     * 提交反馈
     * @param description String 问题描述
     * @param userConfig UserConfig 用户信息配置
     * @param enableLog Boolean 是否上传日志
     * @param attachesPath List<String>? 其他附件
     * @param callback UploadCallback?  上传结果回调
     * @return Boolean 是否成功(这里是指能否提交成功，不代表最终提交是否成功)
     */
    @JvmStatic
    @JvmOverloads
    fun submitFeedback(
        context: Context,
        description: String,
        userConfig: UserConfig,
        enableLog: Boolean = true,
        attachesPath: List<String>? = null,
        callback: UploadCallback? = null
    ) =
        LogManager.submitFeedback(context, description, userConfig, enableLog, attachesPath, callback)

}
