/*
 * Loads a paged list of stored documents and turns a chosen document into a preview URL, while
 * watching the meeting for disconnection. getShortUrl first asks for an existing short link; a
 * nonzero code falls through to createShortUrl, which builds a link from the document's JSON data.
 * Both paths end in previewDocument, which delivers the preview URL as a one-shot event. The
 * meeting callback is added in init and removed in onCleared, so those two calls must stay paired.
 */
package com.cydelix.document.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.document.bean.DocumentExtraBean
import com.cydelix.document.bean.DocumentInfo
import com.cydelix.document.bean.DocumentListInfo
import com.cydelix.document.bean.DocumentPreviewBean
import com.cydelix.document.bean.DocumentShortBean
import com.cydelix.document.bean.DocumentShortCreateBean
import com.cydelix.document.bean.FileData
import com.cydelix.document.data.DocumentShortCreateReq
import com.cydelix.document.data.DocumentShortReq
import com.cydelix.document.data.DocumentStoreReq
import com.cydelix.document.data.DocumentUserInfo
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.service
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus

class DocumentStoreViewModel : BaseViewModel() {

    companion object {
        const val TAG = "DocumentStoreViewModel"
    }

    /**
     * The service is looked up on first access, which happens in init.
     */
    private val _meetingServiceDelegate = lazy { service<MeetingService>() }
    private val meetingService by _meetingServiceDelegate

    /**
     * Only ever posts true, on a disconnected status or a quit.
     */
    val meetingDisconnect = MutableLiveData<Boolean>()
    private val meetingServiceCallBack = object : MeetingServiceCallBack {
        override fun onStatusChanged(status: MeetingStatus) {
            when (status) {
                MeetingStatus.STATUS_DISCONNECTED -> meetingDisconnect.postValue(true)
                else -> {
                }
            }
        }

        override fun onQuit(reason: QuitReason?) {
            meetingDisconnect.postValue(true)
        }

    }
    /**
     * Holds the latest page, or an empty result after a failed request.
     */
    var documentListData = MutableLiveData<DocumentListInfo>()
    var previewUrlData = DefaultEventLiveData<DocumentPreviewBean>()

    init {
        meetingService.addMeetingCallback(meetingServiceCallBack)
    }

    private val gson: Gson by lazy { Gson() }

    /**
     * An empty type requests all five listed types; for example, "pdf" gives ["pdf"] and "" gives
     * pdf, doc, ppt, excel and wedcm.
     */
    fun getStoreDocList(page: Int, type: String) {
        // A missing config or puid falls back to 0.
        val puid = ConfigService.cmdline?.puid?.toLong() ?: 0
        val types: MutableList<String> = ArrayList()
        if (type.isNotEmpty()) {
            types.add(type)
        } else {
            types.add("pdf")
            types.add("doc")
            types.add("ppt")
            types.add("excel")
            types.add("wedcm")
        }
        ServiceManager.request({
            ServiceManager.docApiService().getDocumentStoreList(DocumentStoreReq(meetingId = 20,
                puid = DocumentUserInfo(puid),
                startPage = page,
                pageSize = 20,
                fileType = types)).data
        }, {
            documentListData.postValue(it)
        }, {
            // Posting an empty list with zero counts means observers still get a value when the
            // request fails.
            documentListData.postValue(DocumentListInfo(emptyList(), 0, 0))
        })
    }

    fun getShortUrl(docStore: DocumentInfo) {
        quickLaunch<DocumentShortBean> {
            request {
                ServiceManager.urlApiService().getShortFetch(DocumentShortReq(meetingId = 9,
                    deployment = getDeployment(),
                    id = docStore.id))
            }
            onSuccessRsp {
                // Code 0 means a short link already exists, and its security code is passed on to
                // the preview.
                if (it.kCode == 0) {
                    LogUtil.i(TAG, "getShortUrl shortUrl=${it.kData?.shortUrl} ")
                    previewDocument(docStore.title ?: "",
                        it.kData?.shortUrl ?: "",
                        it.kData?.securityCode ?: "")
                } else {
                    // No existing short url, so create one
                    LogUtil.i(TAG, "getShortUrl fail code=${it.kCode} ")
                    // Any nonzero code is treated as "no link yet", not as an error.
                    createShortUrl(docStore)
                }
            }
            // A failure or an exception is only logged here, so no preview event is posted.
            onFailure { reason ->
                LogUtil.e(TAG, "getShortUrl docId=${docStore.id} onFailure: $reason")
            }
            onException {
                LogUtil.e(TAG, "getShortUrl onException ${it?.message}")
            }
        }
    }

    private fun createShortUrl(docStore: DocumentInfo) {
        // Parsed before launching; missing or malformed data gives a null result, which sends an
        // empty long URL and an empty file type.
        val fileData = getFileData(docStore.data)
        quickLaunch<DocumentShortCreateBean> {
            request {
                ServiceManager.urlApiService().createShortUrl(DocumentShortCreateReq(meetingId = 9,
                    deployment = getDeployment(),
                    longUrl = fileData?.url ?: "",
                    endTerm = docStore.id,
                    urlExtra = gson.toJson(DocumentExtraBean(fileData?.fileType ?: ""))))
            }
            onSuccessRsp {
                if (it.kCode == 0) {
                    LogUtil.i(TAG, "createShortUrl shortUrl=${it.kData?.shortUrl} ")
                    // A newly created link is previewed with an empty security code.
                    previewDocument(docStore.title ?: "", it.kData?.shortUrl ?: "", "")
                } else {
                    LogUtil.i(TAG, "createShortUrl fail code=${it.kCode} ")
                }
            }
            onFailure { reason ->
                LogUtil.e(TAG, "createShortUrl docId=${docStore.id} onFailure: $reason")
            }
            onException {
                LogUtil.e(TAG, "createShortUrl onException ${it?.message}")
            }
        }
    }

    private fun previewDocument(docTitle: String, url: String, securityCode: String) {
        // If the document module is absent, nothing is posted; a null URL from the callback
        // becomes an empty string.
        TangSdkApp.modules.document()?.getPreviewUrl(url, securityCode, { it ->
            previewUrlData.setData(DocumentPreviewBean(it ?: "", docTitle))
        })
    }

    /**
     * "d" maps to 1; any other value, including a null config, maps to 2.
     */
    private fun getDeployment() = if (ConfigService.cmdline?.deployment == "d") 1 else 2

    private fun getFileData(dataStr: String?): FileData? {
        if (dataStr == null) return null
        // Any parse error is swallowed and returns null, so callers must handle a null result.
        return try {
            gson.fromJson(dataStr, FileData::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the callback so the meeting service stops posting to this cleared view model.
        meetingService.removeMeetingCallback(meetingServiceCallBack)
    }
}
