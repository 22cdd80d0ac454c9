/*
 * This user-list entry sets its icon and label in initData and adds no behaviour of its own beyond
 * that.
 */
package com.cydelix.meeting.shell.live.component.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.cydelix.degelate.base.IUserListItem
import com.cydelix.meeting.shell.R

@SuppressLint("ViewConstructor")
class ToolMoreUserListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LiveHostToolMoreItemView(context, attrs),
        IUserListItem {

    /**
     * Sets the icon and label directly, without a call to the base initData.
     */
    override fun initData() {
        itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_user_list)
        itemTextView.text = context.getString(R.string.gnet_live_host_more_user_list)
    }
}
