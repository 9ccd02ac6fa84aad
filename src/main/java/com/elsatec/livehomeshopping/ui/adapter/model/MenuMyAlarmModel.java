package com.elsatec.livehomeshopping.ui.adapter.model;

import com.elsatec.livehomeshopping.http.dto.UserSubscriptionHttp;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;

import java.util.Map;

/**
 * One row of the alarm screen's list; its view type is a {@link ViewType} ordinal. Each row type
 * fills the fields it shows.
 */
public class MenuMyAlarmModel extends AbstractRecyclerAdapter.AbstractRecyclerModel {

	/**
	 * Rows store the ordinal, so inserting or reordering constants renumbers the view types of all
	 * the constants after them; new ones belong at the end.
	 */
	public enum ViewType {
		PROGRAM_HEADER,
		PROGRAM_ITEM,
		KEYWORD_HEADER,
		KEYWORD_ITEM,
		ALARM_HEADER,
		ALARM_ITEM,
		FOOTER_ITEM
	}

	/** Number of entries in a header row's section. */
	public int itemCount;
	/** The subscribed program of a PROGRAM_ITEM row. */
	public UserSubscriptionHttp.Program program;
	/** The keyword alarm of a KEYWORD_ITEM row. */
	public UserSubscriptionHttp.Keyword keyword;
	/** The product alarm of an ALARM_ITEM row. */
	public Map<String, String> alarmProduct;
	/** The tab an ALARM_HEADER row has selected: 0 upcoming alarms, 1 ended alarms. */
	public int tabIndex;
}
