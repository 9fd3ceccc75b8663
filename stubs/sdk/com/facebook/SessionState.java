// Stand-in for Facebook SDK 3's SessionState (the SDK's jobs need Facebook's servers).
package com.facebook;

public enum SessionState {
	CREATED, CREATED_TOKEN_LOADED, OPENED
}
