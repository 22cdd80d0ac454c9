/*
 * Hosts a MarketFragment built from the Market.Config it receives in its intent, and passes back
 * presses to that fragment. start logs the config and launches the activity, catching and printing
 * any Throwable. initData reads the extra back and adds the fragment. If the extra is not a
 * Config, it finishes instead.
 */
package com.sellelor.market.ui

import android.content.Context
import android.content.Intent
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.utils.LogUtil
import com.sellelor.market.R
import com.sellelor.market.config.Market

class MarketActivity : BaseMvmActivity() {

  private lateinit var config: Market.Config

  private lateinit var fragment: MarketFragment

  companion object {

    fun start(context: Context, config: Market.Config) {
      try {
        LogUtil.e("MarketActivity", "open ---> $config")
        val intent = Intent(context, MarketActivity::class.java)
        intent.putExtra("config", config)
        context.startActivity(intent)
      } catch (e: Throwable) {
        e.printStackTrace()
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.gnet_activity_web
  }

  override fun initData() {
    super.initData()
    val tmp = intent.getSerializableExtra("config")
    if (tmp is Market.Config) {
      config = tmp
      fragment = MarketFragment.create(config)
      supportFragmentManager.beginTransaction().apply {
        // The fragment tag is config.toString(), which includes title, contractStatus, uiMode and
        // showTitleBar but leaves out showToolbox and showBuyVip.
        add(R.id.frameLayout, fragment, config.toString())
        commit()
      }
    } else {
      finish()
      LogUtil.e("MarketActivity", "error ---> $tmp")
    }
  }

  override fun onBackPressed() {
    // super.onBackPressed is not called, so the fragment's closeActivity alone decides what a back
    // press does.
    fragment.closeActivity()
  }
}
