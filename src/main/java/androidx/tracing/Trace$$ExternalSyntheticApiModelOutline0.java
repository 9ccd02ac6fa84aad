/*
 * Each static helper wraps one platform call: a constructor, a field write on
 * BitmapFactory.Options, or a foreground-service start. Callers pick an overload of m by argument
 * types alone, and m$1 covers the signatures already taken.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.session.MediaSessionManager;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

// Outlined platform calls so that newer API usage stays out of the calling classes.
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The uri and flags go to the constructor unchanged; no checking happens here.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static AudioFocusRequest.Builder m(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder m(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void m() {
    }

    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Sets the input field that decoding reads as a color-space preference.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Uses the three-argument startForeground, which passes the service type along with the id and
     * notification.
     */
    public static void m(SystemForegroundService systemForegroundService, int id, Notification notification, int fgsType) {
        systemForegroundService.startForeground(id, notification, fgsType);
    }

    public static void m$1() {
    }

    /**
     * Writes the output field, unlike the m overload with the same parameter types, which writes
     * the input preference.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
