/*
 * Mixin that stores an assist proxy; it counts as enabled once a proxy is set.
 */
package com.cydelix.modules.assist

interface AssistModule {
    var assistProxy: IAssistProxy?

    fun assistEnable(): Boolean {
        return assistProxy != null
    }

    fun initAssist(assist: IAssistProxy) {
        this.assistProxy = assist
    }
}
