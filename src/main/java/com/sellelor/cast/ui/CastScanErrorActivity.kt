/*
 * Static screen that CastScanActivity opens when a scanned result gives no box code. It only makes
 * the status bar transparent and closes when the back text is tapped; it offers no retry of its
 * own.
 */
package com.sellelor.cast.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.sellelor.cast.R
import com.sellelor.cast.ktx.setTransparentStatusBar
import com.sellelor.common.base.BaseMvmActivity

/**
 * 投屏页面
 */
class CastScanErrorActivity : BaseMvmActivity() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, CastScanErrorActivity::class.java)
            context.startActivity(starter)
        }
    }

    private val mTvBack by lazy { findViewById<TextView>(R.id.tv_back) }


    override fun getLayoutId() = R.layout.activity_cast_scan_error

    override fun initBefore() {
        setTransparentStatusBar()
    }

    override fun initListener() {
        mTvBack.setOnClickListener {
            finish()
        }
    }

}
