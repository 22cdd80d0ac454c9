/*
 * Turns a meeting link into conference data. init pulls a link out of the clipboard text, skips
 * links it has already seen and calls getPcode. getPcode checks the host, takes the link's last
 * path segment as the key and posts it with the UI language to the conference service. The request
 * runs synchronously on the IO dispatcher through a Retrofit service built on the shared OkHttp
 * client. getResponse turns HTTP and transport failures into an ERROR status.
 */
package com.cydelix.sdk.linkjoin

import android.content.ClipboardManager
import android.content.Context
import android.util.Log

import com.cydelix.TangSdkApp
import com.cydelix.sdk.linkjoin.bean.ConfDataRequest
import com.cydelix.sdk.linkjoin.bean.ConfDataResp
import com.cydelix.sdk.linkjoin.bean.ResponseResult
import com.cydelix.tangmeeting.util.LanguageSettingUtil

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LinkCodeManager {

    private const val TAG = "LinkCodeManager"

    /**
     * Matches an http, https or ftp URL, or a www-prefixed host, with an optional port and path;
     * init uses only the first match in the clipboard text.
     */
    private const val REGEX_PATTERN = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)"

    private const val OKHTTP_READ_TIMEOUT = 30L
    private const val OKHTTP_CONNECT_TIMEOUT = 30L
    private const val OKHTTP_WRITE_TIMEOUT = 30L

    private var activityCount = 0

    private var linkCodeService: LinkCodeService? = null

    /**
     * Links already handed to getPcode in this process; a copy-on-write list, so reads and adds
     * from different threads need no lock.
     */
    private val codeList: MutableList<String> by lazy {
        CopyOnWriteArrayList()
    }

    /**
     * The scope runs on the main thread; the SupervisorJob keeps one failed request from
     * cancelling the others launched here.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))

    /**
     * One client shared by every service from buildService; trust comes from the platform's
     * default TrustManagerFactory, and each timeout is 30 seconds.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor{
            Log.e("[LinkCode]", it)
        }.setLevel(HttpLoggingInterceptor.Level.BODY))
        .readTimeout(OKHTTP_READ_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(OKHTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(OKHTTP_WRITE_TIMEOUT, TimeUnit.SECONDS)
        .sslSocketFactory(getSslSocketFactory(), getTrustManager()[0] as X509TrustManager).build()

    private fun buildService(baseUrl: String): LinkCodeService {
        val retrofitBuilder = Retrofit.Builder()
        // 网络请求地址
        retrofitBuilder.baseUrl(baseUrl)
            .client(client)
            // JSON转换为实体的解析器
            .addConverterFactory(GsonConverterFactory.create())
        val retrofit = retrofitBuilder.build()
        return retrofit.create(LinkCodeService::class.java)
    }

    /**
     * Executes the call synchronously, so it must run off the main thread; a non-2xx reply or any
     * throwable, including a null body failing the cast, becomes a result with status ERROR (-1).
     */
    private fun <T> Call<ResponseResult<T>>.getResponse(): ResponseResult<T> {
        return try {
            val response = execute()
            if (response.isSuccessful) {
                response.body() as ResponseResult<T>
            } else {
                ResponseResult<T>(ErrorCode.ERROR.code)
            }
        } catch (e: Throwable) {
            ResponseResult(ErrorCode.ERROR.code)
        }
    }

    private fun getSslSocketFactory(): SSLSocketFactory {
        return try {
            val sc = SSLContext.getInstance("SSL")
            sc.init(null, getTrustManager(), SecureRandom())
            sc.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun getTrustManager(): Array<TrustManager> {
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        trustManagerFactory.init(null as? KeyStore)
        return trustManagerFactory.trustManagers
    }

    // Last path segment of the link, cut off before any query string
    private fun getUkey(link: String): String {
        val substring = link.substring(link.lastIndexOf("/") + 1).let {
            val b = StringBuffer()
            for (p in it.indices) {
                if (it[p] != '?') {
                    b.append(it[p])
                } else {
                    break
                }
            }
            b.toString()
        }
        return substring
    }

    /**
     * Builds a new Retrofit service from TangSdkApp.meetServiceUrl on every call, stores it in
     * linkCodeService and passes it to onFinish synchronously.
     */
    private fun provideService(onFinish: (linkCode: LinkCodeService) -> Unit) {
        val service = buildService(TangSdkApp.meetServiceUrl)
        linkCodeService = service
        onFinish.invoke(service)
    }

    fun getPcode(link: String, complete: (ConfDataResp) -> Unit, fail: (status: Int, msg: String) -> Unit,context: Context, error: ((e: Throwable) -> Unit)? = null) {

        coroutineScope.launch {
            // Links without this host fail at once on the main thread, with no network call.
            if(!link.contains("links.example")){
                fail.invoke(ErrorCode.ERROR.code,"获取入会链接失败")
                return@launch
            }
            val ukey = getUkey(link)
            val language = if (LanguageSettingUtil.getInstance(BaseContextHolder.getContext()).isChinese) {
                "Zh-cn"
            } else {
                "En-us"
            }
            val confDataRequest = ConfDataRequest(ukey, language)
            // complete and fail below run on an IO thread, not on the main thread.
            withContext(Dispatchers.IO) {
                provideService {
                    try {
                        it.getCopyConfData(confDataRequest).getResponse().let {
                            val result = it.result
                            // Only status 0 with a non-null result counts as success; a null msg
                            // falls back to the default text.
                            if (it.status == 0 && result != null) {
                                complete.invoke(result)
                            } else {
                                fail.invoke(it.status, it.msg ?: "获取入会链接失败")
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        error?.invoke(e)
                    }
                }
            }
        }
    }

    /**
     * Reads a meeting link copied to the clipboard (each link once) and hands its meeting data to onLink.
     */
    fun init(onLink: (ConfDataResp) -> Unit) {
        val context = BaseContextHolder.getContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Returns quietly when the clipboard is empty or its first item has no text.
        val text = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: return
        val link = Regex(REGEX_PATTERN).find(text)?.value ?: return
        // The link is recorded before the request runs, so a failed lookup is not retried for the
        // same link.
        if (codeList.contains(link)) return
        codeList.add(link)
        getPcode(link, onLink, { status, msg -> Log.i(TAG, "init: $status $msg") }, context)
    }
}
