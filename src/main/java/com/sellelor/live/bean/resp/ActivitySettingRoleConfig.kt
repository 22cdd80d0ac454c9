/*
 * Immutable holder of three nullable Int settings, any of which may be null.
 */
package com.sellelor.live.bean.resp

data class ActivitySettingRoleConfig(val join_limit_internal : Int?,val custom_remind_type : Int?,val custom_remind_chat : Int?)
