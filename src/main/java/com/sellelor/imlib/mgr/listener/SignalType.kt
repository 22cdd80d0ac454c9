package com.sellelor.imlib.mgr.listener

enum class SignalType {
    /**
     * UNKNOWN has ordinal 0; the trailing comma after OUT_CALL is valid Kotlin.
     */
    UNKNOWN,
    PROP_CHANGE,  // 属性信令
    CONFIG_CHANGE, // 配置信令
    PROFILE_CHANGE, // Profile变更
    ENV_CHANGE, // 环境变更
    UCAS_CLOSE, // UCAS主动关闭
    LOG_UPLOAD, // 日志上传
    VIP_CHANGE, // VIP信息变更
    IDENTITY_CHANGE, // 身份信息变更
    CONF_TICKET_CHANGE, // 会议Ticket变更
    LEAVE_OFFICE, // 下班
    USER_APPROVE_STATUS_CHANGE, // 用户审核状态变更
    OUT_CALL, //外呼信令
}
