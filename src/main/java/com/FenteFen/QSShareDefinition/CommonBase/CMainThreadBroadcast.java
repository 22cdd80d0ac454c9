package com.FenteFen.QSShareDefinition.CommonBase;

/**
 * Sends an event, named by its listener method, with no, one or two arguments to the listeners of its owner.
 */
public abstract class CMainThreadBroadcast {
	protected abstract void onEvent(String methodName);

	protected abstract void onEvent(String methodName, Object argValue);

	protected abstract <T> void onEvent(String methodName, T argValue, Class<T> argType);

	protected abstract <T, K> void onEvent(String methodName, T arg1, Class<T> argType1, K arg2, Class<K> argType2);
}
