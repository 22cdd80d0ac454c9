/*
 * Keeps up to maxSize thumbnail entries keyed by a base64 string, evicting least recently used
 * ones.
 */
package com.sellelor.confchat.base.util

import android.util.LruCache
import java.lang.ref.WeakReference

class LruThumbCache(val maxSize: Int) {
    data class ThumbInfo(val data: ByteArray = ByteArray(0), val width: Int = 0, val height: Int = 0)

    private val cache by lazy { LruCache<String, WeakReference<ThumbInfo>>(maxSize) }

    /**
     * Null if absent or the weakly held value was collected.
     */
    fun getThumbInfo(base64Str: String): ThumbInfo? = cache[base64Str]?.get()

    fun putThumbInfo(base64Str: String, thumbInfo: ThumbInfo) {
        cache.put(base64Str, WeakReference(thumbInfo))
    }
}
