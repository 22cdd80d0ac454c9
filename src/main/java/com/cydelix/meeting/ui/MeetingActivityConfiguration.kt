/*
 * Pairs an Android configuration with whether a document share is present, for the meeting screen.
 */
package com.cydelix.meeting.ui

import android.content.res.Configuration

data class MeetingActivityConfiguration(
    val androidConfiguration: Configuration,
    val hasDocumentShare: Boolean
)
