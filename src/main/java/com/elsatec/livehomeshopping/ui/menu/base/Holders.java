package com.elsatec.livehomeshopping.ui.menu.base;

/**
 * Small value holders kept with views.
 */
public class Holders {

	/**
	 * A date button's offset in days from today.
	 */
	public static class DateIdHolder {
		/**
		 * Set once per button; 0 is today.
		 */
		public final int mDiff;

		public DateIdHolder(int diff) {
			mDiff = diff;
		}
	}
}
