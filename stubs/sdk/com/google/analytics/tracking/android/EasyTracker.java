// Stand-in for Google Analytics v3's EasyTracker: one tracker per process that keeps the hits it
// is sent in memory (where a test can read them) instead of sending them to a server.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EasyTracker implements Tracker {
	private static EasyTracker instance;
	public final List<Map<String, String>> sent = new ArrayList<Map<String, String>>();

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	/**
	 * Records nothing in sent, where the SDK may track the screen.
	 */
	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}

	@Override
	public void send(Map<String, String> params) {
		sent.add(params);
	}
}
