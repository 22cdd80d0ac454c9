/*
 * Shows live announcements as they change. A lazily obtained LiveAnnouncementService reports
 * barrage and popup changes through a single callback. That callback writes barrage text into the
 * barrage layout or opens a dialog, in both cases only while notices are enabled. The callback is
 * registered in onBind before the announcement is initialised and is removed in onUnbind.
 */
package com.cydelix.degelate

import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.view.IBarrageLayout
import com.cydelix.chat.ui.MeetingNoticeActivity
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.announcement.LiveAnnouncementCallback
import com.cydelix.meeting.announcement.LiveAnnouncementDialog
import com.cydelix.meeting.announcement.LiveAnnouncementService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

class LiveAnnouncementViewDelegate(barrageLayout: IBarrageLayout?) : BaseViewDelegate() {

    private val liveAnnouncementService: LiveAnnouncementService by lazy {
        val serviceClz: Class<*> = LiveAnnouncementService::class.java
        // The instance is created by reflection with a no-arg constructor only when the shared
        // ServiceManager.serviceMap has no entry for the class, and is then stored there, so later
        // lookups of the same class get this instance.
        if (ServiceManager.serviceMap[serviceClz] == null) {
            // user and stream services are created from their configured implementation classes
            if (serviceClz == UserService::class.java || serviceClz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val service = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = service
                ServiceManager.serviceMap[RoomUserService::class.java] = service
            } else if (serviceClz == StreamService::class.java || serviceClz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val service = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = service
                ServiceManager.serviceMap[RoomStreamService::class.java] = service
            } else {
                ServiceManager.serviceMap[serviceClz] = serviceClz.newInstance()
            }
        }
        // The lazy value is whatever the map holds for LiveAnnouncementService, cast to that type.
        ServiceManager.serviceMap[serviceClz] as LiveAnnouncementService
    }
    private val announcementCallback = object : LiveAnnouncementCallback {
        override fun onBarrageAnnouncementChanged(data: String) {
            // Comparing with true treats a null flag the same as disabled, so the announcement is
            // dropped.
            if (liveAnnouncementService.isNoticeEnable == true) {
                barrageLayout?.setAnnouncementData(data)
                // Tapping the barrage announcement opens the full notice page on the bound
                // activity; the listener is replaced on every change.
                barrageLayout?.setAnnouncementOnClick {
                    MeetingNoticeActivity.openPage(boundActivity)
                }
            }
        }

        override fun onPopupAnnouncementChanged(data: String) {
            if (liveAnnouncementService.isNoticeEnable == true) {
                // The popup data is not passed on; the dialog is shown using the bound activity's
                // fragment manager.
                LiveAnnouncementDialog.show(boundActivity.supportFragmentManager)
            }
        }
    }

    override fun onBind() {
        // The callback is added before initAnnouncement, so a change reported during
        // initialisation can reach this delegate.
        liveAnnouncementService.addCallback(announcementCallback)
        liveAnnouncementService.initAnnouncement()
    }

    override fun onUnbind() {
        // This is removed before super.onUnbind, mirroring the addCallback in onBind.
        liveAnnouncementService.removeCallback(announcementCallback)
        super.onUnbind()
    }

}
