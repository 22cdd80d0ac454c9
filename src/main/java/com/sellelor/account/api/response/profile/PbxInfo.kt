/*
 * Holds the PBX phone details of a user profile: its direct, long and short numbers, an integer
 * enable flag and the numeric user id they belong to.
 */
package com.sellelor.account.api.response.profile

data class PbxInfo(val pbxDirectNumber: String,
                   val pbxEnableFlag: Int,
                   val pbxLongNumber: String,
                   val pbxShortNumber: String,
                   val umsUserId: Int)
