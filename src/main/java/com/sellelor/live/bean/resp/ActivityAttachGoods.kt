/*
 * Gson maps goods_list_title and shopping_cart onto renamed properties; all three are read-only
 * outside.
 */
package com.sellelor.live.bean.resp

import com.google.gson.annotations.SerializedName

class ActivityAttachGoods {

    @SerializedName("goods_list_title")
    var liveGoodsTitle: String ?= null
        private set

    @SerializedName("shopping_cart")
    var liveGoodsIcon: String ?= null
        private set

    var list: List<ActivityGood> ?= null
        private set
}
