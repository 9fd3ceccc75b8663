/*
 * Second step of shareFeed when the session was not open: once the session opens, it posts the
 * feed with the caller's original callback.
 */
package com.garvadex.games.trucxanh;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class ShareCallback implements Callback {
	final FacebookShare owner;

	public final void onResult(Object result) {
        owner.postFeed(callback);
    }
	private final Callback callback;

	ShareCallback(FacebookShare f, Callback c) {
		super();
		owner = f;
		callback = c;
	}
}
