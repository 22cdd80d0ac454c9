package com.sellelor.onemeeting.push

/**
 *
 * Desc 推送渠道枚举
 */
enum class PushChannel(val value: Int) {
    /** 华为     */
    HUAWEI(1),

    /** 小米     */
    XIAOMI(2),

    /** Vivo     */
    VIVO(3),

    /** Oppo     */
    OPPO(4),

    /** 魅族     */
    MEIZU(5)
}
