/*
 * Looks up a document's short link and opens it in the preview. getShortUrl first asks the URL
 * service for an existing link for the file's id. On response code 0 it previews with the returned
 * link and security code. Any other code falls through to createShortUrl, which registers the
 * original URL and previews the new link. Both requests run through quickLaunch, and failures or
 * exceptions are only logged, so no preview opens then.
 */
package com.sellelor.document.vm

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.document.DocManager
import com.sellelor.document.api.DocApi
import com.sellelor.document.api.body.DocShortCreateReq
import com.sellelor.document.api.body.DocShortReq
import com.sellelor.document.api.result.DocExtraBean
import com.sellelor.document.api.result.DocShortBean
import com.sellelor.document.api.result.DocShortCreateBean
import com.sellelor.document.data.MeetingDocFile
import com.google.gson.Gson

/**
 * doc edit 获取短链 ViewModel
 */
class DocEditViewModel : BaseViewModel() {

    /**
     * Built on first use by createShortUrl and reused for every later call.
     */
    private val gson: Gson by lazy { Gson() }

    private fun createShortUrl(file: MeetingDocFile) {
        quickLaunch<DocShortCreateBean> {
            request({
                // A null id becomes uid 0, and a null originalUrl or fileType becomes an empty
                // string, but the request is still sent.
                val shortReq = DocShortCreateReq(businessType = 9, deployment = getDeployment(),
                    originalUrl = file?.originalUrl ?: "",
                    extra = gson.toJson(DocExtraBean(fileType = file?.fileType ?: "")),
                    uid = file.id ?: 0)
                DocApi.UrlService().createShortUrl(shortReq)
            })
            onSuccessRsp { resp ->
                if (resp.kCode == 0) {
                    LogUtil.i(
                        "DocEditViewModel",
                        "createShortUrl shortUrl=${resp.kData?.shortUrl} "
                    )
                    // A newly created link comes without a security code, so an empty string is
                    // passed.
                    previewDocument(file.name?:"",resp.kData?.shortUrl ?: "", "")
                } else {
                    LogUtil.i("DocEditViewModel", "createShortUrl fail code=${resp.kCode} ")
                }
            }
            onFailure {
                LogUtil.e("DocEditViewModel", "createShortUrl docId=${file.id} onFailure: $it")
            }
            onException {
                LogUtil.e("DocEditViewModel", "createShortUrl onException ${it?.message}")
            }
        }
    }

    // 4 = cloud deployment -> 1, otherwise 2
    private fun getDeployment(): Int {
        // A null config or any deployment other than 4 yields 2; for example, 3 gives 2.
        return if (DocManager.getConfig()?.deployment == 4) {
            1
        } else {
            2
        }
    }

    /**
     * 预览文件
     */
    private fun previewDocument(docTitle: String, shortUrl: String,securityCode:String) {
        DocManager.openPreviewUrl(docTitle,shortUrl,securityCode)
    }

    fun getShortUrl(docStore: MeetingDocFile) {
        quickLaunch<DocShortBean> {
            request({
                val shortReq = DocShortReq(businessType = 9, deployment = getDeployment(),
                    uid = docStore.id ?: 0)
                DocApi.UrlService().getShortFetch(shortReq)
            })
            onSuccessRsp { resp ->
                if (resp.kCode == 0) {
                    LogUtil.i(
                        "DocEditViewModel",
                        "getShortUrl shortUrl=${resp.kData?.shortUrl} "
                    )
                    // If kData is null, the preview still opens with an empty link and security
                    // code.
                    previewDocument(docStore.name?:"", resp.kData?.shortUrl ?: "",resp.kData?.securityCode ?: "")
                } else {
                    LogUtil.i("DocEditViewModel", "getShortUrl fail code=${resp.kCode} ")
                    // Every non-zero code triggers creation, and createShortUrl never calls back
                    // here, so a lookup makes at most one create request.
                    createShortUrl(docStore)
                }
            }
            onFailure {
                LogUtil.e("DocEditViewModel", "getShortUrl docId=${docStore.id} onFailure: $it")
            }
            onException {
                LogUtil.e("DocEditViewModel", "getShortUrl onException ${it?.message}")
            }
        }
    }
}
