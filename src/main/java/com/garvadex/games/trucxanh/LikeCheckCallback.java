/*
 * Turns the Graph response about the user's like of the page into a Boolean for FacebookShare's
 * callback. The data value is read as text, so an empty list "[]" gives false and any entry
 * carrying an id gives true. A missing data key throws JSONException, which is printed, and
 * nothing is reported.
 */
package com.garvadex.games.trucxanh;

import com.facebook.Request;
import com.facebook.Response;

import org.json.JSONException;

final class LikeCheckCallback implements Request.Callback {
	final FacebookShare owner;
	
	LikeCheckCallback(FacebookShare f) {
		super();
		owner = f;
	}

	public final void onCompleted(Response response) {
		try {
			if (response != null && response.getGraphObject() != null
					&& response.getGraphObject().getInnerJSONObject() != null) {
				boolean isLiked = response.getGraphObject().getInnerJSONObject().getString("data").contains("id");
				// Flag this user as someone who's already liked your page
				if(owner.callback != null)
					owner.callback.onResult(isLiked);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
