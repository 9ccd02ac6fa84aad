/*
 * Gesture listener that logs the vertical fling speed in pixels per second and logs a pause
 * message when it exceeds 5000. It returns false, so the fling is not consumed.
 */
package com.elsatec.livehomeshopping.listener;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class PauseImageGestureDetector extends GestureDetector.SimpleOnGestureListener {

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		Log.w("onFling", String.valueOf(velocityY));
		if (Math.abs(velocityY) > 5000){
			Log.w("onFling", "ImageLoader pause");
	    }
		return false;
	}
}
