package com.cydelix.service

/**
 * 执行 unit，出现异常时返回 failed
 */
fun <T> safeRun(unit: () -> T, failed: T): T {
    return try {
        unit()
    } catch (e: Exception) {
        failed
    }
}
