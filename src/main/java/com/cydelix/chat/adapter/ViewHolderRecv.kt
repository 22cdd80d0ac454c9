/*
 * Binds a received-message row. The same layout can also show the user's own messages, as it does
 * in WAITINGROOM_ALL mode; those get the "me" label and a left bubble background. Waiting-room
 * messages with a receiver id get their sender label swapped for a host-addressed text, unless
 * WaitingRoomService reports control permission. That service is fetched from ServiceManager's map
 * and created on demand.
 */
package com.cydelix.chat.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ViewCompat
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetChatMessage
import com.cydelix.tangmeeting.R

class ViewHolderRecv(itemView: View) : BaseChatViewHolder(itemView) {

    companion object {
        private const val tag = "ViewHolderRecv"
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindData(preData: GNetChatMessage?, data: GNetChatMessage?) {
        super.bindData(preData, data)
        if (data?.isSend() == true) {
            fromNameTV.setText(R.string.gnet_chat_me)
            ViewCompat.setBackground(msgContentTV, msgContentTV.context.resources.getDrawable(R.drawable.gnet_msg_left_bg2))
        } else {
            // Needs both the waiting-room flag equal to 1 and a positive receiverId. Other
            // received messages keep the label set by the base class.
            if(data?.isWaitingRoomMsg() == 1 && data.receiverId > 0L){
                // If no WaitingRoomService is registered, one is built reflectively with its
                // no-argument constructor and stored, so the lookup below finds it.
                ServiceManager.getServiceMap().get(WaitingRoomService::class.java) ?: run {
                    ServiceManager.getServiceMap().put(WaitingRoomService::class.java, WaitingRoomService::class.java.newInstance())
                }
                val waitingRoomService = ServiceManager.getServiceMap().get(WaitingRoomService::class.java) as WaitingRoomService
                if(!waitingRoomService.hasControlWaitingRoomPermission()) fromNameTV.setText(String.format(msgContentTV.context.getString(R.string.gnet_chat_host_for_you),data.senderName?:""))
            }
        }
    }

}
