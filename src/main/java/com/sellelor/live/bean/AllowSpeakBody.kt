/*
 * Mutable body for a speak request. client_type and status start at 0.
 */
package com.sellelor.live.bean

class AllowSpeakBody {

    var name:String?=null

    var face:String?=null

    var question:String?=null

    var client_type:Int=0

    var status:Int=0
}
