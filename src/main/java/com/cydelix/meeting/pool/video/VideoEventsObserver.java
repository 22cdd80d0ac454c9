/*
 * A VideoEventsCallback bound to a replaceable ViewInstance. Two observers are equal when they
 * have the same concrete class and their view instances' keys are equal, so a lookup by equals
 * finds an observer by its view key.
 */
package com.cydelix.meeting.pool.video;

import com.cydelix.meeting.pool.ViewInstance;

public abstract class VideoEventsObserver implements VideoEventsCallback {

    private ViewInstance viewInstance;

    public VideoEventsObserver(ViewInstance viewInstance) {
        this.viewInstance = viewInstance;
    }

    public ViewInstance getViewInstance() {
        return viewInstance;
    }

    public void setViewInstance(ViewInstance viewInstance) {
        this.viewInstance = viewInstance;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Comparing getClass rather than using instanceof means observers of different subclasses
        // are never equal, even when their keys match.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        VideoEventsObserver observer = (VideoEventsObserver) object;
        // Both observers must hold a non-null viewInstance with a non-null key, or this throws a
        // NullPointerException.
        return viewInstance.key().equals(observer.viewInstance.key());
    }

}
