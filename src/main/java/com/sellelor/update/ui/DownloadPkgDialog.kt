package com.sellelor.update.ui

import android.app.Activity
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * 下载安装包对话框：交给系统DownloadManager下载，下载中显示进度框
 */
class DownloadPkgDialog(private val activity: Activity, private val url: String) : ProgressDialog(activity) {

    override fun show() {
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).lastPathSegment ?: "update.apk")
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        super.show()
    }
}
