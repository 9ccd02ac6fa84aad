/*
 * Adds an activity-bound progress dialog to a JSON response handler. The dialog is shown in the
 * constructor when asynch is true, which the one-argument constructor passes, and dismissed 300 ms
 * after onFinish. Errors from show are only printed.
 */
package com.elsatec.livehomeshopping.http;

import android.app.Activity;
import android.os.Handler;

import com.elsatec.livehomeshopping.widget.ProgressDialogs;
import com.loopj.android.http.JsonHttpResponseHandler;

public class MyJsonHttpResponseHandler extends JsonHttpResponseHandler{
	
	ProgressDialogs mProgress;
	Activity mActivity;
	
	public MyJsonHttpResponseHandler(Activity act) {
		this(act, true);
	}
	
	public MyJsonHttpResponseHandler(Activity act, boolean asynch) {
		mActivity = act;
		if (asynch) {
			showProgressDialog();
		}
	}
	
	@Override
    public void onFinish() {
		super.onFinish();
		dismissDialog();
	}

	private void showProgressDialog(){
		mProgress = new ProgressDialogs(mActivity);
		try {
			mProgress.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void dismissDialog() {
		// new Handler() uses the looper of the thread calling onFinish. Clearing mProgress in
		// finally makes any later dismissal do nothing.
		new Handler().postDelayed(new Runnable() {
			public void run() {
		    	try {
					if (mProgress != null && mProgress.isShowing()) {
						mProgress.dismiss();
					}
				} catch (Exception e) {
				} finally {
					mProgress = null;
				}
			}
		}, 300);
	}
}
