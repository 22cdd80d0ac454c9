/*
 * Function0 that returns the desktopManager of the TangService singleton, which may be null.
 */
package com.cydelix.meeting.channel

import com.cydelix.sdk.manager.DesktopManager
import com.cydelix.sdk.manager.TangService

private object LiveChannelServiceDesktopManager : kotlin.jvm.functions.Function0<DesktopManager?> {
    override fun invoke(): DesktopManager? {
        return TangService.getInstance().desktopManager
    }
}
