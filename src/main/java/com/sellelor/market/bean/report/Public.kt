/*
 * Collects app-wide report fields, reading StatisticsManager when each instance is built, so later
 * changes are not reflected.
 */
package com.sellelor.market.bean.report

import com.blankj.utilcode.util.AppUtils
import com.sellelor.market.StatisticsManager
import java.io.Serializable

//公共属性
class Public: Serializable  {
    val app_id= 60000
    val app_name: String =AppUtils.getAppName()
    val is_login = StatisticsManager.getStatus()
    val dowland_channel = StatisticsManager.sourceName
}
