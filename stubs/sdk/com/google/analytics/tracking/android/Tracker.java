// Stand-in for Google Analytics v3's Tracker (the analytics SDK is not served here).
package com.google.analytics.tracking.android;

import java.util.Map;

public interface Tracker {
	void send(Map<String, String> params);
}
