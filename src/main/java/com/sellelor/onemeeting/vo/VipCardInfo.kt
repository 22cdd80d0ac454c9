/*
 * Immutable value pairing two non-null strings with a Long expireTime, compared field by field.
 */
package com.sellelor.onemeeting.vo

data class VipCardInfo(val id:String,val name:String,val expireTime:Long)
