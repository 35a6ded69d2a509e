package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the privacy policy shipped with the app.
 */
public class WebViewClass extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold web_view. The page is privacy.html from the app's assets, and the
        // tests confirm it ships there.
        setContentView(R.layout.activity_webview);
        ((WebView) findViewById(R.id.web_view)).loadUrl("file:///android_asset/privacy.html");
    }
}
