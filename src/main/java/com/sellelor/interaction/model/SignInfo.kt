/*
 * Holds one sign-in record as an IInteractionData data object whose fields are read-only except
 * serverTime, which can be reassigned after construction. The generated equals, hashCode and copy
 * cover every constructor field.
 */
package com.sellelor.interaction.model

import java.util.Date

data class SignInfo(val conferenceId: String,
                    val createDate: Date,
                    val creator: Creator,
                    val customerCode: String,
                    val duration: Int,
                    val endDate: Date,
                    var serverTime: Long,
                    val signCount: Int,
                    val signId: Long,
                    val signRate: Int,
                    val signState: Int,
                    val tempConfId: String,
                    val title: String,
                    val unSignCount: Int) : IInteractionData {

    /**
     * Replaces the generated string: String and Date values are wrapped in single quotes, while
     * numbers and creator print bare.
     */
    override fun toString(): String {
        return "SignInfo(conferenceId='$conferenceId', createDate='$createDate', creator=$creator, customerCode='$customerCode', duration=$duration, endDate='$endDate', serverTime=$serverTime, signCount=$signCount, signId=$signId, signRate=$signRate, signState=$signState, tempConfId='$tempConfId', title='$title', unSignCount=$unSignCount)"
    }
}
