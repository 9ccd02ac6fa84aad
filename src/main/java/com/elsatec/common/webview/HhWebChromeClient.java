package com.elsatec.common.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebChromeClient that shows the page's load progress on a ProgressBar, hiding it once the page
 * has loaded.
 */
public class HhWebChromeClient extends WebChromeClient {

	private ProgressBar mProgressBar;

	public void setProgressBar(ProgressBar progressBar) {
		mProgressBar = progressBar;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// With no bar set, progress is ignored, so the bar can be attached later.
		if (mProgressBar == null) {
			return;
		}
		mProgressBar.setProgress(newProgress);
		// 100 means loaded; the bar shows again when a new load reports less.
		mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}
}
