/*
 * Subclasses must handle annotation start and stop, and the first desktop frame, which is keyed by
 * an instance id.
 */
package com.cydelix.meeting.pool.desktop;

public abstract class DesktopEventsObserver {

    public abstract void onAnnotationStarted();

    public abstract void onAnnotationStopped();

    public abstract void onDesktopFirstFrameAdded(Long instanceId);

}
