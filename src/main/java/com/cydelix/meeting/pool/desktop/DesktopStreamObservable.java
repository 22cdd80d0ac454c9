/*
 * Relays desktop-share start and stop events. Because it implements DesktopStreamObserver itself,
 * a producer can call it like a single observer. Each call is wrapped in a function that repeats
 * the same call, with the same StreamShareInfo, on whichever observer notifyObservers hands it.
 */
package com.cydelix.meeting.pool.desktop;

import com.cydelix.client.bean.StreamShareInfo;
import com.cydelix.meeting.pool.BaseObservable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DesktopStreamObservable extends BaseObservable<DesktopStreamObserver> implements DesktopStreamObserver {

    @Override
    public void onDesktopShareStarted(StreamShareInfo streamShareInfo) {
        notifyObservers(new Function1<DesktopStreamObserver, Unit>() {
            @Override
            public Unit invoke(DesktopStreamObserver observer) {
                observer.onDesktopShareStarted(streamShareInfo);
                // A Java implementation of Function1 returning Unit must return something, and
                // null satisfies the type.
                return null;
            }
        });
    }

    @Override
    public void onDesktopShareStopped(StreamShareInfo streamShareInfo) {
        notifyObservers(new Function1<DesktopStreamObserver, Unit>() {
            @Override
            public Unit invoke(DesktopStreamObserver observer) {
                observer.onDesktopShareStopped(streamShareInfo);
                return null;
            }
        });
    }
}
