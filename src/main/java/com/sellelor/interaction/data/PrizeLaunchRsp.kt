/*
 * Holds prize details; every field is nullable with a null default, and winners, the only var, can
 * be reassigned after construction.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo
import com.sellelor.interaction.model.WinnerUserInfo
import java.util.Date

data class PrizeLaunchRsp(
    val conferenceId: String?=null,
    val createDate: Date? = null,
    val creator: UserInfo? = null,
    val prizeId: Long? = null,
    val prizeTitle: String? = null,
    val prizeNumber: Int? = null,
    val prizeState: Int? = null,
    var winners: List<WinnerUserInfo>? = null)
