/*
 * Builds the join settings group: a login-required switch, a join permission choice and an
 * add/leave hint switch, in that order. getSettings rebuilds the items from confSet on every call.
 * While isInMeeting is true it then disables all items except the login switch. For a free account
 * the join permission item is built from a fixed status rather than the stored isFreeJoin value.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.account.UserManager
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem
import com.sellelor.router.app.vo.Status

class JoinMeetingSetting : IConfSetting() {

    override fun getName(): CharSequence {
        return getString(R.string.gnet_conf_setting_join_tv)
    }

    override fun getSettings(): List<ConfSettingItem> {
        return arrayListOf(
                createSettingItemBuilder(
                        SettingKey.PAR_JOIN_CONF_LOGIN,
                        this.confSet?.parJoinConfLogined
                )
                        .type(2)
                        .name(getString(R.string.gnet_conf_join_login_setting))
                        .divider(true)
                        .build(),
                joinSetting,
                createSettingItemBuilder(
                        SettingKey.CONF_TIPS,
                        this.confSet?.confTips
                )
                        .type(2)
                        .name(getString(R.string.gnet_conf_add_leave_hint_setting))
                        .divider(true)
                        .enabled(false)
                        .build())
            .map {
                it.apply {
                    // the login requirement stays editable during a meeting
                    if (it.key != SettingKey.PAR_JOIN_CONF_LOGIN) {
                        // This runs after each builder's enabled() call, so an item built with
                        // enabled(false), such as CONF_TIPS, stays disabled.
                        this.isEnabled = this.isEnabled && !isInMeeting
                    }
                }
            }
    }

    private val joinSetting: ConfSettingItem
        get() {
            // For free accounts the fixed Status replaces confSet.isFreeJoin entirely. The item
            // then does not reflect the stored value, and a null confSet makes no difference to
            // it.
            val free = if (UserManager.isFreeAccount)
                Status("0", true) else this.confSet?.isFreeJoin
            // Item values are not their positions. The list order is 1, 0, 2, so the free, limited
            // and limited-30 options carry stored values 1, 0 and 2. The last option is always
            // built disabled.
            return createSettingItemBuilder(
                    SettingKey.isFreeJoin,
                    free
            )
                    .name(getString(R.string.gnet_conf_free_join_setting))
                    .items(
                            arrayListOf(
                                    ConfSettingItem.Builder()
                                            .name(getString(R.string.gnet_conf_free_join))
                                            .positiveValue(1)
                                            .build(),
                                    ConfSettingItem.Builder()
                                            .name(getString(R.string.gnet_conf_limit_join))
                                            .positiveValue(0)
                                            .build(),
                                    ConfSettingItem.Builder()
                                            .name(getString(R.string.gnet_conf_limit_30_join))
                                            .positiveValue(2)
                                            .enabled(false)
                                            .build()
                            )
                    ).build()
        }

    /**
     * Key strings equal the confSet property names their items read.
     */
    private object SettingKey {
        const val isFreeJoin = "isFreeJoin"
        const val PAR_JOIN_CONF_LOGIN = "parJoinConfLogined"
        const val CONF_TIPS = "confTips"
    }
}
