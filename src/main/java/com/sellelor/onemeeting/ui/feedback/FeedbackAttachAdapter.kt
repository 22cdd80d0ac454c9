/*
 * Shows picked feedback attachments as thumbnails, plus a trailing slot that is bound with a null
 * item and draws the add icon with its delete button hidden. Real items show their delete button
 * and load their image through Glide. Clicks on the thumbnail and on the delete button are both
 * registered as child clicks for the host to handle. Adding or removing an item refreshes the
 * whole list.
 */
package com.sellelor.onemeeting.ui.feedback

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.feedback.bean.AttachBean

class FeedbackAttachAdapter: BaseQuickAdapter<AttachBean, BaseViewHolder>(R.layout.gnet_layout_feedback_attach_item) {

    override fun convert(helper: BaseViewHolder, item: AttachBean?) {
        val iv = helper.getView<ImageView>(R.id.feedback_attach_item_iv)
        if (null == item) {
            Glide.with(mContext).load(R.mipmap.gnet_ic_attach_add).dontAnimate().centerCrop().into(iv)
            helper.setVisible(R.id.feedback_attach_item_delete, false)
        } else {
            helper.setVisible(R.id.feedback_attach_item_delete, true)
            var uri = "file://${item.path}"
            if (item.isNetFile) {
                uri = item.path
            }
            Glide.with(mContext).load(uri).dontAnimate().centerCrop().into(iv)
        }
        helper.addOnClickListener(R.id.feedback_attach_item_iv)
            .addOnClickListener(R.id.feedback_attach_item_delete)
    }

    /**
     * Every position, the extra slot included, uses the one item layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    // one extra slot at the end for the "add attachment" item
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun addData(data: AttachBean) {
        mData.add(data)
        notifyDataSetChanged()
        // The last position is the add slot: with two items itemCount is 3, so the list scrolls to
        // position 2.
        recyclerView.smoothScrollToPosition(itemCount - 1)
    }

    override fun remove(position: Int) {
        mData.removeAt(position)
        notifyDataSetChanged()
    }

}
