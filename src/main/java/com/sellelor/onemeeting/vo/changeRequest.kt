/*
 * Holds an Int user id and a session string, with settings typed Any so it accepts any non-null
 * object.
 */
package com.sellelor.onemeeting.vo

data class changeRequest(val userId:Int,val sessionId:String,val settings:Any)
