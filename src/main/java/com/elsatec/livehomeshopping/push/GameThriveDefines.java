/*
 * String keys naming tags for the push service: version, development build and company flag.
 */
package com.elsatec.livehomeshopping.push;

public final class GameThriveDefines {
	public static final String TAG_VERSION = new String("version");
	public static final String TAG_IS_DEV = new String("isDev");
	public static final String TAG_IS_ELSATEC = new String("isElsatec");
}
