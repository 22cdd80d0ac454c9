/*
 * Compares dotted version strings and starts an upgrade. isServerVersionNewer relies on
 * compareVersions, which reads the leading digits of each segment through parseSegment. upgrade
 * reads UpdateManager's config. In Google Play mode it opens the store page for this app's
 * package. Otherwise it shows DownloadPkgDialog with the given URL, but only on a live Activity.
 */
package com.sellelor.update.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.sellelor.common.utils.LogUtil
import com.sellelor.update.UpdateManager
import com.sellelor.update.ui.DownloadPkgDialog
import kotlin.math.max

object UpdateUtil {

    private val TAG = UpdateUtil::class.java.simpleName

    /**
     * 判断服务器上的版本是否比当前版本新
     *
     * @return true：服务器上的版本比当前版本新，否则为false
     */
    fun isServerVersionNewer(localVersion: String, serverVersion: String): Boolean {
        // A negative result means the local version sorts lower, for example local "1.2" against
        // server "1.10" compares 2 with 10.
        return compareVersions(localVersion, serverVersion) < 0
    }

    // 按"."分段逐段比较，缺少的段按0处理
    private fun compareVersions(localVersion: String, serverVersion: String): Int {
        val localVers = localVersion.split("\\.".toRegex()).toTypedArray()
        val serverVers = serverVersion.split("\\.".toRegex()).toTypedArray()
        val count = max(localVers.size, serverVers.size)

        for (i in 0 until count) {
            // A missing segment counts as 0, so "1.2" and "1.2.0" compare equal and neither is
            // newer.
            val localPath = if (i < localVers.size) parseSegment(localVers[i]) else 0

            val serverPath = if (i < serverVers.size) parseSegment(serverVers[i]) else 0


            // The first segment that differs decides the result, so "2.0" beats "1.9.9" at the
            // first segment.
            if (localPath != serverPath) {
                return localPath.compareTo(serverPath)
            }
        }
        return 0
    }

    // 取段首的数字部分，无法解析时按0处理
    private fun parseSegment(segment: String): Int {
        // Only the digits at the start of a segment count after trimming. "3-beta" gives 3, while
        // "rc1", an empty segment, or a digit run too long for Int all give 0.
        return segment.trim().takeWhile { it.isDigit() }.toIntOrNull() ?: 0
    }

    private fun download(context: Activity?, upgradeUrl: String) {
        context?.run {
            // A null, finishing or destroyed Activity shows no dialog.
            if (isFinishing || isDestroyed) return
            DownloadPkgDialog(this, upgradeUrl).show()
        }
    }

    /**
     * 触发升级操作
     */
    fun upgrade(context: Activity, downloadUrl: String) {
        if (UpdateManager.getUpdateConfig().isGooglePlay) {
            val appPackageName = context.packageName // getPackageName() from Context or Activity object
            try {
                // This first tries the Play Store app through the market scheme, pinned to its
                // package. If that resolves to nothing, it falls back to the web page. If neither
                // resolves, nothing is started.
                var intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=$appPackageName")
                intent.setPackage("com.android.vending")
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                }
            } catch (anfe: ActivityNotFoundException) {
                // The failure is only logged and the caller is not told.
                LogUtil.e(TAG, "GoogleMarket Intent not found")
            }
        } else {
            download(context, downloadUrl)
        }
    }
}
