package com.elsatec.livehomeshopping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.beldalor.livehomeshopping.databinding.ActivityToastAlarmBinding;

/**
 * Toast-like dialog (layout activity_toast_alarm: an icon and a message) that closes by itself
 * after a short time, or on a tap, and then tells its callback.
 */
public class ToastDialog extends Dialog {

	public interface Callback {
		void onFinished();
	}

	/** How long the dialog stays up, as long as a short Toast. */
	private static final long SHOW_MILLIS = 2000;

	private final ActivityToastAlarmBinding mBinding;

	private final Runnable mDismissRunnable = new Runnable() {
		@Override
		public void run() {
			// A tap or a touch outside may already have closed the dialog.
			if (isShowing()) {
				dismiss();
			}
		}
	};

	public ToastDialog(Context context, int iconResId, String message) {
		this(context, iconResId, message, null);
	}

	public ToastDialog(Context context, int iconResId, String message, final Callback callback) {
		super(context);
		// Must come before setContentView, which the window requires for feature requests.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mBinding = ActivityToastAlarmBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		setCanceledOnTouchOutside(true);

		mBinding.imageToastAlarmBell.setImageResource(iconResId);
		mBinding.textToastAlarmBell.setText(message);
		mBinding.getRoot().setOnClickListener(v -> dismiss());

		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Every way of closing cancels the timer, so the next show gets a full
				// SHOW_MILLIS.
				mBinding.getRoot().removeCallbacks(mDismissRunnable);
				if (callback != null) {
					// Runs on every dismiss, so once for each time the dialog is shown and closed.
					callback.onFinished();
				}
			}
		});
	}

	@Override
	public void show() {
		super.show();
		// Posted on show, not in the constructor, so the time counts from when the dialog appears.
		mBinding.getRoot().postDelayed(mDismissRunnable, SHOW_MILLIS);
	}
}
