/*
 * Lists the billing models by integer code; each value is its position plus one, from ERROR at 1
 * to 14.
 */
package com.sellelor.account.constants

enum class BusinessModel(val value: Int) {
    ERROR(1), // 错误值1
    CONFERENCE_ROOM(2), // 会议室计费
    SEATING(3), // 席位计费
    /**
     * Codes 4 to 14 have no labels here and are kept only so that every code up to 14 maps to a
     * constant.
     */
    BUSINESS_MODEL_4(4),
    BUSINESS_MODEL_5(5),
    BUSINESS_MODEL_6(6),
    BUSINESS_MODEL_7(7),
    BUSINESS_MODEL_8(8),
    BUSINESS_MODEL_9(9),
    BUSINESS_MODEL_10(10),
    BUSINESS_MODEL_11(11),
    BUSINESS_MODEL_12(12),
    BUSINESS_MODEL_13(13),
    BUSINESS_MODEL_14(14)
}
