package com.cydelix.degelate.base

/**
 * Not clickable like the other items; it only reacts to connectivity changes.
 */
interface INetworkItem {
    /**
     * 网络变化
     * @param enable
     */
    fun onNetworkChanged(enable:Boolean)
}
