/*
 * Drives PlayButtonView's countdown and its end report against Robolectric's clock. The end time
 * is set either as epoch millis or as epoch seconds in text. Time moves only when pass idles the
 * main looper. The txt_time text is read after each step, and ends counts the onEnd calls.
 */
package com.elsatec.common.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.beldalor.livehomeshopping.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// Instrumented, so that PlayButtonView reads Robolectric's clock, which the looper moves on.
@Config(application = Application.class, instrumentedPackages = "com.elsatec.common.widget")
public class PlayButtonViewTest {

    private PlayButtonView button;
    private int ends;

    @Before
    public void setUp() {
        // The button goes into a set-up activity's content view, so it is attached to a window
        // like the real bar.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new PlayButtonView(activity);
        activity.setContentView(button);
        button.setOnEndListener(new PlayButtonView.OnEndListener() {
            @Override
            public void onEnd() {
                ends++;
            }
        });
    }

    private String time() {
        return ((TextView) button.findViewById(R.id.txt_time)).getText().toString();
    }

    /**
     * Runs every main-looper task that falls due within the period and moves the clock on by it.
     */
    private static void pass(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The bottom on-air bar: counts down to the end and reports it once. */
    @Test
    public void countsDownToTheEndAndReportsItOnce() {
        // 125,000 ms is 2 min 5 s, shown as 02 : 05.
        button.setStopWatch(ShadowSystem.currentTimeMillis() + 125_000);
        assertEquals("02 : 05 남음", time());

        // After 60 s, 65 s are left, shown as 01 : 05.
        pass(60);
        assertEquals("01 : 05 남음", time());
        assertEquals(0, ends);
        // The next 65 s reach zero, so the end text shows and onEnd runs once.
        pass(65);
        assertEquals("방송종료", time());
        assertEquals(1, ends);
        pass(10);
        assertEquals(1, ends);
    }

    /** Cells pass end_at as epoch seconds in text. */
    @Test
    public void aPausedCountdownStandsStillAndAPastEndIsNoEnd() {
        // 60 s ahead, then paused at once.
        button.setStopWatch(String.valueOf(ShadowSystem.currentTimeMillis() / 1000 + 60));
        button.pause();
        String shown = time();
        // 120 s pass, which is beyond the end, yet the paused text does not change and no end is
        // reported.
        pass(120);
        assertEquals(shown, time());
        assertEquals(0, ends);

        // Resuming past the end shows the end text right away and reports it once.
        button.resume();
        assertEquals("방송종료", time());
        assertEquals(1, ends);

        // An end that has already passed shows the end text without a second onEnd call.
        button.setStopWatch(ShadowSystem.currentTimeMillis() - 1000);
        assertEquals("방송종료", time());
        assertEquals(1, ends);
    }
}
