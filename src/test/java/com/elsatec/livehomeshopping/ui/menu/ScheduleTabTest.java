package com.elsatec.livehomeshopping.ui.menu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import stubserver.StandInData;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTabTest {

    @Test
    public void aDayTabShowsThatDaysBroadcasts() {
        AppHost.start();
        MenuHomeShoppingActivity main = Robolectric.buildActivity(MenuHomeShoppingActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.view_layout)).setCurrentItem(1, false);
        AppHost.settle(2000);
        ViewGroup dates = main.findViewById(R.id.layout_dates);
        dates.getChildAt(5 + 2).performClick();   // D+5; the tabs start at D-2
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.settle(3000);
        RecyclerView list = main.findViewById(R.id.list_view_schedule);
        Set<String> shown = new HashSet<>();
        Screens.texts(main.getWindow().getDecorView(), list).forEach(t -> shown.add(t.replace("\u200B", "")));
        assertTrue(shown.toString(), StandInData.titlesOn(5).stream().anyMatch(shown::contains));
    }
}
