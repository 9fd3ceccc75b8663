/*
 * Provides Facebook sharing, page liking and like checking, all built on the SDK's single active
 * Session. Each action first checks whether that session is open: if it is, the action runs at
 * once; if not, the session is opened and the action is chained through a callback (ShareCallback,
 * OpenPageCallback) that fires on OPENED. The callback field set by likePage is also where
 * LikeCheckCallback delivers the result of checkLike.
 */
package com.garvadex.games.trucxanh;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.callbacks.FacebookService;

final public class FacebookShare implements FacebookService {
	
	MainActivity activity;
	Callback callback;
	
	public FacebookShare(MainActivity a) {
		activity = a;

		// A session is created only when none is active; a cached token lets it reopen for read at
		// once without showing a login.
		if(Session.getActiveSession() == null) {
			Session session = new Session(activity);
			// set the new global or singled out for the current thread session
			Session.setActiveSession(session);
			SessionState sessionState = session.getState();        
			// if the token is loaded, then open for read        
			if (sessionState.equals(SessionState.CREATED_TOKEN_LOADED)) {
				session.openForRead(new Session.OpenRequest(activity));
			}
		}
	}
	
	private void openSession(final Callback callback) {
		Session session = Session.getActiveSession();

		// A session that is neither open nor closed can still be opened in place. A closed one
		// cannot be reused, so openActiveSession builds a new one and may show the login UI.
		if (!session.isOpened() && !session.isClosed()) {
			session.openForRead(new Session.OpenRequest(activity)
			.setCallback(new FacebookSessionCallback(this, callback)));
		} else {
			Session.openActiveSession(activity, true, new FacebookSessionCallback(this, callback));
		}

	}
	
	final void postFeed(Callback callback) {
		Session session = Session.getActiveSession();
		// When the session is not open, nothing is posted and the callback never fires.
		if(session.isOpened()) {
			activity.runOnUiThread(new FeedPostRunnable(this, callback));
		}
	}


	@Override
	public final void shareFeed(Callback callback) {
		final Session session = Session.getActiveSession();
		
		if(session.isOpened()) {
			postFeed(callback);
		} else {
			openSession(new ShareCallback(this, callback));
		}
	}

	@Override
	public final void likePage(Callback callback) {
		this.callback = callback;
		Session session = Session.getActiveSession();
		
		if(session.isOpened()) {
			activity.startActivity(pageIntent(activity));			
		} else {
			openSession(new OpenPageCallback(this));			
		}
	}

	public static Intent pageIntent(Context context) {
	    try {
	        // getPackageInfo throws when the Facebook app is absent, which sends control to the
	        // browser fallback.
	        context.getPackageManager()
	            .getPackageInfo("com.facebook.katana", 0); 
	        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001"));
	        // NO_HISTORY keeps the page activity off the back stack once the user leaves it.
	        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
	        return intent;
	    } catch (Exception e) {
	        return new Intent(Intent.ACTION_VIEW, 
	            Uri.parse("https://www.facebook.com/SamplePage")); 
	    }
	}
	
	@Override
	public final void checkLike() {
		Session session = Session.getActiveSession();
		if (session.isOpened()) {
			// The page id in this path matches the one in the intent from pageIntent; the answer
			// reaches the callback that likePage stored, so with no such call the result is
			// dropped.
			Request request = Request.newGraphPathRequest(session, "me/likes/100000000000001", new LikeCheckCallback(this));
			request.executeAsync();
		} 
	}
}
