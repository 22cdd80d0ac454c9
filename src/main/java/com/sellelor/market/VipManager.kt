/*
 * Fetches the advertisement list from the market API and caches it per user in DataStore as
 * URL-encoded JSON. It pre-downloads images for the first active ads of types 1 and 0, and picks a
 * type-2 ad to show, capped by a per-ad display limit. The companion AdCache builds the per-user
 * DataStore keys, the image folder and image file names from an MD5 hex of the URL. getAvailableAd
 * sees nothing until initAdvertisements has stored a list for the current user, and each ad it
 * returns has its display count raised by one.
 */
package com.sellelor.market

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.sellelor.market.api.MarketApiService
import com.sellelor.market.bean.Advertisement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAG = "VipManager"

interface VipManager {

    /**
     * Returns true only when the call succeeds and the manager userId it reports equals umsUserId;
     * a failed call or null data is treated as id 0.
     */
    suspend fun checkIsAdmin(umsUserId: Long): Boolean {
        LogUtil.i(TAG, "【checkIsAdmin】umsUserId = $umsUserId")
        val response = MarketApiService.apiCall {
            MarketApiService.createService().getManagerInfo(hashMapOf("umsUserId" to umsUserId))
        }
        var managerUmsId = 0L
        if (response.isSuccess()) {
            managerUmsId = response.data?.userId ?: 0L
        }
        LogUtil.i(TAG, "【checkIsAdmin】managerUmsId = $managerUmsId")
        return managerUmsId == umsUserId
    }

    suspend fun initAdvertisements(token: String) {
        LogUtil.i(TAG, "initAdvertisementsData...")
        val response = MarketApiService.apiCall { MarketApiService.createService().getAdvertisements(token) }
        if (!response.isSuccess()) {
            // A 401 only changes the log message: every failure returns before the cache is
            // written, so the previously stored list stays in use.
            if (response.kCode == 401) {
                LogUtil.e(TAG, "initAdvertisementsData... tokenExpired, code = ${response.kCode}")
            } else {
                LogUtil.e(TAG, "initAdvertisementsData... failed, code = ${response.kCode}")
            }
            return
        }
        val list: List<Advertisement> = response.data ?: emptyList()
        // A null data field is stored as "[]", which clears the cached ads for this user.
        DataStore.put(AdCache.getAdListKey(), URLEncoder.encode(Gson().toJson(list), Charsets.UTF_8.name()))
        // Only images are prepared here, for the first enabled, unexpired type-1 and type-0 ads;
        // begin is not checked, so an ad not yet started still gets its image downloaded.
        list.firstOrNull { it.type == 1 && it.enable == 1 && it.end >= System.currentTimeMillis() }
            ?.let { downloadAdImage(it.imgPhone) }
        list.firstOrNull { it.type == 0 && it.enable == 1 && it.end >= System.currentTimeMillis() }
            ?.let { downloadAdImage(it.imgPhone) }
        LogUtil.i(TAG, "initAdvertisementsData... success")
    }

    fun getAvailableAd(): Advertisement? {
        // The default "[]" makes Gson yield an empty list, so no ad is returned before the first
        // successful fetch.
        val gson = URLDecoder.decode(DataStore.get(AdCache.getAdListKey(), "[]") as String, Charsets.UTF_8.name())
        LogUtil.i(TAG, "gson = $gson")
        val ads: List<Advertisement> =
            Gson().fromJson(gson, object : TypeToken<List<Advertisement>>() {}.type)
        for (ad in ads) {
            // An ad qualifies when it is type 2, enabled, not the id closed today, and the current
            // time lies within begin and end inclusive.
            if (ad.type == 2 && ad.enable == 1 && ad.id != AdCache.getTodayClosedChatAdId()
                && ad.begin <= System.currentTimeMillis() && ad.end >= System.currentTimeMillis()
            ) {
                val limit = ad.limit
                val count: Int = AdCache.getDisplayCount(ad.id)
                LogUtil.i(TAG, "enable: ${ad.enable}, limit: ${ad.limit}, count： $count times")
                // With limit 3 and count 2, the count is raised to 3 and the ad returned; on the
                // next call 3 > 3 fails, so the loop moves on to the next ad.
                if (limit > count) {
                    AdCache.recordAdShown(ad.id)
                    return ad
                }
            }
        }
        return null
    }

    fun hideAd(id: String) {
    }

    private suspend fun downloadAdImage(url: String?) {
        try {
            // A null or empty url returns before any file or network work.
            if (url == null || url.isEmpty()) {
                return
            }
            val filePath = AdCache.getImagePath(url)
            // The file name comes from the URL hash, so an image already on disk is never fetched
            // again.
            if (filePath != null && File(filePath).exists()) {
                LogUtil.i(TAG, "ad file is exists")
            } else {
                File(AdCache.getAdDir()).mkdirs()
                val response = MarketApiService.createService().downloadImage(url)
                if (response != null && response.isSuccessful) {
                    // use closes the response body even when decoding throws; a body that is not a
                    // decodable image yields null and nothing is saved.
                    val bitmap = response.body()?.use { BitmapFactory.decodeStream(it.byteStream()) }
                    if (bitmap != null) {
                        AdCache.getImagePath(url)?.let { saveBitmap(it, bitmap) }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "download files 【url=$url】: ${e}")
        }
    }

    /**
     * Writes JPEG at quality 100 and always recycles the bitmap in finally, so the caller must not
     * draw it afterwards; the File is returned even when writing failed.
     */
    private fun saveBitmap(filePath: String, bitmap: Bitmap): File {
        val f = File(filePath)
        try {
            FileOutputStream(f).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            LogUtil.i(TAG, "download successful, filePath: $filePath")
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.i(TAG, "download failed...")
        } finally {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
                System.gc() // 提醒系统及时回收
            }
        }
        return f
    }

    companion object AdCache {
        private val adDir = "${FileManager.getAppPicturesDir()?.absolutePath}/ads/"
        /**
         * The user id in the key gives each user a separate cached list.
         */
        fun getAdListKey(): String = "key_ads_" + MarketManager.getUserId() + "_v2"
        fun getAdDir(): String = adDir
        fun recordAdShown(id: String) {
            val count = getDisplayCount(id)
            // Counts are kept per user and per ad id, so the same ad has separate limits for
            // different users.
            DataStore.put("key_display_" + MarketManager.getUserId() + "_" + id, count + 1)
            LogUtil.i(TAG, "【set】show ad id = $id , ${count + 1} times")
        }

        fun getDisplayCount(id: String): Int {
            return DataStore.get("key_display_" + MarketManager.getUserId() + "_" + id, 0) as Int
        }

        fun getDisableChatKey(): String {
            // Adding the date means the closed id only matches on the same calendar day; the next
            // day reads a new key with no value.
            var str = "key_disable_chat_" + MarketManager.getUserId() + "_"
            try {
                str += SimpleDateFormat("yyyy-MM-dd").format(Date())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }

        fun getTodayClosedChatAdId(): String? {
            val id = DataStore.get(getDisableChatKey()) as String?
            LogUtil.i(TAG, "today closed chat ad id = $id")
            return id
        }

        fun getImagePath(url: String?): String? {
            return if (url != null) {
                // For example, adDir followed by 32 hex characters and ".jpg".
                adDir + md5(url, true) + ".jpg"
            } else null
        }

        fun md5(message: String, upperCase: Boolean): String {
            try {
                val instance = MessageDigest.getInstance("MD5")
                val digest = instance.digest(message.toByteArray())
                return bytesToHex(digest, upperCase)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returns an empty string only when the digest throws.
            return ""
        }

        //byte字节数组转16进制
        fun bytesToHex(bytes: ByteArray, upperCase: Boolean): String {
            val md5str = StringBuffer()
            //把数组每一字节换成16进制连成md5字符串
            var digital: Int
            for (i in bytes.indices) {
                digital = bytes[i].toInt()
                // Maps a signed byte to 0..255, e.g. -1 becomes 255 and prints as "ff".
                if (digital < 0) {
                    digital += 256
                }
                // Pads values below 16 so every byte gives two characters, e.g. 10 becomes "0a".
                if (digital < 16) {
                    md5str.append("0")
                }
                md5str.append(Integer.toHexString(digital))
            }
            return if (upperCase) {
                md5str.toString().uppercase(Locale.getDefault())
            } else {
                md5str.toString().lowercase(Locale.getDefault())
            }
        }
    }
}
