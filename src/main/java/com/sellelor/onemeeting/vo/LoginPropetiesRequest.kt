/*
 * Carries user, site and product ids with a flag array; the generated equals compares flag by
 * array reference.
 */
package com.sellelor.onemeeting.vo

data class LoginPropetiesRequest(
    val userId:Int,
    val siteId:Int,
    val productId:Int,
    val flag:Array<String>
)
