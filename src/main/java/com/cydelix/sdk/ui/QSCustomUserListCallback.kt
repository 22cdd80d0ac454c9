/*
 * A callback for opening a custom participant list; once one is set,
 * QSMeetingUIConfig.isUserListCustom returns true.
 */
package com.cydelix.sdk.ui

import android.content.Context

interface QSCustomUserListCallback {
    fun onOpenUserList(context: Context, isLive: Boolean)
}
