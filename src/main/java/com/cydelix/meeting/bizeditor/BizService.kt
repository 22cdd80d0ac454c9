package com.cydelix.meeting.bizeditor

/**
 * Private at top level, so this tag is visible only within this file.
 */
private const val TAG = "BizService"
