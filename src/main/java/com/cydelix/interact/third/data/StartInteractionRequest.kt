package com.cydelix.interact.third.data

/**
 * Desc: 开始互动工具的数据模型
 */
data class StartInteractionRequest(
        // 会议ID
        val conferenceId: String?,

        // 客户编码
        val customerCode: String?,

        // 扩展字段
        val expandData: String?,

        // 互动工具图标
        val iconUrl: String?,

        // 悬浮窗图标
        val floatWindowIconUrl: String?,

        // 互动工具名称
        val interactiveToolName: String?,

        // 是否允许悬浮窗, false:不允许悬浮, true：允许悬浮
        val isFloatWindow: Boolean?,

        // 操作的地址
        val responseUrl: String?,

        // 临时会议的tempId
        val tempConfId: String?,

        // 互动工具的类型ID
        val typeId: Int?,

        // uuid
        val uuid: String?,

        // 创建者
        val creator: Creator?)
