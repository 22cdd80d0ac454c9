/*
 * Holds one process-wide cache of ImageSpan objects keyed by int. Both companion getters return
 * the same instance, and the instance is built lazily on first use.
 */
package com.sellelor.component.barrage.span

import android.text.style.ImageSpan
import android.util.SparseArray

/**
 * 图片缓存
 */
class ImageSpanCacheInstance private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy makes threads racing on first access all receive one instance.
         */
        private val cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageSpanCacheInstance()
        }

        fun getInstance(): ImageSpanCacheInstance = cache

        fun getInstanceLazy(): ImageSpanCacheInstance = cache
    }

    private val spanByKey = HashMap<String, ImageSpan>()
    private val spanByIndex = SparseArray<ImageSpan>()
    private val spanByTag = HashMap<String, ImageSpan>()

    fun clearAll() {
        spanByKey.clear()
        spanByIndex.clear()
        spanByTag.clear()
    }

    /**
     * Returns null when nothing was stored under key; putSpan overwrites any earlier span for the
     * same key.
     */
    fun getSpan(key: Int): ImageSpan? {
        return spanByIndex.get(key)
    }

    fun putSpan(key: Int, imageSpan: ImageSpan) {
        spanByIndex.put(key, imageSpan)
    }
}
