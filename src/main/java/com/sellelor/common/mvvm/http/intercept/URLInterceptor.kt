/*
 * Signs requests: intercept appends token, timestamp, time and nonce query parameters, where the
 * token hashes appKey, the POST body text, the millisecond timestamp and a random nonce.
 * processRequest rewrites a request's scheme, host, port and leading path segments from the base
 * URL that urlBucket maps to the request's single URL header. That rewrite runs getHttpUrl,
 * parseHeaderHttpUrl and createHttpUrl, which takes either a cached path or one from
 * realCreateHttpBuilder, and stores new paths in urlCache. pathSize is instance state set by
 * parseHeaderHttpUrl and read afterwards by getKey and realCreateHttpBuilder, so that order must
 * hold.
 */
package com.sellelor.common.mvvm.http.intercept

import android.text.TextUtils
import android.util.Log
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.intercept.URLUtil.generateMD5
import com.sellelor.common.mvvm.http.intercept.URLUtil.getUrlCurrentTime
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID
import android.util.LruCache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * URL拦截器
 */
class URLInterceptor : Interceptor {

    companion object {
        const val URL_PREFIX = "URL: "
    }

    /**
     * Maps a URL header value to the base HttpUrl used for rewriting; read from RetrofitFactory on
     * first use.
     */
    private val urlBucket by lazy { RetrofitFactory.urlMap }
    /**
     * Count of leading request-path segments that the base URL's path replaces; also part of every
     * cache key.
     */
    private var pathSize = 0
    private val URL_KEY = "URL"
    private var appKey = "YOUR_APP_KEY"
    private val UTF_8 = Charset.forName("UTF-8")
    /**
     * Holds up to 100 rewritten encoded paths keyed by getKey, evicting the least recently used
     * beyond that.
     */
    private val urlCache by lazy { LruCache<String, String>(100) }

    override fun intercept(chain: Interceptor.Chain): Response {
        // One timestamp feeds the timestamp and time parameters and the token, so all three agree.
        val timestamp = System.currentTimeMillis()
        val time = getUrlCurrentTime(timestamp)
        val request = chain.request()
        val url = request.url()
        try {
            val method = request.method()
            Log.i("Intercept", "method:" + method)

            var postBody: String? = ""
            // Only POST bodies with a content type join the token; every other request signs an
            // empty body string.
            if (TextUtils.equals("POST", method) && request.body() != null && request.body()!!.contentType() != null) {
                if ("multipart" == (if (request.body()!!.contentType() != null)
                        request.body()!!
                            .contentType()!!
                            .type()
                    else
                        null
                )) {
                    // Multipart bodies are not read, so uploads are signed as if the body were
                    // empty.
                    postBody = ""
                } else {
                    val buffer = Buffer()
                    request.body()!!.writeTo(buffer)
                    var charset: Charset? = null
                    //获取请求的数据类型
                    val contentType = request.body()!!.contentType()
                    //如果类型数据存在，则使用类型的字节编码
                    if (contentType != null) {
                        // Falls back to UTF-8 when the content type names no charset.
                        charset = contentType.charset(UTF_8)
                    }
                    postBody = buffer.readString(charset)
                    Log.i("Intercept", "postBody:" + postBody)
                }
            }

            // A dashless random UUID serves as the nonce, so two requests in the same millisecond
            // still get different tokens.
            val namber = UUID.randomUUID().toString()
            val str = namber.replace("-", "")
            // The token input is appKey, body text, timestamp and nonce joined in that order;
            // changing any part or the order changes the token.
            val maidui = generateMD5(appKey + postBody + timestamp + str)
            val builder = url.newBuilder()
                .addQueryParameter("token", maidui)
                .addQueryParameter("timestamp", timestamp.toString() + "")
                .addQueryParameter("time", time)
                .addQueryParameter("nonce", str)
            val newRequest = request.newBuilder().url(builder.build()).build()
            return chain.proceed(newRequest)
        } catch (t: Throwable) {
            // Wraps anything that is not an IOException, including failures from later
            // interceptors, so it reaches the call as an IOException.
            throw if (t is IOException) t else IOException(t)
        }
    }

    /**
     * 处理Http请求：根据baseurl和老字段地址处理最终的请求地址
     *
     * @param oldHttpUrl   老的地址
     * @param headerHttpUrl 最新地址
     * @return 新地址
     */
    private fun getUrlFromCache(headerHttpUrl: HttpUrl, oldHttpUrl: HttpUrl): String? {
        val key = getKey(headerHttpUrl, oldHttpUrl)
        return urlCache.get(key)
    }

    private fun getKey(headerHttpUrl: HttpUrl, oldHttpUrl: HttpUrl): String {
        // Joins pathSize with both encoded paths, e.g. 1-/rest-/a/banner/list, so the same pair
        // under a different pathSize gets its own entry.
        return pathSize.toString() + "-" + headerHttpUrl.encodedPath() + "-" + oldHttpUrl.encodedPath()
    }

    private fun getHttpUrl(request: Request): HttpUrl {
        //获取头信息的全局配置信息
        val header: String? = getUrlFromHeader(request)
        val oldHttpUrl = request.url()
        val headerHttpUrl: HttpUrl? = urlBucket[header]
        var newUrl: HttpUrl? = parseHeaderHttpUrl(headerHttpUrl, oldHttpUrl)

        if (newUrl != null) {
            return newUrl
        }

        return oldHttpUrl
    }

    /**
     * 解析Header里面的URL的内容
     */
    private fun parseHeaderHttpUrl(headerHttpUrl: HttpUrl?, oldHttpUrl: HttpUrl): HttpUrl? {
        var newHttpUrl: HttpUrl? = null
        //匹配获得新的Pathsize
        if (headerHttpUrl != null) {
            pathSize = headerHttpUrl.pathSize()
            val pathSegments = headerHttpUrl.pathSegments()
            // A trailing slash leaves an empty last segment: base path /rest/ gives two segments
            // and pathSize 1, and a bare / gives 0, so nothing is dropped.
            val head = pathSegments.last()
            if (head.isEmpty()) {
                //如果入参有/结尾
                pathSize--
            }
            newHttpUrl = createHttpUrl(headerHttpUrl, oldHttpUrl)
        }
        return newHttpUrl
    }

    private fun getUrlFromHeader(request: Request): String? {
        val headers = request.headers(URL_KEY)
        if (headers.size == 0) {
            return null
        }

        // More than one URL header fails with IllegalArgumentException rather than picking one.
        require(headers.size <= 1) { "Only one URL_PREFIX in the headers" }
        return request.header(URL_KEY)
    }

    private fun createHttpUrl(headerHttpUrl: HttpUrl, oldHttpUrl: HttpUrl): HttpUrl? {
        // 假定原始链接是：http://127.0.0.1:8001/prefabricate/banner/list中间是没有/rest
        // 将原始链接中的/rest/参与构建，得到构建者
        // 将原始链接中的/prefabricate/banner/list遍历添加进入
        // 查出缓存中的url
        val httpBuilder = createHttpBuilder(headerHttpUrl, oldHttpUrl)
        // Scheme, host and port always come from the base URL, whether the path was cached or
        // rebuilt.
        val newUrl = httpBuilder
            .scheme(headerHttpUrl.scheme())
            .host(headerHttpUrl.host())
            .port(headerHttpUrl.port())
            .build()

        updateUrlCache(headerHttpUrl, oldHttpUrl, newUrl)
        return newUrl
    }

    private fun createHttpBuilder(headerHttpUrl: HttpUrl, oldHttpUrl: HttpUrl): HttpUrl.Builder {
        val urlFromCache = getUrlFromCache(headerHttpUrl, oldHttpUrl)
        var builder: HttpUrl.Builder? = null
        if (urlFromCache != null) {
            // On a cache hit the old URL keeps its query and other parts, and only its encoded
            // path is swapped.
            builder = oldHttpUrl.newBuilder()
            builder.encodedPath(urlFromCache)
        }
        return builder ?: realCreateHttpBuilder(headerHttpUrl, oldHttpUrl)
    }

    private fun realCreateHttpBuilder(headerHttpUrl: HttpUrl, oldHttpUrl: HttpUrl): HttpUrl.Builder {
        val xx = oldHttpUrl.newBuilder()
        val pathSegmentSize = oldHttpUrl.pathSize()
        //去除原有的原路径中的数据
        val segments = xx
        // Removes every original segment so the path is rebuilt from scratch.
        for (index in 0 until pathSegmentSize) {
            segments.removePathSegment(0)
        }
        val allSegments: MutableList<String> = ArrayList()
        //把要替换的原路径的前端（这里是host端）添加进入
        allSegments.addAll(headerHttpUrl.encodedPathSegments())
        //判断原路径中的动态部分和配置的动态部分是否相同
        if (oldHttpUrl.pathSize() < pathSize) {
            // The old URL must have at least pathSize segments for the base path to stand in for
            // its prefix.
            throw IllegalArgumentException(headerHttpUrl.toString() + " pathSize more than " + oldHttpUrl + " pathSize")
        }
        //把原路径中的动态部分未添加的添加入All中
        //pathSegments 会将/% 变化为 % ; encodedPathSegments 不会变化
        val oldSegments = oldHttpUrl.encodedPathSegments()
        // For example, base path /rest gives pathSize 1, and old path /a/banner/list keeps the
        // segments from index 1 on, so the new path is /rest/banner/list.
        for (index in pathSize until oldSegments.size) {
            //add current innerUrl path segment
            allSegments.add(oldSegments[index])
        }
        //把所有的路径遍历添加到
        for (value in allSegments) {
            //这个方法会将/% 变化为 % %AA 变为 %25AA， 所以我们的地址不要出现 %号
            segments.addPathSegment(value)
        }
        return segments
    }

    private fun updateUrlCache(headerHttpUrl: HttpUrl, oldHttpUrl: HttpUrl, newHttpUrl: HttpUrl) {
        val key = getKey(headerHttpUrl, oldHttpUrl)
        // Only the first result for a key is stored; later rebuilds never overwrite it.
        if (urlCache[key] == null) {
            urlCache.put(key, newHttpUrl.encodedPath())
        }
    }

    /**
     * 处理Http请求：根据baseurl和老字段地址处理最终的请求地址 END
     */
    private fun processRequest(request: Request): Request {
        val httpUrl = getHttpUrl(request)
        return request.newBuilder().url(httpUrl).build()
    }

}
