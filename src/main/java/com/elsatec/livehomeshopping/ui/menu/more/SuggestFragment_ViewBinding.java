/*
 * Binds SuggestFragment's views with Butterknife. The constructor assigns the two toggle fields
 * and attaches debounced click listeners that call onSeeContentClick and onSendClick. unbind
 * reverses this once: it clears the fields and listeners and drops the target.
 */
package com.elsatec.livehomeshopping.ui.menu.more;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SuggestFragment_ViewBinding implements Unbinder {
	private SuggestFragment target;

	private View txtSeeContentView;
	private View btnSendView;

	@UiThread
	public SuggestFragment_ViewBinding(final SuggestFragment target, View source) {
		this.target = target;

		// Butterknife throws here if the view is missing or is not a ToggleButton, so a wrong
		// layout fails at bind time.
		target.mAdultToggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_adult, "field 'mAdultToggleButton'", ToggleButton.class);
		target.mPrivacyToggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_privacy, "field 'mPrivacyToggleButton'", ToggleButton.class);
		
		View view;
		view = Utils.findRequiredView(source, R.id.txt_see_content, "method 'onSeeContentClick'");
		txtSeeContentView = view;
		// The debouncing listener ignores clicks that arrive before it re-enables itself, so a
		// quick double tap on send calls onSendClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSeeContentClick(p0);
			}
		});
		
		view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSendClick'");
		btnSendView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSendClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		SuggestFragment target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mAdultToggleButton = null;
		target.mPrivacyToggleButton = null;
		
		// Clearing the listeners stops the views from keeping the fragment reachable after unbind.
		txtSeeContentView.setOnClickListener(null);
		txtSeeContentView = null;
		btnSendView.setOnClickListener(null);
		btnSendView = null;
	}
}
