/*
 * Implements IDocumentProxy by handing cloud-document checks, preview lookup and preview opening
 * to DocManager. A helper builds a DocConfig and initializes DocManager with a token provider.
 */
package app.proxy

import android.content.Context
import com.sellelor.document.DocManager
import com.sellelor.document.data.DocConfig
import com.sellelor.router.token.ITokenProvider
import com.cydelix.modules.clouddoc.IDocumentProxy

class DocumentProxy : IDocumentProxy {

    override fun isEnableCloudDoc(): Boolean {
        return DocManager.isEnabled()
    }

    override fun getPreviewUrl(shortUrl: String, securityCode: String, complete: (String) -> Unit) {
        DocManager.getPreviewUrl(shortUrl, securityCode, complete)
    }

    /**
     * Reports true unconditionally, since DocManager's outcome is not checked.
     */
    override fun openPreviewUrl(docTitle: String, shortUrl: String, securityCode: String): Boolean {
        DocManager.openPreviewUrl(docTitle, shortUrl, securityCode)
        return true
    }

    fun initDocManager(
        context: Context,
        userId: Long,
        cloudSharingHealthcare: Int,
        deployment: Int,
        meetingServer: String,
        urlServer: String,
        uniformServer: String,
        token: ITokenProvider
    ) {
        // DocConfig takes the values in a different order than the parameters: urlServer comes
        // before meetingServer and uniformServer, and deployment is last.
        DocManager.init(context, DocConfig(userId, cloudSharingHealthcare, urlServer, meetingServer, uniformServer, deployment), token)

    }
}
