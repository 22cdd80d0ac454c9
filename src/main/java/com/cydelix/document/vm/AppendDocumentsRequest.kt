/*
 * Performs the append call: wraps the user id in DocumentUserInfo and combines it with the
 * conference id and template ids into a DocumentAppendReq. It returns the service's KResponse
 * unchanged for AppendDocumentsSuccess to inspect.
 */
package com.cydelix.document.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.document.data.DocumentAppendReq
import com.cydelix.document.data.DocumentUserInfo
import com.cydelix.service.ServiceManager
import kotlinx.coroutines.CoroutineScope

internal class AppendDocumentsRequest constructor(
    private val userId: Long,
    private val conferenceId: String,
    private val templateId: List<Long>,
) : suspend (CoroutineScope) -> KResponse<Any> {
    /**
     * The scope argument is not used; any exception from the service call propagates out of this
     * suspend function.
     */
    override suspend fun invoke(scope: CoroutineScope): KResponse<Any> {
        val documentService = ServiceManager.docApiService()
        val userInfo = DocumentUserInfo(userId)
        val docReq =
            DocumentAppendReq(conferenceId, templateId, userInfo)
        return documentService.appendDocuments(docReq)
    }
}
