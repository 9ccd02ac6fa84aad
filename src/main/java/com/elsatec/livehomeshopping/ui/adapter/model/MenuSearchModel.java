package com.elsatec.livehomeshopping.ui.adapter.model;

import com.elsatec.livehomeshopping.http.dto.PopKeywordHttp;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;

import java.util.ArrayList;

/**
 * One row of the search screen's keyword list; its view type is a {@link ViewType} ordinal.
 */
public class MenuSearchModel extends AbstractRecyclerAdapter.AbstractRecyclerModel {

	/**
	 * Rows store the ordinal, so new constants belong at the end to keep the existing view type
	 * numbers.
	 */
	public enum ViewType {
		RECENT_KEYWORD_HEADER,
		RECENT_KEYWORD_ITEM,
		MY_KEYWORD_HEADER,
		POP_KEYWORD_HEADER,
		POP_KEYWORD_ITEM,
		FOOTER_ITEM
	}

	/** Number of keywords a header row lists. */
	public int itemCount;
	/** The popular keyword of a POP_KEYWORD_ITEM row. */
	public PopKeywordHttp.Keyword keyword;
	/** The keywords of a MY_KEYWORD_HEADER row. */
	public ArrayList<String> myKeywordList;

	/**
	 * Private, so rows come only from the create methods, and each of them sets the view type
	 * first.
	 */
	private MenuSearchModel(ViewType viewType) {
		setViewType(viewType.ordinal());
	}

	public static MenuSearchModel createRecentKeywordHeader(int count) {
		MenuSearchModel model = new MenuSearchModel(ViewType.RECENT_KEYWORD_HEADER);
		model.itemCount = count;
		return model;
	}

	public static MenuSearchModel createMyKeywordHeader() {
		return new MenuSearchModel(ViewType.MY_KEYWORD_HEADER);
	}

	public static MenuSearchModel createPopKeywordHeader() {
		return new MenuSearchModel(ViewType.POP_KEYWORD_HEADER);
	}

	public static MenuSearchModel createPopKeyboardItem(PopKeywordHttp.Keyword keyword) {
		MenuSearchModel model = new MenuSearchModel(ViewType.POP_KEYWORD_ITEM);
		model.keyword = keyword;
		return model;
	}

	public static MenuSearchModel createFooterItem() {
		return new MenuSearchModel(ViewType.FOOTER_ITEM);
	}

	/**
	 * Sets the keywords of a header row together with its count.
	 */
	public void setKeywordList(ArrayList<String> keywordList) {
		myKeywordList = keywordList;
		// The list is kept, not copied: later changes show in the row, but itemCount stays at the
		// size it had at this call. A null list throws here.
		itemCount = keywordList.size();
	}
}
