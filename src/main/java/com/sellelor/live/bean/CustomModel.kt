package com.sellelor.live.bean

/**
 * seq is read from the clock when the model is built, unless passed in.
 */
data class CustomModel<T>(
    val bizType: Int, //业务类型
    val action: Int, //action
    val seq: Long = System.currentTimeMillis(), //序列号
    val from: CustomUserInfo?, //发送者
    val to: CustomUserInfo?, //接收者
    val extra: ExtraInfo? = ExtraInfo(0), //附加字段
    val content: T?
) {

}
