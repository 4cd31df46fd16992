/*
 * Loads one of two agreement pages into a WebView, chosen by the int code that launcher puts into
 * the intent.
 */
package com.taltavan.dszbmfgj.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.taltavan.dszbmfgj.R;

import app.channel.data.AgreementUtils;
import app.channel.ui.WebViewBackListener;
import app.channel.ui.WebViewUrlClient;

/**
 * Shows the user agreement (codes 0 and 4) or the privacy policy (codes 1 and 5) in a WebView.
 */
public class WebViewActivity extends AppCompatActivity {

    public static void launcher(Context context, int code) {
        // The code travels as the "code" extra, which onCreate reads back.
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("code", code));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // A missing extra gives 0. Every code other than 1 and 5 falls to the user agreement, so
        // code 3, for example, also shows the agreement.
        int code = getIntent().getIntExtra("code", 0);
        WebView webView = findViewById(R.id.webView);
        // The client is set before loadUrl, so this first load already goes through
        // WebViewUrlClient.
        webView.setWebViewClient(new WebViewUrlClient(this));
        webView.loadUrl(code == 1 || code == 5 ? AgreementUtils.getPrivacyPolicyUrl(this)
                : AgreementUtils.getUserAgreementUrl(this));
        findViewById(R.id.backView).setOnClickListener(new WebViewBackListener(this));
    }
}
