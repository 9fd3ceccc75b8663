/*
 * Shows or hides the input field on the UI thread. Showing sizes and places the field over the
 * game, attaches it to the root layout, focuses it and asks for the keyboard. Hiding only
 * dismisses the keyboard from the focused window.
 */
package com.garvadex.games.trucxanh;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

final class ShowInputRunnable implements Runnable {

	private final boolean show;
	

	public final void run() {
		if(this.show) {
			
			if(owner.activity.getRootLayout().findViewById(R.layout.show_edittext_layout) == null) {
				// Sizes come from screen pixels: width is 64% and height 9% of the screen width,
				// top is at 28.2% of the height and left at 18% of the width, which centres the
				// field since 18 + 64 + 18 = 100. On a 1080x1920 screen that gives 691 by 97 at
				// left 194, top 541.
				RelativeLayout.LayoutParams lp1 = new 
						RelativeLayout.LayoutParams( (int)(owner.screenWidth * 0.64f), (int)(owner.screenWidth * 0.09f));
				lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				lp1.topMargin = (int) (owner.screenHeight * 0.282f);
				lp1.leftMargin = (int) (owner.screenWidth * 0.18f);

				owner.inputView.setLayoutParams(lp1);
				// A view may have only one parent, so any old parent is detached before addView.
				if(owner.inputView.getParent()!= null && owner.inputView.getParent() instanceof RelativeLayout) {
					RelativeLayout parent = (RelativeLayout) owner.inputView.getParent();
					parent.removeView(owner.inputView);
				}
				owner.activity.getRootLayout().addView(owner.inputView); 
			}
			// The field is focused before showSoftInput, which needs it to be the focused view.
			owner.inputView.requestFocus();
			//Show the keyboard
			InputMethodManager imm = (InputMethodManager)owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(owner.inputView, InputMethodManager.SHOW_IMPLICIT);
			
		} else { 

			InputMethodManager imm = (InputMethodManager)owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(owner.activity.getWindow().getCurrentFocus().getWindowToken(), 0);
		}
	}

	final InputController owner;

	ShowInputRunnable(InputController i, boolean flag) {
		super();
		owner = i;
		show = flag;
	}
}
