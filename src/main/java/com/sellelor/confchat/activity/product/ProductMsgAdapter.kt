/*
 * Binds ProductMsg items to uc_product_msg_item rows through its own view holder, which fills the
 * time, title and summary text and loads the item's image with Glide.
 */
package com.sellelor.confchat.activity.product

import android.view.View
import android.widget.ImageView
import app.util2.TimeUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.confchat.R
import com.sellelor.confchat.api.bean.ProductMsg

class ProductMsgAdapter :
    BaseQuickAdapter<ProductMsg, ProductMsgAdapter.ProductMsgVH>(R.layout.uc_product_msg_item, null) {
    override fun convert(helper: ProductMsgVH?, item: ProductMsg?) {
        // Rows with a null holder or item are left unbound.
        if (item == null || helper == null) {
            return
        }
        helper.bind(item)
    }

    class ProductMsgVH(view: View) : BaseViewHolder(view) {
        /**
         * Looked up once per holder, not on every bind.
         */
        private val imageView = view.findViewById<ImageView>(R.id.product_msg_item_iv)
        fun bind(item: ProductMsg) {
            // item.time is parsed first, and the result's time value is what gets formatted.
            val date = TimeUtil.parseDate(item.time, 1)
            setText(R.id.product_msg_item_time_tv, TimeUtil.formatTime(itemView.context, date.time, true))
                .setText(R.id.product_msg_item_title_tv, item.title)
                .setText(R.id.product_msg_item_desc_tv, item.summary)
            Glide.with(itemView.context).load(item.imgsrc).into(imageView)
        }
    }
}
