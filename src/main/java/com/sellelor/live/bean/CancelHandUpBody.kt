/*
 * Mutable body for cancelling a raised hand. question starts as an empty string, not null.
 */
package com.sellelor.live.bean

class CancelHandUpBody {

    var name:String?=null

    var face:String?=null

    var question=""

    var client_type:Int=0
}
