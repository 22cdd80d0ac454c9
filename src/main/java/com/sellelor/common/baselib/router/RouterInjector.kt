/*
 * Resolves service implementations through RouterHelper. When a service is not registered, or the
 * lookup throws, it logs the problem and returns null, so callers only need a null check.
 */
package com.sellelor.common.baselib.router

import com.sellelor.common.baselib.router.calendarapp.CalenderAppRouter
import com.sellelor.common.baselib.util.LogBaseUtil
import routing.RouterHelper

object RouterInjector {
    private fun <T> navigation(service: Class<out T>): T? {
        return try {
            RouterHelper.getInstance().navigation(service).apply {
                if (this == null) {
                    LogBaseUtil.i("navigation -> $service not found, return null")
                }
            }
        } catch (e: Exception) {
            LogBaseUtil.e("navigation -> $service error: $e")
            return null
        }
    }


    /**
     * Returns null rather than throwing when no provider is available.
     */
    fun getCalenderAppRouter(): CalenderAppRouter? = navigation(CalenderAppRouter::class.java)

}
