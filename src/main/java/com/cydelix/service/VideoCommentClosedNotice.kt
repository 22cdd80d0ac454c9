/*
 * Shows the assist-stopped toast with the sender's name, then clears senderName for later notices.
 */
package com.cydelix.service

import com.cydelix.TangSdkApp
import com.cydelix.modules.assist.AssistTip

internal fun showAssistStoppedNotice(service: VideoAnnotationService) {
    AssistTip.show(AssistTip.Toasts.assist_stoped, TangSdkApp.getAppContext(), service.senderName)
    service.senderName = ""
}
