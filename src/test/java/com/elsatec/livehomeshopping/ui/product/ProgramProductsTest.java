/*
 * Opens ProgramProductsFragment inside DefaultActivity for the first program the server lists. It
 * then checks the fragment's items list and mHiddenProductsMap against pages fetched again from
 * the server. open launches through ActivityUtils.startDefaultActivity from a caller set up by
 * ProductPagesTest.start, builds DefaultActivity from the queued intent and returns its first
 * fragment. count tallies shown rows by view type and hiddenRows tallies hidden rows across all
 * slots. tap and headerText lay the RecyclerView out first so view holders exist at the positions
 * they ask for.
 */
package com.elsatec.livehomeshopping.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.ui.common.DefaultActivity;
import com.elsatec.livehomeshopping.ui.product.adapter.ProgramProductsAdapter.ViewType;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StandIn;

/** One program's broadcasts in DefaultActivity: its header, coming then past pages, slots grouped; the program strip. */
@RunWith(RobolectricTestRunner.class)
public class ProgramProductsTest {

    /** The screen of the stand-in's first program. */
    private static ProgramProductsFragment open() throws Exception {
        FragmentActivity caller = ProductPagesTest.start();
        String programId = ProductPagesTest.get("/v6/programs").getJSONArray("list").getJSONObject(0).getString("id");
        // The program id travels in the map under "id", which the built screen's intent carries as
        // the "id" extra.
        ActivityUtils.startDefaultActivity(caller, ProgramProductsFragment.class, "t", Collections.singletonMap("id", programId));
        // The launch intent is read with no waiting, so startDefaultActivity must queue it before
        // returning.
        DefaultActivity screen = Robolectric.buildActivity(DefaultActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        return (ProgramProductsFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void programListGroupsAndPages() throws Exception {
        ProgramProductsFragment fragment = open();
        FragmentActivity screen = fragment.requireActivity();
        String programId = screen.getIntent().getStringExtra("id");

        // The server's coming page, then its first past page, in the order the screen lists them.
        List<JSONObject> rows = new ArrayList<>();
        // Coming rows, then the first past page, each up to 50 rows, concatenated in the order the
        // screen lists them.
        for (String page : new String[]{"type=fromnow&order=prev", "type=past&order=recent"}) {
            JSONArray list = ProductPagesTest.get("/v6/products/program?" + page + "&offset=0&list_cnt=50&site_id=&program_id=" + programId).getJSONArray("list");
            for (int i = 0; i < list.length(); i++) rows.add(list.getJSONObject(i));
        }
        int slots = 0, hidden = 0;
        String prev = null;
        for (JSONObject r : rows) {
            // The slot key is site_id followed by the start minute. For example, site "3" with
            // start_at 1200 and with 1230 both give "320" and share a slot.
            String key = r.getString("site_id") + r.getLong("start_at") / 60;
            // Only consecutive rows share a slot. A row with a new key opens a slot, which gets
            // one PRODUCT row. A repeated key with is_show "n" counts as hidden.
            if (!key.equals(prev)) slots++;
            else if ("n".equals(r.getString("is_show"))) hidden++;
            prev = key;
        }
        // Waits until every fetched row is placed as a shown product, a sub row or a hidden row.
        ProductPagesTest.until(() -> count(fragment, ViewType.PRODUCT) + count(fragment, ViewType.PRODUCT_SUB) + hiddenRows(fragment) == rows.size());

        assertEquals(ViewType.HEADER.ordinal(), fragment.items.get(0).viewType);
        assertEquals(slots, count(fragment, ViewType.PRODUCT));
        assertEquals(hidden, hiddenRows(fragment));
        List<String> labels = new ArrayList<>();
        for (ProductModel m : fragment.items) if (m.viewType == ViewType.LABEL.ordinal()) labels.add(m.label.title);
        assertTrue(labels.contains(screen.getString(R.string.future_product)));
        assertTrue(labels.contains(screen.getString(R.string.past_product)));
        // Each label title appears once, so coming and past are headed once each.
        assertEquals(labels.size(), new java.util.HashSet<>(labels).size());
    }

    /** A slot's more row shows its hidden broadcasts under it and, tapped again, hides them. */
    @Test
    public void aMoreRowOpensItsSlotThenClosesIt() throws Exception {
        ProgramProductsFragment fragment = open();
        ProductPagesTest.until(() -> count(fragment, ViewType.PRODUCT_MORE) > 0);
        ProductModel more = null;
        // The loop keeps overwriting, so the last more row in the list is used.
        for (ProductModel m : fragment.items) if (m.viewType == ViewType.PRODUCT_MORE.ordinal()) more = m;
        // The hidden list is taken before any tap, so the same rows can be checked for entering
        // and leaving items.
        List<ProductModel> hidden = fragment.mHiddenProductsMap.get(more.more.hiddenProductsKey);
        RecyclerView list = fragment.requireView().findViewById(R.id.list_view_schedule);
        tap(list, fragment.items.indexOf(more));
        assertTrue(fragment.items.containsAll(hidden));
        tap(list, fragment.items.indexOf(more));
        assertTrue(Collections.disjoint(fragment.items, hidden));
    }

    private static void tap(RecyclerView list, int position) {
        // Scrolls to the position and lays the list out so a view holder is bound there. Without
        // this, findViewHolderForAdapterPosition returns null and the click throws.
        list.scrollToPosition(position);
        AppHost.layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The strip of programs from /v6/programs: a tapped one heads the list, and its header subscribes to it. */
    @Test
    public void theStripChangesTheProgramWhoseHeaderSubscribes() throws Exception {
        ProgramProductsFragment fragment = open();
        JSONArray programs = ProductPagesTest.get("/v6/programs").getJSONArray("list");
        RecyclerView strip = fragment.requireView().findViewById(R.id.list_view_program);
        // The strip holds one item per program plus a head and a tail item.
        ProductPagesTest.until(() -> strip.getAdapter().getItemCount() == programs.length() + 2);   // with its head and tail
        AppHost.layOut(strip);
        // With the head at position 0, position 2 is expected to be the second program, which is
        // what the next lines check.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();

        JSONObject second = programs.getJSONObject(1);
        RecyclerView list = fragment.requireView().findViewById(R.id.list_view_schedule);
        // optString gives "" for a missing title; the header's host text must match the tapped
        // program's title.
        ProductPagesTest.until(() -> second.optString("title").equals(headerText(list, R.id.txt_show_host)));
        // The subscribe button is taken from the header, the holder at position 0.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_program_subscribe_btn).performClick();
        StandIn.await(() -> PreferenceUtil.getProgramId(second.optString("id")) != null);
        ProductPagesTest.until(() -> "구독중".equals(headerText(list, R.id.txt_program_subscribe_btn)));
    }

    private static String headerText(RecyclerView list, int id) {
        AppHost.layOut(list);
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        // Returns null while no holder is bound at position 0, so until keeps waiting instead of
        // failing.
        return header == null ? null : ((TextView) header.itemView.findViewById(id)).getText().toString();
    }

    private static int count(ProgramProductsFragment f, ViewType type) {
        int n = 0;
        for (ProductModel m : f.items) if (m.viewType == type.ordinal()) n++;
        return n;
    }

    private static int hiddenRows(ProgramProductsFragment f) {
        int n = 0;
        for (List<ProductModel> l : f.mHiddenProductsMap.values()) n += l.size();
        return n;
    }
}
