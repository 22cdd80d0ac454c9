/*
 * Keeps timer callbacks for TangHandler keyed by timer id as an LRU cache of at most maxCacheSize
 * entries. Access order moves each get or put to the newest end. When a put grows the map past the
 * cap, the least recently used id's timer is stopped, its callback is told it timed out, and the
 * entry is dropped.
 */
package com.cydelix.sdk.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class StreamCache extends LinkedHashMap<Integer, TangHandler.Callback> {

    int maxCacheSize;

    public StreamCache(int maxCacheSize) {
        // The third argument true orders entries by access rather than insertion.
        super(maxCacheSize, 0.75f, true);
        this.maxCacheSize = maxCacheSize;
    }

    /**
     * <p> 重写以实现LRU淘汰：超出容量时先停止对应计时器并回调超时，返回true后移除最旧的条目</p>
     *
     * @param eldest The least recently accessed entry.
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry<Integer, TangHandler.Callback> eldest) {
        boolean result = size() > maxCacheSize;
        if (result) {
            TangHandler.Callback callback = eldest.getValue();
            TangHandler.getInstance().stopTimer(eldest.getKey());
            callback.OnTimeOut(eldest.getKey());
        }
        return result;
    }

}
