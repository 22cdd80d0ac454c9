/*
 * Holds one waiting-list row: an avatar, a device-type icon and the user's name as the title.
 * bindData sends the user to the avatar helper, then picks the device icon from the user's client
 * flags. A null data object changes nothing. A null user leaves the avatar and icon untouched but
 * blanks the title.
 */
package com.cydelix.chat.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.meeting.waiting.WaitingData
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

class WaitingControllerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var context: Context
    var item: ConstraintLayout
    var avatarLayout: UserAvatarLayout
    var deviceIv: ImageView
    var title: TextView
    var pickView: ImageView

    /**
     * Every view is looked up once, at construction, so each id must exist in the inflated row
     * layout.
     */
    init {
        context = itemView.context
        item = itemView.findViewById(R.id.item)
        avatarLayout = itemView.findViewById(R.id.avatar)
        deviceIv = itemView.findViewById(R.id.device)
        title = itemView.findViewById(R.id.tv_title)
        pickView = itemView.findViewById(R.id.pickView)
    }


    private fun updateAvatar(user: GNetUser?) {
        user?.let {
            UserAvatarHelper.updateUserAvatar(it, avatarLayout)
            updateTypeAndClient(it)
        }
    }

    /**
     * The checks run in order and the first match wins. Phone users hide the icon, then come box,
     * pad, phone or mini program, then PC or web, so a user flagged as both box and pad shows the
     * box icon. Users matching none of these hide and clear the icon.
     */
    private fun updateTypeAndClient(user: GNetUser) {
        if (user.isPhoneUser) {
            // Clearing the image resource keeps a recycled row from showing the previous user's
            // icon while hidden.
            deviceIv.setImageResource(0)
            deviceIv.visibility = View.GONE
        } else {
            deviceIv.visibility = View.VISIBLE
            if (user.isBox) {
                deviceIv.setImageResource(R.drawable.gnet_ic_user_box)
            } else if (user.isPad) {
                deviceIv.setImageResource(R.drawable.gnet_ic_user_ipad)
            } else if (user.isPhone || user.isMiniProgram) {
                deviceIv.setImageResource(R.drawable.gnet_ic_user_phone)
            } else if (user.isPC || user.isWeb) {
                deviceIv.setImageResource(R.drawable.gnet_ic_hardware)
            } else {
                deviceIv.visibility = View.GONE
                deviceIv.setImageResource(0)
            }
        }
    }

    fun bindData(data: WaitingData?) {
        data?.run {
            updateAvatar(user)
            title.text = user?.userName?:""
        }
    }
}
