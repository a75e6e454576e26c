package com.solretec.cryptography;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewClass extends AppCompatActivity {

	WebView webView;

	private Boolean loadFlag = false;

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}

	/** Вызывается при первом создании действия. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("abc");
		String webBrowserUrl = getIntent().getStringExtra("webBrowserUrl");
		setContentView(R.layout.webview_activity);
		assert getSupportActionBar() != null;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle(title);
		webView = findViewById(R.id.webView1);
		WebSettings settings = webView.getSettings();
		// JavaScript, DOM storage and file access are on so local asset pages with scripts can
		// run; cached content is used when present before going to the network.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setHorizontalScrollBarEnabled(false);
		settings.setLoadsImagesAutomatically(true);
		settings.setBuiltInZoomControls(false);
		settings.setLightTouchEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setLoadWithOverviewMode(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		settings.setDefaultFontSize(17);
		webView.loadUrl(webBrowserUrl);

	}

}
