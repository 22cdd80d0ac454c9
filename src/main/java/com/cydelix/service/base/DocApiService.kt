/*
 * Declares the cloud-file calls as Retrofit suspend POSTs on a host separate from ApiService. The
 * two list reads decode DocBaseResponse<DocumentListInfo>, and the append and delete writes decode
 * NoCheckResponse<Any>.
 */
package com.cydelix.service.base

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.cydelix.data.NoCheckResponse
import com.cydelix.document.api.DocBaseResponse
import com.cydelix.document.bean.DocumentListInfo
import com.cydelix.document.data.DocumentAppendReq
import com.cydelix.document.data.DocumentDeleteReq
import com.cydelix.document.data.DocumentListReq
import com.cydelix.document.data.DocumentStoreReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 文档相关的网关接口
 */

@BaseUrl(value = "https://meetservice.meeting.example")
interface DocApiService {
    /**
     * Every path starts with '/', so Retrofit resolves each one from the host root. Any path the
     * base URL might carry is dropped.
     */
    companion object {
        const val DOC_LIST_URL = "/interact/cloudfile/conf/files"
        const val DOC_STORE_LIST = "/interact/cloudfile/user/files"
        const val DOC_APPEND_CONF = "/interact/cloudfile/append/conf"
        const val DOC_DELETE_CONF = "/interact/cloudfile/delete"
    }

    /**
     * 我的文档
     */
    @POST(DOC_STORE_LIST)
    suspend fun getDocumentStoreList(@Body req: DocumentStoreReq): DocBaseResponse<DocumentListInfo>

    /**
     * 会议文档列表
     */
    @POST(DOC_LIST_URL)
    suspend fun getDocumentList(@Body req: DocumentListReq): DocBaseResponse<DocumentListInfo>

    /**
     * 添加文档
     */
    @POST(DOC_APPEND_CONF)
    suspend fun appendDocuments(@Body req: DocumentAppendReq): NoCheckResponse<Any>

    /**
     * 删除文档
     */
    @POST(DOC_DELETE_CONF)
    suspend fun deleteDocuments(@Body req: DocumentDeleteReq): NoCheckResponse<Any>
}
