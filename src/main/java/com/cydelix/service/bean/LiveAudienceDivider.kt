/*
 * Holds a divider's icon and title resource IDs, a count and a visibility flag, each with a
 * default.
 */
package com.cydelix.service.bean

import com.cydelix.tangmeeting.R

data class LiveAudienceDivider(
    val icon: Int = R.drawable.gnet_ic_live_divider_icon,
    val title: Int = R.string.gnet_user_list_liver_divider_title,
    val count: Int = 0,
    val isShow: Boolean = true
)
