/*
 * Binds a sent-message row, adding nothing beyond the shared binding in
 * BaseChatViewHolder.bindData.
 */
package com.cydelix.chat.adapter

import android.view.View
import com.cydelix.service.bean.GNetChatMessage

class ViewHolderSend(itemView: View) : BaseChatViewHolder(itemView){

    companion object {
        private const val tag = "ViewHolderSend"
    }

    override fun bindData(preData: GNetChatMessage?, data: GNetChatMessage?) {
        super.bindData(preData, data)
    }
}
