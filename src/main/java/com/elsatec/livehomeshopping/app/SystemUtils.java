/*
 * Reports whether the device is interactive as defined by PowerManager.isInteractive, which
 * normally means the screen is on.
 */
package com.elsatec.livehomeshopping.app;

import android.content.Context;
import android.os.PowerManager;

public class SystemUtils {
	public static boolean isInteractive(Context context) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		return pm.isInteractive();
	}
}
