/*
 * Forwards meeting joins, screen projection and floating-window calls to one ProjectionService
 * kept in ServiceManager's shared map. Each method is a one-line delegate, so its return value and
 * any failure come straight from that service. The service is created on the first call to any of
 * these methods, and the instance in the shared map is the one reused after that.
 */
package com.cydelix.projection

import android.content.Context
import android.content.Intent

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.ProjectionService
import com.cydelix.service.ServiceManager
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.base.IJoinService

class ProjectionViewModel : BaseViewModel(),
        MeetingServiceCallBack, UserServiceCallBack {
    companion object {
        private const val TAG = "ProjectionViewModel"
    }

    // Registers a shared ProjectionService instance on first use, then reuses it
    private val projectionService by lazy {
        val serviceMap = ServiceManager.serviceMap
        if (serviceMap[ProjectionService::class.java] == null) {
            // Reflection calls the no-argument constructor, so this throws if ProjectionService
            // has none.
            serviceMap[ProjectionService::class.java] = ProjectionService::class.java.newInstance()
        }
        // The cast throws ClassCastException if the map holds another type under this key.
        serviceMap[ProjectionService::class.java] as ProjectionService
    }

    fun joinMeeting(joinKey: String?, joinServiceCallback: IJoinService.JoinServiceCallback) =
            projectionService.joinMeeting(joinKey, joinServiceCallback)

    fun prepareProjection(context: Context) = projectionService.prepareProjection(context)

    /**
     * The Boolean comes unchanged from the service.
     */
    fun onPrepareProjectionActivityResult(mContext: Context, requestCode: Int, resultCode: Int, mData: Intent?): Boolean =
            projectionService.onPrepareProjectionActivityResult(mContext, requestCode, resultCode, mData)

    fun startProjection(): Boolean = projectionService.startProjection()

    fun stopProjection() = projectionService.stopProjection()

    fun releaseProjection() = projectionService.releaseProjection()

    fun showFloat() = projectionService.showFloat()

    fun hideFloat() = projectionService.hideFloat()

    /**
     * A null stopCallback is passed through as is.
     */
    fun startFloat(stopText: String, stopCallback: (() -> Unit)?) =
            projectionService.startFloat(stopText, stopCallback)

    fun stopFloat() = projectionService.stopFloat()

    fun stopMeeting() = projectionService.stopMeeting()
}
