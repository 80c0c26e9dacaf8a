/*
 * Hosts five tab fragments in one container and a bottom bar of five clickable rows that switch
 * among them, keeping the selected index in currentTab across recreation through the saved bundle.
 * onCreate builds or finds the fragments, picks the first tab and wires the rows. After an
 * interstitial it runs the red-packet check, which may open a RedPackageDialog whose success
 * switches to the cash tab. A back press shows an interstitial and an exit alert instead of
 * leaving at once. Dagger fragment injection is served through the injected dispatcher.
 */
package com.zt.wifiassistant.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.api.RedPackageRoundsResp;
import com.module.cash.prefs.CashPrefs;
import com.module.cash.ui.fragment.CashFragment;
import com.module.cash.dialog.RedPackageDialog;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.ymm.wifiaqds.R;
import com.ad.sdk.AdManager;
import com.zt.wifiassistant.StrategyPrefsKt;
import com.zt.wifiassistant.ui.common.BaseActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.SupportFragment;

public final class MainActivity extends BaseActivity implements HasSupportFragmentInjector {
    /**
     * Index 0 to 4 into fragments of the visible tab; starts at 0 and is saved under "currentTab".
     */
    private int currentTab;
    /**
     * The red-packet dialog last shown, or null; showDialog replaces it and onDestroy dismisses
     * it.
     */
    private RedPackageDialog dialog;
    /**
     * Root fragments in tab order (home, cash, welfare, lucky, mine), matching the indices used by
     * switchTab and updateTabIcons.
     */
    private final SupportFragment[] fragments = new SupportFragment[5];

    @Inject
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * The field is updated before the icons change. showHideFragment then receives the new tab's fragment first
     * and the previous tab's fragment second.
     */
    private final void switchTab(final int tab) {
        int last = this.currentTab;
        // Example: on tab 0, switchTab(3) shows fragments[3] and hides fragments[0]; switchTab(0)
        // while already on 0 changes nothing.
        if (last != tab) {
            this.currentTab = tab;
            updateTabIcons(tab);
            showHideFragment(fragments[this.currentTab], fragments[last]);
        }
    }

    /**
     * Resets all five icons and labels to the normal look first, so only the chosen tab ends up
     * highlighted whatever was selected before.
     */
    private final void updateTabIcons(int tab) {
        ((ImageView) findViewById(R.id.ivHome)).setImageResource(R.drawable.home_normal);
        ((TextView) findViewById(R.id.tvHome)).setTextColor(ContextCompat.getColor(this, R.color.hxg_color_999));
        ((ImageView) findViewById(R.id.ivCash)).setImageResource(R.drawable.cash_normal);
        ((TextView) findViewById(R.id.tvCash)).setTextColor(ContextCompat.getColor(this, R.color.hxg_color_999));
        ((ImageView) findViewById(R.id.ivWelfare)).setImageResource(R.drawable.welfare_normal);
        ((TextView) findViewById(R.id.tvWelfare)).setTextColor(ContextCompat.getColor(this, R.color.hxg_color_999));
        ((ImageView) findViewById(R.id.ivLucky)).setImageResource(R.drawable.lucky_normal);
        ((TextView) findViewById(R.id.tvLucky)).setTextColor(ContextCompat.getColor(this, R.color.hxg_color_999));
        ((ImageView) findViewById(R.id.ivMine)).setImageResource(R.drawable.mine_normal);
        ((TextView) findViewById(R.id.tvMine)).setTextColor(ContextCompat.getColor(this, R.color.hxg_color_999));

        // Tabs 0, 1 and 3 get the selected icon and primary-color label; 4 and any other value
        // fall to the default and highlight the mine tab.
        switch (tab) {
            case 0:
                ((ImageView) findViewById(R.id.ivHome)).setImageResource(R.drawable.home_selected);
                ((TextView) findViewById(R.id.tvHome)).setTextColor(ContextCompat.getColor(this, com.qq.e.extra.R.color.colorPrimary));
                break;
            case 1:
                ((ImageView) findViewById(R.id.ivCash)).setImageResource(R.drawable.cash_selected);
                ((TextView) findViewById(R.id.tvCash)).setTextColor(ContextCompat.getColor(this, com.qq.e.extra.R.color.colorPrimary));
                break;
            case 2:
                // The welfare tab only highlights its label; the icon stays the normal one.
                ((TextView) findViewById(R.id.tvWelfare)).setTextColor(ContextCompat.getColor(this, com.qq.e.extra.R.color.colorPrimary));
                break;
            case 3:
                ((ImageView) findViewById(R.id.ivLucky)).setImageResource(R.drawable.lucky_selected);
                ((TextView) findViewById(R.id.tvLucky)).setTextColor(ContextCompat.getColor(this, com.qq.e.extra.R.color.colorPrimary));
                break;
            default:
                ((ImageView) findViewById(R.id.ivMine)).setImageResource(R.drawable.mine_selected);
                ((TextView) findViewById(R.id.tvMine)).setTextColor(ContextCompat.getColor(this, com.qq.e.extra.R.color.colorPrimary));
                break;
        }
    }

    /**
     * Private; reached from the red-packet dialog's success listener.
     */
    private final void selectCashTab() {
        switchTab(1);
    }

    public final void selectLuckyTab() {
        switchTab(3);
    }

    /**
     * When isCashOrp is false the dialog shows at once with no request; otherwise the rounds are
     * fetched and the dialog shows only on a qualifying response.
     */
    public final void checkRedPackageRounds() {
        if (!CashPrefs.isCashOrp()) {
            showDialog();
        } else {
            HXCurrencySDK.getInstance().getRedPackageRounds(new HttpUtil.HttpUtilCallback() {
                @Override
                public void onFailed(int i, Throwable th) {
                    // A failed request is only logged, with no dialog and no retry.
                    ILog.e("code:" + i + ", throwable:" + th);
                }

                @Override
                @SuppressLint({"SetTextI18n"})
                public void onSuccess(int i, String str) {
                    // Parses the body with Gson; a null result or a non-zero error code ends here
                    // without a dialog.
                    RedPackageRoundsResp resp = new Gson().fromJson(str, RedPackageRoundsResp.class);
                    if (resp != null && resp.getErrorCode() == 0) {
                        int dayLuckyNumber = resp.getPtr();
                        int st = resp.getRpr().getSt();
                        ILog.e("dayLuckyNumber：" + dayLuckyNumber + ", st:" + st);
                        // Example: ptr 2 with st 0 shows the dialog; ptr 0, or st 1 with any ptr,
                        // returns without it.
                        if (dayLuckyNumber <= 0) {
                            return;
                        }
                        if (st == 1) {
                            return;
                        }
                        MainActivity.this.showDialog();
                    }
                }
            });
        }
    }

    public final void showDialog() {
        // Dismisses and drops any earlier dialog first, so at most one is held and shown.
        if (this.dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }

        // The rounds callback can arrive after the activity began finishing, and then no dialog is
        // shown.
        if (isFinishing()) {
            return;
        }
        RedPackageDialog dialog = (new RedPackageDialog(this));

        // Success moves to tab 1 through selectCashTab.
        dialog.setSuccessListener(dialog1 -> {
            MainActivity.this.selectCashTab();
        });

        this.dialog = dialog;
        dialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        // The interstitial is requested before the alert on every back press; the back press
        // itself does not finish the activity.
        AdManager.getInstance().showInterstitial(this);

        final class ExitAlertInit extends Lambda<Unit>
                implements Function1<org.jetbrains.anko.AlertBuilder<? extends DialogInterface>, Unit> {

            ExitAlertInit() {
                super(1);
            }

            public final void configure(org.jetbrains.anko.AlertBuilder<? extends DialogInterface> builder) {
                // Yes finishes the activity through ExitConfirmListener; no uses the shared
                // listener that does nothing, so the alert just closes.
                builder.positiveButton(android.R.string.yes, new ExitConfirmListener(MainActivity.this));
                builder.negativeButton(android.R.string.no, ExitCancelListener.instance);
            }

            @Override
            public Unit invoke(org.jetbrains.anko.AlertBuilder<? extends DialogInterface> builder) {
                configure(builder);
                return Unit.INSTANCE;
            }
        }
        // Anko builds the alert with this title, no message and the buttons set in configure, then
        // shows it.
        org.jetbrains.anko.AndroidDialogsKt.alert(this, "确认退出", null, new ExitAlertInit()).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // A null bundle means a fresh start, so the fragments are created and passed to
        // loadMultipleRootFragment in tab order. After recreation, the existing instances are looked
        // up by class with findFragment instead of being created again.
        if (bundle == null) {
            fragments[0] = NewHomeFragment.Companion.newInstance();
            fragments[1] = CashFragment.Companion.newInstance();
            fragments[2] = WelfareFragment.Companion.createFragment();
            fragments[3] = LuckyFragment.Companion.create();
            fragments[4] = MineFragment.MineFragmentFactory.createFragment();
            // Argument 0 makes home the fragment shown first; the others are loaded hidden.
            loadMultipleRootFragment(R.id.mainContainer, 0,fragments[0],fragments[1],fragments[2],fragments[3],fragments[4]);
        } else {
            fragments[0] = this.findFragment(NewHomeFragment.class);
            fragments[1] = this.findFragment(CashFragment.class);
            fragments[2] = this.findFragment(WelfareFragment.class);
            fragments[3] = this.findFragment(LuckyFragment.class);
            fragments[4] = this.findFragment(MineFragment.class);
            // Restores the tab saved by onSaveInstanceState, or 0 if the key is absent.
            this.currentTab = bundle.getInt("currentTab", 0);
        }

        // After recreation the saved tab stays. On a fresh start, any non-empty "from" extra opens
        // the cash tab, and a missing or empty extra opens home.
        CharSequence from = getIntent().getStringExtra("from");
        if (bundle != null) {
            // switchTab would do nothing here because currentTab already equals the restored tab,
            // so the icons are set directly.
            updateTabIcons(this.currentTab);
        } else if (from != null && from.length() != 0) {
            switchTab(1);
        } else {
            switchTab(0);
        }

        // Each tab row switches tabs and sets the ready flag; every row except cash also requests
        // an interstitial.
        findViewById(R.id.llHome).setOnClickListener(view -> {
            MainActivity.this.switchTab(0);
            StrategyPrefsKt.setReady(true);
            AdManager.getInstance().showInterstitial(MainActivity.this);
        });

        findViewById(R.id.llCash).setOnClickListener(view -> {
            MainActivity.this.switchTab(1);
            StrategyPrefsKt.setReady(true);
        });

        findViewById(R.id.llWelfare).setOnClickListener(view -> {
            MainActivity.this.switchTab(2);
            StrategyPrefsKt.setReady(true);
            AdManager.getInstance().showInterstitial(MainActivity.this);
        });

        findViewById(R.id.llLucky).setOnClickListener(view -> {
            MainActivity.this.switchTab(3);
            StrategyPrefsKt.setReady(true);
            AdManager.getInstance().showInterstitial(MainActivity.this);
        });

        findViewById(R.id.llMine).setOnClickListener(view -> {
            MainActivity.this.switchTab(4);
            StrategyPrefsKt.setReady(true);
            AdManager.getInstance().showInterstitial(MainActivity.this);
        });

        // With ads off the cash and lucky rows are hidden, while their fragments stay loaded.
        if (!HXADConfig.isAdOpen()) {
            findViewById(R.id.llCash).setVisibility(View.GONE);
            findViewById(R.id.llLucky).setVisibility(View.GONE);
        }

        // The red-packet check runs in the callback after the interstitial step, not directly in
        // onCreate.
        AdManager.getInstance().showInterstitialThen(this, () -> {
            MainActivity.this.checkRedPackageRounds();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads back after recreation.
        outState.putInt("currentTab", this.currentTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed here.
        if (this.dialog != null) {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Dagger's fragment injection asks this activity for its injector; the field is null until
        // member injection has run.
        return getDispatchingAndroidInjector();
    }

    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjector() {
        return dispatchingAndroidInjector;
    }
}
