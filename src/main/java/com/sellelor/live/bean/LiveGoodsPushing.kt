/*
 * Pairs a goods ID with the PushInfo describing its associated push request.
 */
package com.sellelor.live.bean

data class LiveGoodsPushing(
    //商品ID
    val goods_id: Int,
    //商品关联请求信息
    val push_info: PushInfo
)
