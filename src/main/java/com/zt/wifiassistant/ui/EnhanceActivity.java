/*
 * Shows the signal enhance screen in one of two states: EnhancedFragment when the time check is
 * not expired and the strategy prefs are initialized, otherwise EnhanceFragment. The key_from
 * extra is stored at creation. Both the back icon and the system back path open MainActivity first
 * when that extra equals "wallpaper", then finish.
 */
package com.zt.wifiassistant.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.StrategyPrefsKt;
import com.zt.wifiassistant.ui.common.BaseActivity;
import com.zt.wifiassistant.util.TimeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class EnhanceActivity extends BaseActivity {

    private String from;

    private static final void onBackClick(EnhanceActivity enhanceActivity, View view) {
        Intrinsics.checkNotNullParameter(enhanceActivity, "this$0");
        // When the screen was entered from the wallpaper path, MainActivity is started first, so
        // finishing here leads to the main screen instead of out of the app.
        if (Intrinsics.areEqual(enhanceActivity.getFrom(), "wallpaper")) {
            enhanceActivity.openMainActivity();
        }
        enhanceActivity.finish();
    }

    @Override
    public void onBackPressedSupport() {
        if (Intrinsics.areEqual(from, "wallpaper")) {
            openMainActivity();
        }
        finish();
    }

    public final String getFrom() {
        return from;
    }

    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_enhance);
        setStatusBarStyle(1);
        // This is null when the extra is missing. areEqual then returns false, so back simply
        // finishes.
        from = getIntent().getStringExtra("key_from");
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackClick(this, view));
        // Both conditions are needed for the enhanced view. If either fails, the plain enhance
        // fragment is shown.
        showFragment(R.id.container, !TimeUtil.Companion.isExpired() && StrategyPrefsKt.isInitialized() ? new EnhancedFragment() : new EnhanceFragment());
    }
}
