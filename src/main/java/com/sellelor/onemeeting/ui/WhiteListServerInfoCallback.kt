/*
 * Applies server info before a short-link join. It sets the ASR endpoint and key, the UC cluster
 * URLs, and the user and download servers on both the app provider and the SDK. It then refreshes
 * server URLs and starts the short-link flow. Missing fields become empty strings, except for
 * setServerUrls.
 */
package com.sellelor.onemeeting.ui

import com.sellelor.account.api.response.ServerInfo
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.domain.Domain
import com.sellelor.common.domain.DomainKey
import com.sellelor.onemeeting.utils.InjectorUtil
import app.startup.ServerUrlUpdater
import com.cydelix.TangSdkApp

class WhiteListServerInfoCallback(val activity: LaunchActivity, val linkUrl: String, val linkCode: String) : (ServerInfo?) -> Unit {

    override fun invoke(serverInfo: ServerInfo?) {
        val asrServerUrl = serverInfo?.service?.asrserver?.url ?: ""
        val asrKey = serverInfo?.extra?.asr_key ?: ""
        Domain.asrInfo = Domain.ASRInfo(asrServerUrl, asrKey)
        val ucUrl = serverInfo?.uc_cluster_url ?: ""
        val intranetUrl = serverInfo?.cluster_internal_url ?: ""
        Domain.setSdkUrl(DomainKey.uccluster, ucUrl, intranetUrl)
        InjectorUtil.appProvider().setUserServer(serverInfo?.service?.usserver?.url ?: "")
        TangSdkApp.setUsServerUrl(serverInfo?.service?.usserver?.url ?: "")
        TangSdkApp.setDownloadServerUrl(serverInfo?.service?.downloadserver?.url ?: "")
        ServerUrlUpdater.refreshServerUrls()
        val usServerUrl = serverInfo?.service?.usserver?.url ?: ""
        LogUtil.d("LaunchActivity", "getCasMeetingEnvBeforeLogin: $usServerUrl")
        // setServerUrls runs only when a user-server URL exists, but an empty string is still
        // passed through.
        serverInfo?.service?.usserver?.url?.let { InjectorUtil.appProvider().setServerUrls(it) }
        // The short-link start runs even when serverInfo is null, using the empty values set
        // above.
        activity.launchShortLinkStart(linkUrl, linkCode)
    }

}
