package com.sellelor.account.constants

/**
 * value 2 marks a trial, separate from both free and paid.
 */
enum class IsFee(val value: Int) {
    FREE(0), // 免费
    PAY(1), // 付费
    TEST(2) // 试用
}
