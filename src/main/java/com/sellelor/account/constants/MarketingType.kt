package com.sellelor.account.constants

/**
 * Codes rise with restriction: 0 is normal, 1 is owing, 2 is view-only.
 */
enum class MarketingType(val value: Int) {
    NORMAL(0), // 正常

    OWE(1), // 欠费

    FORBIDDEN(2) // 只可查看,不可作其它操作
}
