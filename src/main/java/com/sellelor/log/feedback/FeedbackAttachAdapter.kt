/*
 * Shows picked attachments as thumbnails, followed by one extra "add" cell at the end of the list.
 * getItemCount reports one more position than the data holds, and convert treats a null item as
 * that add cell. remove and addData change the backing list and then redraw the whole list. Clicks
 * on the thumbnail and on the delete icon go to the adapter's child-click listener, which must
 * compare the position with the data size to tell the add cell from a real attachment.
 */
package com.sellelor.log.feedback

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.log.R
import com.sellelor.log.feedback.bean.AttachBean

class FeedbackAttachAdapter :
    BaseQuickAdapter<AttachBean, BaseViewHolder>(R.layout.log_layout_feedback_attach_item) {

    // One extra slot for the "add attachment" item
    override fun getItemCount(): Int {
        return data.size + 1
    }

    /**
     * Every position uses the same view type, so the trailing add slot is bound with the same item
     * layout as a real attachment.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun remove(position: Int) {
        mData.removeAt(position)
        notifyDataSetChanged()
    }

    override fun addData(data: AttachBean) {
        mData.add(data)
        notifyDataSetChanged()
        // After one add, itemCount is the data size plus one, so this scrolls to the add cell. For
        // example, with three attachments it scrolls to position 3.
        recyclerView.smoothScrollToPosition(itemCount - 1)
    }

    override fun convert(helper: BaseViewHolder, item: AttachBean?) {
        val attach = helper.getView<ImageView>(R.id.feedback_attach_item_iv)
        if (item == null) {
            Glide.with(mContext)
                .load(R.drawable.log_ic_attach_add)
                .dontAnimate()
                .centerCrop()
                .into(attach)
            helper.setVisible(R.id.feedback_attach_item_delete, false)
        } else {
            helper.setVisible(R.id.feedback_attach_item_delete, true)
            // Remote paths load as they are; local absolute paths get a file scheme.
            val url = if (item.isNetFile) item.path else "file://${item.path}"
            Glide.with(mContext)
                .load(url)
                .dontAnimate()
                .centerCrop()
                .into(attach)
        }
        helper.addOnClickListener(R.id.feedback_attach_item_iv)
            .addOnClickListener(R.id.feedback_attach_item_delete)
    }
}
