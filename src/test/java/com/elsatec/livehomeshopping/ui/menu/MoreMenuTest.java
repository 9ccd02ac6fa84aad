/*
 * Walks the more menu after MoreMenu.open() has brought the app from launch to it. The tests cover
 * its sections and grids, the suggestion form, and the news and review boards with paging,
 * category and order dialogs. They also cover a news article's keyword search, the guide, the
 * recommendation link and the test-mode toggle. rows() counts only the data rows of a ListView,
 * ids() reads their id fields, and pick() taps a cell in the latest dialog's grid. The tests poll
 * with StandIn.await because board data arrives asynchronously.
 */
package com.elsatec.livehomeshopping.ui.menu;

import static com.elsatec.livehomeshopping.AppHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.SiteShortcutBottomSheet;
import com.elsatec.livehomeshopping.ui.menu.search.SearchResultActivity;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.Rows;
import stubserver.StandIn;

/** The more menu's sections, the suggestion form and the news and review boards, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    /** The board that the more menu's button opens. */
    private static Activity openBoard(int button) throws Exception {
        MenuMoreActivity more = MoreMenu.open();
        click(more, button);
        // Returns the activity the button's click started, which AppHost.next finds from the menu.
        return AppHost.next(more);
    }

    /** Away from the main screen, the schedule button of a site's shortcut sheet goes back to it. */
    @Test
    public void aSitesScheduleButtonLeavesTheMoreMenu() throws Exception {
        MenuMoreActivity more = MoreMenu.open();
        GridView sites = more.findViewById(R.id.gridview_logo);
        // The site grid fills asynchronously, so the wait covers both a missing adapter and an
        // empty one.
        StandIn.await(() -> sites.getAdapter() != null && sites.getAdapter().getCount() > 0);
        // Cell 0's view is built fresh by getView and clicked directly.
        sites.getAdapter().getView(0, null, sites).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SiteShortcutBottomSheet) more.getSupportFragmentManager().findFragmentByTag("SiteShortcutBottomSheet"))
                .requireView().findViewById(R.id.btn_schedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing shows that the menu closed itself to go back to the main screen.
        assertTrue(more.isFinishing());
    }

    @Test
    public void sectionsSuggestionAndBoards() throws Exception {
        MenuMoreActivity more = MoreMenu.open();
        StandIn.await(() -> ((ViewPager) more.findViewById(R.id.pager)).getAdapter() != null
                && ((GridView) more.findViewById(R.id.gridview_menubar)).getAdapter() != null);
        // Once its adapter is set, each of the four sections must hold at least one entry.
        assertTrue(((ViewPager) more.findViewById(R.id.pager)).getAdapter().getCount() > 0);
        assertTrue(((GridView) more.findViewById(R.id.gridview_menubar)).getAdapter().getCount() > 0);
        assertTrue(((GridView) more.findViewById(R.id.gridview_logo)).getAdapter().getCount() > 0);
        assertTrue(((GridView) more.findViewById(R.id.gridview_category)).getAdapter().getCount() > 0);

        click(more, R.id.layout_qna);
        Activity qna = AppHost.next(more);
        // Sending with empty contents must stop at a toast.
        click(qna, R.id.btn_send);
        assertEquals("내용을 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        ((EditText) qna.findViewById(R.id.edit_contents)).setText("알림이 두 번 와요");
        qna.findViewById(R.id.toggle_adult).performClick();
        qna.findViewById(R.id.toggle_privacy).performClick();
        ((EditText) qna.findViewById(R.id.edit_email)).setText("asker@example.com");
        click(qna, R.id.btn_propose3);
        click(qna, R.id.btn_send);
        // The success toast appears only after the send request returns, so it is awaited; the
        // form then finishes.
        StandIn.await(() -> "오류사항 등록을 완료하였습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(qna.isFinishing());

        // the news and review boards list and page
        List<Map<String, String>> news = Rows.add("news", 20);
        // Rows.add returns the rows it inserted, so finally can remove exactly those: 20 extra
        // items per board.
        List<Map<String, String>> reviews = Rows.add("board_reviews", 20);
        try {
            for (int button : new int[] {R.id.btn_news, R.id.btn_review}) {
                click(more, button);
                Activity board = AppHost.next(more);
                ListView list = board.findViewById(R.id.list_view_famous);
                // The first page shows 20 rows and the more row. After the tap, the count must
                // reach 26 for both boards and the more row must hide.
                StandIn.await(() -> rows(list) == 20);
                View more20 = list.findViewById(R.id.wrap_more);
                assertEquals(View.VISIBLE, more20.getVisibility());
                more20.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                StandIn.await(() -> rows(list) == 26);
                assertEquals(View.GONE, more20.getVisibility());
            }
        } finally {
            // Runs even when an await times out, so later tests see only the boards' own rows.
            Rows.remove("news", news);
            Rows.remove("board_reviews", reviews);
        }
    }

    /** The review board's category dialog filters the list, its order dialog sorts it by likes. */
    @Test
    public void reviewBoardCategoryAndOrder() throws Exception {
        Activity board = openBoard(R.id.btn_review);
        ListView list = board.findViewById(R.id.list_view_famous);
        // Six rows with no filter; category cell 7 narrows them to two, ids 3 and 6 in that order.
        StandIn.await(() -> rows(list) == 6);

        click(board, R.id.btn_category);
        pick(7); // 가전/디지털
        StandIn.await(() -> rows(list) == 2);
        assertEquals("가전/디지털", ((TextView) board.findViewById(R.id.btn_category)).getText().toString());
        assertEquals(List.of("3", "6"), ids(list));

        click(board, R.id.btn_order);
        pick(1); // 인기순
        // Order cell 1 must turn them into 6 then 3.
        StandIn.await(() -> ids(list).equals(List.of("6", "3")));
        assertEquals("인기순", ((TextView) board.findViewById(R.id.btn_order)).getText().toString());
    }

    /** A news article opens in its web screen, whose keyword button searches for the article's keyword. */
    @Test
    public void newsArticleSearchesItsKeyword() throws Exception {
        Activity board = openBoard(R.id.btn_news);
        ListView list = board.findViewById(R.id.list_view_famous);
        StandIn.await(() -> rows(list) > 0);
        // This adapter's items are maps; the title and keyword come from the same row that is
        // tapped.
        Map<?, ?> news = (Map<?, ?>) list.getAdapter().getItem(0);
        list.getAdapter().getView(0, null, list).performClick();
        Activity article = AppHost.next(board);
        assertEquals(news.get("title"), ((TextView) article.findViewById(R.id.txt_title)).getText().toString());
        String url = shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl();
        // A shadow WebView records the URL without loading it, so the page is fetched here and
        // must mention the article's keyword.
        assertTrue(url, get(url).contains("관련 키워드: " + news.get("keyword")));
        Button keyword = article.findViewById(R.id.btn_keyword);
        assertEquals("'" + news.get("keyword") + "' 검색하기", keyword.getText().toString());
        keyword.performClick();
        Intent search = shadowOf(article).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(news.get("keyword"), search.getStringExtra(Defines.OUT_PARAM));
    }

    /** The guide popup, the KakaoTalk recommendation, the version line and dev mode on its long press. */
    @Test
    public void guideRecommendVersionAndDevMode() throws Exception {
        MenuMoreActivity more = MoreMenu.open();
        TextView version = more.findViewById(R.id.txt_version);
        // The version line shows a prefix followed by the installed package's versionName.
        assertEquals("버전 " + more.getPackageManager().getPackageInfo(more.getPackageName(), 0).versionName,
                version.getText().toString());

        click(more, R.id.layout_guide);
        Activity guide = AppHost.next(more);
        assertEquals("사용자 가이드", guide.getTitle().toString());
        assertTrue(shadowOf((WebView) guide.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/pages/guide.html"));

        PackageInfo talk = new PackageInfo();
        talk.packageName = "com.kakao.talk";
        // The package is registered with the shadow package manager before the tap, so the app
        // finds it installed.
        shadowOf(more.getPackageManager()).installPackage(talk);
        click(more, R.id.layout_recommend);
        Intent kakao = shadowOf(more).getNextStartedActivity();
        assertEquals("com.kakao.talk", kakao.getPackage());
        // The content object is parsed from the template_json query parameter of the started
        // intent's data URI.
        JSONObject content = new JSONObject(kakao.getData().getQueryParameter("template_json")).getJSONObject("content");
        assertTrue(content.getString("title").startsWith("홈쇼핑 필수앱! 라이브홈쇼핑."));
        assertEquals("https://images.example/app/images/kakaotalk_friend_recommend.jpg", content.getString("image_url"));

        View testMode = more.findViewById(R.id.layout_test_mode);
        // Hidden at first. Each long press on the version line flips test mode, and the flip shows
        // in a toast, in this row's visibility and in the stored dev mode flag, Y or N.
        assertEquals(View.GONE, testMode.getVisibility());
        version.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("테스트 모드로 변경합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, testMode.getVisibility());
        // The player id row must show the push library's current user id.
        assertEquals(OneSignal.getDeviceState().getUserId(), ((TextView) more.findViewById(R.id.txt_player_id)).getText().toString());
        assertEquals("Y", AppPreferences.Onesignal.getDevMode());
        version.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("테스트 모드를 해제합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, testMode.getVisibility());
        assertEquals("N", AppPreferences.Onesignal.getDevMode());
    }

    private static String get(String url) throws Exception {
        // Reads the whole response body as UTF-8; try-with-resources closes the stream even when
        // the read fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Taps the grid cell of the dialog on screen, as its adapter draws it. */
    private static void pick(int position) {
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridview_logo);
        // The cell view is built by the adapter with no parent, and its layout_btn is clicked as
        // the app's cell would be.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.layout_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> ids(ListView list) {
        List<String> ids = new java.util.ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            ids.add(((Map<?, ?>) list.getAdapter().getItem(i)).get("id").toString());
        }
        return ids;
    }

    private static int rows(ListView list) {
        // getCount includes header and footer views, so they are subtracted; a list with no
        // adapter counts 0. For example, 20 data rows plus one footer give 21 - 0 - 1 = 20.
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
