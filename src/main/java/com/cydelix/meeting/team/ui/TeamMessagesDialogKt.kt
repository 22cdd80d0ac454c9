/*
 * Log tag and side paddings, converted with getDp, used by TeamMessagesDialog.
 */
@file:JvmName("TeamMessagesDialogKt")

package com.cydelix.meeting.team.ui

import com.cydelix.common.utils.getDp

internal const val TAG = "TeamMessagesDialog"

internal val PADDING_HORIZONTAL_IN_LANDSCAPE = getDp(40)

internal val PADDING_HORIZONTAL_IN_PORTRAIT = getDp(15)
