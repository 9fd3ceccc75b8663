/*
 * Backs LruCache with an access-ordered LinkedHashMap capped at 10 entries. After a put raises the
 * size to 11, the least recently used entry is passed to the owner's current listener and then
 * removed. The listener is read at eviction time, so setting it later still takes effect.
 */
package com.garvadex.games.cache;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that drops the least recently used entry once maxSize is exceeded
final class EvictingMap extends LinkedHashMap {
	private static final long serialVersionUID = 1L;
	private final int maxSize;
	final LruCache owner;

	EvictingMap(LruCache owner) {
		super(11, 0.75f, true);
		this.owner = owner;
		maxSize = 10;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final boolean removeEldestEntry(Map.Entry eldest) {
		if (size() > maxSize) {
			if (owner.evictionListener != null) {
				owner.evictionListener.onEvicted(eldest.getKey(), eldest.getValue());
			}

			return true;
		} else {
			return false;
		}
	}
}
