/*
 * Single-method hook that hands back a result of any type as Object.
 */
package com.garvadex.games.trucxanh.callbacks;

public interface Callback {
	public void onResult(Object result);
}
