/*
 * Keeps an ordered, process-wide record of activities that register through addActivity, with
 * index 0 the oldest and the last index the newest. getInstance lazily creates one shared manager,
 * and the list itself is a static field. The finishing helpers call finish on matching entries but
 * leave them in the list; only removeActivity takes an entry out. The query helpers read that list
 * for counts, first and last entries, and class membership.
 */
package com.elsatec.livehomeshopping.utils;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityManager {
    private static ActivityManager manager;
    /**
     * Static, so it is shared by every instance; each constructor call replaces it with a new
     * empty list.
     */
    private static ArrayList<Activity> activityList;

    public ActivityManager() {
        activityList = new ArrayList<>();
    }

    public static ActivityManager getInstance() {
        if (manager == null)
            manager = new ActivityManager();
        return manager;
    }

    //모든 액티비티 종료
    public void finishAllActivities() {
        // Entries stay in the list after finishing, so a later call visits them again;
        // finishActivity skips those already finishing.
        for (Activity activity : activityList) {
            finishActivity(activity);
        }
    }

    //Param 클래스를 가진 액티비티 종료
    public void finishActivitiy(Class param) {
        for (Activity activity : activityList) {
            // Compares exact classes, so a subclass of param does not match.
            if (activity.getClass().equals(param)) {
                finishActivity(activity);
            }
        }
    }

    //Param 클래스를 제외한 액티비티 종료
    public void finishAllActivitiesExceptParam(Class param) {
        for (Activity activity : activityList) {
            if (!activity.getClass().equals(param)) {
                finishActivity(activity);
            }
        }
    }

    //가장 마지막에 추가된 액티비티를 제외한 액티비티 종료
    public void finishAllActivitiesExceptLastActivity() {
        ArrayList<Activity> newList = new ArrayList<>();
        newList.addAll(activityList);

        // Skips the last index, the most recently added activity; with zero or one entries nothing
        // is finished.
        for (int i = 0; i < newList.size(); i++) {
            if (i == newList.size() - 1)
                continue;

            activityList.get(i).finish();
        }
    }

    //액티비티 종료
    public void finishActivity(Activity activity) {
        // Skips activities already finishing, so finish is not requested twice.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    //액티비티 추가
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    //액티비티 제거
    public void removeActivity(Activity activity) {
        ArrayList<Activity> newList = new ArrayList<>();
        newList.addAll(activityList);

        // Iterates over a copy so removing from activityList inside the loop does not break
        // iteration; the break means only the first equal entry is finished and removed.
        for (Activity element : newList) {
            if (element.equals(activity)) {
                element.finish();
                activityList.remove(element);
                break;
            }
        }
    }

    //해당 클래스를 가진 액티비티가 존재하는지 조회
    public boolean containActivity(Class param) {
        for (Activity activity : activityList) {
            if (activity.getClass().equals(param)) {
                return true;
            }
        }
        return false;
    }

    //제일 먼저 추가되었던 액티비티 반환
    public Activity getFirstActivity() {
        // Returns null on an empty list instead of throwing.
        return getActivityCount() == 0 ? null : activityList.get(0);
    }

    //가장 최근에 추가된 액티비티 반환
    public Activity getLastActivity() {
        return getActivityCount() == 0 ? null : activityList.get(getActivityCount() - 1);
    }

    //현재 쌓여있는 액티비티 개수 반환
    public int getActivityCount() {
        return activityList.size();
    }

    //현재 쌓여있는 모든 액티비티 정보 로그 출력
    public void printAllActivitiesName() {
        if (getActivityCount() == 0) {
            // Writes to standard output rather than to a logger.
            System.out.println("activity size is 0");
        } else {
            for (Activity activity : activityList) {
                System.out.println(activity.getClass());
            }
        }
    }

}
