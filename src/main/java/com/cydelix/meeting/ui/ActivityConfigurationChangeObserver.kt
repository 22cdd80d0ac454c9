/*
 * Single-method callback that receives the new Android Configuration after a change.
 */
package com.cydelix.meeting.ui

import android.content.res.Configuration

interface ActivityConfigurationChangeObserver {
    fun onConfigurationChanged(newConfig: Configuration)
}
