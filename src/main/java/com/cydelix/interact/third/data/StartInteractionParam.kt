package com.cydelix.interact.third.data

/**
 * Desc: 互动工具的基础数据
 */
data class StartInteractionParam(val uuid: String?,
                                 val typeId: Int?,
                                 val typeName: String?,
                                 var responseUrl: String?,
                                 var iconurl: String?,
                                 var floatWindowIconUrl: String?,
                                 val isFloatWindow: Boolean?,
                                 val mobileParam: MobileWindowSize? = null,
                                 val pcParam: WindowSize? = null)
