package com.sellelor.customer

import com.sellelor.customer.bean.Message

/**
 * The customer-service messages of the meeting screens, kept by [CsManager].
 */
object CustomerServiceManager {

    fun hasNewMessage(): Boolean = CsManager.hasNew()

    fun getLatestMessage(): Message? = CsManager.getMessage()

    fun updateStatus(source: Int, sourceName: String, status: Int) = CsManager.updateMessage(source, sourceName, status)

    fun getCurrentSource(default: Int): Int = CsManager.getSource(default)

    fun getCurrentSourceName(default: String): String = CsManager.getSourceName(default)

    fun addListener(listener: CustomerServiceListener) = CsManager.register(listener)

    fun removeListener(listener: CustomerServiceListener) = CsManager.unRegister(listener)
}
