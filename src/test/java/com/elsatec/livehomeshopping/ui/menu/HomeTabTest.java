package com.elsatec.livehomeshopping.ui.menu;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;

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
}
