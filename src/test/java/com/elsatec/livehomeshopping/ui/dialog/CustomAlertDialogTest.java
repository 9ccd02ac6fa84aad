/*
 * Checks a CustomAlertDialog built on a bare Robolectric activity. It must show the title, message
 * and button texts it was given, stay open on the back key, and have each button run its own
 * callback and close the dialog. Every test builds the dialog through show(), whose listener
 * appends "ok" or "cancel" to clicks, so that list records which callbacks ran and in what order.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.beldalor.livehomeshopping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MyApplication is not in the build yet
public class CustomAlertDialogTest {

    /**
     * JUnit makes a new instance of the class for each test method, so this list starts empty in
     * every test; the exact-list asserts below depend on that.
     */
    private final List<String> clicks = new ArrayList<>();

    private CustomAlertDialog show() {
        // setup() takes the activity through create, start and resume, so the dialog has a live
        // window to attach to when it is shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomAlertDialog dialog = new CustomAlertDialog(activity, "업데이트", "새 버전이 있습니다.", "확인", "취소",
                new CustomAlertDialog.OnClickListener() {
                    @Override
                    public void onOkClickListener() {
                        clicks.add("ok");
                    }

                    @Override
                    public void onCancelClickListener() {
                        clicks.add("cancel");
                    }
                });
        // The dialog is shown before it is returned, so the callers can look up its views at once.
        dialog.show();
        return dialog;
    }

    /** ButterKnife takes one click until the main looper runs again: let it run, as the app's would. */
    private static void click(CustomAlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CustomAlertDialog dialog, int id) {
        // A cast to TextView is enough for the buttons too, since Button extends TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItsTextsAndOnlyItsButtonsCloseIt() {
        CustomAlertDialog dialog = show();
        assertEquals("업데이트", text(dialog, R.id.txt_title));
        assertEquals("새 버전이 있습니다.", text(dialog, R.id.txt_desc));
        assertEquals("확인", text(dialog, R.id.btn_ok));
        assertEquals("취소", text(dialog, R.id.btn_cancel));

        // Back is pressed before any button, so if the dialog closed here, only onBackPressed
        // could have closed it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        click(dialog, R.id.btn_ok);
        // The list holds exactly one entry: the OK tap ran onOkClickListener once and never
        // reached the cancel callback.
        assertEquals(List.of("ok"), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelGoesToItsCallback() {
        CustomAlertDialog dialog = show();
        click(dialog, R.id.btn_cancel);
        assertEquals(List.of("cancel"), clicks);
        assertFalse(dialog.isShowing());
    }
}
