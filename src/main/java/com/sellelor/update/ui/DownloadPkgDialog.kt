package com.sellelor.update.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.sellelor.update.service.DownloadService

/**
 * 下载安装包对话框：绑定DownloadService下载，显示下载进度，下载结束（进度2）后关闭
 */
class DownloadPkgDialog(private val activity: Activity, private val url: String) : ProgressDialog(activity) {

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            (service as? DownloadService.DownloadBinder)?.service?.setProgressListener { progress ->
                if (progress > 1f) dismiss() else setProgress((progress * 100).toInt())
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    override fun show() {
        setProgressStyle(STYLE_HORIZONTAL)
        max = 100
        setCancelable(false)
        activity.bindService(Intent(activity, DownloadService::class.java).putExtra("downloadUrl", url), connection, Context.BIND_AUTO_CREATE)
        super.show()
    }

    override fun dismiss() {
        DownloadService.progressListener = null
        if (isShowing) activity.unbindService(connection)
        super.dismiss()
    }
}
