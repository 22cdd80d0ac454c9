/*
 * Bundles one event's properties with fresh Common and Public snapshots and the current user into
 * a report record. build fills user, event and properties, whereas the bare constructor leaves
 * them null. Lists of records round-trip as Gson JSON wrapped in URL encoding through encodeToJson
 * and decodeToList.
 */
package com.sellelor.market.bean.report

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.sellelor.market.StatisticsManager
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class ReportWrapper<T: IProperties> : Serializable {

    val common = Common()
    val public= Public()
    var user: User?=null
    var event: Event? =null
    var properties: T?=null

    companion object {

        fun <T : IProperties> build(properties: T): ReportWrapper<T>
        {
            val repo = ReportWrapper<T>()
            repo.user = StatisticsManager.getUser()
            repo.event = properties.getEvent()
            repo.properties = properties
            return repo
        }

        fun <T : IProperties> encodeToJson(list: List<ReportWrapper<T>>): String {
            return EncodeUtils.urlEncode(GsonUtils.toJson(list))
        }

        inline fun <reified T : IProperties> decodeToList(str: String?): List<ReportWrapper<T>> {
            // Because the function is inline with a reified T, the TypeToken keeps the concrete
            // element type, so Gson builds typed properties.
            return GsonUtils.fromJson<Any>(EncodeUtils.urlDecode(str), object : TypeToken<MutableList<ReportWrapper<T>>>() {}.type) as List<ReportWrapper<T>>
        }
    }


    fun toJsonObject() = JSONObject(GsonUtils.toJson(this))


    /**
     * Wraps this record as the only element of a one-item array.
     */
    fun toJsonArray(): JSONArray {
        val jsonArray=JSONArray()
        jsonArray.put(toJsonObject())
        return jsonArray
    }
}
