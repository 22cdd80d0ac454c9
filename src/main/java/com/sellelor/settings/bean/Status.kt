package com.sellelor.settings.bean

import java.io.Serializable

/**
 *  operator运营商服务    phone手机服务     call_forward呼叫转移
 *  callfwd_timer计时转移  dnd勿扰模式   rec_permission通话录音
 *  rec_rt实时录音  rec_autodel自动删除录音    forward_num呼叫转移号码因为完全一样就不做区分了
 */

data class Status(
    var freetry: Freetry? = null,
    var v: String? = null,
    var l: Boolean? = false,
    var h: Boolean? = false
) : Serializable
