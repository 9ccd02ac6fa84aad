package com.valsanex.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * 화면 크기와 상태바를 다루는 유틸
 */
public class DisplayUtils {

  /**
   * Reads the metrics on every call; nothing is cached here.
   */
  private static DisplayMetrics metrics(Context context) {
    return context.getResources().getDisplayMetrics();
  }

  /**
   * The result is not rounded: 3 dp at density 2.75 gives 8.25 px.
   */
  public static float dpToPx(Context context, int dp) {
    return dp * metrics(context).density;
  }

  /**
   * Integer pixels over a float density: 100 px at density 2.0 gives 50.0 dp.
   */
  public static float pxToDp(Context context, int px) {
    return px / metrics(context).density;
  }

  /** Width in pixels, of the current orientation. */
  public static int getDispWidth(Context context) {
    return metrics(context).widthPixels;
  }

  /**
   * Shows or hides the status bar of an activity's window (full screen video in landscape).
   * Other contexts have no window and are left alone.
   */
  public static void statusBarVisibility(Context context, boolean visible) {
    if (!(context instanceof Activity)) {
      return;
    }
    Window window = ((Activity) context).getWindow();
    if (visible) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  /** Lets the content draw under a see-through status bar, or puts the bar back. */
  public static void setWindowTranslucentStatus(Window window, boolean translucent) {
    if (translucent) {
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }
}
