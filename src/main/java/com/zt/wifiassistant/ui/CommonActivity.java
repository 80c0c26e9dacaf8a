/*
 * Hosts one of four fragments chosen by an integer passed in the launching intent, and serves as
 * the fragment injector for them. Callers start it through the static Launcher or start, which put
 * key_index and key_from extras. onCreate reads those extras, picks the fragment, and adds it to
 * the container only on a fresh start. The saved from flag is exposed through isFromExtra.
 */
package com.zt.wifiassistant.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dagger.android.DispatchingAndroidInjector;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.databinding.ActivityCommonBinding;
import com.zt.wifiassistant.ui.common.BaseActivity;

import dagger.android.support.HasSupportFragmentInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.yokeyword.fragmentation.SupportFragment;

public final class CommonActivity extends BaseActivity implements HasSupportFragmentInjector {
    /**
     * This is the single Launcher instance. The marker argument only selects the public
     * constructor.
     */
    public final static Launcher Companion = new Launcher((DefaultConstructorMarker) null);

    public DispatchingAndroidInjector<Fragment> dispatchingInjector;
    /**
     * Set from the key_from extra in onCreate, and false when the extra is absent.
     */
    private boolean fromExtra;

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        // Default-argument entry point: bit 4 of the mask means "from" was omitted and defaults to false.
        public static void launch$default(Launcher launcher, Context context, int i, boolean z, int mask, Object marker) {
            launcher.launch(context, i, (mask & 4) != 0 ? false : z);
        }

        /**
         * The index is written as key_index and the flag as key_from, which are the keys onCreate
         * reads back.
         */
        public final void launch(Context context, int i, boolean z) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, CommonActivity.class);
            intent.putExtra("key_index", i);
            intent.putExtra("key_from", z);
            context.startActivity(intent);
        }
    }

    /**
     * This convenience path always passes false for the from flag.
     */
    public static void start(Context context, int index) {
        Companion.launch(context, index, false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_common);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_common)");
        ActivityCommonBinding activityCommonBinding = (ActivityCommonBinding) contentView;
        this.fromExtra = getIntent().getBooleanExtra("key_from", false);
        setStatusBarStyle(2);
        // A missing extra defaults to 1, which opens the signal enhance screen.
        int intExtra = getIntent().getIntExtra("key_index", 1);
        FragmentTransaction fragmentTransaction;
        SupportFragment fragment;
        // 1 maps to signal enhance, 2 to the client list, 3 to passwords, and 4 to common
        // passwords. Any other value returns early and leaves the container empty.
        if (intExtra == 1) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragment = SignalEnhanceFragment.Companion.newInstance();
        } else if (intExtra == 2) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragment = ClientListFragment.Companion.newInstance();
        } else if (intExtra == 3) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragment = PwdFragment.Companion.newInstance();
        } else if (intExtra == 4) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragment = CommonPwdFragment.Companion.newInstance();
        } else {
            return;
        }
        // On recreation the fragment manager restores the fragment already added. Adding again
        // would stack a second copy, so the instance built above is then discarded.
        if (bundle == null) {
            fragmentTransaction.add(R.id.container, fragment).commit();
        }
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return getDispatchingInjector();
    }

    public final DispatchingAndroidInjector<Fragment> getDispatchingInjector() {
        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector = this.dispatchingInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        throw null;
    }

    public final boolean isFromExtra() {
        return this.fromExtra;
    }
}
