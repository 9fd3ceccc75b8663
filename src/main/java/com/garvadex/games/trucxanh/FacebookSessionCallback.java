/*
 * Session status listener that fires the given callback with null once the session reaches OPENED.
 * Every other state and any exception are ignored, so a failed or cancelled login reports nothing.
 */
package com.garvadex.games.trucxanh;

import com.facebook.Session;
import com.facebook.SessionState;
import com.garvadex.games.trucxanh.callbacks.Callback;

public final class FacebookSessionCallback implements Session.StatusCallback  {
	final FacebookShare owner;

	public final void call(Session session, SessionState state,
			Exception exception) {
		if(callback != null && state == SessionState.OPENED)
			callback.onResult(null);
	}
	private Callback callback;

	public FacebookSessionCallback(FacebookShare f, Callback c) {
		super();
		owner = f;
		callback = c;
	}
}
