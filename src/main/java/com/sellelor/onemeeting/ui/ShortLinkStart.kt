/*
 * Resolves a short link into join-meeting fields on the activity. Results are applied on the main
 * thread. Success fills the fields and proceeds with step 2. Failure shows the message, clears the
 * target and pcode, and proceeds with step 3.
 */
package com.sellelor.onemeeting.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.cydelix.components.QsToast

internal suspend fun LaunchActivity.shortLinkStart(linkUrl: String, linkCode: String) {
    // Strips every slash and lowercases the code, so "/AbC/" becomes "abc".
    val fixedCode = linkCode.replace("/", "").lowercase()
    val result = callRequestShortLink(linkUrl, fixedCode)
    withContext(Dispatchers.Main) {
        if (result.isOk()) { // 获取成功
            val shortLinkResp = result.result
            // Resets pcode to empty even when the response body is null.
            setPcode(shortLinkResp?.pcode ?: "")
            shortLinkResp?.let {
                setPcode(it.pcode)
                setUsername(it.name)
                setUserId(it.userId)
                setFrom(it.form)
                setGotoTarget("joinConference")
                setConferenceId(it.conferenceId)
                setDisplayName(it.name)
                setEmail(it.email)
            }
            // A user id of "0" is treated as no user and stored as empty.
            if (getUserId2() == "0") {
                setUserId("")
            }
            callGoNext(2)
        } else { // 短链获取失败的提示
            QsToast.show(this@shortLinkStart, result.msg)
            setGotoTarget("")
            setPcode("")
            callGoNext(3)
        }
    }
}
