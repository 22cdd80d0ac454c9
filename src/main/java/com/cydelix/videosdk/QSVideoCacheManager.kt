/*
 * Gives callers one entry point that wipes the proxy video cache for the app.
 */
package com.cydelix.videosdk

import android.content.Context
import com.yc.videocache.cache.ProxyVideoCacheManager

object QSVideoCacheManager {

    fun clearAllCache(context: Context) {
        ProxyVideoCacheManager.clearAllCache(context)
    }
}
