/*
 * Exposes a SimpleMap, whose keys and values share one array, through the java.util.Map interface.
 * The entry, key and value views all come from one MapCollections instance created on first use.
 * Its callbacks read and modify this map directly, so changes made through a view reach the map.
 */
package util.collect;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleMap<K, V> implements Map<K, V> {
	MapCollections<K, V> collections;

	public ArrayMap() {
	}

	private MapCollections<K, V> getCollections() {
		if (collections == null) {
			collections = new MapCollections<K, V>() {
				@Override
				protected int getSize() {
					return ArrayMap.this.size;
				}

				@Override
				protected V setValueAt(int index, V value) {
					return ArrayMap.this.setValueAt(index, value);
				}

				@Override
				protected void removeAt(int index) {
					ArrayMap.this.removeAt(index);
				}

				@Override
				protected int indexOfKey(Object key) {
					return ArrayMap.this.indexOfKey(key);
				}

				@Override
				protected void clearAll() {
					ArrayMap.this.clear();
				}

				@Override
				protected void putEntry(K key, V value) {
					ArrayMap.this.put(key, value);
				}

				// colIndex 0 selects the key and 1 the value; index 2 with colIndex 1 reads
				// array[5].
				@Override
				protected Object getEntry(int index, int colIndex) {
					// keys and values are stored interleaved in one array
					return ArrayMap.this.array[(index << 1) + colIndex];
				}

				@Override
				protected Map<K, V> getMap() {
					return ArrayMap.this;
				}

				@Override
				protected int indexOfValue(Object value) {
					return ArrayMap.this.indexOfValue(value);
				}
			};
		}
		return collections;
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		return getCollections().getEntrySet();
	}

	@Override
	public Set<K> keySet() {
		return getCollections().getKeySet();
	}

	/**
	 * Removes every entry whose key appears in the collection.
	 */
	public boolean removeAll(Collection<?> collection) {
		return MapCollections.removeAllKeys(this, collection);
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> map) {
		// Capacity grows once, up front, to hold every incoming entry; keys already present are
		// overwritten, so the map can end up with spare capacity.
		ensureCapacity(size + map.size());
		for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
			put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public Collection<V> values() {
		return getCollections().getValues();
	}

	public ArrayMap(int capacity) {
		super(capacity);
	}

	public ArrayMap(SimpleMap map) {
		super(map);
	}
}
