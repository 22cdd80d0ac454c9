package com.sellelor.onemeeting.vo

/**
 * 购买的门票信息
 */
class TicketInfo(val num: Int, val startTime: Long, val endTime: Long)
