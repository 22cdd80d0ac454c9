/*
 * Message body with a reason code, default 0, and reason text, default empty.
 */
package com.sellelor.live.bean

class FinishSpeakBody {
     var reason = 0
     var reason_text = ""
}
