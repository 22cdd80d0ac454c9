/*
 * Callbacks for when a custom key-value entry is changed or deleted.
 */
package com.cydelix.messenger

interface CustomDataListener {

    fun onCustomDataChanged(key: String, value: String)

    fun onCustomDataDeleted(key: String, value: String)
}
