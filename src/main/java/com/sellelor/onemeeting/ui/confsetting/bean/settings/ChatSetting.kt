/*
 * Builds a chat settings group from two confSet fields: an option item for chatMsgNotify and a
 * switch-style item for showMsgDetails. Its titles and name are literal text rather than string
 * resources.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

class ChatSetting : IConfSetting() {

    /**
     * The options carry 0, 1 and 2, the same Int space that value is parsed into from
     * chatMsgNotify, so a stored "1" gives value 1, equal to the second option's optionValue.
     */
    private fun getMsgNotifySettings(): ConfSettingItem {
        return createSettingItemBuilder("chatMsgNotify", confSet?.chatMsgNotify).title("聊天消息通知").apply {
            options(
                arrayListOf(
                    ConfSettingItem.Builder().title("全部新消息").optionValue(0).build(),
                    ConfSettingItem.Builder().title("@我的消息").optionValue(1).build(),
                    ConfSettingItem.Builder().title("全部不通知").optionValue(2).build()
                )
            )
        }.bottomDivider(true).build()
    }

    override val settings: List<ConfSettingItem>
        get() = arrayListOf(
            getMsgNotifySettings(),
            createSettingItemBuilder("showMsgDetails", confSet?.showMsgDetails).controlType(2).title("显示消息详情").build()
        )

    override val name: CharSequence
        get() = "会议的聊天设置"
}
