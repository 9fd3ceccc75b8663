// Stand-in for Facebook SDK 3's Request. Only the page-like check ("me/likes/<page>") is asked
// for; with no Graph server here it is answered from a like flag that is false unless a test sets
// it. The answer reaches the callback on the main thread, as the real request's does.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Request {
	private static boolean pageLiked;
	private final String graphPath;
	private final Callback callback;

	private Request(String graphPath, Callback callback) {
		this.graphPath = graphPath;
		this.callback = callback;
	}

	/** Only a test calls this: the player has liked the page. */
	public static void setPageLiked(boolean liked) {
		pageLiked = liked;
	}

	public static Request newGraphPathRequest(Session session, String graphPath, Callback callback) {
		return new Request(graphPath, callback);
	}

	/**
	 * Returns nothing, where the SDK returns a RequestAsyncTask.
	 */
	public void executeAsync() {
		final JSONObject answer = new JSONObject();
		try {
			JSONArray data = new JSONArray();
			// Any other path also answers {"data":[]}, where the real request would fetch it.
			if (pageLiked && graphPath.startsWith("me/likes/")) {
				data.put(new JSONObject().put("id", graphPath.substring("me/likes/".length())));
			}
			answer.put("data", data);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onCompleted(new Response(new GraphObject(answer)));
			}
		});
	}

	public interface Callback {
		void onCompleted(Response response);
	}
}
