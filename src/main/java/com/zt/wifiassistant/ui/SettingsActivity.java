/*
 * Settings screen that wires each row to its action: back closes the screen, update shows a fixed
 * toast, privacy and agreement open PrivacyActivity with 10001 and 10002, and about and feedback
 * start their activities. A checkbox mirrors a stored switch. The logout row appears only when the
 * SDK's login state is non-zero and finishes the screen after logging out.
 */
package com.zt.wifiassistant.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.hx.currency.HXCurrencySDK;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.StrategyPrefsKt;
import com.zt.wifiassistant.ui.common.BaseActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);

        setStatusBarStyle(2);
        findViewById(R.id.ivBack).setOnClickListener(view -> {
            SettingsActivity.this.finish();
        });

        findViewById(R.id.tvUpdate).setOnClickListener(view -> {
            Toast toast = Toast.makeText(SettingsActivity.this, "已是最新版本", Toast.LENGTH_SHORT);
            toast.show();
        });

        findViewById(R.id.tvPrivacy).setOnClickListener(view -> {
            PrivacyActivity.launcher.launch(SettingsActivity.this, 10001);
        });

        findViewById(R.id.tvAgreement).setOnClickListener(view -> {
            PrivacyActivity.launcher.launch(SettingsActivity.this, 10002);
        });

        findViewById(R.id.tvAboutUs).setOnClickListener(view -> {
            // An empty Pair array starts the activity with no extras.
            AnkoInternals.internalStartActivity(SettingsActivity.this, AboutUsActivity.class, new Pair[0]);
        });

        findViewById(R.id.tvFeedback).setOnClickListener(view -> {
            AnkoInternals.internalStartActivity(SettingsActivity.this, FeedbackActivity.class, new Pair[0]);
        });

        // Login state 0 hides logout; any other value shows it and wires its click.
        if (HXCurrencySDK.getInstance().getLoginState() == 0) {
            findViewById(R.id.tvLogout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tvLogout).setVisibility(View.VISIBLE);
            findViewById(R.id.tvLogout).setOnClickListener(view -> {
                HXCurrencySDK.getInstance().logout();
                SettingsActivity.this.finish();
            });
        }

        ((CheckBox) findViewById(R.id.cbCleanSwitch)).setChecked(StrategyPrefsKt.isSwitchOpen2());
        ((CheckBox) findViewById(R.id.cbCleanSwitch)).setOnCheckedChangeListener((button, open) -> {
            // The box starts from isSwitchOpen2, and each toggle writes the new value through
            // setSwitchOpen.
            StrategyPrefsKt.setSwitchOpen(open);
        });
    }
}
