package com.qs.payment.ui.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Opens the pay page given in the "url" extra.
 */
public class H5PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
