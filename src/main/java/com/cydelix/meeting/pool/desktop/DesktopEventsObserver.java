package com.cydelix.meeting.pool.desktop;

/**
 * Receives annotation start and stop, and the first desktop frame of an instance.
 */
public interface DesktopEventsObserver {

    void onAnnotationStarted();

    void onAnnotationStopped();

    void onDesktopFirstFrameAdded(Long instanceId);

}
