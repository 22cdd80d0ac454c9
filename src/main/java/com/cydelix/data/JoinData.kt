/*
 * Mutable holder of four nullable strings, each starting as an empty string rather than null.
 */
package com.cydelix.data

class JoinData {
    var joinurl: String?=""
    var confName:String?=""
    var pcode: String?=""
    var hostPcode: String?=""
}
