package com.FenteFen.QSShareDefinition.CommonBase;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds listeners of type T and calls one of their methods, named as a string, on each of them.
 */
public class CListenerWrapper<T> {
	private static final String TAG = "CListenerWrapper";
	private final CopyOnWriteArrayList<T> m_clListeners = new CopyOnWriteArrayList<T>();

	public void registerListener(T listener) {
		if (null != listener && !m_clListeners.contains(listener))
			m_clListeners.add(listener);
	}

	public void unRegisterListener(T listener) {
		m_clListeners.remove(listener);
	}

	public void unRegisterAllListener() {
		m_clListeners.clear();
	}

	protected void traverseListeners(String methodName) {
		invokeAll(methodName, new Class<?>[0], new Object[0]);
	}

	/** The argument's own class picks the method. */
	protected void traverseListeners(String methodName, Object argValue) {
		invokeAll(methodName, new Class<?>[]{argValue.getClass()}, new Object[]{argValue});
	}

	protected <T1> void traverseListeners(String methodName, T1 argValue, Class<T1> argType) {
		invokeAll(methodName, new Class<?>[]{argType}, new Object[]{argValue});
	}

	protected <T1, K> void traverseListeners(String methodName, T1 arg1, Class<T1> argType1, K arg2, Class<K> argType2) {
		invokeAll(methodName, new Class<?>[]{argType1, argType2}, new Object[]{arg1, arg2});
	}

	private void invokeAll(String methodName, Class<?>[] types, Object[] args) {
		for (T listener : m_clListeners) {
			try {
				Method method = listener.getClass().getMethod(methodName, types);
				method.setAccessible(true);
				method.invoke(listener, args);
			} catch (Exception e) {
				CLogCatAdapter.e(TAG, "traverseListeners " + methodName + ": " + e);
			}
		}
	}
}
