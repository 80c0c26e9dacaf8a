/*
 * Shows one bundled HTML page in a WebView with a matching title, picked by the "index" extra:
 * 10001, or no extra, gives the privacy policy and any other value the user agreement. Callers
 * start it through the shared Launcher or the static start method, and both only put the index
 * into the intent.
 */
package com.zt.wifiassistant.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.ui.common.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacyActivity extends BaseActivity {

    public static final Launcher launcher = new Launcher(null);

    public static void start(Context context, int index) {
        launcher.launch(context, index);
    }

    private String title;
    private String url;

    public static final class Launcher {

        private Launcher() {}

        /**
         * Public entry that takes a marker argument, ignores it and runs the private constructor.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context, final int index) {
            Intent intent = new Intent(context, PrivacyActivity.class);
            intent.putExtra("index", index);
            context.startActivity(intent);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);

        setStatusBarStyle(2);
        findViewById(R.id.ivBack).setOnClickListener(view -> {
            PrivacyActivity.this.finish();
        });

        // Example: 10002 from the settings screen loads user_agreement.html; a missing extra
        // defaults to 10001 and loads the privacy policy.
        int index = getIntent().getIntExtra("index", 10001);
        if (index == 10001) {
            this.title = getString(R.string.str_privacy_policy);
            this.url = "file:///android_asset/privacy_policy.html";
        } else {
            this.title = getString(R.string.str_user_agreement);
            this.url = "file:///android_asset/user_agreement.html";
        }

        ((TextView) findViewById(R.id.tvTitle)).setText(this.title);
        // Wide viewport with overview mode fits the page to the screen width, single-column layout
        // reflows the text, and zoom controls allow scaling.
        WebSettings settings = ((WebView) findViewById(R.id.wvPrivacy)).getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        ((WebView) findViewById(R.id.wvPrivacy)).loadUrl(this.url);
    }
}
