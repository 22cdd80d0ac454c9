/*
 * Immutable holder of three integer codes, each defaulting to 0 when omitted.
 */
package com.cydelix.data

data class InfoDTO(val customType:Int = 0,val level:Int=0,val status:Int=0)
