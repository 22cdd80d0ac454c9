/*
 * Bundles identifiers, a creator, a title and a count into one immutable value; only creator may
 * be null.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class PrizeLaunchReq(val tempConfId: String,
                          val conferenceId: String,
                          val customCode:String,
                          val creator: UserInfo?,
                          val prizeTitle: String,
                          val prizeNumber: Int)
