/*
 * Returns the RtmpManager held by the TangService singleton on every call.
 */
package com.cydelix.meeting.channel

import com.cydelix.sdk.manager.RtmpManager
import com.cydelix.sdk.manager.TangService

internal object RtmpManagerProvider : () -> RtmpManager {

	override fun invoke(): RtmpManager = TangService.getInstance().rtmpManager
}
