/*
 * Lists awards, each pairing a star count with one user.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class RewardsInfo(val awards: List<Award>) {

    data class Award(val stars: Int, val user: UserInfo)
}
