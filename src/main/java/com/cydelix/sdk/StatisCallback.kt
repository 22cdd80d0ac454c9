package com.cydelix.sdk

import android.view.View

/**
 * 数据统计回调：宿主应用为界面元素登记统计 id
 */
interface StatisCallback {
    fun setViewID(view: View?, id: String?)
}
