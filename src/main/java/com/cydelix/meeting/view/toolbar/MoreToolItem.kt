/*
 * Toolbar item using only the base item's data-driven look and clicks.
 */
package com.cydelix.meeting.view.toolbar

import android.content.Context

class MoreToolItem(context: Context, toolBarItemData: ToolBarItemData) : ToolBarItem(context, toolBarItemData)
