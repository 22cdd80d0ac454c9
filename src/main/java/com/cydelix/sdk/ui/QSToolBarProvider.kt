package com.cydelix.sdk.ui

import com.cydelix.meeting.dialog.ToolModel

interface QSToolBarProvider {
    fun setHostActions(map: Map<String, ToolModel>): List<ToolModel>

    fun setNormalActions(map: Map<String, ToolModel>): List<ToolModel>
}
