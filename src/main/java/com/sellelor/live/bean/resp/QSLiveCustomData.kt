/*
 * Holds custom live data and reads the like and share switches from the values of the first panel
 * whose component is "ChatRoom".
 */
package com.sellelor.live.bean.resp

import com.google.gson.internal.LinkedTreeMap

class QSLiveCustomData {
    var type : String? = null
    var businessType : Int = 0
    var cal_id : Int = 0
    var data : CustomDataDetail? = null

    fun isPraiseEnable() :Boolean{
        // Values count only if they are a LinkedTreeMap. A missing panel, null values, another
        // values type, a missing key or a non-Boolean value each give false.
        val panelDto = data?.panels?.firstOrNull { it.component == "ChatRoom" } ?: return false
        val value = panelDto.values ?: return false
        return if (value is LinkedTreeMap<*,*>) {
            value["like"] as? Boolean ?: false
        }else false
    }

    /**
     * Same lookup as isPraiseEnable, reading the share key instead.
     */
    fun isShareEnable() :Boolean{
        val panelDto = data?.panels?.firstOrNull { it.component == "ChatRoom" } ?: return false
        val value = panelDto.values ?: return false
        return if (value is LinkedTreeMap<*,*>) {
            value["share"] as? Boolean ?: false
        }else false
    }
}
