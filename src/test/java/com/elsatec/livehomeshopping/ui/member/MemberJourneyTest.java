/*
 * Drives the member screens end to end under Robolectric by clicking real views, then checks
 * toasts, dialogs, shared preferences and started intents. Replies come from a local server whose
 * base URL is the livehomeshopping.server system property. Each screen exists only after its
 * parent's click, and it is picked up through AppHost.next or the shadow's started intents, so the
 * steps must run in their written order. Accounts carry state between steps in the same test:
 * logins use the account just created, and the withdrawal tests depend on a password changed or
 * reset earlier. Static helpers type into fields, search dialog views for an edit box, and send
 * raw GET and POST requests for pages the app would load in a WebView.
 */
package com.elsatec.livehomeshopping.ui.member;

import static com.elsatec.livehomeshopping.AppHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.menu.MenuMoreActivity;
import com.elsatec.livehomeshopping.ui.menu.MoreMenu;
import com.elsatec.livehomeshopping.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StandIn;

/** A member joins, logs in, sees and exchanges points and logs out, from the more menu, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberJourneyTest {

    /**
     * setText still notifies any TextWatcher on the field, so listeners react as they would to
     * typing.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, so a matching toast that a later one has replaced does
     * not end the wait.
     */
    private static void awaitToast(String text) {
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void joinLoginPointsExchangeLogout() throws Exception {
        MenuMoreActivity more = MoreMenu.open();
        TextView loginLine = more.findViewById(R.id.text_login);
        // Before anyone logs in, the menu's login line shows the login_kr string.
        assertEquals(more.getString(R.string.login_kr), loginLine.getText().toString());

        click(more, R.id.layout_login);
        // The login screen is built from the exact intent the menu fired, so that same intent can
        // be handed back to receiveResult further down.
        Intent toLogin = shadowOf(more).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(MemberLoginActivity.class, toLogin).setup().get();
        assertEquals(login.getString(R.string.login_desc),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // join
        click(login, R.id.btn_join);
        Activity join = AppHost.next(login);
        // Each row pairs the expected popup title with a snippet the page body must contain. Index
        // 0 goes with textview1 and index 1 with textview2.
        String[][] terms = {{"이용약관", "<h1>이용약관</h1>"}, {"개인정보 취급약관", "<h1>개인정보 수집 및 이용 동의</h1>"}};
        for (int i = 0; i < 2; i++) {
            click(join, i == 0 ? R.id.textview1 : R.id.textview2);
            Activity popup = AppHost.next(join);
            assertEquals(terms[i][0], ((TextView) popup.findViewById(R.id.txt_main_title)).getText().toString());
            // Robolectric's WebView does not fetch pages, so the test fetches the last loaded URL
            // itself. The URL is also the assertion message, so a failure names the page.
            String url = shadowOf((WebView) popup.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertTrue(url, get(url).contains(terms[i][1]));
        }
        type(join, R.id.edit_id, "newbie7");
        type(join, R.id.edit_pass, "secret77");
        type(join, R.id.edit_pass_check, "secret77");
        type(join, R.id.edit_email, "newbie7@example.com");
        click(join, R.id.btn_join);
        // Without the agreement toggle, the join is refused at once with a toast, before anything
        // is awaited.
        assertEquals("이용약관 및 취급약관에 동의하셔야 합니다.", ShadowToast.getTextOfLatestToast());
        join.findViewById(R.id.toggle_check).performClick();
        click(join, R.id.btn_join);
        // The join screen finishes only after the server accepts the new account. The login screen
        // beneath it stays alive and is reused next.
        StandIn.await(join::isFinishing);

        // a wrong password is refused, the right one logs in
        type(login, R.id.edit_id, "newbie7");
        type(login, R.id.edit_pw, "wrong77");
        click(login, R.id.btn_login);
        awaitToast("아이디 또는 비밀번호가 일치하지 않습니다.");
        // A refused login must leave no login state behind.
        assertFalse(Utils.isLogin(login));
        type(login, R.id.edit_pw, "secret77");
        click(login, R.id.btn_login);
        StandIn.await(login::isFinishing);
        assertTrue(Utils.isLogin(login));
        // After a successful login, SHARED_USER_PW must read back as the empty string.
        assertEquals("", Utils.getStringSharedPreference(login, Defines.SHARED_USER_PW)); // the device keeps no password
        // Robolectric does not deliver activity results by itself. Passing the login screen's
        // result code and intent to the menu is what makes the login line show the member's id.
        shadowOf(more).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals("newbie7님", loginLine.getText().toString());

        // member page, points and history
        click(more, R.id.layout_login);
        Activity member = AppHost.next(more);
        click(member, R.id.layout_mypoint);
        Activity points = AppHost.next(member);
        TextView now = points.findViewById(R.id.txt_cur_point);
        // The fresh account should hold 1,000 points, displayed with a grouping comma. The value
        // arrives asynchronously, so the test waits for the text.
        StandIn.await(() -> "1,000 포인트".equals(now.getText().toString()));
        click(points, R.id.layout_total_point);
        Activity history = AppHost.next(points);
        ListView rows = history.findViewById(R.id.list_view_point_list);
        // The adapter is set only once the history has loaded, so it must be non-null before row 0
        // is read.
        StandIn.await(() -> rows.getAdapter() != null);
        // Each adapter item is a Map, and its content key holds the entry text.
        assertEquals("회원가입 축하 포인트", ((java.util.Map<?, ?>) rows.getAdapter().getItem(0)).get("content"));

        // exchange 1000 points: the popup posts the token to the OK Cashbag page
        click(points, R.id.btn_exchange_point);
        Activity change = AppHost.next(points);
        ((Spinner) change.findViewById(R.id.spinner_point)).setSelection(1);
        click(change, R.id.btn_exchange_point);
        // The popup starts only after a server reply. peekNextStartedActivity leaves the intent
        // queued for the wait, and getNextStartedActivity then consumes it.
        StandIn.await(() -> shadowOf(change).peekNextStartedActivity() != null);
        Intent popup = shadowOf(change).getNextStartedActivity();
        assertEquals(OkCashBagPopupActivityName, popup.getComponent().getClassName());
        // The test replays the request the popup's WebView would make, using the intent's url and
        // postData extras.
        String page = post(popup.getStringExtra("url"), popup.getStringExtra("postData"));
        assertTrue(page, page.contains("data-result=\"ok\""));
        // Reopening the points screen loads the balance again, and it must reach 0 after the
        // exchange.
        click(member, R.id.layout_mypoint);
        TextView left = AppHost.next(member).findViewById(R.id.txt_cur_point);
        StandIn.await(() -> "0 포인트".equals(left.getText().toString()));

        // logout
        click(member, R.id.layout_logout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button posted, before the logout state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Utils.isLogin(member));
        assertTrue(member.isFinishing());
    }

    @Test
    public void findIdAndPassword() throws Exception {
        AppHost.start();
        // This sets a fixed ANDROID_ID before any screen starts, for any code that reads the
        // device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-0001");
        // This login screen is started without an intent.
        Activity login = Robolectric.buildActivity(MemberLoginActivity.class).setup().get();
        click(login, R.id.layout_find_id_pw);
        Activity find = AppHost.next(login);
        // Finding the id takes no typed input here, and the find screen finishes once the success
        // toast appears.
        click(find, R.id.btn_find_id);
        awaitToast("등록하신 이메일로 아이디를 발송하였습니다.");
        assertTrue(find.isFinishing());

        click(login, R.id.layout_find_id_pw);
        // A new find screen is opened because the previous one has finished.
        Activity find2 = AppHost.next(login);
        click(find2, R.id.btn_find_pw);
        // An empty id is refused with a toast before any request is sent.
        assertEquals("아이디를 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        type(find2, R.id.edit_id, "tester02");
        click(find2, R.id.btn_find_pw);
        awaitToast("등록하신 이메일로 임시 비밀번호를 발송하였습니다.");
        assertTrue(find2.isFinishing());
        // the old password no longer logs in
        type(login, R.id.edit_id, "tester02");
        // After the reset, the account's earlier password must be refused.
        type(login, R.id.edit_pw, "test5678");
        click(login, R.id.btn_login);
        awaitToast("아이디 또는 비밀번호가 일치하지 않습니다.");
    }

    /** The server refuses the withdrawal (its password was reset meanwhile): the member stays logged in. */
    @Test
    public void withdrawRefusedByTheServerKeepsTheLogin() throws Exception {
        MenuMoreActivity more = MoreMenu.open();
        click(more, R.id.layout_login);
        Activity login = AppHost.next(more);
        type(login, R.id.edit_id, "tester01");
        type(login, R.id.edit_pw, "test1234");
        click(login, R.id.btn_login);
        StandIn.await(login::isFinishing);
        // A second login screen is used only to reach the find flow. It resets tester01's password
        // while the session from the first login stays active.
        Activity other = Robolectric.buildActivity(MemberLoginActivity.class).setup().get();
        click(other, R.id.layout_find_id_pw);
        Activity find = AppHost.next(other);
        type(find, R.id.edit_id, "tester01");
        click(find, R.id.btn_find_pw);
        StandIn.await(find::isFinishing);

        click(more, R.id.layout_login);
        Activity member = AppHost.next(more);
        click(member, R.id.layout_withdraw);
        // Withdrawal asks through an androidx AlertDialog, which ShadowAlertDialog does not track,
        // so the dialog is fetched from ShadowDialog and cast.
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The password box is found by searching the dialog's view tree, not by id.
        findEdit(ask.getWindow().getDecorView()).setText("test1234");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("비밀번호가 일치하지 않습니다.");
        // After the server refuses, the local login must survive.
        assertTrue(Utils.isLogin(member));
    }

    /** A member edits the info with the current password, changes the password and withdraws with the new one. */
    @Test
    public void editInfoThenWithdrawWithTheNewPassword() throws Exception {
        MenuMoreActivity more = MoreMenu.open();
        // The account is created by posting straight to the join endpoint, skipping the join
        // screen. The body is form-encoded, so the @ goes out as %40, and empty fields are sent as
        // empty values.
        post(System.getProperty("livehomeshopping.server") + "/Member/member/userJoin.do",
                "id=editor12&pw=first123&email=editor12%40example.com&recommend=&deviceID=&birth=1980&sex=M&account=");
        click(more, R.id.layout_login);
        Activity login = AppHost.next(more);
        type(login, R.id.edit_id, "editor12");
        type(login, R.id.edit_pw, "first123");
        click(login, R.id.btn_login);
        StandIn.await(login::isFinishing);
        click(more, R.id.layout_login);
        Activity member = AppHost.next(more);

        // On the member page, layout_login opens the member-info edit screen.
        click(member, R.id.layout_login);
        Activity edit = AppHost.next(member);
        TextView email = edit.findViewById(R.id.txt_email);
        // The email arrives asynchronously. The spinner check runs only after it has loaded.
        StandIn.await(() -> "editor12@example.com".equals(email.getText().toString()));
        // The birth=1980 sent at join shows as a year item with a suffix.
        assertEquals("1980년", ((Spinner) edit.findViewById(R.id.spinner_born_year)).getSelectedItem());
        click(edit, R.id.btn_update);
        // Updating without the current password is refused at once with a toast.
        assertEquals("현재 비밀번호를 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_cur_pass, "first123");
        click(edit, R.id.layout_pw_change);
        type(edit, R.id.edit_pass, "second12");
        type(edit, R.id.edit_pass_check, "second13");
        click(edit, R.id.btn_update);
        // A new password that differs from its confirmation is refused at once, before anything is
        // sent.
        assertEquals("비밀번호가 다릅니다. 다시 확인해 주세요.", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_pass_check, "second12");
        // btn_femail is checked on a reopened screen, so the change must have reached the server.
        click(edit, R.id.btn_femail);
        click(edit, R.id.btn_update);
        StandIn.await(edit::isFinishing);
        assertEquals("회원정보가 수정되었습니다.", ShadowToast.getTextOfLatestToast());
        click(member, R.id.layout_login);
        Activity again = AppHost.next(member);
        // The reopened screen shows btn_femail selected only once its data has loaded.
        StandIn.await(() -> again.findViewById(R.id.btn_femail).isSelected());

        click(member, R.id.layout_withdraw);
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The new password from the edit step must now pass, so the member screen finishes and the
        // login is cleared.
        findEdit(ask.getWindow().getDecorView()).setText("second12");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(member::isFinishing);
        assertFalse(Utils.isLogin(member));
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null if none exists.
     * Callers use the result without a null check, so the view passed in must contain one.
     */
    private static EditText findEdit(android.view.View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * The popup is matched by class-name string rather than by a class reference.
     */
    private static final String OkCashBagPopupActivityName = "com.elsatec.livehomeshopping.ui.point.OkCashBagPopupActivity";

    /**
     * Reads the whole body as UTF-8. For HTTP URLs, openStream throws on an error status, which
     * fails the test there.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What the popup's WebView does with its url and postData: a form POST. */
    private static String post(String url, String form) throws Exception {
        // setDoOutput makes HttpURLConnection send the request as a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is written and the stream closed before the response is read. getInputStream
        // throws on an error status.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toString("UTF-8");
        }
    }
}
