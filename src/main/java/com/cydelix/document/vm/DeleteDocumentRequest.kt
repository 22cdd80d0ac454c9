/*
 * Performs the delete call for a single template. The id is wrapped with listOf into the list
 * DocumentDeleteReq takes, paired with the conference id and a DocumentUserInfo for the user. The
 * service's KResponse is returned unchanged.
 */
package com.cydelix.document.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.document.data.DocumentDeleteReq
import com.cydelix.document.data.DocumentUserInfo
import com.cydelix.service.ServiceManager
import kotlinx.coroutines.CoroutineScope

internal class DeleteDocumentRequest  (
        private val templateId: Long,
        private val userId: Long,
        private val conferenceId:String,
): suspend (CoroutineScope) -> KResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): KResponse<Any> {
        val documentService = ServiceManager.docApiService()
        val userInfo = DocumentUserInfo(userId)
        val docReq =
                DocumentDeleteReq(conferenceId, listOf(templateId), userInfo)
        return documentService.deleteDocuments(docReq)
    }
}
