package com.cydelix.sdk.utils;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TangHandler extends Handler {

    /**
     * Created with Handler's no-argument constructor, so messages run on the Looper of the thread
     * that first loads this class.
     */
    private static TangHandler instance = new TangHandler();

    //LRU 算法
    StreamCache callbackMap = new StreamCache(12);


    private TangHandler() {

    }

    public static TangHandler getInstance() {
        return instance;
    }

    @Override
    public synchronized void handleMessage(Message msg) {
        // msg.what is the timer id. The callback fires once and is then removed. A message whose
        // entry was evicted or released does nothing.
        if (callbackMap.get(msg.what) != null) {
            callbackMap.get(msg.what).OnTimeOut(msg.what);
            callbackMap.remove(msg.what);
        }
    }

    public synchronized void release() {
        // Callbacks run on a copy after the map is cleared, so a callback may start new timers
        // without disturbing the iteration. Pending messages are not removed here: one whose id
        // is not started again finds no entry, and startTimer drops it for an id that is.
        Map<Integer, Callback> cache = new HashMap<>(callbackMap);
        callbackMap.clear();
        Set<Map.Entry<Integer, Callback>> entrySet = cache.entrySet();
        for (Map.Entry<Integer, Callback> entry : entrySet) {
            if (entry.getValue() != null) {
                entry.getValue().OnTimeOut(entry.getKey());
            }
        }
        cache.clear();

    }

    public void startTimer(int msg, long delay, Callback callback) {
        // This put may evict the least recently used timer, which is stopped and timed out inside
        // put.
        callbackMap.put(msg, callback);
        // A message still queued for this id (an earlier timer, replaced or released) must not
        // fire the new callback before its own delay.
        removeMessages(msg);
        sendEmptyMessageDelayed(msg, delay);
    }

    public void stopTimer(int msg) {
        // Only cancels the message. The callback stays in the map until it is evicted, released or
        // replaced.
        removeMessages(msg);
    }

    public interface Callback {
        void OnTimeOut(int msg);
    }

}
