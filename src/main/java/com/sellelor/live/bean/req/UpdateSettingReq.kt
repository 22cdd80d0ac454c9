/*
 * Request body nesting SettingAttach; only session_id has a default value.
 */
package com.sellelor.live.bean.req

data class UpdateSettingReq(
    val session_id: String = "",
    val site_id: Long,
    val user_id: Long,
    val cal_id: Long,
    val attach: SettingAttach
)
