/*
 * Returns the ConfigService object each time it is invoked.
 */
package com.cydelix.interact.third

import com.cydelix.service.ConfigService

private object JsBridgeHandlerConfigService: () -> ConfigService {

  override fun invoke() = ConfigService

}
