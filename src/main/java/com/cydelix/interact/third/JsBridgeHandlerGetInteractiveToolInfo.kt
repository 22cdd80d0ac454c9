/*
 * Fetches a template's details for the JS side and answers through the bridge completion handler
 * with either the mapped data or a failure.
 */
package com.cydelix.interact.third

import com.sellelor.dsbridge.CompletionHandler
import com.cydelix.interact.third.data.GetInteractiveToolInfoParam
import com.cydelix.interact.third.data.GetTemplateDetailsRequest
import com.cydelix.interact.third.data.SetInteractiveToolInfoParam
import com.cydelix.service.ServiceManager

private suspend fun JsBridgeHandler.getInteractiveToolInfo(
  param: GetInteractiveToolInfoParam?,
  bridgeHandler: CompletionHandler<String?>
) {

  try {
    // A null param or templateId is sent as template 0, and the creator is null when there is no
    // self user.
    val result = ServiceManager.interactionService().getTemplateDetails(
      GetTemplateDetailsRequest(
        templateId = param?.templateId ?: 0,
        creator = configService.self?.toCreator(),
      )
    )

    if (result.isSuccess) {
      // kData may be null even when the call succeeds, so each copied field can be null.
      val data = result.kData
      onSuccess(
        bridgeHandler, SetInteractiveToolInfoParam(
          id = data?.id,
          data = data?.data,
          title = data?.title,
          type = data?.type
        )
      )
    } else {
      onFailed(bridgeHandler)
    }

  } catch (e: Throwable) {
    e.printStackTrace()
    onFailed(bridgeHandler)
  }

}
