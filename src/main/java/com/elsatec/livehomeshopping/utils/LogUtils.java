package com.elsatec.livehomeshopping.utils;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.elsatec.livehomeshopping.MyApplication;
import com.beldalor.livehomeshopping.R;

/**
 * Logging Utility Class
 * 
 * levels
 * v - verbose
 * d - debug
 * i - information
 * w - warning
 */
public class LogUtils {

	/**
	 * Messages longer than this are split into chunks, so one logcat entry stays under its
	 * per-entry size limit.
	 */
	private static final int ENTRY_MAX_LEN = 3900;

	/**
	 * Send a VERBOSE log message.
	 * @param tag
	 *        [String] Used to identify the source of a log message. 
	 *        It usually identifies the class or activity where the log call occurs.
	 * @param msg
	 *        [String] The message you would like logged.
	 */
    public static void v(String tag, String msg) {
        // Every call reads the resource flag first, so MyApplication's instance must already exist
        // before any log call.
        if(!enabledLogMessage()) return;
    	Log.v("[L] " + tag, msg);
    }
    
    /**
     * Send a DEBUG log message.
     * @param tag
	 *        [String] Used to identify the source of a log message. 
	 *        It usually identifies the class or activity where the log call occurs.
     * @param msg
	 *        [String] The message you would like logged.
     */
    public static void d(String tag, String msg) {
        if(!enabledLogMessage()) return;
        
        // Only this String overload and the StringBuilder one split long messages; v, i, w and t
        // pass them through whole.
        if (msg.length() > ENTRY_MAX_LEN) {
        	log(tag, new StringBuilder(msg));
            return;
        }
    	Log.d(tag, msg);
    }

    /**
     * Send a DEBUG log message.
     * @param tag
	 *        [String] Used to identify the source of a log message.
	 *        It usually identifies the class or activity where the log call occurs.
     * @param sb
	 *        [StringBuilder] The message you would like logged.
     */
    public static void d(String tag, StringBuilder sb) {
        if(!enabledLogMessage()) return;
        
        if (sb.length() > ENTRY_MAX_LEN) {
        	log(tag, sb);
            return;
        }
        Log.d(tag, sb.toString());
    }
    /**
     * Send a DEBUG test log message, only when flag is true.
     * @param tag
	 * @param msg
	 * @param flag
     */
    public static void t(String tag, String msg, boolean flag) {
        if(!enabledLogMessage()) return;

        if(flag) {
            Log.d("[TEST] " + tag, msg);
        }
    }

	/**
	 * Send a INFO log message.
	 * @param tag
	 *        [String] Used to identify the source of a log message. 
	 *        It usually identifies the class or activity where the log call occurs.
	 * @param msg
	 *        [String] The message you would like logged.
	 */
    public static void i(String tag, String msg) {
        if(!enabledLogMessage()) return;

    	Log.i("[L] " + tag, msg);
    }
    
    /**
     * Send a WARN log message.
     * @param tag
	 *        [String] Used to identify the source of a log message.
	 *        It usually identifies the class or activity where the log call occurs.
     * @param msg
	 *        [String] The message you would like logged.
     */
    public static void w(String tag, String msg) {
        if(!enabledLogMessage()) return;

    	Log.w("[L] " + tag, msg);
    }

	/**
	 * This function uses a condition for making a log message.
	 * @return [boolean] If the attribute of logMessageEnable equals to ture, it returns true
	 */
	private static boolean enabledLogMessage() {
		// The flag is read from resources on every call, with no caching, so a build's resource
		// value switches all logging at once.
		Resources resources = MyApplication.getInstance().getResources();
		return resources.getBoolean(R.bool.app_logMessageEnalbed);
	}

	/**
	 * This function makes a long message separation to short size java string.
	 * @param tag
	 *        [String] Used to identify the source of a log message.
	 *        It usually identifies the class or activity where the log call occurs.
	 * @param sb
	 *        [StringBuilder] The long message you would like logged.
	 */
	private static void log(String tag, StringBuilder sb) {
    	Log.d(tag, "sb.length = " + sb.length());
        // Example: length 8000 gives 8000 / 3900 = 2, so chunks 0, 1 and 2 are written (0-3900,
        // 3900-7800, 7800-8000).
        int chunkCounts = sb.length() / ENTRY_MAX_LEN; // integer division
        // The bound is inclusive so the remainder after the last full chunk is also written. When
        // the length is an exact multiple, the last chunk is empty.
        for (int i = 0; i <= chunkCounts; i++) {
        	int max = (i + 1) * ENTRY_MAX_LEN;
            // The last chunk takes the rest of the text, so substring never runs past the end.
            if (max >= sb.length()) {
            	Log.v(tag, "chunk " + i + " of " + chunkCounts + ": " + sb.substring(i * ENTRY_MAX_LEN));
            } else {
            	Log.v(tag, "chunk " + i + " of " + chunkCounts + ": " + sb.substring(i * ENTRY_MAX_LEN, max));
            }
        }
	}

	/**
	 * Returns null for a null bundle rather than an empty description. Values are printed with
	 * their own toString.
	 */
	public static String bundleToString(Bundle bundle){
		if (bundle == null) {
			return null;
		} else {
			String accu = "Bundle{";
			for (String key : bundle.keySet()) {
				accu += " " + key + " => " + bundle.get(key) + ";";
			}
			accu += " }Bundle";
			return accu;
		}
	}

}
