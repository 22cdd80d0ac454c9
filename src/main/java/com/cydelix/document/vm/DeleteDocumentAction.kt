/*
 * Builds the callback set for deleting one document template. The action registers a
 * DeleteDocumentRequest together with success, failure and exception handlers on the actuator. All
 * of them report through docDeleteResult, as either the deleted id or 0L.
 */
package com.cydelix.document.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator

internal class DeleteDocumentAction(
    private val templateId: Long,
    private val userId: Long,
    private val conferenceId: String,
    private val viewModel: DocumentSelectViewModel
) : (RequestActuator<Any>) -> Unit {

    override fun invoke(actuator: RequestActuator<Any>) {
        actuator.request(DeleteDocumentRequest(templateId, userId, conferenceId))
        actuator.onSuccessRsp(DeleteDocumentSuccess(viewModel, templateId))
        actuator.onFailure(DeleteDocumentFailure(templateId, viewModel))
        actuator.onException(DeleteDocumentException(viewModel))
    }

}

/**
 * Factory for the action; templateId comes first here, whereas appendDocumentsTask takes userId
 * first.
 */
internal fun deleteDocumentTask(templateId: Long, userId: Long, conferenceId: String, viewModel: DocumentSelectViewModel) =
    DeleteDocumentAction(templateId, userId, conferenceId, viewModel)
