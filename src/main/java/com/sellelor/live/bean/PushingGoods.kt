package com.sellelor.live.bean

/**
 * 当前讲解商品信息
 **/
data class PushingGoods(val liveGoods: LiveGoods , val isPushing:Boolean)
