/*
 * Checks a remote endpoint for a newer app version and offers the upgrade in a dialog.
 * checkVersion builds the API through UpdateRetrofitConfig, runs the call off the main thread
 * through request, parses the returned text, stores the parsed result in versionInfo and reports
 * to both the callback and the listeners. showUpdateDialog reads that stored versionInfo, so it
 * shows nothing until a check has parsed one. The lazily created config is shared state:
 * checkVersion may overwrite its siteId, and the header interceptor reads it on every request.
 */
package com.sellelor.update

import android.app.Activity
import android.os.Build
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.sellelor.update.api.ApiService as UpdateApi

import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.baselib.util.DeviceUtils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.update.response.VersionInfo

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

import update.UpdateConfig
import update.UpdateListener

import com.sellelor.update.util.UpdateUtil
import com.sellelor.update.util.XmlUtil

internal object UpdateManager {

    /**
     * Last parsed server reply; it stays null until a check parses one, and a later reply
     * containing needupdate='false' returns early without clearing it.
     */
    var versionInfo:VersionInfo? = null
    /**
     * Keeps a second dialog from stacking on the first; each dialog action and the dialog's
     * dismiss callback set it back to false.
     */
    private var dialogShown = false
    private val config : UpdateConfig by lazy { UpdateConfig() }

    /**
     * Returns the single lazily built config that checkVersion and the request headers also use.
     */
    fun getUpdateConfig(): UpdateConfig {
        return config
    }

    //需要更新返回true，不需要更新返回false
    internal fun isNeedUpdate():Boolean{
        // Reads the server's own needupdate flag, not the version comparison done in checkVersion;
        // with no parsed reply the answer is false.
        versionInfo?.let {
            return it.needupdate;
        }
        return false;
    }

    /**
     * 检查版本信息
     * @param confSiteId 大于0时先写入配置
     * @param result 是否需要更新，是否强制更新，版本信息
     */
    fun checkVersion(confSiteId: Int, result: (Boolean,Boolean,VersionInfo?) -> Unit) {
        //先更新配置里的siteId
        confSiteId.takeIf { it > 0 }?.let { config.siteId = it }
        // With updates disabled, the callback gets (false, false, null) at once, and listeners are
        // not notified.
        if(!config.enableUpdate) {
            result(false,false,null)
            return
        }
        // If the network call or API creation throws, request hands the error to ExceptionUtil,
        // and neither result nor the listeners are called.
        request({
            val service = createApi();
            var language:String? = null
            val languageTemp = DeviceUtils.getLanguage()
            if (!TextUtils.isEmpty(languageTemp)) {
                language = DeviceUtils.getLanguage()
            }
            val operatingSystem = "Android"
            val osVersion = Build.VERSION.RELEASE;
            val PreXYHttpConf = 0;
            val isShowWin = 0;
            // A siteId of 5 passed to checkVersion reaches both this query and the Site-Id header;
            // passing 0 or a negative value keeps the previously configured siteId.
            val resultATemp = service.getVersion(
                config.statusCode, 60 * 1000,
                config.packageUrl, PreXYHttpConf,
                config.siteId, language, operatingSystem, osVersion, isShowWin, 0
            );
            resultATemp
        }) {
            // This local shadows the property; the property is written explicitly through
            // this.versionInfo below.
            var versionInfo:VersionInfo? = null;
            var data = it;
            if (data == null) {
                data = "";
            }

            try {
                // The match ignores case, so a reply containing NeedUpdate='FALSE' also ends the
                // check, and XML parsing is skipped.
                if (data.contains("needupdate=\'false\'", true)) {
                    LogUtil.w("UpgradeManager", "getVersion -> return null, needupdate='false");
                    result(false,false,null);
                    notifyListeners(false);
                    return@request;
                } else {
                    versionInfo = XmlUtil.parseUpgradeVersion(data);
                    this.versionInfo = versionInfo;
                }
                if (versionInfo != null) {
                    val currentVersion = config.packageUrl;
                    val serverVersion = versionInfo.versionName;
                    LogUtil.i("UpgradeManager", "showUpgradeDialogIfNeeded -> currentVersion = " + currentVersion + ", serverVersion = " + serverVersion);

                    // Whether to upgrade comes from comparing versions, while the force flag is
                    // read separately, so the callback can receive (false, true, info).
                    val needUpgrade = UpdateUtil.isServerVersionNewer(
                        currentVersion,
                        serverVersion
                    );

                    val needForceUpgrade = versionInfo?.isForceUpgrade ?: false;

                    result(needUpgrade,needForceUpgrade,versionInfo)
                    notifyListeners(needUpgrade);
                } else {
                    result(false,false,null)
                    notifyListeners(false);
                }
            } catch (t: Throwable) {
                // Any parse or comparison failure is reported as "no update" to both the callback
                // and the listeners.
                LogUtil.e("UpgradeManager", "getVersion -> return null, " + t);
                result(false,false,null) ;
                notifyListeners(false);
            }
        }
    }

    /**
     * Runs requestBlock on the IO dispatcher and then calls success back on the main thread.
     * Exceptions from either step are caught here.
     */
    fun <T> request(
        requestBlock: suspend () -> T,
        success: (T) -> Unit,
    ) {
        MainScope().launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    requestBlock()
                }
                success.invoke(result)
            } catch (t: Throwable) {
                t.printStackTrace()
                ExceptionUtil.handle(t)
            }
        }
    }

    /**
     * Copy-on-write lets listeners be added or removed while notifyListeners is iterating, without
     * an exception.
     */
    private val listeners = CopyOnWriteArrayList<UpdateListener>()
    private fun notifyListeners(hasNewVersion: Boolean) {
        listeners.forEach { it.onVersionChecked(hasNewVersion) }
    }


    /**
     * A non-FragmentActivity, or no stored versionInfo, calls cancel immediately. If a dialog is
     * already showing, the call does nothing and cancel is not called.
     */
    fun showUpdateDialog(activity: Activity, cancel: (()->Unit)? = null) {
        if (activity !is FragmentActivity) {
            LogUtil.w("UpgradeManager", "showForceUpgradeDialog -> activity is not FragmentActivity,can't show upgrade dialog");
            cancel?.invoke()
            return;
        }
        versionInfo?.let {
            if (!dialogShown) {
                // Always sets the flag to true here, because this branch only runs when it was
                // false.
                dialogShown = !dialogShown;

                val actionList = ArrayList<DialogHelper.ActionItem>();
                // The upgrade action clears the flag before starting the upgrade with the
                // server-supplied url.
                actionList.add(DialogHelper.ActionItem(R.string.up_launch_upgrade_dialog_positive_title, { v ->
                    dialogShown = false
                    UpdateUtil.upgrade(activity, it.url);
                }))

                // A forced upgrade gets no negative action and is passed false for both
                // cancel-related flags, so the upgrade action is the only choice offered.
                if (!it.isForceUpgrade)
                {
                    actionList.add(DialogHelper.ActionItem(R.string.up_launch_upgrade_dialog_negative_title, { v ->
                        dialogShown = false
                        cancel?.invoke()
                    }))
                }

                // 显示升级对话框
                DialogHelper.showConfirmActionListDialog(
                    activity.supportFragmentManager,
                    DialogHelper.ConfirmActionListDialogConfig(
                        null,
                        String.format(
                            activity.resources.getString(R.string.up_new_version_need_upgrade),
                            it.versionName
                        ),
                        null,
                        it.notes.firstOrNull()?.note ?: "",
                        !it.isForceUpgrade,
                        actionList,
                        { dialogShown = false },
                        !it.isForceUpgrade)
                )
            }
        } ?: let {
            // Reached only when versionInfo is null.
            cancel?.invoke()
        }
    }

    /**
     * Builds the Retrofit used for the version API. Responses are read as plain strings and parsed
     * as XML afterwards.
     */
    private class UpdateRetrofitConfig : BaseRetrofitConfig() {

        override fun initRetrofit(baseUrl: String): Retrofit {
            val builder: Retrofit.Builder = Retrofit.Builder()
                .baseUrl(baseUrl)
            builder.addConverterFactory(ScalarsConverterFactory.create())

            val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor {
                    logInfo(it);
                }.setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor { chain ->
                    addAuthHeaders(chain);
                }
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .hostnameVerifier { hostname, session ->
                    verifyHostname(hostname, session)
                }
                .sslSocketFactory(createSslSocketFactory(), createTrustManagers()[0] as X509TrustManager)


            val client = clientBuilder.build();
            builder.client(client)

            return builder.build()
        }

        private fun logInfo(message: String) {
            LogUtil.i("UpgradeManager", message)
        }

        /**
         * Sets three headers on every request from current config values, replacing any headers
         * with the same names.
         */
        private fun addAuthHeaders(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val newReq = request.newBuilder()
                .header("User-Id", config.currentVersion)
                .header("Session-Id", config.updateMessage)
                .header("Site-Id", config.siteId.toString())
                .build()
            return chain.proceed(newReq)
        }

        /**
         * Delegates to the platform's default hostname verifier.
         */
        private fun verifyHostname(hostname: String?, session: SSLSession?): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * Builds a fresh UpdateRetrofitConfig for each call; config values are read again when each
     * request is sent.
     */
    private fun createApi(): UpdateApi {
        return RetrofitFactory.getService(
            UpdateApi::class.java,
            UpdateRetrofitConfig()
        );
    }

    /** https ssl 证书校验 */
    private fun createSslSocketFactory(): SSLSocketFactory {
        try {
            // Checked setup failures are rethrown unchecked, so they reach request's catch and
            // ExceptionUtil.
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, createTrustManagers(), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Initialising with a null KeyStore makes the factory use the platform's default trust store.
     * initRetrofit calls this twice, and it casts the first manager to X509TrustManager, which
     * throws ClassCastException if that manager is of another type.
     */
    private fun createTrustManagers(): kotlin.Array<TrustManager> {
            var trustAll: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustAll.init(null as KeyStore?)

            return trustAll.trustManagers
    }
}
