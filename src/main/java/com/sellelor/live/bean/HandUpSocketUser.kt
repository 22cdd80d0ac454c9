/*
 * Identifies the from or to party in HandUpSocketHeader by a nullable id and type.
 */
package com.sellelor.live.bean

class HandUpSocketUser {
     var id: String? = null
     var type: Int? = null
}
