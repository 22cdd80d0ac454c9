/*
 * Builds the callback set for appending document templates to a conference. When an
 * AppendDocumentsAction is handed a RequestActuator, it registers one request and three outcome
 * handlers. Each handler writes to the view model's docAppendResult, so observers get either the
 * appended ids or an empty list.
 */
package com.cydelix.document.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator

internal class AppendDocumentsAction(
    private val userId: Long,
    private val conferenceId: String,
    private val templateId: List<Long>,
    private val viewModel: DocumentSelectViewModel
) : (RequestActuator<Any>) -> Unit {

    override fun invoke(actuator: RequestActuator<Any>) {
        actuator.request(AppendDocumentsRequest(userId, conferenceId, templateId))
        actuator.onSuccessRsp(AppendDocumentsSuccess(viewModel, templateId))
        actuator.onFailure(AppendDocumentsFailure(templateId, viewModel))
        actuator.onException(AppendDocumentsException(viewModel))
    }

}

/**
 * Factory for the action; the arguments pass through unchanged and in the same order.
 */
internal fun appendDocumentsTask(userId: Long, conferenceId: String, templateId: List<Long>, viewModel: DocumentSelectViewModel) =
    AppendDocumentsAction(userId, conferenceId, templateId, viewModel)
