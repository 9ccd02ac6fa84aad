package com.elsatec.livehomeshopping.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.http.dto.SiteInfoDto;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.SiteShortcutBottomSheet;
import com.elsatec.livehomeshopping.ui.product.ProductLiveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import stubserver.StandIn;
import stubserver.StandInData;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void homeTabShowsWhatIsOnAir() {
        AppHost.start();
        MenuHomeShoppingActivity main = Robolectric.buildActivity(MenuHomeShoppingActivity.class).setup().get();
        View home = main.findViewById(R.id.root_homeshopping_today);
        RecyclerView list = home.findViewById(R.id.list_homeshopping_best);
        StandIn.await(() -> list.getAdapter().getItemCount() > 3);
        Set<String> texts = Screens.texts(main.getWindow().getDecorView(), list);
        // The titles are shown with zero-width spaces between the letters, for the line breaks.
        Set<String> shown = new HashSet<>();
        texts.forEach(t -> shown.add(t.replace("\u200B", "")));
        assertTrue(shown.toString(), shown.contains(StandInData.onAirTitles().get(0)));
    }

    @Test
    public void aSiteCellOpensItsShortcutSheetWhoseLiveRowOpensTheLivePage() {
        AppHost.start();
        MenuHomeShoppingActivity main = Robolectric.buildActivity(MenuHomeShoppingActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.root_homeshopping_today).findViewById(R.id.list_homeshopping_best);
        StandIn.await(() -> list.getAdapter().getItemCount() > 3);
        GridView sites = null;
        for (int i = 0; sites == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.layOut(main.getWindow().getDecorView());
            sites = list.findViewById(R.id.gridview_logo);
        }
        sites.getAdapter().getView(0, null, sites).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((SiteShortcutBottomSheet) main.getSupportFragmentManager().findFragmentByTag("SiteShortcutBottomSheet")).requireView();
        TextView title = sheet.findViewById(R.id.txt_title);
        StandIn.await(() -> title.getText().length() > 0);

        sheet.findViewById(R.id.lyt_live).performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductLiveDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(((SiteInfoDto) sites.getAdapter().getItem(0)).site_id, live.getStringExtra("site_id"));
        assertEquals(title.getText().toString(), live.getStringExtra("title"));
    }
}
