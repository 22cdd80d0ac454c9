/*
 * Reads share switches from BizService config on each call, treating missing values as enabled,
 * and logs the overall and free-share answers.
 */
package com.cydelix.meeting.bizeditor.setting

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ShareOption

class ShareSettingTemplateImpl: ShareSettingInterface {

    override fun enableWhiteboardShare(): Boolean {
        // Only an explicit 0 disables this; missing config falls back to 1, and any nonzero value
        // such as 2 enables it.
        return (BizService.confRulesConfig?.conferenceset?.enableWhiteboard?: 1) != 0
    }

    override fun enableDesktopShare(): Boolean {
        return (BizService.confRulesConfig?.conferenceset?.enableDesktop?: 1).run {
            this != 0
        }
    }

    override fun enableShare(): Boolean {
        return (BizService.shareConfig?.canShare ?: true).also {
            LogUtil.i("EditorSettingService", "enableShare $it")
        }
    }


    override fun isFreeShare(): Boolean? {
        // True only when shareOption is ANYTIME; missing config gives false rather than null.
        return (BizService.shareConfig?.shareOption == ShareOption.ANYTIME).also {
            LogUtil.i("EditorSettingService", "isFreeShare $it")
        }
    }
    
}
