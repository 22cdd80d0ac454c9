/*
 * Maps each ticket type to its integer value.
 */
package com.sellelor.onemeeting.vo

/**
 * 门票类型
 */
enum class TicketType(val value: Int) {

    /**
     * Sole constant, carrying value 1.
     */
    MINS_60(1)
}
