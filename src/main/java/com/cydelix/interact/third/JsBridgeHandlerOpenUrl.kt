/*
 * Opens either the in-app meeting notice page or a browser, chosen by the type in the
 * OpenUrlParam.
 */
package com.cydelix.interact.third

import com.sellelor.common.utils.LogUtil
import com.cydelix.chat.ui.MeetingNoticeActivity
import com.cydelix.interact.third.data.OpenUrlParam
import com.cydelix.interact.third.data.OpenUrlParamType
import com.cydelix.tangmeeting.util.SystemUtils

private class JsBridgeHandlerOpenUrl(
  private val data: OpenUrlParam?, private val bridge: JsBridgeHandler,
) : () -> Unit {

  override fun invoke() {
    try {
      // Null data or any non-APP type goes to the browser, with a null url passed as an empty
      // string.
      if (data?.type == OpenUrlParamType.APP.value) {
        MeetingNoticeActivity.openPage(bridge.activity)
      } else {
        SystemUtils.goBrowser(bridge.activity, data?.url ?: "")
      }
    } catch (e: Throwable) {
      LogUtil.e("JsBridgeHandler", e.toString())
    }
  }

}
