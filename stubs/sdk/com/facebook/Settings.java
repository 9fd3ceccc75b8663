// Stand-in for Facebook SDK 3's Settings: with no SDK log here, a logging behaviour changes nothing.
package com.facebook;

public final class Settings {
	public static void addLoggingBehavior(LoggingBehavior behavior) {
	}
}
