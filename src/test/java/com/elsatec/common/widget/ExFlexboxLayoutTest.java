/*
 * Checks how ExFlexboxLayout folds chips that do not fit its height behind a shared "more" view,
 * and how it shows them all again. Each test builds the children with addChips, measures at a
 * width of exactly 300 px with a bounded or unbounded height, then reads the child count and the
 * flex lines. A chip is 100 x 50, so a row holds 3 chips, a 100 px height holds 2 rows, and 8
 * chips under a limit show 5 chips plus the more view.
 */
package com.elsatec.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The search header's related keywords: chips 100 px wide and 50 px high in a box 300 px wide
 * and 100 px high, so two rows of three fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExFlexboxLayoutTest {

    private ExFlexboxLayout layout;
    /**
     * The same more view is handed back on every addChips call in a test, so assertSame can find
     * it by identity.
     */
    private View more;

    private View chip() {
        View view = new View(layout.getContext());
        view.setLayoutParams(new FlexboxLayout.LayoutParams(100, 50));
        return view;
    }

    /**
     * UNSPECIFIED ignores the size, so 0 is passed there and 100 otherwise; the layout pass then
     * uses the measured size.
     */
    private void measure(int heightMode) {
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightMode == MeasureSpec.UNSPECIFIED ? 0 : 100, heightMode));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
    }

    @Before
    public void setUp() {
        layout = new ExFlexboxLayout(RuntimeEnvironment.getApplication());
        // Without WRAP every chip would sit on one flex line and no row limit would apply.
        layout.setFlexWrap(FlexWrap.WRAP);
        more = chip();
    }

    private void addChips(int count) {
        // Clears the old children first so the count starts from exactly count chips, and only
        // then sets the more view.
        layout.removeAllViews();
        for (int i = 0; i < count; i++) {
            layout.addView(chip());
        }
        layout.setMoreView(more);
    }

    @Test
    public void overflowingChipsGiveWayToTheMoreViewOnTheLastRowUntilExpanded() {
        addChips(8);
        measure(MeasureSpec.AT_MOST);
        // chips 0-4 and "more" fill the two rows; chips 5-7 wait
        assertEquals(6, layout.getChildCount());
        assertSame(more, layout.getChildAt(5));
        assertEquals(2, layout.getFlexLines().size());

        layout.expand();
        // After expand the 8 chips take rows of 3, 3 and 2, so there are three lines and no more
        // view.
        measure(MeasureSpec.AT_MOST);
        assertEquals(8, layout.getChildCount());
        assertEquals(3, layout.getFlexLines().size());
    }

    @Test
    public void chipsThatFitOrAnUnlimitedHeightShowNoMoreView() {
        // Six chips exactly fill the two rows, so nothing overflows.
        addChips(6);
        measure(MeasureSpec.AT_MOST);
        assertEquals(6, layout.getChildCount());

        addChips(8);
        measure(MeasureSpec.UNSPECIFIED);
        assertEquals(8, layout.getChildCount());
    }

    @Test
    public void newContentStartsFromAllItsChips() {
        addChips(8);
        measure(MeasureSpec.AT_MOST);
        // Seven new chips after eight old ones still give 5 chips plus more, so chips hidden
        // before do not carry over.
        addChips(7);
        measure(MeasureSpec.AT_MOST);
        assertEquals(6, layout.getChildCount());
        assertSame(more, layout.getChildAt(5));
    }
}
