/*
 * Turns JSON text into typed objects through the shared JSON provider.
 */
package com.sellelor.smart_meeting.api.request

import com.sellelor.router.ProviderManager

object RequestUtils {

    /**
     * Being inline and reified, processParam takes the target class from T, while parse needs it
     * passed in.
     */
    inline fun <reified T> processParam(param: String): T {
        return ProviderManager.jsonProvider.parseObject(param, T::class.java)
    }

    fun <T> parse(clazz: Class<T>, param: String?): T = ProviderManager.jsonProvider.parseObject(param, clazz)

}
