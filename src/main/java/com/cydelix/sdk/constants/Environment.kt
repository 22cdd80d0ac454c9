package com.cydelix.sdk.constants

/**
 * Selects the backend the SDK targets; index is the entry's position in assets/env.json.
 */
enum class Environment(val index: Int) {
    /**
     * 线上环境
     */
    ONLINE(0),
    /**
     * 预发布环境
     */
    OFFLINE(1),
    /**
     * 测试环境
     */
    BETA(2);

}
