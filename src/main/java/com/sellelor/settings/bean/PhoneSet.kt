package com.sellelor.settings.bean

import java.io.Serializable

/**
 * 电话设置
 */
data class PhoneSet(
    val call_forward: Status?,
    val callfwd_timer: Status?,
    val dnd: Status?,
    val forward_num: Status?,
    val operator: Status?,
    val phone: Status?,
    val rec_autodel: Status?,
    val rec_permission: Status?,
    val rec_rt: Status?
) : Serializable
