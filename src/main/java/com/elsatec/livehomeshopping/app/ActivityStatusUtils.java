/*
 * Answers questions about the app's own process and activities by matching this process's pid
 * against the ActivityManager's list of running processes, plus a finishing check that accepts
 * null. Each method is stateless and queries the system service on every call.
 */
package com.elsatec.livehomeshopping.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ActivityStatusUtils {
	private static final String TAG = ActivityStatusUtils.class.getSimpleName();

    /**
     * Returns true if this is a foreground process.
     */
    public static boolean isForeground(Context context) {
            // The pid picks out this process's entry among the running processes; a null list from
            // the manager yields false.
            final int pid = android.os.Process.myPid();
            final ActivityManager aMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> procInfos = aMgr.getRunningAppProcesses();
            boolean processExist = false;
            if(procInfos != null){
                    for(ActivityManager.RunningAppProcessInfo procInfo : procInfos){
                            if(pid == procInfo.pid){
                                    // Only the matching entry's importance counts: once the own
                                    // pid is found the loop stops, so the result is true only when
                                    // that entry is IMPORTANCE_FOREGROUND, and any other
                                    // importance gives false.
                                    if(procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                                            processExist = true;
                                    }
                                    break;
                            }
                    }
            }
            return processExist;
    }

    
    /**
     * Checks if the application is running. 
     * 
     * @param context
     * @return true - app is running
     */
	public static boolean isRunning(Context context) {
		final int pid = android.os.Process.myPid();
		final ActivityManager aMgr = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procInfos = aMgr.getRunningAppProcesses();
		if (procInfos != null) {
			for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
				// Here the presence of the own pid in the list is enough, whatever its importance.
				if (pid == procInfo.pid) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static boolean isFinishing(Activity activity) {
		// A null activity counts as finishing, so callers can skip UI work without a separate null
		// check.
		return (activity == null) || activity.isFinishing();
	}

}
