/*
 * Checks that a ToastDialog dismisses itself on a timer and only then calls its Callback, once, by
 * moving Robolectric's main looper clock forward by hand.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastDialogTest {

    /** The lucky-alarm screen closes when the "applied" toast has gone. */
    @Test
    public void closesByItselfAndThenTellsItsCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This is a one-element array because the anonymous Callback can capture only effectively
        // final locals; it counts the calls to onFinished.
        final int[] finished = {0};
        ToastDialog dialog = new ToastDialog(activity, android.R.drawable.ic_dialog_info, "신청 완료", new ToastDialog.Callback() {
            @Override
            public void onFinished() {
                finished[0]++;
            }
        });
        dialog.show();
        // Looper time moves only when idleFor is called. At 1.5 s the dialog must still be up and
        // the callback must not have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(dialog.isShowing());
        assertEquals(0, finished[0]);

        // One more second brings the total to 2.5 s. By then the dialog must have closed and
        // called onFinished exactly once, so the timer fires somewhere between 1.5 s and 2.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(dialog.isShowing());
        assertEquals(1, finished[0]);
    }
}
