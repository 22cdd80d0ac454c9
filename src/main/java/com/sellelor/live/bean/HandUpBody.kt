/*
 * Hand-up request body with conference, client, question, face and name fields; only client_type
 * is non-null.
 */
package com.sellelor.live.bean

class HandUpBody {
     var conf_id: String? = null
     var client_id: String? = null
     var question: String? = null
     var face: String? = null
     var name: String? = null
     var client_type = 0
}
