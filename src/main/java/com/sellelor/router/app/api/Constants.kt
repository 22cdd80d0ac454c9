/*
 * Action-name string constants shared across the app, for invitation callbacks, VIP, identity and
 * property changes, and meeting-list updates.
 */
package com.sellelor.router.app.api

object Constants {
    const val ACTION_WX_INVITE_CALLBACK = "gnet_action_wx_invite_callback"
    const val ACTION_VIP_CHANGE = "gnet_action_vip_change"

    // 身份更改
    const val GNET_ACTION_IDENTITY_CHANGED = "gnet_action_identity_changed"
    const val GNET_ACTION_PROP_CHANGE = "gnet_action_prop_change"

    // tab页全局会议列表发生变化
    const val MAIN_TAB_CONF_CHANGE_ACTION = "reinit_conf_list_global_action"
}
