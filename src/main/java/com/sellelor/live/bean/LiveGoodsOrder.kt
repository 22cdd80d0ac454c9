/*
 * Lists goods ids, which are Ints like LiveGoods.goodsId.
 */
package com.sellelor.live.bean

data class LiveGoodsOrder(
    val goods_id_list: List<Int>
)
