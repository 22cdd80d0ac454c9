/*
 * Holds the nullable list of API names offered to the front end.
 */
package com.sellelor.onemeeting.ui.main.custom

data class ApiListInfo(
        /** 提供给前端支持的API列表 */
        val apiList: List<String>?
)
