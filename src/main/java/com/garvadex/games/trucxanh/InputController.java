/*
 * Provides the game's text input: the field is inflated once, and the screen size captured here is
 * later used by ShowInputRunnable to size and place it. Showing, hiding and removal all touch
 * views, so they are posted to the UI thread and may run after the call returns. getText, by
 * contrast, reads the field directly.
 */
package com.garvadex.games.trucxanh;

import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.garvadex.games.trucxanh.callbacks.InputField;

public final class InputController implements InputField {
	MainActivity activity;
	EditTextBackEvent inputView;
	int screenWidth;
	int screenHeight;
	
	public InputController(MainActivity act) {
		this.activity = act;
		inputView = (EditTextBackEvent) activity.getLayoutInflater().inflate(R.layout.show_edittext_layout, null);
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		
	}

	@Override
	public final void setEnabled(boolean enabled) {
		activity.runOnUiThread(new ShowInputRunnable(this, enabled));
	}
	
	@Override
	public final String getText() {
		if(inputView != null)
			return inputView.getText().toString();
		else
			return "";
	}
	
	@Override
	public final void remove() {
		// RemoveInputRunnable casts the parent to RelativeLayout, so removal is posted only while
		// the field is attached to one.
		if(inputView == null || inputView.getParent() == null || !(inputView.getParent() instanceof RelativeLayout))
			return;
			
		activity.runOnUiThread(new RemoveInputRunnable(this));
		
	}
}
