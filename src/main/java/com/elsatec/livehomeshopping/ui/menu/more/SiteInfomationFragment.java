/*
 * Lists the cached home-shopping sites that have a non-empty service URL. Each row shows the
 * site's logo and three buttons: one opens the service URL, one dials the service phone number and
 * one opens the service board URL. setListAdapter runs once per created view. It filters the cache
 * into a new list, attaches the inner adapter and adds a footer row. The adapter recycles row
 * views and binds each row's listeners to that row's map.
 */
package com.elsatec.livehomeshopping.ui.menu.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SiteInfomationFragment extends Fragment {

    private SiteInformationAdapter mAdapter;
    private ArrayList<Map<String,String>> mObjects = new ArrayList<Map<String,String>>();

    public static SiteInfomationFragment newInstance(String param) {
		SiteInfomationFragment f = new SiteInfomationFragment();
		return f;
	}
    
	public SiteInfomationFragment() {
		super();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_site_infomation, null);

        setListAdapter(view);

		return view;
	}

    @Override
	public void onResume() {
		super.onResume();
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The filtered copy is built on every call, so later changes to the cache are not seen until
     * the view is recreated.
     */
    private void setListAdapter(View view) {
        ListView list_site = (ListView) view.findViewById(R.id.list_site_infomation);

        ArrayList<Map<String,String>> list = new ArrayList<Map<String,String>>();

        for(Map<String,String> h: CacheUtils.getHomeshoppingSiteInfoList(getActivity())){
            // Sites whose service URL is empty are left out. Of three cached sites with one empty
            // URL, two rows show.
            if(!h.get(Defines.OUT_SERVICE_URL).equals(""))
                list.add(h);
        }

        mAdapter = new SiteInformationAdapter(getActivity(), R.layout.cell_site_information, list);
        list_site.setAdapter(mAdapter);

        // The footer sits below the last site row and is not one of the adapter's positions.
        list_site.addFooterView(getActivity().getLayoutInflater().inflate(R.layout.include_bottom_msg, null, false));
    }

    /**
     * Binds one site map per row. mResource is the row layout passed in, cell_site_information
     * here.
     */
    private class SiteInformationAdapter extends ArrayAdapter<Map<String, String>> {

        private LayoutInflater mInflater;
        private int mResource;
        /**
         * This is the same list handed to super, so positions from getView index the rows
         * ArrayAdapter counts.
         */
        private List<Map<String, String>> mObjects;

        public SiteInformationAdapter(Context context, int textViewResourceId,  List<Map<String, String>> objects) {
            super(context, textViewResourceId, objects);
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mResource = textViewResourceId;
            mObjects = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            // A scrolled-off row is reused when one is offered; a new one is inflated only when
            // none is.
            if ( convertView == null ) {
                view = mInflater.inflate(mResource, parent, false );
            }
            else {
                view = convertView;
            }

            final Map<String, String> rowValue = mObjects.get(position);

            TextView lblTitle = (TextView) view.findViewById(R.id.txt_site_name);

            ImageView imgBanner = (ImageView)view.findViewById(R.id.img_cell_mall_logo);
            // The logo is found by the site id, not by a URL in the row map.
            ImageLoaderUtils.loadLogoImage(getContext(), imgBanner, rowValue.get(Defines.OUT_SITE_ID));

            // Listeners are set again on every call, so a recycled row's buttons act on the
            // current rowValue instead of the row it showed before.
            view.findViewById(R.id.btn_search_delivery).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.sendToWeb(getContext(), rowValue.get(Defines.OUT_SERVICE_URL));
                }
            });
            view.findViewById(R.id.btn_service_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.sendToPhoneCall(getContext(), rowValue.get(Defines.OUT_TEL_SERVICE));
                }
            });
            view.findViewById(R.id.btn_service_board).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.sendToWeb(getContext(), rowValue.get(Defines.OUT_SERVICE_BOARD_URL));
                }
            });

            return view;
        }
    }
}
