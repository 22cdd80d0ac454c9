/*
 * Builds and opens document preview links, and relays conference-cancel events to registered
 * listeners. init must run first: it stores the application context, token provider and config
 * that the rest of the object reads. A short URL is reduced to scheme and host, and a
 * DocPreviewBean is filled with security code, short URL, locale and timestamp. If a provider
 * exists, a token is added inside its check callback. The bean is then turned into JSON,
 * Base64-encoded and sent to the host's /preview path as query parameter p. openPreviewUrl starts
 * DocPreviewActivity with that link, while getPreviewUrl returns it through a callback.
 */
package com.sellelor.document

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.util.Base64
import app.docs.callback.DocsInfoCallback
import com.sellelor.common.utils.LogUtil
import com.sellelor.document.api.DocApi
import com.sellelor.document.api.SettingService
import com.sellelor.document.api.body.MeetingInfo
import com.sellelor.document.data.DocConfig
import com.sellelor.document.data.DocPreviewBean
import com.sellelor.document.ui.DocPreviewActivity
import com.sellelor.router.token.ITokenProvider
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 文档管理类
 *
 */
object DocManager {
    fun interface ConfCancelListener {
        fun onConfCancel(eventId: Long)
    }

    var callback: DocsInfoCallback? = null

    var enabled = false

    fun isEnabled() = enabled

    private var config: DocConfig? = null

    fun getConfig() = config

    /**
     * The copy-on-write list lets notifyConfCancel iterate while a listener adds or removes
     * itself, without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<ConfCancelListener>()

    private var tokenProvider : ITokenProvider? = null

    private var appContext :Context? = null

    private val gson by lazy {
        Gson()
    }

    fun init(context: Context, config: DocConfig, token: ITokenProvider) {
        // Only the application context is kept, so the singleton does not hold on to the passed
        // Activity.
        appContext = context.applicationContext
        tokenProvider = token
        this.config = config
    }

    fun notifyConfCancel(eventId: Long) {
        for (listener in listeners) {
            listener.onConfCancel(eventId)
        }
    }

    /**
     * Returns without doing anything when shortUrl has no http(s) scheme or host. When a token
     * provider is set, the preview opens only if check invokes its callback.
     */
    fun openPreviewUrl(docTitle: String, shortUrl: String, securityCode:  String) {
        val url = extractSchemeAndHost(shortUrl)
        if (url.isEmpty()) {
            return
        }
        // Only the language zh with country CN gives "zh_CN"; zh with any other country, such as
        // TW, gives "en".
        val locale = if (isChineseLocale()) "zh_CN" else "en"
        val ts = System.currentTimeMillis()
        // The token starts empty and is filled only by the provider callback.
        val docPreviewBean = DocPreviewBean(securityCode, shortUrl, "", locale, ts)
        if (tokenProvider != null) {
            tokenProvider?.check(
                { token: String ->
                    docPreviewBean.token = token
                    showPreview(docTitle, url, docPreviewBean)
                }
            )
        } else {
            showPreview(docTitle, url, docPreviewBean)
        }
    }

    /**
     * The contains check keeps duplicates out, so each listener gets one onConfCancel per event.
     */
    fun addListener(listener: ConfCancelListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ConfCancelListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    private fun encodeBase64(source: String): String {
        val bytes = source.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private fun extractSchemeAndHost(url: String): String {
        val result = ""
        if (url.isEmpty()) {
            return result
        }
        if (url.startsWith("http") || url.startsWith("https")) {
            try {
                val host = Uri.parse(url).host.toString()
                val scheme = Uri.parse(url).scheme.toString()
                if (host.isNotEmpty() && scheme.isNotEmpty()) {
                    return "$scheme://$host"
                }
            } catch (e: Exception) {
            }
        }

        return result
    }

    private fun isChineseLocale(): Boolean {
        // From API 24 the first entry of the default LocaleList is used.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }
        return locale.language == "zh" && locale.country == "CN"
    }

    private fun showPreview(docTitle: String, hostUrl: String, docPreviewBean: DocPreviewBean): Unit {
        try {
            val gsonStr = gson.toJson(docPreviewBean)
            LogUtil.i("DocManager", "previewUrl gson str length:${gsonStr.length}")
            // NO_WRAP keeps the Base64 output free of line breaks inside the query value. The log
            // lines record only the JSON length and the host path, not the payload.
            val previewUrl = "$hostUrl/preview?p=${encodeBase64(gsonStr)}"
            LogUtil.i("DocManager", "previewUrl:$hostUrl/preview")
            // No activity is started if init never ran, because appContext is still null.
            appContext?.let { DocPreviewActivity.start(it, previewUrl, docTitle) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same link as showPreview but returns it, or "" if serialization or encoding
     * throws.
     */
    private fun buildPreviewUrl(hostUrl: String, docPreviewBean: DocPreviewBean): String {
        var previewUrl = ""
        try {
            val gsonStr = gson.toJson(docPreviewBean)
            LogUtil.i("DocManager", "previewUrl gson str length:${gsonStr.length}")
            previewUrl = "$hostUrl/preview?p=${encodeBase64(gsonStr)}"
            LogUtil.i("DocManager", "previewUrl:$hostUrl/preview")
        } catch (e: Throwable) {
            e.printStackTrace()
            previewUrl = ""
        }
        return previewUrl
    }

    /**
     * 获取文档权限
     */
    fun getDocPermission(pcode: String, jointid: String, complete: (Int) -> Unit) {
        // Both the success and failure lambdas call complete. A missing confProps or
        // cloudDocPermission, or a failed request, reports 1.
        DocApi.request({
            val service: SettingService = DocApi.SettingService()
            val info = MeetingInfo(pcode)
            service.getDocPermission(info).result
        }, {
            val cloudDocPermission = it?.confProps?.cloudDocPermission ?: 1
            complete.invoke(cloudDocPermission)
        }, {
            complete.invoke(1)
        })
    }

    /**
     * complete receives "" when shortUrl has no usable scheme and host. Otherwise it receives the
     * built link, after the token check when a provider exists.
     */
    fun getPreviewUrl(shortUrl: String, securityCode: String, complete: (String) -> Unit){
        val url = extractSchemeAndHost(shortUrl)
        if (url.isEmpty()) {
            complete.invoke("")
            return
        }
        val locale = if (isChineseLocale()) "zh_CN" else "en"
        val ts = System.currentTimeMillis()

        var docPreviewBean = DocPreviewBean(securityCode, shortUrl, "", locale, ts)

        if (tokenProvider != null) {
            tokenProvider?.check(
                { token: String ->
                    docPreviewBean.token = token
                    complete.invoke(buildPreviewUrl(url, docPreviewBean))
                }
            )
        } else {
            complete.invoke(buildPreviewUrl(url, docPreviewBean))
        }
    }

}
