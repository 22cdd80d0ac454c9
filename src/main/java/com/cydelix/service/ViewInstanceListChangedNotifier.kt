/*
 * Passes the stored pool mode type and view page to one observer's onViewInstanceListChanged
 * callback each time it is invoked.
 */
package com.cydelix.service

import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.ViewPage

private class ViewInstanceListChangedNotifier (private val poolModeType: Int, private val viewPage: ViewPage) : ((MediaListChangeObserver) -> Unit) {

    override fun invoke(observer: MediaListChangeObserver) {
        observer.onViewInstanceListChanged(poolModeType, viewPage)
    }
}
