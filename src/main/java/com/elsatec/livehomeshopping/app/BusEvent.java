/*
 * Holds event payloads: ChangeSite carries a site id, BottomVideo carries an activity class name
 * with an enabled flag, and the deprecated form pairs a type string with a Bundle.
 */
package com.elsatec.livehomeshopping.app;

import android.os.Bundle;

public class BusEvent {
	@Deprecated
	public class Type {
		public static final String ALARM_CANCELED = "ALARM_CANCELED";
	}

	public static class ChangeSite {
		public ChangeSite(String siteId) {
			mSiteId = siteId;
		}

		public String mSiteId;
	}

	public static class BottomVideo {
		public BottomVideo(String activityClassName, boolean enabled) {
			mActivityClassName = activityClassName;
			mEnabled = enabled;
		}

		public String mActivityClassName;
		public boolean mEnabled;
	}

	/**
	 * Set only by the two-argument constructor; the no-argument constructor leaves both null.
	 */
	private String mType;
	private Bundle mBundle;

	@Deprecated
	public BusEvent() {
	}

	@Deprecated
	public BusEvent(String type, Bundle bundle) {
		mType = type;
		mBundle = bundle;
	}

	@Deprecated
	public String getType() {
		return mType;
	}

	@Deprecated
	public Bundle getBundle() {
		return mBundle;
	}
}
