package com.cydelix.tangnetwork.broadcast;

/**
 * Sinks added here get the named method called with the broadcast's argument (BroadcastManager).
 */
public interface IBroadcastManager<T> {
    void addSink(T sink);

    void removeSink(T sink);

    void broadcast(String methodName, Object param);
}
