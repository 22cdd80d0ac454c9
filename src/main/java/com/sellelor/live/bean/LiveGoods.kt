/*
 * Describes a goods item read with Gson, which maps the snake_case JSON keys to these properties.
 * Display text, text colour and visibility flags are derived from price, rate, valueType,
 * buttonText and rateDesc.
 */
package com.sellelor.live.bean

import com.google.gson.annotations.SerializedName

class LiveGoods {

    @SerializedName("goods_id")
    var goodsId = 0

    @SerializedName("g_type")
    var goodsType: Int = 0

    @SerializedName("img_url")
    var imgUrl: String? = null
    var name: String? = null
    var desc: String? = null

    @SerializedName("customer_code")
    var customerCode: String? = null

    var labels: MutableList<String>? = null

    var price: String = ""

    /**
     * valueType decides the format. 0 puts the yuan sign before price, so 99 gives ¥99. 1 adds %
     * after rate, so 5.2 gives 5.2%. Any other type or an empty field gives an empty string.
     */
    fun getValue(): String {
        return when (valueType) {
            0 -> if (price.isNotEmpty()) "\u00a5${price}" else ""
            1 -> if (rate.isNotEmpty()) "${rate}%" else ""
            else -> ""
        }
    }

    fun getValueColor(): String {
        // Returns the first colour only when valueType is 1 and rate parses to a negative number,
        // such as -3.5; otherwise it returns the second. A rate that is not numeric makes toFloat
        // throw.
        return if (valueType == 1 && rate.isNotEmpty() && rate.toFloat() < 0) "#00C576" else "#F94765"
    }

    @SerializedName("buy_url")
    var buyUrl: String? = null

    @SerializedName("b_desc")
    var buttonText: String? = null

    @SerializedName("yield")
    var rate: String = ""

    @SerializedName("p_type")
    var valueType: Int = 0

    @SerializedName("p_desc")
    var rateDesc: String? = null

    var extra: Extra? = null

    val buttonEnable: Boolean
        get() {
            return buttonText?.isNotEmpty() ?: false
        }

    val valueEnable: Boolean
        get() {
            // True whenever getValue returns text, so it follows valueType, price and rate.
            return getValue().isNotEmpty()
        }

    val rateDescEnable: Boolean
        get() {
            return rateDesc?.isNotEmpty() ?: false
        }

}
