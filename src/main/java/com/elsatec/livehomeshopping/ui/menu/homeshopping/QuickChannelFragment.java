/*
 * Shows a full-width dialog with a grid of the broadcasts now on air, at most one per shopping
 * site. Building the view starts a server request for today's on-air list. The callback keeps the
 * first row for each site and orders the rows by the cached site list. Sites with no row are
 * dropped, and the result is handed to the inner grid adapter. Tapping a cell opens that
 * broadcast's detail screen and closes the dialog; tapping the background or the close button only
 * closes it.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class QuickChannelFragment extends DialogFragment implements View.OnClickListener {

    private final String TAG = "QuickChannelFragment";

    private View rootView;

    /**
     * Set from getActivity() in onCreate and used later by request() and the adapter, so it is
     * only valid once onCreate has run.
     */
    private Activity mContext;

    private GridView mThumbnailGridView;

    public QuickChannelFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_quick_channel, null);

        mThumbnailGridView = (GridView) rootView.findViewById(R.id.grid_view_thumbnail);

        // Any tap on the root outside a child with its own listener dismisses the dialog; the
        // close button and grid cells handle their own clicks.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootView.findViewById(R.id.btn_close).setOnClickListener(this);

        // A new request goes out each time the view is created; the grid stays empty until the
        // callback sets an adapter.
        request();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is
        // visible and not the dialog's default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onResume() {

        // The width is applied to the dialog window's attributes each time the dialog resumes,
        // which stretches the dialog to the full screen width.
        WindowManager.LayoutParams params = getDialog().getWindow()
                .getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        getDialog().getWindow().setAttributes(params);

        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void request() {

        // Pre-seeding with null values in cached site order makes iteration follow that order, not
        // the server's. For example, cached sites A, B, C and server rows C1, A1, C2 give A→A1,
        // B→null, C→C1, and the grid shows [A1, C1].
        final Map<String, Map<String, String>> mLiveRowsMap = new LinkedHashMap<>();

        ArrayList<Map<String, String>> siteInfoRows =  CacheUtils.getHomeshoppingSiteInfoList(mContext, false);

        for (int i = 0; i < siteInfoRows.size(); i++) {
            // Duplicate site IDs in the cache collapse into a single key.
            mLiveRowsMap.put(siteInfoRows.get(i).get(Defines.OUT_SITE_ID), null);
        }

        Map<String, String> params = new LinkedHashMap<>();
        // Requests on-air rows for today from the first page (offset 0), with site and category
        // left empty.
        params.put(Defines.IN_TYPE, "onair");
        params.put(Defines.IN_DATE, Utils.getDateToday());
        params.put(Defines.IN_SITE_ID, "");
        params.put(Defines.IN_CATEGORY_CODE, "");
        params.put(Defines.IN_ORDER, Defines.VALUE_ORDER_ONAIR);
        params.put(Defines.IN_OFFSET, "0");


        ResetClient.request(mContext, Defines.SERVER_REAL + ResetClient.URL_ALL_BROADCAST_LIST,
                ResetClient.GET, params, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {

                // Returning here leaves the grid untouched when the callback arrives after the
                // fragment has detached.
                if(getActivity() == null){
                    //이미 finish되었을 가능성
                    return;
                }

                Log.w(TAG, task.getResultString());

                Map<String, String> result = task.getResult();

                ArrayList<Map<String, String>> rows = JsonParser.getList(
                        result.get(Defines.JSON_LIST));

                // keep only the first on-air row of each site
                for (int i = 0; i < rows.size(); i++) {

                    Map<String, String> live = rows.get(i);
                    String siteId = live.get(Defines.OUT_SITE_ID);
                    // This also matches site IDs that are not in the cached list, since get
                    // returns null for them. Their first row is appended after all cached sites,
                    // in the order the server returned them.
                    if(mLiveRowsMap.get(siteId) == null){
                        mLiveRowsMap.put(siteId, live);
                    }
                }

                final ArrayList<Map<String, String>> sortRows = new ArrayList<>();

                for (Map.Entry<String, Map<String, String>> entry : mLiveRowsMap.entrySet()) {
                    // Cached sites with no on-air row keep their null placeholder and are skipped
                    // here.
                    if (entry.getValue() == null) {
                        continue;
                    }
                    sortRows.add(entry.getValue());
                }

                // When nothing is on air, no adapter is set and the grid stays blank.
                if (sortRows.size() > 0) {
                    mThumbnailGridView.setAdapter(new QuickChannelAdapter(mContext,
                            R.layout.cell_grid_quick_channel, sortRows));
                }
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * A non-static inner class, so its click handler can call getActivity() and
     * dismissAllowingStateLoss() on the enclosing dialog.
     */
    public class QuickChannelAdapter extends ArrayAdapter<Map<String, String>> {

        private ArrayList<Map<String, String>> mList;
        private Context mContext;
        private Activity mActivity;
        private LayoutInflater mInflater;
        private int resource;
        private String logo;

        public QuickChannelAdapter(Context context, int resource,
                                   ArrayList<Map<String, String>> objects) {
            super(context, resource, objects);
            // The cast requires the context to be an Activity; any other Context throws
            // ClassCastException.
            mActivity = (Activity) context;
            mContext = context;
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mList = objects;
            this.resource = resource;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused as they are, and every view in the cell is rebound below
            // so none keeps the previous row's data.
            if (convertView == null) {
                convertView = mInflater.inflate(resource, parent, false);
            }

            Map<String, String> row = mList.get(position);

            setCommonListData(convertView, row, position);
            setOnClickListener(convertView, row);
            return convertView;
        }

        private void setCommonListData(View convertView, Map<String, String> row,
                                       int position) {

            // The logo is chosen by site ID, while the title, price and thumbnail come from the
            // row's own fields.
            ImageLoaderUtils.loadLogoImage(mContext,
                    com.elsatec.livehomeshopping.adapter.ViewHolder.getImageView(convertView, R.id.img_cell_mall_logo),
                    row.get(Defines.OUT_SITE_ID));

            ImageView imgThumbnail = com.elsatec.livehomeshopping.adapter.ViewHolder.get(convertView, R.id.img_thumbnail);

            com.elsatec.livehomeshopping.adapter.ViewHolder.getTextView(convertView, R.id.txt_title).setText(
                    StringUtils.noBreak(row.get(Defines.OUT_TITLE)));

            ViewUtils.setDiscountPrice(com.elsatec.livehomeshopping.adapter.ViewHolder.getTextView(convertView, R.id.txt_price),
                    row.get(Defines.OUT_DISCOUNT_PRICE));

            ImageLoaderUtils.loadImageOnThumbnail(
                    row.get(Defines.OUT_IMAGE1),
                    row.get(Defines.OUT_IMAGE2),
                    imgThumbnail);
        }


        private void setOnClickListener(View convertView, final Map<String, String> row) {
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Starting the detail screen can let the fragment's state be saved, so the
                    // dialog is closed with dismissAllowingStateLoss, which does not throw in that
                    // case.
                    IntentUtils.startLiveDetailActivity(getActivity(), row, true, false, "메인 생방송 상세");

                    dismissAllowingStateLoss();
                }
            });
        }

    }
}
