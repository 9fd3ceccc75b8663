/*
 * Thin generic facade over EvictingMap that holds at most 10 entries. A get counts as a use and so
 * delays that entry's eviction. values returns the map's live view.
 */
package com.garvadex.games.cache;

import java.util.Collection;
import java.util.Map;

public final class LruCache<K, V> {
	
	private Map<K, V> map = new EvictingMap(this);
	EvictionListener<K, V> evictionListener;

	public final void put(K key, V value) {
		map.put(key, value);
	}
	
	public final V get(K key) {
		return map.get(key);
	}
	
	public final Collection<V> values() {
		return map.values();
	}
	
	public final void setEvictionListener(EvictionListener<K, V> l) {
		this.evictionListener = l;
	}
}
