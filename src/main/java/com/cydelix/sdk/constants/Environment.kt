package com.cydelix.sdk.constants

/**
 * Selects the backend the SDK targets; only these two values exist.
 */
enum class Environment {
    /**
     * 线上环境
     */
    ONLINE,
    /**
     * 预发布环境
     */
    OFFLINE;

}
