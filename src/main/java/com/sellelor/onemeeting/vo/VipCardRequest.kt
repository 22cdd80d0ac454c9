/*
 * Immutable pair of Int fields, userId and type, with data-class equality and copy.
 */
package com.sellelor.onemeeting.vo

data class VipCardRequest(val userId:Int,val type:Int)
