/*
 * Keeps the InteractionCallback2 listeners for a BaseService2. addCallback skips a listener
 * already present by equality, and cancelScope empties the list right after the base class cancels
 * its scope.
 */
package app.interaction

import service.BaseService2

/**
 * 互动回调注册表
 * 负责管理所有回调监听器
 */
class InteractionCallbackRegistry : BaseService2() {

    /** 互动回调监听器列表 */
    val callbacks = mutableListOf<InteractionCallback2>()

    override fun cancelScope() {
        super.cancelScope()
        callbacks.clear()
    }

    /** 添加回调监听器 */
    fun addCallback(callback: InteractionCallback2) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    /** 移除回调监听器 */
    fun removeCallback(callback: InteractionCallback2) {
        callbacks.remove(callback)
    }
}
