/*
 * Runs after the session opened for likePage, ignores the result and opens the Facebook page from
 * the owner's activity.
 */
package com.garvadex.games.trucxanh;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class OpenPageCallback implements Callback {

	OpenPageCallback(FacebookShare o) {
		owner = o;
	}
	
	final FacebookShare owner;

	public final void onResult(Object result) {
		owner.activity.startActivity(FacebookShare.pageIntent(owner.activity));
    }
}
