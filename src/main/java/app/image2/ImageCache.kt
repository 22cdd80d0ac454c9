/*
 * Keeps avatar paths in memory under a phone number plus "_m" or "_s". Refreshing a path reloads
 * it with Glide into each kept ImageView whose tag equals that key.
 */
package app.image2

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.sellelor.common.mvvm.http.MemoryCache

object ImageCache {
    private val memoryCache = MemoryCache()
    private val imageViews: MutableList<ImageView> = ArrayList()

    /**
     * 清理本地缓存
     */
    fun clearCache() {
        // Drops cached paths and kept views together, so no view is later matched to a stale key.
        memoryCache.clear()
        imageViews.clear()
    }

    /**
     * 更新中号头像缓存
     */
    fun refreshMediumImages(phoneNumber: String, path: String) {
        val key = phoneNumber + "_m"
        // Only keys already cached are updated; a phone number with no entry is ignored, so a
        // refresh never creates one.
        if (memoryCache.contains(key)) {
            memoryCache.put(key, path)
            // An exception from one view stops the remaining views from updating, but the new path
            // is already cached.
            try {
                imageViews.filter {
                    it.tag == key
                }.forEach { (Glide.with(it).load(path).dontAnimate() as RequestBuilder<*>).into(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新小号头像缓存
     */
    fun refreshSmallImages(phoneNumber: String, path: String) {
        val key = phoneNumber + "_s"
        if (memoryCache.contains(key)) {
            memoryCache.put(key, path)
            try {
                imageViews.filter {
                    it.tag == key
                }.forEach { (Glide.with(it).load(path).dontAnimate() as RequestBuilder<*>).into(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
