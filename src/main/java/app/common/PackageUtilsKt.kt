/*
 * Context extensions that read this app's version name, open a URL with whatever app handles
 * ACTION_VIEW, and check whether either of two fixed package names is installed.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

fun Context.getVersionName(): String {
    return try {
        val packInfo = packageManager.getPackageInfo(this.packageName, 0)
        packInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        "unknown"
    }
}

/**
 * 打开网址
 */
fun Context.openUrl(url: String) {
    val intent = Intent()
    intent.action = "android.intent.action.VIEW"
    intent.data = Uri.parse(url)
    // Any failure to start, such as no app handling the Uri, is printed and swallowed, so the
    // caller gets no signal.
    try {
        this.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 *  判断手机是否安装了QQ
 */
fun Context.isQqInstalled(): Boolean {
    val pm = packageManager
    // Scans the whole installed-package list for one exact name. From Android 11 (API 30), the
    // list holds only packages visible to this app, so the result depends on the manifest's
    // package visibility declarations.
    val packageInfos = pm.getInstalledPackages(0)
    for (info in packageInfos) {
        if (info.packageName == "com.tencent.mobileqq") {
            return true
        }
    }
    return false
}

/**
 *  判断手机是否安装了微信
 */
fun Context.isWeChatInstalled(): Boolean {
    val pm = packageManager
    val packageInfo = pm.getInstalledPackages(0)
    for (info in packageInfo) {
        if (info.packageName == "com.tencent.mm") {
            return true
        }
    }
    return false
}
