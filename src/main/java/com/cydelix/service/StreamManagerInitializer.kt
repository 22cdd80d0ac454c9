/*
 * Supplies the stream manager obtained from TangService.getInstance() every time it is invoked.
 */
package com.cydelix.service

import com.cydelix.sdk.manager.StreamManager
import com.cydelix.sdk.manager.TangService

private object StreamManagerInitializer : (() -> StreamManager) {
    override fun invoke(): StreamManager {
        return TangService.getInstance().streamManager
    }
}
