/*
 * Deprecated holder of one goods entry; ActivityAttachGoods still uses it for its list.
 */
package com.sellelor.live.bean.resp

@Deprecated(message = "废弃数据")
class ActivityGood {
    var goods_id: String = ""
    var customer_code: String = ""
    var name: String = ""
    var desc: String = ""
    var img_url: String = ""
    var price: String = ""
    var buy_url: String = ""
}
