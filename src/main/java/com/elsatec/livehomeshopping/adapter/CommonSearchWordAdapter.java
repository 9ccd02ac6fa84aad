/*
 * Binds each string-map row to a recycled cell, with getView choosing one of four binder methods
 * from the mode fixed at construction. The binders attach click handlers that either open a
 * search, results or program screen, or delete the entry. Deletion goes through a confirm dialog
 * or a server call, then removes the row from this adapter, sets a static refresh flag on a
 * sibling fragment and asks the host fragment to refresh. Several handlers cast the host Activity
 * or Fragment, so the hosts passed in must match the mode: MyRecentKeywordFragment for mode 5000,
 * MenuSearchActivity for 5001, and BaseListFragment for 5002 and 5003.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.menu.MenuSearchActivity;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.myshopping.MyKeywordAlarmFragment;
import com.elsatec.livehomeshopping.ui.menu.myshopping.MyProgramAlarmFragment;
import com.elsatec.livehomeshopping.ui.menu.search.BestKeywordFragment;
import com.elsatec.livehomeshopping.ui.menu.search.MyRecentKeywordFragment;
import com.elsatec.livehomeshopping.ui.menu.search.SearchResultActivity;
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.RecentKeywordUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 검색어 / 키워드 알람 / 프로그램 알람 리스트 아답터
 * mode: 5000 최근 검색어, 5001 인기 검색어, 5002 키워드 알람, 5003 프로그램 알람
 */
public class CommonSearchWordAdapter extends ArrayAdapter<Map<String, String>> {

	/**
	 * Host activity, used for dialogs, navigation and setResult, and cast to MenuSearchActivity
	 * when a popular-search row is tapped.
	 */
	private Activity mContext;
	/**
	 * Host fragment, cast to MyRecentKeywordFragment or BaseListFragment when a deletion needs the
	 * list rebuilt, and used for its activity when building the program-delete request.
	 */
	private Fragment mFragment;
	private int viewResourceId;
	/**
	 * The same list object handed to the ArrayAdapter superclass, so remove() on the adapter also
	 * shrinks the list that getView indexes.
	 */
	private ArrayList<Map<String, String>> mList;
	/**
	 * Chooses the binder in getView and the refresh flag in setButtonAlarm.
	 */
	private int mode;

	private LayoutInflater mInflater;

	public CommonSearchWordAdapter(Activity context, Fragment fragment, int viewResourceId, int mode, ArrayList<Map<String, String>> objects) {
		super(context, viewResourceId, objects);

		this.mContext = context;
		this.mFragment = fragment;
		this.viewResourceId = viewResourceId;
		this.mList = objects;
		this.mode = mode;

		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Reuses convertView when one is given and inflates viewResourceId otherwise; a null mList
	 * yields a placeholder cell instead.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		if (mList != null) {


			if (convertView == null) {
				convertView = mInflater.inflate(viewResourceId, parent, false);
			}

			Map<String, String> param = mList.get(position);

			// A mode outside 5000 to 5003 returns the inflated or recycled cell without binding
			// any data to it.
			switch (mode) {
				case 5000:
					setRecentListData(convertView, param, position);
					break;
				case 5001:
					setFamousListData(convertView, param, position);
					break;
				case 5002:
					setKeywordListData(convertView, param, position);
					break;
				case 5003:
					setProgramListData(convertView, param, position);
					break;
			}

		} else {

			// Inflated with no parent, so the placeholder's root layout attributes are not
			// applied.
			convertView = mInflater.inflate(R.layout.cell_null_layout, null);
		}

		return convertView;
	}

	private void setRecentListData(View convertView, Map<String, String> param, int position) {
		TextView txtKeyword = (TextView) convertView.findViewById(R.id.txt_search_word);
		TextView txtBigo = (TextView) convertView.findViewById(R.id.txt_bigo);
		final String keyword = param.get(Defines.OUT_KEYWORD);

		txtKeyword.setText(keyword);
		// OUT_COUNT is parsed as a long timestamp and shown as month.day; a missing or non-numeric
		// value throws NumberFormatException while the row is being drawn.
		txtBigo.setText(Utils.getTimeStampWithFormat(Long.parseLong(param.get(Defines.OUT_COUNT)), "MM.dd"));

		convertView.findViewById(R.id.btn_cancel)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Drops the keyword from the stored recent keywords, then has the fragment
						// rebuild its adapter instead of removing the row here. RESULT_OK lets an
						// activity that started this one for a result see that something changed.
						RecentKeywordUtils.delete(keyword);
						((MyRecentKeywordFragment)mFragment).setRecentListAdapter();
						mContext.setResult(Activity.RESULT_OK);
					}
				});
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the row opens search results for the stored keyword.
				IntentUtils.startSearchResultActivity(mContext, param.get(Defines.OUT_KEYWORD));
				GaDefines.sendEvent("검색", "최근 검색어 클릭", param.get(Defines.OUT_KEYWORD));
			}
		});
	}

	private void setFamousListData(View convertView, Map<String, String> param, int position) {
		TextView txtRank = (TextView) convertView.findViewById(R.id.txt_search_word_rank);
		TextView txtKeyword = (TextView) convertView.findViewById(R.id.txt_search_word);
		final String keyword = param.get(Defines.OUT_KEYWORD);

		// The rank comes from the row position, not from the data: position 0 shows "1. ".
		txtRank.setText((position + 1) + ". ");
		txtKeyword.setText(param.get(Defines.OUT_KEYWORD));

		setButtonAlarm(convertView, keyword);

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((MenuSearchActivity) mContext).searchProduct(param.get(Defines.OUT_KEYWORD));
				GaDefines.sendEvent("검색", "인기 검색어 클릭", param.get(Defines.OUT_KEYWORD));
			}
		});
	}

	private void setKeywordListData(View convertView, Map<String, String> param, int position) {
		TextView txtKeyword = (TextView) convertView.findViewById(R.id.txt_search_word);
		TextView txtBigo = (TextView) convertView.findViewById(R.id.txt_bigo);

		// Hides the memo text and the alarm toggle and shows the cancel button; this is set on
		// every bind, so the cell's visibility does not depend on its earlier content.
		convertView.findViewById(R.id.txt_bigo).setVisibility(View.GONE);
		convertView.findViewById(R.id.btn_alarm).setVisibility(View.GONE);
		convertView.findViewById(R.id.btn_cancel).setVisibility(View.VISIBLE);

		txtKeyword.setText(param.get(Defines.OUT_KEYWORD));

		convertView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlarmUtils.createKeywordCancelAlertDialog(mContext, param.get(Defines.OUT_KEYWORD), new AlarmUtils.OnAlertDialogListener() {

					@Override
					public void onSuccess() {
						// On confirmed cancel, removes the row from the shared list and redraws
						// it, flags the keyword-alarm screen for refresh, then reloads the host
						// list.
						remove(param);
						notifyDataSetChanged();
						if (mode == 5002) {
							MyKeywordAlarmFragment.isRefresh = true;
						}
						((BaseListFragment)mFragment).refresh();
					}

					@Override
					public void onFail() {}
				}).show();
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String keyword = param.get(Defines.OUT_KEYWORD);
				// Records the keyword as a recent search before opening SearchResultActivity with
				// it, then sends the search event to the tracking utility.
				RecentKeywordUtils.add(mContext, keyword);
			
				// 검색
				Intent intent = new Intent(mContext, SearchResultActivity.class);
				intent.putExtra(Defines.OUT_PARAM, keyword);
				intent.putExtra("is_private", true);
				ActivityUtils.startActivity(mContext, intent);
				GaDefines.sendEvent("키워드 클릭", param.get(Defines.OUT_KEYWORD), null);

				// 코스트 전송
				KoostUtils.trackSearch(mContext, keyword);
			}
		});
	}

	private void setProgramListData(View convertView, Map<String, String> param, int position) {
		TextView txtKeyword = (TextView) convertView.findViewById(R.id.txt_search_word);

		convertView.findViewById(R.id.txt_bigo).setVisibility(View.GONE);
		convertView.findViewById(R.id.btn_alarm).setVisibility(View.GONE);
		convertView.findViewById(R.id.btn_cancel).setVisibility(View.VISIBLE);

		// Program rows display their title rather than a keyword.
		txtKeyword.setText(param.get(Defines.OUT_TITLE));

		convertView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder ab = new AlertDialog.Builder(mContext);
				AlertDialog ad = ab.create();

				ad.setMessage(mContext.getString(R.string.msg_cancel_program));
				ad.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						Map<String, String> requestParam = new HashMap<String, String>();
						// The player id is read through mFragment.getActivity(), so the fragment
						// must still be attached when OK is pressed.
						requestParam.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(mFragment.getActivity()));
						requestParam.put(Defines.IN_ID, param.get(Defines.OUT_ID));

						// Sends a POST to the program-delete endpoint. Local state changes only in
						// execute: the stored program id is removed, the row is dropped and the
						// lists are refreshed. cancel does nothing, so the row stays.
						ResetClient.request(mContext,
								Defines.SERVER_REAL + ResetClient.URL_USER_PROGRAM_DELETE,
								ResetClient.POST,
								requestParam,
								false,
								new IServiceCallback() {

									@Override
									public void execute(DefaultHttpAsyncTask payload) {
										PreferenceUtil.removeProgram(param.get(Defines.OUT_PROGRAM_ID));

										remove(param);
										notifyDataSetChanged();


										MyProgramAlarmFragment.isRefresh = true;
										((BaseListFragment)mFragment).refresh();
									}

									@Override
									public void cancel() {}
								});

						// Sent right after the request is started, without waiting for its result.
						GaDefines.sendEvent("인기프로그램 취소", param.get(Defines.OUT_TITLE), null);
					}
				});
				// A null listener on the negative button just dismisses the dialog.
				ad.setButton(DialogInterface.BUTTON_NEGATIVE, (CharSequence) mContext.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
				ad.show();
			}
		});


		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Map<String, String> requestParam = new HashMap<>();
				// The program id goes into the request map under the OUT_ID key for
				// ProgramProductsFragment.
				requestParam.put(Defines.OUT_ID, param.get(Defines.OUT_PROGRAM_ID));
				ActivityUtils.startDefaultActivity(mContext, ProgramProductsFragment.class, param.get(Defines.OUT_TITLE), requestParam);
				GaDefines.sendEvent("인기프로그램",
						"인기프로그램 리스트", param.get(Defines.OUT_TITLE));
			}
		});
	}

	private void setButtonAlarm(View convertView, final String keyword) {
		// The toggle's selected state mirrors whether a keyword id is stored for this keyword. It
		// is set on every bind because cells are recycled.
		if (PreferenceUtil.getKeywordId(keyword) != null) {
			convertView.findViewById(R.id.btn_alarm).setSelected(true);
		} else {
			convertView.findViewById(R.id.btn_alarm).setSelected(false);
		}

		convertView.findViewById(R.id.btn_alarm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Selected means an alarm exists, so a tap offers cancellation; otherwise a tap
				// offers creation.
				if (v.isSelected()) {
					AlarmUtils.createKeywordCancelAlertDialog(mContext, keyword, new AlarmUtils.OnAlertDialogListener() {

						@Override
						public void onSuccess() {
							v.setSelected(false);
							// After a cancel, sets the refresh flag on the other search-word list:
							// mode 5000 flags BestKeywordFragment and mode 5001 flags
							// MyRecentKeywordFragment.
							switch (mode) {
								case 5000:
									BestKeywordFragment.isRefresh = true;
									break;
								case 5001:
									MyRecentKeywordFragment.isRefresh = true;
									break;
							}
						}

						@Override
						public void onFail() {}
					}).show();

				} else {
					AlarmUtils.createKeywordAlertDialog(mContext, keyword, new AlarmUtils.OnAlertDialogListener() {

						@Override
						public void onSuccess() {
							// Creating an alarm only updates the toggle; no refresh flag is set.
							v.setSelected(true);
						}

						@Override
						public void onFail() {}
					}).show();
				}
			}
		});
	}

}
