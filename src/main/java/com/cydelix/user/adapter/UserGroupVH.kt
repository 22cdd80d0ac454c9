/*
 * Holds the header row of a user group. bindData writes the group title with its member count in
 * full-width parentheses and turns the indicator to show whether the group is expanded.
 */
package com.cydelix.user.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.service.bean.Group
import com.cydelix.service.bean.MeetingUserGroupBean
import com.cydelix.tangmeeting.R
import com.cydelix.user.view.EllipsisTextView

class UserGroupVH(var userAdapter: UserListAdapter, itemView: View) : RecyclerView.ViewHolder(itemView){

    var header: ViewGroup = itemView.findViewById(R.id.gnet_user_list_item_group_header)
    var indicator: ImageView = itemView.findViewById(R.id.gnet_user_list_item_group_indicator)
    var nameTv: EllipsisTextView = itemView.findViewById(R.id.gnet_user_list_item_group_title)

    fun bindData(group: MeetingUserGroupBean?) {
        if (group != null) {
            // Only a common group shows its own name; any other group gets the fixed no-group
            // title from resources.
            if (group.group == Group.common){
                nameTv.setup(group.groupname, "（${group.users.size}）", null)
            } else {
                nameTv.setup(nameTv.resources.getString(R.string.gnet_user_nogroup_title), "（${group.users.size}）", null)
            }
            // 90° marks an expanded group and 0° a collapsed one; a null group leaves the reused
            // views as they were.
            indicator.rotation = if(group.isExpand) 90f else 0f
        }
    }
}
