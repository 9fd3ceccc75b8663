/*
 * Builds the feed dialog with a fixed name, caption, description, link and picture, and shows it
 * over the owner's activity using the active session. FacebookShare.postFeed posts this runnable
 * through runOnUiThread, since the dialog is a view and must be created on the UI thread.
 * Completion is handed to FeedCompleteListener together with the caller's callback.
 */
package com.garvadex.games.trucxanh;

import android.os.Bundle;

import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.garvadex.games.trucxanh.callbacks.Callback;

final class FeedPostRunnable implements Runnable {
	final FacebookShare owner;
	public final void run() {
		Bundle params = new Bundle();
        params.putString("name", "Trúc Xanh");
        params.putString("caption", "Game trúc xanh");
        params.putString("description", "Trúc xanh là trò chơi giúp bạn luyện trí nhớ và ôn lại kho tàn ca dao tục ngữ Việt Name, hãy tham gia chơi thử nào.");
        params.putString("link", "https://play.google.com/store/apps/details?id=com.garvadex.games.trucxanh");
        params.putString("picture", "http://images.example/logo_200.png");
        WebDialog feedDialog = (
            new WebDialog.FeedDialogBuilder(owner.activity,
                Session.getActiveSession(),
                params)).setOnCompleteListener(new FeedCompleteListener(this, callback))
            .build();
        feedDialog.show();
	}
	private final Callback callback;

	FeedPostRunnable(FacebookShare f, Callback c) {
		super();
		owner = f;
		callback = c;
	}
}
