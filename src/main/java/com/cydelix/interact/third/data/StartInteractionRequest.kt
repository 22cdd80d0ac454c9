package com.cydelix.interact.third.data

/**
 * Request that starts an interaction.
 */
data class StartInteractionRequest(
        // 会议ID
        val conferenceId: String?,
        // 客户编码
        val customerCode: String?,
        // 扩展字段
        val expandData: String?,
        // 互动工具图标
        val iconurl: String?,
        // 悬浮窗图标
        val floatWindowIconUrl: String?,
        // 互动工具名称
        val typeName: String?,
        // 是否允许悬浮窗
        val nofloatIcon: Boolean?,
        // 操作的地址
        val responseUrl: String?,
        // 会议的confId
        val confId: String?,
        // uuid
        val uuid: String?,
        // 互动工具的类型ID
        val typeId: Int?,
        // 创建者
        val creator: Creator?)
