package com.cydelix.chat.ui

/**
 * Log tag for this file; private, so it cannot clash with other files.
 */
private const val TAG = "ChatActivity"
