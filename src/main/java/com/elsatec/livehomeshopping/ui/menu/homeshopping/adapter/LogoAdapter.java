/*
 * Shows one logo cell per site map in an adapter-backed list. Each cell loads the image for the
 * map's outside-site id. Tapping the cell opens the site's URL through Utils.sendToWeb and sends
 * an event tagged with the site name.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class LogoAdapter extends ArrayAdapter<Map<String, String>> {
    private LayoutInflater mInflater;
    private ArrayList<Map<String, String>> mObjects;
    private Context mContext;

    public LogoAdapter(Context context, int resource,
                       ArrayList<Map<String, String>> objects) {
        super(context, resource, objects);
        this.mContext = context;
        this.mObjects = objects;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final Map<String, String> row;

        // Reuses a recycled cell when one is given and inflates a new one only otherwise.
        if (view == null) {
            view = this.mInflater.inflate(R.layout.cell_logo, parent, false);
        }
        // Read again on every call because a recycled cell may now show a different position.
        row = this.getItem(position);

        ImageView imgLogo = (ImageView) view.findViewById(R.id.img_logo);
        // If the map has no entry for this key, the id passed to the loader is null.
        String outSiteId = row.get(Defines.OUT_SITE_ID);

        ImageLoaderUtils.loadLogoImage(mContext, imgLogo, outSiteId);

        // Replaced on each call so a recycled cell opens the URL of the row it now shows, which is
        // captured in the final row variable.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.sendToWeb(mContext, row.get(Defines.OUT_SITE_URL));
                GaDefines.sendEvent("메인페이지", "업체 로고", row.get(Defines.OUT_SITE_NAME));
            }
        });

        return view;
    }

}
