// Stand-in for Facebook SDK 3's feed WebDialog: with no Facebook server here, it is a plain
// Android dialog showing the post's name and description. Its publish button completes with a
// new post_id; its cancel button completes with an error.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog extends Dialog {
	private static int lastPostId;

	WebDialog(Context context, Bundle params, final OnCompleteListener listener) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView name = new TextView(context);
		name.setText(params.getString("name"));
		layout.addView(name);
		TextView description = new TextView(context);
		description.setText(params.getString("description"));
		layout.addView(description);
		Button publish = new Button(context);
		publish.setText("Publish");
		publish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Bundle values = new Bundle();
				// Ids count 1, 2, 3 across all dialogs in the process; a real post_id comes from
				// Facebook.
				values.putString("post_id", String.valueOf(++lastPostId));
				listener.onComplete(values, null);
			}
		});
		layout.addView(publish);
		Button cancel = new Button(context);
		cancel.setText("Cancel");
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.onComplete(new Bundle(), new FacebookException("User canceled the post"));
			}
		});
		layout.addView(cancel);
		setContentView(layout);
	}

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Bundle params;
		private OnCompleteListener listener;

		/**
		 * The session is ignored.
		 */
		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			this.context = context;
			this.params = params;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, params, listener);
		}
	}
}
