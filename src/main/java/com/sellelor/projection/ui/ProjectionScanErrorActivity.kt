/*
 * Shows the page the scan page opens when a scan gives no usable spc_num or the connect result
 * reports ERROR_BOX_INFO. ProjectionHelper prepares it in initBefore, the back text simply
 * finishes it, and launch starts it from any Context.
 */
package com.sellelor.projection.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.projection.R
import com.sellelor.projection.helper.ProjectionHelper

class ProjectionScanErrorActivity : BaseMvmActivity() {

  private val tvBack: TextView by lazy { findViewById(R.id.tv_back) }

  override fun getLayoutId(): Int {
    return R.layout.activity_projection_scan_error
  }

  override fun initBefore() {
    ProjectionHelper.initErrorPage(this)
  }

  override fun initListener() {
    tvBack.setOnClickListener {
      finish()
    }
  }

  companion object {
    fun launch(context: Context) {
      val intent = Intent(context, ProjectionScanErrorActivity::class.java)
      context.startActivity(intent)
    }
  }
}
