/*
 * Gson maps JSON keys CommandID and CommandData onto an integer command id and a MsgData payload.
 */
package com.sellelor.invite.bean.body

import com.google.gson.annotations.SerializedName

data class MsgEntity(
        @SerializedName("CommandID") val commandID: Int,
        @SerializedName("CommandData") val commandData: MsgData
)
