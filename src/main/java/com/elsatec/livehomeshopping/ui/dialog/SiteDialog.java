package com.elsatec.livehomeshopping.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import java.util.HashSet;

/**
 * Site picker: SiteCategoryDialog with its category part hidden. OK reports to a
 * DialogInterface.OnClickListener, which reads the choice through getSiteIds and getSiteNames.
 */
public class SiteDialog extends SiteCategoryDialog {

	/**
	 * @param siteIds checked site ids, shared with the caller and changed as sites are toggled
	 */
	public SiteDialog(Context context, HashSet<String> siteIds) {
		// An empty category code, since this dialog picks only sites.
		super(context, siteIds, "");
		hideCategoryView();
	}

	public void setOnClickListener(final DialogInterface.OnClickListener listener) {
		// Each call replaces the listener set before it.
		setOnCategoryClickListener(new Callback() {
			@Override
			public void onClickSite(String siteIds, String siteName, String categoryCode, String categoryName) {
				listener.onClick(SiteDialog.this, DialogInterface.BUTTON_POSITIVE);
			}
		});
	}
}
