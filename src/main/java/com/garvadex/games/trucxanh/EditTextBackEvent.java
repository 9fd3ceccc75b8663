/*
 * Text field that serves as the game's in-app input, and MainActivity recognises it by its type.
 * The three constructors match the View ones, so it can be created in code or inflated from XML.
 */
package com.garvadex.games.trucxanh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class EditTextBackEvent extends EditText {

	  public EditTextBackEvent(Context context) {
	    super(context);
	  }

	  public EditTextBackEvent(Context context, AttributeSet attrs){
	    super(context, attrs);
	  }

	  public EditTextBackEvent(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	  }

	  /**
	   * Returning true here consumes the key before the input method sees it, so the result of the
	   * normal dispatch decides whether the IME also gets keys such as Back.
	   */
	  @Override
	  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
	    // dispatchKeyEvent lets the original process to continue as usual
	    return super.dispatchKeyEvent(event);
	  }
}
