/*
 * Supplies a newly constructed MediaListChangeObservable, built with no arguments, on every
 * invocation.
 */
package com.cydelix.service

import com.cydelix.meeting.pool.MediaListChangeObservable

private object MediaListChangeObservableInitializer : (() -> MediaListChangeObservable) {
    override fun invoke(): MediaListChangeObservable {
        return MediaListChangeObservable()
    }
}
