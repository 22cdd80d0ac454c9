package com.sellelor.confchat.activity.chat;

/**
 * A single callback without arguments.
 */
public interface ActionCallback {
    void onCallback();
}
