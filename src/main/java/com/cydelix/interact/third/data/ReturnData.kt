package com.cydelix.interact.third.data

/**
 * Omitting all arguments yields code 200 with null data and msg.
 */
data class ReturnData(
    val data:Any? = null,
    val code:Int = 200,
    val msg:String? = null
)
