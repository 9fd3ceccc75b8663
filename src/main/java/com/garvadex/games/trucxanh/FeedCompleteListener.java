/*
 * Reports a successful feed post: the callback fires only when the dialog ended without error and
 * returned a post_id, so a cancel yields nothing. Because error is checked first, values is read
 * only on success.
 */
package com.garvadex.games.trucxanh;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.widget.WebDialog;
import com.garvadex.games.trucxanh.callbacks.Callback;

final class FeedCompleteListener implements WebDialog.OnCompleteListener {
	final FeedPostRunnable owner;
	public final void onComplete(Bundle values,
            FacebookException error) {
		
        if (error == null && callback != null && values.getString("post_id") != null) {
        	callback.onResult(null);
        }
    }
	private final Callback callback;

	FeedCompleteListener(FeedPostRunnable r, Callback c) {
		super();
		owner = r;
		callback = c;
	}
}
