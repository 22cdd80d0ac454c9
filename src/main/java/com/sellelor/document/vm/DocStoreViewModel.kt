/*
 * Fetches the user's document list and opens or deletes single documents through DocApi,
 * publishing results to observers via LiveData. getUserDocList posts a page into documentListData,
 * with an empty page on its error path. getShortUrl asks for an existing short link first and
 * falls back to createShortUrl when the response code is non-zero. Both routes end in
 * previewDocument, which hands off to DocManager. deleteUserDoc reports the outcome through
 * deleteResult.
 */
package com.sellelor.document.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.document.DocManager
import com.sellelor.document.api.DocApi
import com.sellelor.document.api.body.DocShortCreateReq
import com.sellelor.document.api.body.DocShortReq
import com.sellelor.document.api.body.DocUserDeleteReq
import com.sellelor.document.api.body.DocUserReq
import com.sellelor.document.api.body.UserInfo
import com.sellelor.document.api.result.DocExtraBean
import com.sellelor.document.api.result.DocListInfo
import com.sellelor.document.api.result.DocShortBean
import com.sellelor.document.api.result.DocShortCreateBean
import com.sellelor.document.api.result.DocUserInfo
import com.sellelor.document.api.result.FileData
import com.google.gson.Gson

@Suppress("MemberVisibilityCanBePrivate")
class DocStoreViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "DocUserViewModel"
    }

    private val gson: Gson by lazy {
        Gson()
    }

    // 部署配置为4时返回1, 否则返回2
    private val deployment: Int
        get() {
            // A missing config counts as not 4. For example, deployment 4 gives 1, while
            // deployment 7 or a null config gives 2.
            val deployment4 = DocManager.getConfig()?.deployment == 4
            return if (deployment4) 1 else 2
        }

    // 文档列表
    val documentListData = MutableLiveData<DocListInfo>()
    // 删除文档结果
    val deleteResult = MutableLiveData<Long>()

    /**
     * 获取文档列表
     */
    fun getUserDocList(offset: Int, type: String) {
        // An empty type means no filter, so all five types are requested. Any non-empty value is
        // sent as a single-item list.
        val docTypes = when {
            type.isNotEmpty() -> {
                listOf(type)
            }
            else -> {
                listOf("pdf", "doc", "ppt", "excel", "wedcm")
            }
        }

        // The offset is passed straight through as the page number, with a fixed page size of 20.
        // A missing config sends user id 0.
        DocApi.request({
            DocApi.DocService().getUserDocList(
                DocUserReq(
                    templateType = 20,
                    userInfo = UserInfo(DocManager.getConfig()?.userId ?: 0),
                    page = offset,
                    count = 20,
                    fileTypeList = docTypes
                )
            ).data
        }, {
            documentListData.postValue(it)
        }, {
            // The error path still posts a value: an empty DocListInfo with zero counts, so
            // observers always receive an update.
            documentListData.postValue(DocListInfo(emptyList(), 0, 0))
        })
    }

    /**
     * 获取短链并打开预览, 失败时生成短链
     */
    fun getShortUrl(docStore: DocUserInfo) {
        quickLaunch<DocShortBean> {
            request {
                DocApi.UrlService().getShortFetch(
                    DocShortReq(
                        businessType = 9,
                        deployment = deployment,
                        uid = docStore.id,
                    )
                )
            }
            // Only kCode 0 counts as success. That path is the only one that forwards a security
            // code to the preview.
            onSuccessRsp { response ->
                if (response.kCode == 0) {
                    LogUtil.i(
                        TAG,
                        "getShortUrl shortUrl=" + response.kData?.shortUrl + " "
                    )
                    previewDocument(
                        docStore.title ?: "",
                        response.kData?.shortUrl ?: "",
                        response.kData?.securityCode ?: ""
                    )

                } else {
                    LogUtil.i(TAG, "getShortUrl fail code=" + response.kCode + " ")
                    // Any other code triggers one attempt to create the link. Transport failures
                    // and exceptions below only log and never fall back.
                    createShortUrl(docStore)
                }
            }
            onFailure {
                LogUtil.e(
                    TAG,
                    "getShortUrl docId=${docStore.id} " + "onFailure: $it"
                )
            }
            onException {
                LogUtil.e(TAG, "getShortUrl onException ${it?.message}")
            }
        }
    }

    /**
     * 生成短链
     */
    private fun createShortUrl(docStore: DocUserInfo) {
        // Parsing happens before the request. If the data is null or unparsable, originalUrl is
        // sent empty and the extra field carries DocExtraBean with an empty file type.
        val docData = parseFileData(docStore.data)
        quickLaunch<DocShortCreateBean> {
            request {
                DocApi.UrlService().createShortUrl(
                    DocShortCreateReq(
                        businessType = 9,
                        deployment = deployment,
                        originalUrl = docData?.url ?: "",
                        extra = gson.toJson(DocExtraBean(docData?.fileType ?: "")),
                        uid = docStore.id,
                    )
                )
            }
            onSuccessRsp { response ->
                if (response.kCode == 0) {
                    LogUtil.i(
                        TAG,
                        "createShortUrl shortUrl=" + response.kData?.shortUrl + " "
                    )
                    // A newly created link is previewed without a security code.
                    previewDocument(
                        docStore.title ?: "",
                        response.kData?.shortUrl ?: "",
                        ""
                    )

                } else {
                    LogUtil.i(TAG, "createShortUrl fail code=" + response.kCode + " ")
                }
            }
            onFailure {
                LogUtil.e(
                    TAG,
                    "createShortUrl docId=${docStore.id} " + "onFailure: $it"
                )
            }
            onException {
                LogUtil.e(TAG, "createShortUrl onException ${it?.message}")
            }
        }
    }

    private fun parseFileData(data: String?): FileData? {
        // If the data is null, parsing is skipped. Any parse error is swallowed, so callers only
        // ever see null.
        if (data == null) return null
        return try {
            gson.fromJson(data, FileData::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    private fun previewDocument(title: String, shortUrl: String, securityCode: String) {
        DocManager.openPreviewUrl(title, shortUrl, securityCode)
    }

    /**
     * 删除用户文档
     */
    fun deleteUserDoc(templateId: Long) {
        // Ids of zero or below return at once, and nothing is posted to deleteResult.
        if (templateId <= 0) return
        quickLaunch<Any> {
            request {
                DocApi.DocService().deleteUserDocList(
                    DocUserDeleteReq(
                        templateIds = listOf(templateId),
                        userInfo = UserInfo(DocManager.getConfig()?.userId ?: 0)
                    )
                )
            }
            onSuccessRsp { response ->
                if (response.kCode == 0) {
                    // Success echoes the requested id, so deleting 42 posts 42.
                    deleteResult.postValue(templateId)
                } else {
                    // The value 0L marks failure here and in both handlers below. Observers tell
                    // the outcomes apart by comparing against 0.
                    deleteResult.postValue(0L)
                }
            }
            onFailure {
                LogUtil.e(
                    TAG,
                    "deleteUserDoc templateId=${templateId} " + "onFailure: $it"
                )
                deleteResult.postValue(0L)
            }
            onException {
                LogUtil.e(TAG, "deleteUserDoc onException ${it?.message}")
                deleteResult.postValue(0L)
            }
        }
    }

}
