/*
 * Holds the server's sync state: isClean is true only when sync equals 0, and isCurrentTerminal
 * compares terminalId with ContactManager's terminal id and logs the result.
 */
package com.sellelor.contact.bean.db

import com.sellelor.contact.ContactManager

class SyncRecord {
    var umsId = ""
    var sync: Int? = null
    var isClean = false
        get() = sync != null && sync == 0
    var terminalId = ""
    var syncTime = ""
    var syncBatch:Int? = null

    @Suppress("MemberVisibilityCanBePrivate")
    fun isCurrentTerminal(): Boolean {
        val result = terminalId == ContactManager.instance.terminalId
        ContactManager.instance.logger.d("SyncRecord", "服务端数据是否是当前设备数据：$result")
        return result
    }
}
