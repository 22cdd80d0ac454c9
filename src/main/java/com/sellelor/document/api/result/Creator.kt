/*
 * Response model where every field has a default, so it can be built with no arguments: string
 * fields default to null, and userId and clientType default to 0.
 */
package com.sellelor.document.api.result

data class Creator(val tempUserId:String? = null,
                   val accId:String? = null,
                   val userId:Long = 0,
                   val avatar:String? = null,
                   val name:String? = null,
                   val clientType:Int = 0,
                   val role:String? = null,
                   val phone:String? = null,
                   val email:String? = null,
                   val group:String? = null,
                   val viewerId:String? = null)
