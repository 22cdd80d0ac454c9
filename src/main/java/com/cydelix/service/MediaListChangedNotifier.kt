/*
 * Tells one observer that a view page's media list changed, passing the media count from the
 * service's pool mode, or 0 when the pool mode is null.
 */
package com.cydelix.service

import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.ViewPage

private class MediaListChangedNotifier(private val viewPage: ViewPage, private val service: StreamService) : ((MediaListChangeObserver) -> Unit) {

    override fun invoke(observer: MediaListChangeObserver) {
        observer.onMediaListChanged(viewPage, service.poolMode?.getMediaCount() ?: 0)
    }
}
