/*
 * Shows product messages from ProductViewModel in a vertical list. Tapping a row opens that
 * message's link, the follow button opens a fixed address, and back closes the screen. Each update
 * replaces the adapter data and scrolls to the last row, while an empty update closes the activity
 * instead.
 */
package com.sellelor.confchat.activity.product

import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.IntentUtil
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.confchat.R
import kotlinx.android.synthetic.main.activity_product_msg.*
import product.msg.ProductViewModel

/**
 * 产品信息公众号界面
 */
class ProductMsgActivity : BaseMvmActivity() {
    @BindViewModel
    lateinit var productViewModel: ProductViewModel
    /**
     * Null until initView runs; calls through ?. do nothing before then.
     */
    private var productAdapter: ProductMsgAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_product_msg
    }

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
        StatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initView() {
        product_msg_rv.layoutManager = LinearLayoutManager(this)
        productAdapter = ProductMsgAdapter()
        product_msg_rv.adapter = productAdapter
        // The item is fetched by position from the current data; a missing item or link passes
        // null to openUrl.
        productAdapter?.setOnItemClickListener { adapter, view, position ->
            IntentUtil.openUrl(
                view.context,
                productAdapter?.getItem(position)?.link
            )
        }

        product_follow.setOnClickListener {
            IntentUtil.openUrl(
                it.context,
                "https://mp.weixin.qq.com/s/TQd9I_zQKx7kiDqQ0r5iIA"
            )
        }
    }

    override fun initData() {
        productViewModel.refresh()

        img_back.setOnClickListener { finish() }
    }

    override fun dataObserver() {
        productViewModel.productMessages.observe(this) {
            productAdapter?.setNewData(it)
            if (it.isNotEmpty()) {
                // For example, 5 messages scroll to position 4, the last row.
                product_msg_rv.scrollToPosition(it.size - 1)
            } else {
                // An empty list ends the screen rather than showing nothing.
                finish()
            }
        }
    }
}
