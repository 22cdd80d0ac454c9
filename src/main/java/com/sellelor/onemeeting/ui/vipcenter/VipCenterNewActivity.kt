/*
 * Builds a membership-center screen whose sections are turned on or off by a page configuration
 * read once from VipCenterNewViewModel. initView reads that configuration, sets the visibility of
 * the upgrade button, buy entries, trial-times, expiry and card-list blocks, and starts the
 * trial-times load. initData starts the card load, and observeData then fills the card list, its
 * count label, the buy entry and the trial-times text as LiveData delivers values. Upgrade and buy
 * taps either open VipUpgradeDialog or open the purchase URL through MarketManager behind a
 * loading dialog. pageConfig and adapter are lateinit, so initView must run before initData and
 * before any observer callback reads them.
 */
package com.sellelor.onemeeting.ui.vipcenter

import kotlinx.coroutines.launch

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.vip.TicketListAdapter
import app.vip.VipCardUsageDialog

import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.market.MarketManager
import com.sellelor.market.config.Market
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.viewmodel.VipCardViewModel
import com.sellelor.onemeeting.viewmodel.VipCenterNewViewModel

class VipCenterNewActivity : BaseMvmActivity() {

    companion object {

    }

    /**
     * Created only when the card list is shown; the cards observer touches it only under the same
     * showVipCardList check, so it is not read uninitialized when the list is hidden.
     */
    private lateinit var adapter: TicketListAdapter
    /**
     * Set in initView; initData and the cards observer throw UninitializedPropertyAccessException
     * if they run before initView has assigned it.
     */
    private lateinit var pageConfig: VipCenterNewViewModel.PageConfigData

    @BindViewModel
    lateinit var vipCardViewModel: VipCardViewModel

    @BindViewModel
    lateinit var vipCenterNewViewModel: VipCenterNewViewModel


    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_vip_center_new
    }

    override fun initWidows() {

        StatusBarHelper.translucent(this, ResUtils.getColor(this, android.R.color.white))
        StatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initData() {

        // The label shows a count of 0 until the first cards value arrives, when the observer
        // rewrites it with the adapter's item count.
        if (pageConfig.showVipCardList) {
            findViewById<TextView>(R.id.gnet_vip_center_card_label).text =
                getString(R.string.gnet_vip_center_new_my_card_label, 0)
            vipCardViewModel.loadCards()
        }

    }

    override fun initView() {

        this.pageConfig = vipCenterNewViewModel.getPageConfig()

        findViewById<TextView>(R.id.gnet_vip_center_type_txt).setText(getString(pageConfig.accountTypeName))

        if (pageConfig.showAccountTip) {
            findViewById<TextView>(R.id.gnet_vip_center_account_tip).run {
                visibility = View.VISIBLE
                text = getString(
                    R.string.gnet_vip_center_new_account_enterprise_free_tip,
                    vipCenterNewViewModel.getConfScalePc()
                )
            }
        }

        findViewById<ConstraintLayout>(R.id.gnet_vip_center_upgrade_btn).visibility =
            if (pageConfig.showUpgradeButton) View.VISIBLE else View.GONE

        // The first buy entry appears only when the upgrade button is hidden and the card list is
        // shown, e.g. showUpgradeButton=false with showVipCardList=true gives VISIBLE, while any
        // case with the upgrade button shown gives GONE, so the two are never visible together.
        findViewById<ConstraintLayout>(R.id.gnet_vip_center_buy_0).visibility =
            if (pageConfig.showUpgradeButton) View.GONE else
                if (pageConfig.showVipCardList) View.VISIBLE else View.GONE

        // Trial times are fetched only when their block is visible; the trailTimes observer is
        // registered regardless and fills the text only if a value is posted.
        if (pageConfig.showUsageTimes) {
            findViewById<ConstraintLayout>(R.id.gnet_vip_center_trail_time_ctn).visibility =
                View.VISIBLE
            vipCenterNewViewModel.loadTrailTimes()
        } else {
            findViewById<ConstraintLayout>(R.id.gnet_vip_center_trail_time_ctn).visibility =
                View.GONE
        }

        if (pageConfig.showExpireDate) {
            findViewById<ConstraintLayout>(R.id.gnet_vip_center_expire_ctn).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.gnet_vip_center_expire_date_txt).text =
                vipCenterNewViewModel.getExpireDateText(this)

        } else {
            findViewById<ConstraintLayout>(R.id.gnet_vip_center_expire_ctn).visibility = View.GONE
        }

        if (pageConfig.showVipCardList) {
            findViewById<ConstraintLayout>(R.id.gnet_vip_center_vip_card_list_ctn).visibility =
                View.VISIBLE
            adapter = TicketListAdapter()
            findViewById<RecyclerView>(R.id.gnet_vip_center_card_list).run {
                adapter = this@VipCenterNewActivity.adapter
                layoutManager = LinearLayoutManager(this@VipCenterNewActivity)
            }
        } else {
            findViewById<ConstraintLayout>(R.id.gnet_vip_center_vip_card_list_ctn).visibility =
                View.GONE
        }

        findViewById<AppBar>(R.id.app_bar).setTitle(getString(R.string.gnet_vip_center))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are tied to this activity's lifecycle, so LiveData delivers values only while
        // it is at least started and drops them when it is destroyed.
        observeData()
    }

    override fun showLoading() {
        DialogHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogHelper.hideLoading(supportFragmentManager)
    }

    override fun initListener() {


        findViewById<ConstraintLayout>(R.id.gnet_vip_center_upgrade_btn).setOnClickListener {
            onUpgradeClick(it)
        }

        findViewById<ImageView>(R.id.gnet_vip_center_card_usage).setOnClickListener {
            onCardUsageClick(it)
        }

        // Both buy entries share one handler, so a tap on either leads to goBuy.
        listOf<ConstraintLayout>(
            findViewById(R.id.gnet_vip_center_buy_0),
            findViewById(R.id.gnet_vip_center_buy)
        )
            .forEach { view ->
                view.setOnClickListener {
                    onBuyClick(it)
                }
            }
    }

    private fun goBuy() {
        // The loading dialog is hidden only after forwardLaunchMarketUrl returns inside the
        // coroutine; if lifecycleScope is cancelled first because the activity is destroyed,
        // hideLoading is not reached.
        showLoading()
        lifecycleScope.launch {
            MarketManager.instance.forwardLaunchMarketUrl(
                this@VipCenterNewActivity,
                Market.Config(
                    vipCenterNewViewModel.getBuyUrl()
                ),
                true,
                true
            )
            hideLoading()
        }
    }


    private fun onUpgradeClick(view: View) {

        // Personal accounts skip the dialog and go straight to the purchase page; all other
        // accounts see the upgrade sheet.
        if (vipCenterNewViewModel.isPersonalAccount()) {
            goBuy()
            return
        }

        VipUpgradeDialog(VipUpgradeDialog.Type.UPGRADE).show(supportFragmentManager)
    }

    private fun onCardUsageClick(view: View) {
        VipCardUsageDialog().show(supportFragmentManager)
    }

    private fun onBuyClick(view: View) {
        goBuy()
    }


    private fun observeData() {

        // Ignored when the card list is hidden, because adapter is then never created.
        vipCardViewModel.cards.observe(this) { cards ->
            if (pageConfig.showVipCardList) {
                adapter.submitList(cards)

                findViewById<TextView>(R.id.gnet_vip_center_card_label).text =
                    getString(R.string.gnet_vip_center_new_my_card_label, adapter.itemCount)

                // With no cards, the second buy entry follows the upgrade button's visibility and
                // the divider is hidden; with one or more cards the entry is hidden and the
                // divider shown.
                if (adapter.itemCount == 0) {
                    findViewById<ConstraintLayout>(R.id.gnet_vip_center_buy).visibility =
                        if (pageConfig.showUpgradeButton) View.VISIBLE else View.GONE
                    findViewById<View>(R.id.gnet_vip_center_card_list_line).visibility = View.GONE
                } else {
                    findViewById<ConstraintLayout>(R.id.gnet_vip_center_buy).visibility = View.GONE
                    findViewById<View>(R.id.gnet_vip_center_card_list_line).visibility = View.VISIBLE
                }
            }
        }

        // Each posted count is formatted into the trial-times string.
        vipCenterNewViewModel.trailTimes.observe(this) { times ->
            findViewById<TextView>(R.id.gnet_vip_center_trail_times_txt).text =
                getString(R.string.gnet_vip_center_new_trail_times, times)
        }
    }
}
