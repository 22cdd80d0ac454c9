/*
 * Shows product messages in a list fed by ProductViewModel's LiveData. initData asks the view
 * model to refresh, initView builds the list and its click handlers, and dataObserver replaces the
 * adapter data on each emission. Tapping an item opens its link.
 */
package product.msg

import androidx.recyclerview.widget.LinearLayoutManager
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.product.ProductMsgAdapter
import app.util2.IntentUtil
import kotlinx.android.synthetic.main.fragment_product_msg.*

class ProductMsgFragment : BaseMvmFragment() {

    @BindViewModel
    lateinit var productViewModel: ProductViewModel

    private var adapter: ProductMsgAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_msg
    }

    override fun initData() {
        productViewModel.refresh()
    }

    override fun initView() {
        product_msg_rv.layoutManager = LinearLayoutManager(requireActivity())
        adapter = ProductMsgAdapter()
        product_msg_rv.adapter = adapter

        // The item is read back through the adapter at the clicked position, so a missing item
        // yields a null link.
        adapter?.setOnItemClickListener { baseQuickAdapter, v, pos ->
            IntentUtil.openUrl(v.context, adapter?.getItem(pos)?.link)
        }
        // Opens a fixed follow page.
        product_follow.setOnClickListener { v ->
            IntentUtil.openUrl(v.context, "https://mp.weixin.qq.com/s/TQd9I_zQKx7kiDqQ0r5iIA")
        }
    }

    override fun dataObserver() {
        productViewModel.productMessages.observe(this) {
            adapter?.setNewData(it)
            // Jumps to the final row, e.g. index 4 for five messages; an empty list would give -1,
            // so the jump is skipped.
            if (it.isNotEmpty()) {
                product_msg_rv.scrollToPosition(it.size - 1)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        fun newInstance(): ProductMsgFragment {
            return ProductMsgFragment()
        }
    }
}
