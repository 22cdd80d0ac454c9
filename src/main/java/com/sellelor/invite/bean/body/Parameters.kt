/*
 * Wraps a CommandData with a CommandID whose constructor default is out_call.
 */
package com.sellelor.invite.bean.body

data class Parameters(
    val CommandData: CommandData,
    val CommandID: String = "out_call"
)
