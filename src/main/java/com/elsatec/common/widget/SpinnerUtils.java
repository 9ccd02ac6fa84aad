/*
 * Fills a Spinner with key/value entries, shows each value, and records the chosen key as the
 * spinner's tag, where callers read the selection. All overloads lead into createView(Spinner,
 * ...), which copies the set into a list, installs DefaultArrayAdapter and can preselect the entry
 * whose key equals code. Unless isAll is true, the adapter hides the last entry of that list.
 */
package com.elsatec.common.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

public class SpinnerUtils {
	private static final String TAG = "SpinnerUtils";
	
	/**
	 * Inflates one layout for the closed spinner and another for the drop-down, and both show the
	 * entry's value in the field mFieldId; mDropDownResource equals mResource until
	 * setDropDownViewResource replaces it.
	 */
	private static class DefaultArrayAdapter extends ArrayAdapter<Entry<String, String>> implements SpinnerAdapter {
		Spinner mSpinner;
		LayoutInflater mInflater;
		int mResource;
		int mDropDownResource;
		int mFieldId;
		boolean mIsAll;

		public DefaultArrayAdapter(Spinner spinner, int resource, int textViewResourceId,
		        List<Entry<String, String>> objects, boolean isAll) {
			super(spinner.getContext(), resource, textViewResourceId, objects);
			mSpinner = spinner;
			mInflater = (LayoutInflater)spinner.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mResource = resource;
			mDropDownResource = resource;
			mFieldId = textViewResourceId;
			mIsAll = isAll;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			if (convertView == null) {
				view = mInflater.inflate(mResource, parent, false);
			} else {
				view = convertView;
			}
			P.setText(view, mFieldId, getItem(position).getValue());

			P.findTextView(view, mFieldId).setTextAppearance(getContext(), R.style.spinner_text_on);

			return view;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			View view;
			if (convertView == null) {
				view = mInflater.inflate(mDropDownResource, parent, false);
			} else {
				view = convertView;
			}
			P.setText(view, mFieldId, getItem(position).getValue());
			// In the drop-down, the currently selected entry uses the off style and all others the
			// on style; the closed view always uses the on style.
			if (position == mSpinner.getSelectedItemPosition()) {
				P.findTextView(view, mFieldId).setTextAppearance(getContext(), R.style.spinner_text_off);
			} else {
				P.findTextView(view, mFieldId).setTextAppearance(getContext(), R.style.spinner_text_on);
			}
			return view;
		}

		@Override
		public void setDropDownViewResource(int resource) {
			mDropDownResource = resource;
		}

		/**
		 * With isAll false the count drops by one, so the last list entry is never shown or
		 * selectable; for example, four entries display three.
		 */
		@Override
		public int getCount() {
			int count = super.getCount();
			if (mIsAll) {
				return count;
			} else {
				return count - 1;
			}
		}
	}

	public static void createView(View rootView, int id, String prompt, Set<Entry<String, String>> dataSet) {
		createView(rootView, id, prompt, dataSet, false, null);
	}

	public static void createView(View rootView, int id, String prompt, Set<Entry<String, String>> dataSet, String code) {
		createView(rootView, id, prompt, dataSet, false, code);
	}

	public static void createView(
		View rootView, int id, String prompt, Set<Entry<String, String>> dataSet, boolean isAll, String code) {
		Spinner spinner = (Spinner)rootView.findViewById(id);
		createView(spinner, prompt, dataSet, isAll, code);
	}

	public static void createView(Spinner spinner, String prompt, Set<Entry<String, String>> dataSet, boolean isAll, String code) {
		// Display order follows the set's iteration order, so an ordered set is needed to control
		// it.
		final List<Entry<String, String>> dataList = new ArrayList<Entry<String, String>>();
        dataList.addAll(dataSet);
		DefaultArrayAdapter adapter = new DefaultArrayAdapter(
		        spinner, R.layout.list_item_spinner, android.R.id.text1, dataList, isAll);
		adapter.setDropDownViewResource(R.layout.list_item_spinner_dropdown);

        spinner.setPrompt(prompt);
        spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(
		        new OnItemSelectedListener() {
			        @Override
			        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				        parent.setSelection(position);
				        // The tag holds the selected key; position indexes dataList directly
				        // because the adapter keeps the same order.
				        parent.setTag(dataList.get(position).getKey());
						Log.w(TAG, "setTag : " + parent.getTag());
					}

			        @Override
			        public void onNothingSelected(AdapterView<?> parent) {
						Log.w(TAG, "onNothingSelected");
					}
		        });
		
		// Without a code the spinner keeps its default selection and no tag is set here.
		if (code == null) {
			return;
		}

		// Preselects the first entry whose key matches and stores that key as the tag at once,
		// without waiting for the selection callback; if nothing matches, the default selection
		// stays.
		for (int i = 0; i < dataList.size(); i++) {
			if (code.equals(dataList.get(i).getKey())) {
				spinner.setSelection(i);
				spinner.setTag(dataList.get(i).getKey());
				break;
			}
		}
	}
}
