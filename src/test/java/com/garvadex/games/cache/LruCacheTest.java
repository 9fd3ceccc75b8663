/*
 * Checks LruCache's access-order eviction and its eviction listener, using ten filled keys, one
 * read and one extra put.
 */
package com.garvadex.games.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LruCacheTest {

	@Test
	public void eleventhEntryEvictsTheLeastRecentlyUsedOne() {
		// The default constructor allows ten entries: ten puts evict nothing, and the eleventh
		// evicts exactly one.
		LruCache<Integer, String> cache = new LruCache<Integer, String>();
		final List<String> evicted = new ArrayList<String>();
		cache.setEvictionListener(new EvictionListener<Integer, String>() {
			@Override
			public void onEvicted(Integer key, String value) {
				evicted.add(key + "=" + value);
			}
		});
		for (int i = 0; i < 10; i++) {
			cache.put(i, "v" + i);
		}
		// A get counts as a use, so 0 is no longer the eldest entry.
		assertEquals("v0", cache.get(0));
		cache.put(10, "v10");

		assertEquals(1, evicted.size());
		// Key 1 goes because reading key 0 moved it to most recent, which left 1 as the eldest.
		assertEquals("1=v1", evicted.get(0));
		assertNull(cache.get(1));
		assertEquals("v0", cache.get(0));
		assertEquals(10, cache.values().size());
	}
}
