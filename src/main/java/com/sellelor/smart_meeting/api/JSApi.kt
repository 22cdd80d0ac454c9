/*
 * Defines a fixed set of named events, each constant carrying a Chinese label in desc that matches
 * its doc comment. The names mix styles: one starts with a capital (OnNativeReLogin) and one is a
 * verb form (updateMessageUnreadCount), so any lookup by name must use the exact spelling.
 */
package com.sellelor.smart_meeting.api

/**
 * desc is only a label: Enum.name and valueOf use the constant identifier, so renaming a constant
 * changes how it is matched while editing desc does not.
 */
enum class JSApi(val desc: String) {

    /**
     * 重新登录
     */
    OnNativeReLogin("重新登录"),

    /**
     * 监听用户信息
     */
    onAccountInfoChanged("监听用户信息"),

    /**
     * 监听账号列表
     */
    onAccountListChanged("监听账号列表"),

    /**
     * 监听用户手机号，邮箱绑定状态
     */
    onInfoBindStateChanged("监听用户手机号，邮箱绑定状态"),

    /**
     * 监听客服消息
     */
    onCSReceiver("监听客服消息"),

    /**
     * 监听UCase消息
     */
    onUCaseReceiver("监听UCase消息"),

    /**
     * 返回键监听
     */
    onBackPressed("返回键监听"),

    /**
     * 客户端调用加载数据
     */
    onLoginSuccess("客户端调用加载数据"),

    /**
     * 切到后台
     */
    onBackReceiver("切到后台"),

    /**
     * 切到前台
     */
    onFrontReceiver("切到前台"),

    /**
     * 页面激活
     */
    onCurrentPageActivated("页面激活"),

    /**
     * 页面失去激活
     */
    onCurrentPageDeactivated("页面失去激活"),

    /**
     * 监听UCase连接状态
     */
    onUCaseStatusReceiver("监听UCase连接状态"),

    /**
     * 监听App配置
     */
    onAppConfigChanged("监听App配置变化"),

    /**
     * 监听im未读
     */
    updateMessageUnreadCount("监听im未读"),

    /**
     * 监听软键盘变化
     */
    onKeyBoardChanged("监听软键盘变化"),

    /**
     * 监听云会议设置更新
     */
    onRefreshSetting("监听云会议设置更新"),

    /**
     * 退出登录
     */
    onLogout("退出登录"),

    /**
     * 屏幕尺寸变化
     */
    onScreenChanged("屏幕尺寸变化"),

    /**
     * 云文档变化
     */
    onEditMeetingDocs("云文档变化"),

    /**
     * 收到会议邀请
     */
    onConferenceCreated("收到会议邀请"),

    /**
     * 会议被更新
     */
    onConferenceUpdated("会议被更新"),

    /**
     * 会议被取消
     */
    onConferenceDeleted("会议被取消"),

    /**
     * 自定义消息
     */
    onBroadcastMsgReceived("自定义消息"),
}
