/*
 * Inserts a media message string locally under the current session and shows a retry toast when
 * the insert reports failure.
 */
package com.cydelix.chat.vm

import com.cydelix.tangmeeting.R

internal fun ChatViewModel.sendMediaMessageLocal(msgString: String) {
    if (!mChatService.insertMessageLocal("$mSessionId", msgString)) {
        showToast(R.string.gnet_chat_retry)
    }
}

internal fun sendMediaJson(model: ChatViewModel, msgString: String) = model.sendMediaMessageLocal(msgString)
