/*
 * Toolbar item that relies entirely on the base item's data-driven setup.
 */
package com.cydelix.meeting.view.toolbar

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("ViewConstructor")
class ShareDocItem(context: Context, toolBarItemData: ToolBarItemData) : ToolBarItem(context, toolBarItemData)
