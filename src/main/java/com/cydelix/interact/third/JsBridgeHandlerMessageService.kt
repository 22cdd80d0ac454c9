/*
 * Returns the MessageService object each time it is invoked as a function.
 */
package com.cydelix.interact.third

import com.cydelix.messenger.MessageService

private object JsBridgeHandlerMessageService: () -> MessageService {

  override fun invoke() = MessageService
  
}
