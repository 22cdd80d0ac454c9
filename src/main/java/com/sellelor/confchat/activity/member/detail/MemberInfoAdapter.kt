/*
 * Renders each member detail as a label/content row. BaseQuickAdapter inflates the item layout and
 * calls convert for each position. The list starts empty and is filled through setNewData.
 */
package com.sellelor.confchat.activity.member.detail

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.confchat.R
import detail.MemberDetail

/**
 * @description: 成员信息列表适配器
 */
class MemberInfoAdapter :
    BaseQuickAdapter<MemberDetail,
            MemberInfoAdapter.MemberInfoVH>(R.layout.uc_member_info_item, null) {

    class MemberInfoVH(view: View): BaseViewHolder(view) {
        fun bindItem(item: MemberDetail) {
            setText(R.id.member_info_item_label, item.getLabel())
                .setText(R.id.member_info_item_content, item.getContent())
        }
    }

    /**
     * A null item or holder is skipped without binding.
     */
    override fun convert(helper: MemberInfoVH?, item: MemberDetail?) {
        item?.apply {
            helper?.bindItem(this)
        }
    }
}
