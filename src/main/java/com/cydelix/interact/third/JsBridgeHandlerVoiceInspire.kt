/*
 * Returns the VoiceInspire object each time it is invoked.
 */
package com.cydelix.interact.third

import com.cydelix.service.util.VoiceInspire

private object JsBridgeHandlerVoiceInspire: () -> VoiceInspire {

  override fun invoke() = VoiceInspire
  
}
