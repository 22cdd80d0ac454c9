/*
 * Creates a popup builder bound to the current topmost activity.
 */
package com.cydelix.meeting.util

import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.popup.GNetPopup

fun topDialogBuilder() = GNetPopup.Builder(ActivityManager.getTopActivity())
