/*
 * Builds a one-page screen from nothing but its starting intent. onCreate sets the layout and
 * installs its toolbar as the action bar, then reads two string extras into the title and the
 * WebView.
 */
package com.fensavik.guideforlazada;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.fensavik.guideforlazada.englishvers.AccountActivity;

/**
 * Shows one topic: the row text that a guide screen sends is the toolbar title, and the page at
 * the sent link (a bundled asset) loads in the WebView. The extra keys are the guide screens'.
 */
public class MainWebActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_web);

        setSupportActionBar(findViewById(R.id.toolbar));
        // This runs after setSupportActionBar, so the title goes on that toolbar.
        getSupportActionBar().setTitle(getIntent().getStringExtra(AccountActivity.NAME));

        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra(AccountActivity.LINK_URL));
    }
}
