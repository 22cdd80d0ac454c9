package com.cydelix.meeting.view.toolbar

import android.content.Context

import com.cydelix.degelate.base.IUserListItem

/**
 * @Description : user list item
 */
class UserListItem(context: Context,
                   toolBarItemData: ToolBarItemData) : ToolBarItem(context, toolBarItemData), IUserListItem
