/*
 * Dialog built from the custom_dialog layout, with OK and Cancel buttons whose click handlers the
 * caller supplies after the dialog has been created.
 */
package com.garvadex.games.trucxanh;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public final class CustomDialog extends Dialog {
	private TextView titleView;
	private TextView messageView;
	private Button cancelButton;
	private Button okButton;

	public CustomDialog(Context context) {
		super(context, R.style.Theme_My_Dialog);
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		// The no-title feature must be requested before any content is set, or the framework
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_dialog);
		titleView = findViewById(R.id.textTitle);
		messageView = findViewById(R.id.textMessage);
		cancelButton = findViewById(R.id.btnCancel);
		okButton = findViewById(R.id.btnOk);
	}

	/**
	 * The buttons are looked up in onCreate, which runs on the first show or create, so both
	 * setters must be called after that; before it the button fields are null.
	 */
	public final void setOkListener(View.OnClickListener listener) {
		okButton.setOnClickListener(listener);
	}

	public final void setCancelListener(View.OnClickListener listener) {
		cancelButton.setOnClickListener(listener);
	}

}
