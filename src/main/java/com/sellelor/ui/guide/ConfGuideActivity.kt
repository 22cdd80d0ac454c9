/*
 * Shows a full-screen guide whose background image arrives as encoded bytes in the launching
 * intent, and closes when the root layout is tapped. onCreate must set the content view before
 * initData and initListener run, because both look up the root layout by id.
 */
package com.sellelor.ui.guide

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.R
import com.sellelor.common.baselib.ui.CommonBaseActivity

/**
 * 引导页面
 */
class ConfGuideActivity : CommonBaseActivity() {

    override fun enableBlueStatusBar(): Boolean {
        return true
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conf_activity_guide)
        initData()
        initListener()
    }

    private fun initListener() {
        findViewById<ConstraintLayout>(R.id.conf_guide_all_layout).setOnClickListener {
           closeActivity(it)
        }
    }

    private fun initData() {
        // If the extra is missing or its bytes cannot be decoded, decodeByteArray gives null and
        // both let blocks are skipped. The layout then keeps its default background.
        val bg = intent.getByteArrayExtra("extra_conf_guide_bg")
        val bimap = bg?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        bimap?.let {
            val db = BitmapDrawable(resources, it)
            findViewById<ConstraintLayout>(R.id.conf_guide_all_layout).background = db
        }
    }

    private fun closeActivity(view: View) {
        finish()
    }
    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }
}
