// Stand-in for Facebook SDK 3's LoggingBehavior.
package com.facebook;

/**
 * Only one of the SDK's logging behaviours.
 */
public enum LoggingBehavior {
	INCLUDE_ACCESS_TOKENS
}
