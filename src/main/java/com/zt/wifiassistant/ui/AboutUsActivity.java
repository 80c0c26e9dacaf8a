/*
 * Shows a fixed about screen: it inflates the layout, sets the status bar style, writes a constant
 * version label into the text view, and closes the activity when the back icon is tapped.
 */
package com.zt.wifiassistant.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.ui.common.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsActivity extends BaseActivity {
    private static final void onBackClicked(AboutUsActivity aboutUsActivity, View view) {
        Intrinsics.checkNotNullParameter(aboutUsActivity, "this$0");
        aboutUsActivity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about_us);
        setStatusBarStyle(2);
        ((TextView) findViewById(R.id.tvVersion)).setText("版本：V1.0.0");
        // Back only finishes this activity, so the user returns to whatever screen started it.
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackClicked(this, view));
    }
}
