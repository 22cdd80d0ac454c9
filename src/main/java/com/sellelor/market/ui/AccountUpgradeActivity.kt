/*
 * Shows an upgrade dialog in a popup and closes the activity once the choice has been handled.
 * start passes a MarketUpgradeInfo through the intent, and initData reads it back to build
 * UpgradeDialog. Apply goes to accountViewModel.upgradeAccount, and the activity finishes when
 * upgradeResult emits. Buy opens the room purchase page and finishes at once. Dismissing the popup
 * also finishes the activity.
 */
package com.sellelor.market.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.interfaces.SimpleCallback
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.market.R
import com.sellelor.market.bean.MarketUpgradeInfo
import com.sellelor.market.vm.AccountViewModel

class AccountUpgradeActivity : BaseMvmActivity() {

  @BindViewModel
  lateinit var accountViewModel: AccountViewModel

  private var popupView: BasePopupView? = null

  companion object {

    /**
     * initData reads this extra back with getSerializableExtra under the same "upgradeInfo" key,
     * so the two keys must stay identical.
     */
    fun start(context: Context, upgradeInfo: MarketUpgradeInfo) {
      val intent = Intent(context, AccountUpgradeActivity::class.java)
      intent.putExtra("upgradeInfo", upgradeInfo)
      context.startActivity(intent)
    }
  }

  override fun dataObserver() {
    // Every emission closes the screen, whatever value upgradeResult carries.
    accountViewModel.upgradeResult.observe(this) {
      finish()
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_account_upgrade
  }

  override fun initData() {
    // If the extra is missing, the activity finishes before any dialog or popup is created.
    val upgradeInfo: MarketUpgradeInfo? = intent.getSerializableExtra("upgradeInfo") as MarketUpgradeInfo?
    if (upgradeInfo == null) {
      finish()
      return
    }
    val dialog = UpgradeDialog(this, object : UpgradeDialog.Callback2 {
      override fun onApply() {
        accountViewModel.upgradeAccount(upgradeInfo)
      }

      override fun onBuy() {
        accountViewModel.openRoomBuyPage(this@AccountUpgradeActivity, upgradeInfo)
        // Unlike onApply, this path does not wait for upgradeResult and closes the screen right
        // after starting the purchase page.
        finish()
      }
    })
    // The dismiss callback calls finish, so the activity closes however the popup is closed.
    popupView = GNetPopup.Builder(this)
      .setPopupCallback(object : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
          finish()
        }
      })
      .autoDismiss(false)
      .asCustom(dialog)
      .show()
  }

  override fun initWidows() {
    StatusBarHelper.translucent(this, ResUtils.getColor(this, android.R.color.transparent))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Portrait is forced on every version except API 26 (Android 8.0). On that version
    // requestedOrientation is left as it is.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    // Passing 0, 0 here and in onPause removes the window transition animations when the activity
    // opens and when it leaves.
    overridePendingTransition(0, 0)
  }

  override fun onPause() {
    super.onPause()
    overridePendingTransition(0, 0)
  }
}
