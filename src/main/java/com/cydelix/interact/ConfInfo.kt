package com.cydelix.interact

/**
 * 会议信息
 * @property tempConfId String
 * @property conferenceId String
 * @property customerCode String
 * @property confName String
 * @property hostId Long
 * @property roomId String
 * @constructor
 */
data class ConfInfo(val tempConfId: String = "",
                    val conferenceId: String = "",
                    val customerCode: String = "",
                    val confName: String = "",
                    val hostId: Long = 0L,
                    val roomId: String = "")
