/*
 * Shows each meeting participant as a row with their name and a round avatar, using
 * BaseQuickAdapter over the item layout. Each row's view holder finds its two views once, when it
 * is created, and fills them from the bean's Contacter.
 */
package com.sellelor.confchat.activity.member.list

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.confchat.R
import com.sellelor.confchat.biz.contact.Contacter
import com.sellelor.confchat.view.RoundUserAvatarView

/**
 * 参会人列表适配器
 */
class MemberListAdapter : BaseQuickAdapter<MemberListBean, MemberListAdapter.MemberVH>(R.layout.uc_chat_member_item, null) {


    /**
     * Beans with a null contacter are skipped, so the row is not rebound.
     */
    override fun convert(helper: MemberVH?, item: MemberListBean) {
        item.contacter?.let { helper?.bindContacter(it) }
    }

    class MemberVH(itemView: View) : BaseViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.uc_chat_member_tv)
        private val avatarView: RoundUserAvatarView = itemView.findViewById(R.id.uc_chat_member_iv)
        fun bindContacter(item: Contacter) {
            nameView.text = item.realName
            avatarView.loadAvatar(item.avatarUrl, item.realName)
        }
    }
}
