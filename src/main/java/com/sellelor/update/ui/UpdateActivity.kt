package com.sellelor.update.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

/**
 * 没有安装未知应用权限时由DownloadService打开：先去系统设置授权，回来后安装data中的安装包
 */
class UpdateActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")), REQUEST_INSTALL_PERMISSION)
        } else {
            install()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_INSTALL_PERMISSION && packageManager.canRequestPackageInstalls()) {
            install()
        } else {
            finish()
        }
    }

    private fun install() {
        intent.data?.let {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(it, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
        finish()
    }

    companion object {
        private const val REQUEST_INSTALL_PERMISSION = 1001
    }
}
