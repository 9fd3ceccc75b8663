/*
 * Callback that LruCache's map invokes with each entry just before it drops that entry.
 */
package com.garvadex.games.cache;

public interface EvictionListener<K,V> {
	void onEvicted(K key, V value);
}
