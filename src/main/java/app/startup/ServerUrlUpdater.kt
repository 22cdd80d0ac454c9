/*
 * Copies the server URLs stored on the current account into TangSdkApp and sets API.fsServerUrl,
 * logging each value first. It reads UserManager.getAccount() afresh on every call and keeps
 * nothing, so it has to run after the account's serverUrls have been updated for the new values to
 * reach the SDK.
 */
package app.startup

import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.api.API

object ServerUrlUpdater {
    /**
     * 更新服务器地址
     * */
    fun refreshServerUrls() {
        // Every URL is read through safe calls, so a null serverUrls or a missing entry leaves
        // that value null.
        val localAccount = UserManager.getAccount()
        val uniformUrl = localAccount.serverUrls?.pc3uniform?.url
        val uniformServerUrl = localAccount.serverUrls?.uniformserver?.url
        val meetingServiceUrl = localAccount.serverUrls?.meetservice?.url
        val urlServerUrl = localAccount.serverUrls?.urlserver?.url
        val docServerUrl = localAccount.serverUrls?.docserver?.url
        val collectionServerUrl = localAccount.serverUrls?.collectionserver?.url
        val eamsCenterUrl = localAccount.serverUrls?.eamscenter?.url
        LogUtil.d(
            "MyApplication",
            "uniformUrl ----> $uniformUrl"
        )
        LogUtil.d(
            "MyApplication",
            "uniformServerUrl ----> $uniformServerUrl"
        )
        LogUtil.d(
            "MyApplication",
            "meetingServiceUrl ----> $meetingServiceUrl"
        )
        LogUtil.d(
            "MyApplication",
            "urlServerUrl ----> $urlServerUrl"
        )
        LogUtil.d(
            "MyApplication",
            "docServerUrl ----> $docServerUrl"
        )
        LogUtil.d(
            "MyApplication",
            "collectionServerUrl ----> $collectionServerUrl"
        )
        LogUtil.d(
            "MyApplication",
            "eamsCenterUrl ----> $eamsCenterUrl"
        )
        // Null values are passed to the setters as they are; only the fs URL below gets a
        // fallback.
        TangSdkApp.setUniformHostUrl(uniformUrl)
        TangSdkApp.setUniformServerUrl(uniformServerUrl)
        TangSdkApp.setMeetingServiceUrl(meetingServiceUrl)
        TangSdkApp.setUrlServerUrl(urlServerUrl)
        TangSdkApp.setDocServerUrl(docServerUrl)
        TangSdkApp.setCollectionServerUrl(collectionServerUrl)
        TangSdkApp.setEamsCenterUrl(eamsCenterUrl)
        // Unlike the URLs above, a missing fs URL becomes an empty string through the elvis
        // operator instead of staying null.
        API.fsServerUrl = localAccount.serverUrls?.fs?.url ?: ""
    }
}
