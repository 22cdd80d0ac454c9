/*
 * Mutable speak response body. user_id is nullable but starts at 0, not null.
 */
package com.sellelor.live.bean

class AllowSpeakResponseBody {

    var name:String?=null

    var face:String?=null

    var question:String?=null

    var tang_str:String?=null

    var user_id:Long?=0

    var client_type:Int=0

    var status:Int=0
}
