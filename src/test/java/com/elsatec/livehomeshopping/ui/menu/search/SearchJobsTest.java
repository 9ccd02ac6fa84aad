/*
 * Drives the search screens and checks what they list and start, waiting on asynchronous results
 * with StandIn.await. setUp starts AppHost and a plain FragmentActivity that launches the other
 * screens, and click idles the main looper so posted work runs before assertions. Some tests cache
 * the site and code lists through loadSitesAndCodes before opening a screen. The product-list
 * helpers count only rows that carry data and an end time, splitting them into coming and past by
 * the current clock.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.common.widget.SiteCategoryView;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.adapter.AutoCompleteTextAdapter;
import com.elsatec.livehomeshopping.adapter.KeywordResultAdapter;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.http.dto.SiteInfoDto;
import com.elsatec.livehomeshopping.ui.common.DefaultActivity;
import com.elsatec.livehomeshopping.ui.adapter.model.MenuSearchModel;
import com.elsatec.livehomeshopping.ui.menu.MenuSearchActivity;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.EventUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.RecentKeywordUtils;
import com.elsatec.livehomeshopping.widget.TagsEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StandIn;

/** The search jobs on the stand-in: the search screen, its results, past results and recent keywords. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    private FragmentActivity caller;

    @Before
    public void setUp() {
        AppHost.start();
        caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Idling the main looper after the click runs the work the click posted before the test reads
     * results.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts rows with data and a positive endAt whose end is after now when coming is true, or at
     * or before now when false; a row with endAt 0 counts in neither. Rows ending at now+1h,
     * now-1h and 0 give 1 for true and 1 for false.
     */
    private static int rows(List<ProductModel> list, boolean coming) {
        int n = 0;
        for (ProductModel m : list) {
            if (m.data != null && m.product.endAt > 0 && (m.product.endAt > System.currentTimeMillis()) == coming) n++;
        }
        return n;
    }

    @Test
    public void typedKeywordGetsSuggestionsAndOpensResults() throws Exception {
        MenuSearchActivity search = Robolectric.buildActivity(MenuSearchActivity.class).setup().get();
        ((TagsEditText) search.findViewById(R.id.edit_search)).getTextEdit().setText("냄비");
        ListView suggestions = search.findViewById(R.id.autocomplete_listview);
        // More than one suggestion is awaited; the first must be the typed keyword itself.
        StandIn.await(() -> suggestions.getAdapter().getCount() > 1);
        assertEquals("냄비", ((AutoCompleteTextAdapter.Item) suggestions.getAdapter().getItem(0)).keyword);

        // Clicking row 0 starts SearchResultActivity with the keyword and stores it first in the
        // recent keywords.
        click(suggestions.getAdapter().getView(0, null, suggestions));
        Activity results = AppHost.next(search);
        assertTrue(results instanceof SearchResultActivity);
        assertEquals("냄비", results.getIntent().getStringExtra(Defines.OUT_PARAM));
        assertEquals("냄비", RecentKeywordUtils.list(search).get(0).get(Defines.OUT_KEYWORD));
    }

    @Test
    public void emptyQueryIsRefused() {
        MenuSearchActivity search = Robolectric.buildActivity(MenuSearchActivity.class).setup().get();
        // With nothing typed, the search button shows the input prompt toast and starts nothing.
        click(search.findViewById(R.id.btn_search));
        assertEquals(search.getString(R.string.msg_input_search_word), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /** The sites and codes that SplashActivity keeps from the stand-in before any screen opens. */
    private void loadSitesAndCodes() {
        // A one-element array lets the anonymous callback set the flag that the wait below reads.
        boolean[] done = {false};
        // GET on the sites info list; the result's list and code-list entries go into CacheUtils.
        ResetClient.request(caller, Defines.SERVER_REAL + Defines.URL_SITES_INFO_LIST, Defines.GET, null, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                CacheUtils.setSiteInfoList(task.getResult().get(Defines.JSON_LIST));
                CacheUtils.setCodeList(task.getResult().get(Defines.JSON_CODE_LIST));
                done[0] = true;
            }

            @Override
            public void cancel() {
            }
        });
        StandIn.await(() -> done[0]);
    }

    @Test
    public void resultsHoldComingProductsThenPastOnes() {
        loadSitesAndCodes();
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new android.content.Intent(caller, SearchResultActivity.class).putExtra(Defines.OUT_PARAM, "갈치")).setup().get();
        // The fragment is found by the view_layout id turned into a string, the tag it was added
        // under.
        SearchFragment fragment = (SearchFragment) results.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.view_layout));
        StandIn.await(() -> rows(fragment.mProductList, true) > 0);
        for (ProductModel m : fragment.mProductList) {
            // Every row with data must have the keyword in its title; the title is the failure
            // message.
            if (m.data != null) assertTrue(m.product.title, m.product.title.contains("갈치"));
        }
        RecyclerView list = fragment.getRecyclerView();
        // Each check scrolls to the last item again, so later pages can load while the wait runs
        // until a past row appears.
        StandIn.await(() -> {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            return rows(fragment.mProductList, false) > 0;
        });
        // lastComing is the index of the last coming row and firstPast that of the first past one.
        // With coming rows at 1 and 2 and past rows at 3 and 4, 2 < 3 holds, but any past row
        // before a coming one breaks it.
        int lastComing = -1, firstPast = Integer.MAX_VALUE;
        for (int i = 0; i < fragment.mProductList.size(); i++) {
            ProductModel m = fragment.mProductList.get(i);
            if (m.data == null || m.product.endAt == 0) continue;
            if (m.product.endAt > System.currentTimeMillis()) lastComing = i;
            else firstPast = Math.min(firstPast, i);
        }
        assertTrue(lastComing < firstPast);
    }

    @Test
    public void pastListPagesBySixty() {
        Map<String, String> args = new HashMap<>();
        args.put(Defines.OUT_PARAM, "하나홈쇼핑");
        args.put(Defines.IN_SITE_ID, "");
        // startDefaultActivity only starts an intent; the test builds DefaultActivity from it, and
        // its first fragment is the PastSearchFragment.
        ActivityUtils.startDefaultActivity(caller, PastSearchFragment.class, "하나홈쇼핑", args);
        FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(com.elsatec.livehomeshopping.ui.common.DefaultActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        PastSearchFragment past = (PastSearchFragment) host.getSupportFragmentManager().getFragments().get(0);
        StandIn.await(() -> rows(past.mProductList, false) > 0);
        // The first page holds exactly 60 past rows; scrolling to the end must bring the count
        // past 60.
        assertEquals(60, rows(past.mProductList, false));

        RecyclerView list = host.findViewById(R.id.list_view_schedule);
        StandIn.await(() -> {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            return rows(past.mProductList, false) > 60;
        });
    }

    @Test
    public void recentKeywordIsRemoved() {
        RecentKeywordUtils.add(RuntimeEnvironment.getApplication(), "냄비");
        RecentKeywordUtils.add(RuntimeEnvironment.getApplication(), "갈치");
        ActivityUtils.startDefaultActivity(caller, MyRecentKeywordFragment.class, "최근 검색어", null);
        Activity host = Robolectric.buildActivity(com.elsatec.livehomeshopping.ui.common.DefaultActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ListView list = host.findViewById(R.id.list_recent_search);
        // The adapter has one row beyond the two added keywords, hence 1 + 2.
        assertEquals(1 + 2, list.getAdapter().getCount());

        // The cancel button in the view built for position 1 removes a keyword, leaving one stored
        // and one keyword row in the adapter.
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.btn_cancel));
        List<Map<String, String>> left = RecentKeywordUtils.list(host);
        assertEquals(1, left.size());
        assertEquals(1 + 1, list.getAdapter().getCount());
    }

    /**
     * Counts positions whose view type equals the enum's ordinal, the value the adapter's view
     * types are compared against.
     */
    private static int sections(RecyclerView grid, MenuSearchModel.ViewType type) {
        int n = 0;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (grid.getAdapter().getItemViewType(i) == type.ordinal()) n++;
        }
        return n;
    }

    /**
     * Lays the grid out so position 0 has a holder, then returns its flowlayout_recent, whose
     * children are the recent keyword chips.
     */
    private static ViewGroup recentChips(RecyclerView grid) {
        AppHost.layOut(grid);
        return grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flowlayout_recent);
    }

    @Test
    public void longPressedRecentKeywordGoesWithoutRepeatingMyKeywordAlarms() {
        // One saved keyword alarm and one recent keyword; the grid starts with one
        // MY_KEYWORD_HEADER section.
        PreferenceUtil.putKeyword("홍삼", "7");
        RecentKeywordUtils.add(RuntimeEnvironment.getApplication(), "냄비");
        MenuSearchActivity search = Robolectric.buildActivity(MenuSearchActivity.class).setup().get();
        RecyclerView grid = search.findViewById(R.id.recycler);
        assertEquals(1, sections(grid, MenuSearchModel.ViewType.MY_KEYWORD_HEADER));

        // A long press on the only chip deletes that recent keyword, and the grid still holds one
        // MY_KEYWORD_HEADER afterwards.
        recentChips(grid).getChildAt(0).performLongClick();
        assertEquals(0, RecentKeywordUtils.list(search).size());
        assertEquals(1, sections(grid, MenuSearchModel.ViewType.MY_KEYWORD_HEADER));
    }

    /**
     * Collects OUT_DISCOUNT_PRICE of each Map row in adapter order, skipping rows of other types.
     */
    private static List<String> prices(ListView list) {
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof Map) prices.add(((Map<String, String>) row).get(Defines.OUT_DISCOUNT_PRICE));
        }
        return prices;
    }

    @Test
    public void elsatecListSortsAndFiltersBySite() {
        loadSitesAndCodes();
        Map<String, String> args = new HashMap<>();
        args.put(Defines.IN_Q, "냄비");
        args.put(Defines.IN_SITE_ID, "");
        ActivityUtils.startDefaultActivity(caller, SearchElsatecFragment.class, "'냄비' 추천 상품", args);
        Activity host = Robolectric.buildActivity(DefaultActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ListView list = host.findViewById(R.id.list_view_schedule);
        // The list first shows 24900, 59000, 19900; the high-price order then puts 59000 first.
        StandIn.await(() -> prices(list).equals(List.of("24900", "59000", "19900")));

        click(host.findViewById(R.id.txt_order_high_price));
        StandIn.await(() -> prices(list).equals(List.of("59000", "24900", "19900")));

        click(host.findViewById(R.id.btn_category));
        SiteCategoryView sites = host.findViewById(R.id.layout_site_category);
        GridView grid = sites.findViewById(R.id.gridview_logo);
        // Grid view i is paired with adapter item i - 1, so the button is clicked in the view
        // built for the position after the site 535773 item.
        for (int i = 1; i < grid.getAdapter().getCount(); i++) {
            if ("535773".equals(((SiteInfoDto) grid.getAdapter().getItem(i - 1)).site_id))
                grid.getAdapter().getView(i, null, grid).findViewById(R.id.layout_btn).performClick();
        }
        // After the site filter is confirmed, one row is left, at 19900.
        click(sites.findViewById(R.id.btn_ok));
        StandIn.await(() -> prices(list).equals(List.of("19900")));
    }

    /** Opens a fragment?class= link as a banner does. */
    private Activity openLink(Class<?> fragment, String json) throws Exception {
        EventUtils.showEvent(caller, Collections.singletonMap(Defines.OUT_URL, "livehomeshopping://fragment?class="
                + fragment.getName() + "&json=" + URLEncoder.encode(json, "UTF-8")), "배너");
        return AppHost.next(caller);
    }

    @Test
    public void bestKeywordsListTheStandInsRanks() throws Exception {
        ListView list = openLink(BestKeywordFragment.class, "{}").findViewById(R.id.list_famous_search);
        // The wait ends once the list has no footer view.
        StandIn.await(() -> list.getFooterViewsCount() == 0);
        // There are at least three rows, and row i carries rank i + 1, so ranks run 1, 2, 3
        // without gaps.
        assertTrue(list.getAdapter().getCount() >= 3);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertEquals(String.valueOf(i + 1), ((Map<String, String>) list.getAdapter().getItem(i)).get("rank"));
        }
    }

    @Test
    public void sameProductsListTheProductsBroadcasts() throws Exception {
        FragmentActivity host = (FragmentActivity) openLink(SameProductsFragment.class, "{\"site_id\":\"535773\",\"product_original_id\":\"P101\"}");
        SameProductsFragment same = (SameProductsFragment) host.getSupportFragmentManager().getFragments().get(0);
        // The wait ends when the last item's view type is the FOOTER ordinal.
        StandIn.await(() -> !same.items.isEmpty() && same.items.get(same.items.size() - 1).viewType == KeywordResultAdapter.ViewType.FOOTER.ordinal());
        int n = 0;
        for (ProductModel m : same.items) {
            // Rows without data are skipped; each other row must carry original id P101, and at
            // least one such row must exist.
            if (m.data == null) continue;
            assertEquals("P101", m.data.get(Defines.OUT_PRODUCT_ORIGINAL_ID));
            n++;
        }
        assertTrue(n > 0);
    }

    @Test
    public void sameProductsOfAProductNeverOnAirSayThereAreNone() throws Exception {
        FragmentActivity host = (FragmentActivity) openLink(SameProductsFragment.class, "{\"site_id\":\"535773\",\"product_original_id\":\"P000\"}");
        SameProductsFragment same = (SameProductsFragment) host.getSupportFragmentManager().getFragments().get(0);
        StandIn.await(() -> !same.items.isEmpty());
        // For P000 the list ends in an EMPTY row.
        assertEquals(KeywordResultAdapter.ViewType.EMPTY.ordinal(), same.items.get(same.items.size() - 1).viewType);
    }
}
