package com.elsatec.livehomeshopping.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.app.ActivityStatusUtils;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IDialogCallback;
import com.valsanex.util.DisplayUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;

/**
 * The app's shared helpers: preferences, dates and broadcast times, display sizes, toasts and
 * alerts, outside intents, version codes and the login state.
 * Broadcast times are epoch milliseconds; a day is the text "yyyyMMdd" (DateUtil.DAY_FORMAT).
 */
public class Utils {

    // --- preferences -----------------------------------------------------------------------------

    private static SharedPreferences prefs(Context context) {
        // This is the file PreferenceManager's default preferences use (package name +
        // "_preferences"), so values written either way are shared.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void putSharedPreference(Context context, String key, String value) {
        // apply writes to disk later, but a read right after already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putSharedPreference(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putSharedPreference(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** "" when nothing is stored, so callers may call equals on it. */
    public static String getStringSharedPreference(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * True when nothing is stored: the flags read this way are "first time" flags
     * (isFirstInstall2: the swipe guide shows once) and the alarm etiquette (quiet hours) mode.
     */
    public static boolean getBooleanSharedPreference(Context context, String key) {
        return getBooleanSharedPreference(context, key, true);
    }

    public static boolean getBooleanSharedPreference(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /** 0 when nothing is stored (the first entry of a spinner). */
    public static int getIntSharedPreference(Context context, String key) {
        return getIntSharedPreference(context, key, 0);
    }

    public static int getIntSharedPreference(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    /** Logged in after a login stored the flag, and until logout clears the user id. */
    public static boolean isLogin(Context context) {
        // Both must hold: the flag alone is not enough once the user id has been cleared.
        return getBooleanSharedPreference(context, Defines.SHARED_IS_LOGIN, false)
                && !TextUtils.isEmpty(getStringSharedPreference(context, Defines.SHARED_USER_ID));
    }

    // --- days ------------------------------------------------------------------------------------

    /** Today as "yyyyMMdd". */
    public static String getDateToday() {
        return DateUtil.getDateToday();
    }

    /** The day "yyyyMMdd" moved by diff days, as "yyyyMMdd". */
    public static String getDifferenceDay(String date, int diff) {
        return DateUtil.getDifferenceDay(date, diff, DateUtil.DAY_FORMAT);
    }

    /** The day "yyyyMMdd" moved by diff days, as "yyyy-MM-dd" (the server's date form). */
    public static String getDifferenceDay2(String date, int diff) {
        return DateUtil.getDifferenceDay(date, diff, "yyyy-MM-dd");
    }

    /**
     * A day given as "yyyyMMdd" or as a date text with separators ("yyyy-MM-dd HH:mm:ss",
     * "yyyy.MM.dd") in the given format; text without a day in it is returned as it is.
     */
    public static String getDateWithFormat(String date, String format) {
        // Separators are dropped, so "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd" and "yyyyMMdd" all start
        // with the same 8 digits yyyyMMdd. Time digits after those 8 are ignored. Null gives no
        // digits and is returned as null.
        String digits = date == null ? "" : date.replaceAll("[^0-9]", "");
        if (digits.length() >= 8) {
            try {
                Calendar day = DateUtil.parseDay(digits.substring(0, 8));
                return DateUtil.getTimeStampWithFormat(day.getTimeInMillis(), format);
            } catch (ParseException e) {
                // not a day: shown unchanged below
            }
        }
        return date;
    }

    /** Day of the week of "yyyyMMdd": 1 Sunday ... 7 Saturday. */
    public static int getTodayOfDay(String date) throws ParseException {
        return DateUtil.parseDay(date).get(Calendar.DAY_OF_WEEK);
    }

    /** Short Korean weekday of "yyyyMMdd", e.g. "월". */
    public static String getTodayOfStrDay(String date) {
        return getDateWithFormat(date, "E");
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Calendar days from today to the day of the time: -1 yesterday, 0 today, 1 tomorrow. */
    public static int getDayDiff(long timeMillis) {
        // Both times are moved to local midnight, so only the calendar day counts: 23:59 today
        // against 00:01 tomorrow gives 1, not 0.
        Calendar day = startOfDay(timeMillis);
        Calendar today = startOfDay(System.currentTimeMillis());
        // rounded: a day across a summer-time change is 23 or 25 hours long
        return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / (double) (24 * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    // --- times -----------------------------------------------------------------------------------

    public static String getTimeStampWithFormat(long timeMillis, String format) {
        return DateUtil.getTimeStampWithFormat(timeMillis, format);
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeStamp(long timeMillis) {
        return getTimeStampWithFormat(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    /** The time of a "yyyy-MM-dd HH:mm:ss" text in milliseconds, or 0 for any other text. */
    public static long getTimestamp(String dateTime) {
        try {
            // A new format is made on each call because SimpleDateFormat is not thread-safe. A
            // null text throws NullPointerException, which gives 0 like bad text.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).parse(dateTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** "오전 " or "오후 ", to go before "h:m". */
    public static String getTimeStampAmPm(long timeMillis) {
        return getTimeStampAmPm2(timeMillis) + " ";
    }

    /** "오전" or "오후". */
    public static String getTimeStampAmPm2(long timeMillis) {
        return getTimeStampWithFormat(timeMillis, "a");
    }

    /** The index of the clock picture for the hour, 0 to 11: clock_1 at 0, clock_12 (hour 0) at 11. */
    public static int getTimeIndexWithFormat(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Calendar.HOUR runs 0 to 11, with 12 o'clock as 0. So 1 o'clock gives (1 + 11) % 12 = 0,
        // 11 o'clock gives 10, and 12 o'clock gives 11.
        return (calendar.get(Calendar.HOUR) + 11) % 12;
    }

    /** "오늘" or "내일" for those days, else the day in the given format. */
    private static String dayName(long timeMillis, String format) {
        switch (getDayDiff(timeMillis)) {
            case 0:
                return "오늘";
            case 1:
                return "내일";
            default:
                return getTimeStampWithFormat(timeMillis, format);
        }
    }

    /** The day of the time as "오늘 ", "내일 " or in the format (e.g. "M월 d일  "). */
    public static String getDiplayDateName(long timeMillis, String format) {
        // Keeps the format's trailing spaces for the "오늘"/"내일" case too. For example "M월 d일  "
        // keeps "  ", so the result is "오늘  ". The format must not be null.
        String trailing = format.substring(format.replaceAll("\\s+$", "").length());
        return dayName(timeMillis, format.trim()) + trailing;
    }

    /** HTML for a list row: "<b>오늘</b> 14:00~15:00". */
    public static String getDisplayDateName(long startMillis, long endMillis) {
        return "<b>" + dayName(startMillis, "M/d(E)") + "</b> "
                + getTimeStampWithFormat(startMillis, "HH:mm") + "~" + getTimeStampWithFormat(endMillis, "HH:mm");
    }

    /** HTML for the detail screen: "<b>3월 5일 (화)</b> 14:00 ~ 15:00". */
    public static String getDisplayDetailDateName(long startMillis, long endMillis) {
        return "<b>" + dayName(startMillis, "M월 d일 (E)") + "</b> "
                + getTimeStampWithFormat(startMillis, "HH:mm") + " ~ " + getTimeStampWithFormat(endMillis, "HH:mm");
    }

    /** HTML over a product picture: "<b>오늘</b> 14:00~15:00". */
    public static String getImageProductDateName(long startMillis, long endMillis) {
        return getImageProductDateName(startMillis, endMillis, true);
    }

    /** As above; without the end time where the cell is narrow: "<b>오늘</b> 14:00". */
    public static String getImageProductDateName(long startMillis, long endMillis, boolean withEndTime) {
        String time = getTimeStampWithFormat(startMillis, "HH:mm");
        if (withEndTime) {
            time += "~" + getTimeStampWithFormat(endMillis, "HH:mm");
        }
        return "<b>" + dayName(startMillis, "M/d(E)") + "</b> " + time;
    }

    // --- broadcast state -------------------------------------------------------------------------

    public static boolean isOnAir(long startMillis, long endMillis) {
        long now = System.currentTimeMillis();
        // Start is inclusive and end exclusive. At the end instant a product counts as ended,
        // which matches isEndProduct.
        return startMillis <= now && now < endMillis;
    }

    /** Not started yet. */
    public static boolean isOffAir(long startMillis) {
        return isOffAir(System.currentTimeMillis(), startMillis);
    }

    /**
     * These overloads take now, so one clock reading can be used for a whole list.
     */
    public static boolean isOffAir(long now, long startMillis) {
        return now < startMillis;
    }

    /** Ended. */
    public static boolean isEndProduct(long endMillis) {
        return isEndProduct(System.currentTimeMillis(), endMillis);
    }

    public static boolean isEndProduct(long now, long endMillis) {
        return now >= endMillis;
    }

    /** The app's product state (define/types/ProductState): 0 ended, 1 on air, 2 coming. */
    public static int getState(long startMillis, long endMillis) {
        if (isOnAir(startMillis, endMillis)) {
            return 1;
        }
        return isOffAir(startMillis) ? 2 : 0;
    }

    // --- text ------------------------------------------------------------------------------------

    /** "1500" as "1,500"; text that is not a whole number is returned as it is, null as "". */
    public static String getCommaWithNumber(String number) {
        if (number == null) {
            return "";
        }
        try {
            // "-1500" gives "-1,500". Decimals, empty text and numbers longer than a long throw
            // NumberFormatException and are returned unchanged.
            return String.format(Locale.KOREA, "%,d", Long.parseLong(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * ㄱ-ㆎ is the Hangul compatibility jamo block, so single consonants and vowels such as "ㅋ"
     * count; 가-힣 covers the full syllables.
     */
    private static final Pattern KOREAN = Pattern.compile("[ㄱ-ㆎ가-힣]");
    /**
     * \p{L} and \p{N} are Unicode classes, so Korean letters and non-ASCII digits are not special.
     * Underscore, punctuation and emoji are special. The text must not be null.
     */
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[^\\p{L}\\p{N}\\s]");

    public static boolean isIncludeKorean(String text) {
        return KOREAN.matcher(text).find();
    }

    /** Anything but letters (Korean too), digits and spaces. */
    public static boolean isIncludeSpecialChar(String text) {
        return SPECIAL_CHAR.matcher(text).find();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // --- display ---------------------------------------------------------------------------------

    public static int dpToPx(int dp) {
        // Uses the system display density, so no Context is needed. Rounds to nearest: 3 dp at
        // density 1.5 is 4.5, which gives 5 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getDispWidth(Context context) {
        return DisplayUtils.getDispWidth(context);
    }

    public static int getDispHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void hideSoftKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's window token still lets the keyboard be
            // hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shown from any thread (the review page's script bridge calls it off the main thread). */
    public static void showCustomToast(final Context context, final String msg) {
        if (context == null) {
            return;
        }
        // A Toast must be made on a thread with a Looper, so calls from other threads are posted
        // to the main one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showCustomToast(Context context, int resId) {
        if (context != null) {
            showCustomToast(context, context.getString(resId));
        }
    }

    /** A message with an OK button. */
    public static void showAlertDialog(Context context, String msg) {
        showAlertDialog(context, "", msg, null);
    }

    /** Title (none when empty), message and an OK button that runs the listener. Back does not close it. */
    public static void showAlertDialog(Context context, String title, String msg, DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = builder(context, 0, title, msg);
        if (builder == null) {
            return;
        }
        builder.setPositiveButton(R.string.ok, okListener);
        // Cancelable only when there is no listener, so back can't skip the listener's action.
        builder.setCancelable(okListener == null);
        builder.show();
    }

    /** The message with an OK button that closes the screen (the service maintenance notice). */
    public static void showAlertDialogFinish(final Context context, String title, String msg) {
        // context must be an Activity; the button casts it.
        showAlertDialog(context, title, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * The failed-request alert: "다시 시도" (retry) goes to callback.neutralCallback(), cancel to
     * nagativeCallback(). theme is an AlertDialog theme (1 = AlertDialog.THEME_TRADITIONAL).
     */
    public static void showAlertDialog(Context context, int theme, String title, String msg, final IDialogCallback callback) {
        AlertDialog.Builder builder = builder(context, theme, title, msg);
        if (builder == null) {
            return;
        }
        builder.setNeutralButton("다시 시도", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.neutralCallback();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.nagativeCallback();
            }
        });
        // Back can't close it, so the user must press one of the two buttons; callback must not be
        // null.
        builder.setCancelable(false);
        builder.show();
    }

    /** null when the screen is gone, where a dialog can't be shown. */
    private static AlertDialog.Builder builder(Context context, int theme, String title, String msg) {
        // Showing a dialog on a finishing activity throws WindowManager.BadTokenException.
        // Non-activity contexts are passed through.
        if (context == null || (context instanceof Activity && ActivityStatusUtils.isFinishing((Activity) context))) {
            return null;
        }
        // Theme 0 means the context's default alert dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        return builder;
    }

    // --- outside apps ----------------------------------------------------------------------------

    /** Starts the intent; when no app takes it, shows failMessage (if any) and returns false. */
    public static boolean startActivitySafely(Context context, Intent intent, String failMessage) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK
            // throws. The flag is added to the caller's intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            if (!TextUtils.isEmpty(failMessage)) {
                showCustomToast(context, failMessage);
            }
            return false;
        }
    }

    /** Opens the address in the browser. */
    public static void sendToWeb(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null);
    }

    /** Opens the dialer with the number. */
    public static void sendToPhoneCall(Context context, String phoneNumber) {
        if (context == null || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        startActivitySafely(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)), null);
    }

    /** Opens a mail app with the subject and text filled in. */
    public static void sendToEmail(Context context, String subject, String text) {
        // ACTION_SENDTO with a bare "mailto:" limits the choice to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivitySafely(context, intent, null);
    }

    // --- app -------------------------------------------------------------------------------------

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this is not expected; it is thrown
            // unchecked.
            throw new IllegalStateException("own package not found", e);
        }
    }

    /**
     * versionCode is deprecated in favour of a long code; the int form is what this returns.
     */
    @SuppressWarnings("deprecation")
    public static int getCurrentVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getCurrentVersion(Context context) {
        return packageInfo(context).versionName;
    }

    /**
     * The version code the server names (e.g. "752"). A missing or unreadable one gives
     * currentVersionCode, so that no update is asked for.
     */
    public static int getServerVersionCode(String version, int currentVersionCode) {
        try {
            // Spaces are trimmed. A null version throws NullPointerException here and, like bad
            // text, gives the current code.
            return Integer.parseInt(version.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return currentVersionCode;
        }
    }

    /** True once this process has left the foreground. */
    public static boolean isApplicationBroughtToBackgrond(Context context) {
        return !ActivityStatusUtils.isForeground(context);
    }

    /** The first Google account's name (an e-mail address), or "" if the app may see none. */
    public static String getGoogleAccount(Context context) {
        try {
            // From Android 8.0 this lists only the accounts made visible to the app, so "" is a
            // common answer.
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            return accounts.length > 0 ? accounts[0].name : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    /** Registers an activity or fragment with the greenrobot EventBus once. */
    public static void registerEventBus(Object subscriber) {
        // greenrobot EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
