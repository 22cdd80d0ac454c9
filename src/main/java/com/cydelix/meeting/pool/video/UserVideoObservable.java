/*
 * Relays four user-video calls: instance added, instance removed, start viewing and stop viewing.
 * It implements UserVideoObserver itself, so callers talk to it as one observer. Each method wraps
 * the same call, with the same user and instance id, in a function passed to notifyObservers,
 * which applies it to observers of that type.
 */
package com.cydelix.meeting.pool.video;

import com.cydelix.meeting.pool.BaseObservable;
import com.cydelix.service.bean.GNetUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserVideoObservable extends BaseObservable<UserVideoObserver> implements UserVideoObserver {
    @Override
    public void onVideoInstanceAdded(final GNetUser user, final long instanceId) {
        notifyObservers(new Function1<UserVideoObserver, Unit>() {
            @Override
            public Unit invoke(UserVideoObserver observer) {
                observer.onVideoInstanceAdded(user, instanceId);
                // Java code must return a value for Unit, and null satisfies the type.
                return null;
            }
        });
    }

    @Override
    public void onVideoInstanceRemoved(final GNetUser user, final long instanceId) {
        notifyObservers(new Function1<UserVideoObserver, Unit>() {
            @Override
            public Unit invoke(UserVideoObserver observer) {
                observer.onVideoInstanceRemoved(user, instanceId);
                return null;
            }
        });
    }

    @Override
    public void startView(final GNetUser user, final long instanceId) {
        notifyObservers(new Function1<UserVideoObserver, Unit>() {
            @Override
            public Unit invoke(UserVideoObserver observer) {
                observer.startView(user, instanceId);
                return null;
            }
        });
    }

    @Override
    public void stopView(final GNetUser user, final long instanceId) {
        notifyObservers(new Function1<UserVideoObserver, Unit>() {
            @Override
            public Unit invoke(UserVideoObserver observer) {
                observer.stopView(user, instanceId);
                return null;
            }
        });
    }
}
