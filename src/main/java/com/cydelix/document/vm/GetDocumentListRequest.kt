/*
 * Fetches a document list. It builds a DocumentListReq from two conference ids, the user info, the
 * fixed value 20 and the file types, then calls the document service. Only the response's data
 * field is returned, as DocumentListInfo.
 */
package com.cydelix.document.vm

import com.cydelix.document.bean.DocumentListInfo
import com.cydelix.document.data.DocumentListReq
import com.cydelix.document.data.UserInfo
import com.cydelix.service.ServiceManager

internal class GetDocumentListRequest(
        private val tempConfId: String,
        private val conferenceId: String,
        private val userInfo: UserInfo,
        private val fileTypeList: List<String>
): suspend  () -> DocumentListInfo {
    override suspend fun invoke(): DocumentListInfo {
        val documentService = ServiceManager.docApiService()
        val docListReq = DocumentListReq(
            tempConfId, conferenceId, 20, userInfo, fileTypeList
        )
        val data = documentService.getDocumentList(docListReq)
        // Unwraps the body; the response's other fields go no further than here.
        return data.data
    }
}

/**
 * The first argument becomes tempConfId, moreConferenceId becomes conferenceId, and extraTypes
 * becomes fileTypeList.
 */
internal fun documentListRequest(conferenceId: String, moreConferenceId: String, userInfo: UserInfo, extraTypes: List<String>) =
    GetDocumentListRequest(conferenceId, moreConferenceId, userInfo, extraTypes)
