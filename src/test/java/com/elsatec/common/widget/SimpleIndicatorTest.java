/*
 * Checks SimpleIndicator's dot count and its selected dot against a ViewPager. In looping mode the
 * first and last pages are copies of the real end pages. In plain mode there is one dot per page.
 * The pager's adapter makes plain Views that act as their own keys.
 */
package com.elsatec.common.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleIndicatorTest {

    private static ViewPager pager(final int pages) {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        return pager;
    }

    /** The home banners [C, A, B, C, A]: three dots, and each end copy lights its original's dot. */
    @Test
    public void loopingPagerShowsOneDotPerRealPage() {
        ViewPager pager = pager(5);
        SimpleIndicator indicator = new SimpleIndicator(RuntimeEnvironment.getApplication());
        indicator.setupWithViewPager(pager, true);
        assertEquals(3, indicator.getDotCount());

        // With 5 pages and 3 real ones, page 0 copies the last real page (dot 2), pages 1 to 3 are
        // dots 0 to 2, and page 4 copies the first (dot 0).
        int[] dotOfPage = {2, 0, 1, 2, 0};
        for (int page = 0; page < 5; page++) {
            // With smooth scrolling off the page changes at once, so the indicator is read
            // straight after.
            pager.setCurrentItem(page, false);
            assertEquals("page " + page, dotOfPage[page], indicator.getSelectedDot());
        }
    }

    @Test
    public void plainPagerShowsADotPerPage() {
        ViewPager pager = pager(4);
        SimpleIndicator indicator = new SimpleIndicator(RuntimeEnvironment.getApplication());
        // The one-argument overload shows no loop, so 4 pages give 4 dots and page 3 lights dot 3.
        indicator.setupWithViewPager(pager);
        pager.setCurrentItem(3, false);
        assertEquals(4, indicator.getDotCount());
        assertEquals(3, indicator.getSelectedDot());
    }
}
