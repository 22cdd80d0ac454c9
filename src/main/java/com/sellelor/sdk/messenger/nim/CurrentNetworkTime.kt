package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import java.net.URL

// Reads the server's Date header; falls back to the local clock when it is missing or the request fails.
private fun currentNetworkTime(): Long {
    return try {
        val url = URL("http://www.baidu.com")
        val connection = url.openConnection()
        connection.connect()
        // URLConnection reports 0 when no Date header came back, hence the local clock then.
        if (connection.date == 0L) System.currentTimeMillis() else connection.date
    } catch (e: Throwable) {
        LogUtil.e("CustomMessenger", e.localizedMessage ?: "", e)
        System.currentTimeMillis()
    }
}
