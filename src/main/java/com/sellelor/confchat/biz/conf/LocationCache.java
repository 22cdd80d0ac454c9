/*
 * Process-wide singleton map from timestamp to CachedLocation; writes and clears both lock on the
 * shared lock string, so they never interleave.
 */
package com.sellelor.confchat.biz.conf;

import java.util.HashMap;
import java.util.Map;

public class LocationCache {

	public static final String lock = "e";

	public static LocationCache getInstance() {
		return InstanceHolder.INSTANCE;
	}

	private static class InstanceHolder {
		private static LocationCache INSTANCE = new LocationCache();
	}

	private Map<Long, CachedLocation> locationCache;

	public void clearCache() {
		synchronized (lock) {
			locationCache.clear();
		}
	}

	private LocationCache() {
		locationCache = new HashMap<Long, CachedLocation>();
	}

	/**
	 * A second location with the same timestamp replaces the first.
	 */
	public void putLocation(long timestamp, CachedLocation location) {
		synchronized (lock) {
			locationCache.put(timestamp, location);
		}
	}

}
