/*
 * Hosts a search result screen that shows the current query as tags in a read-only search bar and
 * hosts a SearchFragment. onCreate adds the fragment under a string tag, and getSearchFragment
 * finds it again by that tag. Taps on the bar, cancel button or tag removal reopen the search
 * screen through IntentUtils. Keyword changes rebuild the tags and pass the new query to the
 * fragment through searchProduct.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.elsatec.common.widget.P;
import com.elsatec.common.widget.listener.OnSwipeTouchListener;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.BaseOnAirFragmentActivity;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.RecentKeywordUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.widget.TagsEditText;
import com.elsatec.livehomeshopping.widget.TagsListener;
import com.beldalor.livehomeshopping.R;

public class SearchResultActivity extends BaseOnAirFragmentActivity implements View.OnClickListener {
	@BindView(R.id.activity_root) View mRootActivity;
	@BindView(R.id.scroll_wrap_search) HorizontalScrollView mSearchWrapScrollView;
	@BindView(R.id.view_layout) FrameLayout mViewLayout;

	private TagsEditText searchEditText;
	private Intent intent;

	private String mQuery;

	private boolean mSelectedList = false;

	/**
	 * Every callback is empty, so page changes have no effect here.
	 */
	private PagerSlidingTabStrip.CustomOnPageChangeListener pagerListener = new PagerSlidingTabStrip.CustomOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {}

		@Override
		public void onPageScrollStateChanged(int state) {}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
		
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);
		ButterKnife.bind(this);
		// Keeps the soft keyboard hidden when the screen opens, since the search bar is not typed
		// into here.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		intent = getIntent();
		mQuery = intent.getStringExtra(Defines.OUT_PARAM);

		setSearchBarListener();
		intent.getExtras().putString(Defines.OUT_PARAM, mQuery);

		Fragment fragment = new SearchFragment();
		fragment.setArguments(intent.getExtras());

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// The tag String.valueOf(R.id.view_layout) must match the lookup in getSearchFragment.
		// Otherwise that lookup returns null.
		ft.add(R.id.view_layout, fragment, String.valueOf(R.id.view_layout));
		ft.commit();
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override protected void onPause() {
		super.onPause();
	}

	@Override protected void onResume() {
		super.onResume();
	}

	@OnClick(R.id.btn_channel) void onChannelBtnClick(View view) {
		getSearchFragment().toggleSiteCategoryView(view);
	}

	private void setSearchBarListener() {
		P.v(getWindow().getDecorView(), R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentUtils.startSearchActivity(mActivity, true);
			}
		});

		// The listener reads searchEditText only when clicked, so assigning it a few lines later
		// is in time.
		mSearchWrapScrollView.setOnTouchListener(new OnSwipeTouchListener(mActivity) {
			@Override public void onClick() {
				IntentUtils.startSearchActivity(mActivity, searchEditText.getText(), true);
			}
		});

		searchEditText = (TagsEditText) findViewById(R.id.edit_search);
		searchEditText.setOnTagChangeListener(new TagsListener() {
			@Override
			public void onTagCreated(String tag) {
				searchEditText.postDelayed(new Runnable() {
					@Override
					public void run() {
					}
				}, 500);
			}

			@Override
			public void onTagRemoved(int position) {
				// If tags remain and no text is pending, the remaining tags are searched again
				// without saving a keyword. Otherwise the user returns to the search screen.
				if (searchEditText.getTagsCount() > 0 && TextUtils.isEmpty(searchEditText.getTextEdit().getText().toString())) {
					searchProduct(false);
				} else {
					IntentUtils.startSearchActivity(mActivity, true);
				}
			}
		});

		searchEditText.setText(mQuery);
		// A null key listener stops typing, so taps only reopen the search screen with the current
		// text.
		searchEditText.getTextEdit().setKeyListener(null);
		searchEditText.getTextEdit().setOnTouchListener(new OnSwipeTouchListener(mActivity) {
			@Override public void onClick() {
				IntentUtils.startSearchActivity(mActivity, searchEditText.getText(), true);
			}
		});

		findViewById(R.id.home).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.home) {
			onBackPressed();
		}
	}

	public TagsEditText getSearchEditText() {
		return searchEditText;
	}
	
	/**
	 * Commits pending text, then replaces the last tag when more than one exists. For example,
	 * tags [a, b] become [a, keyword] and [a] becomes [a, keyword]. The keyword is not saved to
	 * recent keywords.
	 */
	public void selectRelationKeyword(String keyword) {
		searchEditText.done();
		
		if (searchEditText.getTagsCount() > 1) {
			searchEditText.deleteLastTag();
		}
		
		searchEditText.createTag(keyword);
		
		searchProduct(false);
	}
	
	/**
	 * Replaces every tag with the single keyword and saves it to recent keywords.
	 */
	public void changeKeyword(String keyword) {
		searchEditText.deleteAll();
		searchEditText.createTag(keyword);
		searchProduct(true);
	}

	private SearchFragment getSearchFragment() {
		return (SearchFragment)getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.view_layout));
	}

	/**
	 * A non-null empty query only shows a toast. Otherwise the query is stored in the intent extra
	 * and the keyboard is hidden. The query goes to the fragment together with the parent tag
	 * names, and the search is tracked through KoostUtils.
	 */
	private void searchProduct(boolean saveKeyword) {
		searchEditText.done();

		mQuery = searchEditText.getText();
		if (mQuery != null && mQuery.length() < 1) {
			Utils.showCustomToast(this, R.string.msg_input_search_word);
		} else {
			mRootActivity.requestFocus();
			if (saveKeyword)
				RecentKeywordUtils.add(mActivity, mQuery);
			intent.putExtra(Defines.OUT_PARAM, mQuery);
			Utils.hideSoftKeyboard(mActivity);

			getSearchFragment().search(mQuery, searchEditText.getParentTagsName());

			// 키워드 검색 트래킹
			KoostUtils.trackSearch(mActivity, mQuery);
		}
	}

	/**
	 * Video connection changes are forwarded to the hosted fragment so it can adjust its layout.
	 */
	@Override protected void onVideoConnected() {
		getSearchFragment().onVideoConnected();
	}

	@Override protected void onVideoDisconnected() {
		getSearchFragment().onVideoDisconnected();
	}

	@Override public void onBackPressed() {
		super.onBackPressed();
	}
}
