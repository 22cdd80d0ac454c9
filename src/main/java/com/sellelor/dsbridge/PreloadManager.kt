/*
 * Keeps at most one CacheWebView in a shared stack so a page can load before it is shown. preload
 * creates, loads and binds the view. getWebView hands out the cached view or a new one, switching
 * its base context to the caller's. reload loads a URL into the cached view or preloads again, and
 * release detaches and destroys it. Load callbacks time each phase from startTime and notify
 * onLoadListener.
 */
package com.sellelor.dsbridge

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import com.sellelor.dsbridge.webview.CacheWebView
import java.util.Stack

/**
 * description: 预加载器(Webview复用模式为单例)
 */
class PreloadManager private constructor() {

    private val TAG = "PreloadManager"

    var preLoadComplete = false

    var onLoadListener: OnLoadListener? = null

    interface OnLoadListener {
        fun onComplete()
        fun onStart()
    }

    var startTime = 0L

    companion object {

        /**
         * 单例
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PreloadManager() }

        /**
         * 缓存cache数量
         */
        private const val CACHED_WEBVIEW_MAX_NUM = 1

        /**
         * 缓存栈
         */
        private val mCachedWebViewStack = Stack<CacheWebView>()

        var logger: JSLogger = object : JSLogger {}
    }

    var bindApi: (CacheWebView) -> Unit = {}


    private fun createWebView(context: Context, url: String): CacheWebView {
        // Built on the application context so the long-lived view holds no Activity. getWebView
        // later swaps in the caller's context as the base.
        return CacheWebView(MutableContextWrapper(context.applicationContext)).also {
            it.init(listener = { loadingUrl ->
                logger.i(TAG, "WebView初始化耗时: ----${System.currentTimeMillis() - startTime}ms----")
                startTime = System.currentTimeMillis()
                logger.i(TAG, "加载($loadingUrl)")
                onLoadListener?.onStart()
            }, finished = { url1 ->
                if (!preLoadComplete) {
                    // Only a finish of the preloaded url, or of that url with the literal suffix
                    // "$#/", counts. The preLoadComplete guard lets onComplete fire once until
                    // release or reload clears the flag.
                    if (url1 == url || url1 == url + "$#/") {
                        preLoadComplete = true
                        onLoadListener?.onComplete()
                        logger.i(TAG, "加载耗时($url1): ----${System.currentTimeMillis() - startTime}ms----")
                    }
                }
            })
            it.loadUrl(url)
        }
    }

    fun getWebView(context: Context, url: String): CacheWebView {
        // An empty cache gives a fresh view that is neither pushed onto the stack nor passed to
        // bindApi.
        if (mCachedWebViewStack.isEmpty()) {
            val webView = createWebView(context, url)
            (webView.context as MutableContextWrapper).setBaseContext(context)
            logger.i(TAG, "webview from new")
            return webView
        }
        // The cached view stays on the stack, so every call returns the same instance until
        // release.
        return mCachedWebViewStack[0].apply {
            (this.context as MutableContextWrapper).setBaseContext(context)
            logger.i(TAG, "webview from preload")
        }
    }

    fun preload(
        context: Context,
        url: String,
        bindApi: (CacheWebView) -> Unit,
        listener: OnLoadListener? = null
    ) {
        logger.i(TAG, "webview preload start $startTime")
        this.bindApi = bindApi
        this.onLoadListener = listener
        startTime = System.currentTimeMillis()
        // With a limit of one, a second preload while a view is cached only replaces bindApi and
        // the listener and restarts the timer.
        if (mCachedWebViewStack.size < CACHED_WEBVIEW_MAX_NUM) {
            val webview = createWebView(context, url)
            mCachedWebViewStack.push(webview)
            bindApi(webview)
        }
    }

    fun release() {
        preLoadComplete = false
        if (mCachedWebViewStack.isNotEmpty()) {
            val remove = mCachedWebViewStack[0]
            (remove.parent as ViewGroup?)?.removeView(remove)
            remove.destroy()
            mCachedWebViewStack.pop()
            logger.i(TAG, "webview released")
        }
    }

    fun reload(context: Context, url: String) {
        preLoadComplete = false
        startTime = System.currentTimeMillis()
        logger.i(TAG, "webview reload start $startTime")
        if (mCachedWebViewStack.isNotEmpty()) {
            val webView = mCachedWebViewStack[0]
            webView.loadUrl(url)
        } else {
            // Falls back to a full preload with the last bindApi. The listener argument defaults
            // to null, so onLoadListener is cleared.
            preload(context, url, bindApi)
        }
    }

}
