package com.sellelor.live.bean.resp

/**
 * 样式开关定义
 * @property allowHandFun String? 0禁止上麦，1允许上麦申请
 * @property viewsShow String? 0 隐藏 1显示 （实时转写开关状态 ）
 * @property viewsShowStyle String? 0新样式 1老样式
 * @property attendeeLottery String? 0是不限制签到所有私聊消息 1跟原来一样
 */
data class Net(
    val allowHandFun: String? = null,
    val viewsShow: String? = null,
    val viewsShowStyle: String? = null,
    val attendeeLottery :String? = null,
)
