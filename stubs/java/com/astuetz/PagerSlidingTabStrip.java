// Stand-in for PagerSlidingTabStrip (com.astuetz): only the calls this app makes; a tab strip for an androidx ViewPager.
package com.astuetz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One TextView tab per page title of a ViewPager's adapter, with an indicator line under the
 * selected tab that follows the paging. Tabs share the width when they fit and scroll when they
 * do not. The selected tab is marked selected, so a color state list can color it. Tapping a tab
 * calls {@link CustomOnPageChangeListener#onClicked} first (the pager still shows the old page)
 * and then selects that page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** Gets the ViewPager's page events, and tab taps. */
    public interface CustomOnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        default void onClicked(int position) {
        }
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;
    private final PageListener pageListener = new PageListener();
    private ViewPager pager;
    private CustomOnPageChangeListener listener;
    private int currentPosition;
    private float currentOffset;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private float textSizePx;
    private ColorStateList textColor = ColorStateList.valueOf(0xFF666666);

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        // Indicator 3dp, tab padding 16dp and text 14sp are this stub's own values; the public
        // library defaults to 8dp, 24dp and 12sp.
        indicatorHeight = Math.round(3 * density);
        tabPadding = Math.round(16 * density);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        indicatorPaint.setColor(0xFF666666);
    }

    /** Makes one tab per page of the pager's adapter (which must be set) and follows its paging. */
    public void setViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have an adapter");
        }
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);

        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title != null ? title : "");
        }
        currentPosition = pager.getCurrentItem();
        currentOffset = 0f;
        updateSelection();
    }

    public void setOnPageChangeListener(CustomOnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Text size of the tabs, in pixels. */
    public void setTextSize(int textSizePx) {
        this.textSizePx = textSizePx;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    /** Text color of the tabs, from a color or color state list resource. */
    public void setTextColorResource(int resId) {
        // The whole color state list is kept here, whereas the public library reads a single color
        // from the resource.
        textColor = ContextCompat.getColorStateList(getContext(), resId);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(textColor);
        }
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        // Titles are shown as given; the public library upper-cases tab text by default.
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        tab.setTextColor(textColor);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked(position);
                }
                pager.setCurrentItem(position);
            }
        });
        // Every tab gets weight 1 here, whereas the public library stretches tabs only when
        // shouldExpand is set, which is off by default.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateSelection() {
        int selected = pager != null ? pager.getCurrentItem() : -1;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == selected);
        }
        invalidate();
    }

    private void scrollToTab(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentOffset > 0f && next != null) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        // Only the indicator is drawn; the public library also draws an underline across the strip
        // and dividers between tabs.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            invalidate();
            if (listener != null) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                currentPosition = position;
                currentOffset = 0f;
            }
            updateSelection();
            scrollToTab(position);
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                currentPosition = pager.getCurrentItem();
                currentOffset = 0f;
                invalidate();
            }
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }
}
