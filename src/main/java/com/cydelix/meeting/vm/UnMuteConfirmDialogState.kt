/*
 * Immutable pair of whether to show and the operator ID it refers to.
 */
package com.cydelix.meeting.vm

data class UnMuteConfirmDialogState(
    val show : Boolean, // 是否显示
    val operatorId : Long // 操作人ID
)
