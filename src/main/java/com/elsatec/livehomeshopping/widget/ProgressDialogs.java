/*
 * Shows a progress dialog with a fixed theme and layout that the user cannot close, because it
 * swallows the back key and every touch, so it stays up until code dismisses it.
 */
package com.elsatec.livehomeshopping.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.beldalor.livehomeshopping.R;

public class ProgressDialogs extends Dialog {
	public ProgressDialogs(Context context) {
		super(context, R.style.Theme_Dialog);
		setContentView(R.layout.dialogs_progress);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen behind the dialog is left undimmed.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Returning true consumes the back press, so the dialog is not cancelled.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}
}
