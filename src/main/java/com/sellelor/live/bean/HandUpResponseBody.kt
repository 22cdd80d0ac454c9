/*
 * Reply to a hand-up with status, code and error_msg, plus face, name, client type and question.
 */
package com.sellelor.live.bean

class HandUpResponseBody {
     var status = 0
     var face: String? = null
     var name: String? = null
     var client_type = 0
     var question: String? = null
     var code = 0
     var error_msg: String? = null
}
