/*
 * Turns JSON parameter strings into typed request objects.
 */
package com.sellelor.interaction.data.request

import com.blankj.utilcode.util.GsonUtils

object RequestUtils {
    /**
     * Reified T lets T::class.java reach Gson, which needs the function to be inline.
     */
    inline fun <reified T : Any> processParam(param: String): T {
        return GsonUtils.fromJson(param, T::class.java)
    }
}
