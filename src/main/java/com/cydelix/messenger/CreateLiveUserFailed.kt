/*
 * Logs a failed accid request under the MessageService tag.
 */
package com.cydelix.messenger

import com.sellelor.common.utils.LogUtil

private val CreateLiveUserFailed: () -> Unit = { LogUtil.i("MessageService", "request accid failed") }
