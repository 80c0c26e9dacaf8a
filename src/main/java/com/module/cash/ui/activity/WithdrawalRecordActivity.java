/*
 * Shows two tabs of records in a ViewPager driven by a SlidingTabLayout. initView fills titles and
 * fragments in step, builds WithdrawalPagerAdapter over them, links the tab strip to the pager and
 * selects the first tab. Tapping the back image finishes the activity, and Companion.start
 * launches it from another activity.
 */
package com.module.cash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.module.cash.R;
import com.module.cash.ui.adapter.WithdrawalPagerAdapter;
import com.module.cash.ui.base.BaseActivity;
import com.module.cash.ui.fragment.FragmentWithdrawable;

import java.util.ArrayList;
import java.util.List;

public final class WithdrawalRecordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Public static instance. start is itself static, so the instance holds no state.
     */
    public static final Companion Companion = new Companion();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private WithdrawalPagerAdapter pagerAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.module_cash_activity_withdrawal_record;
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.imgBack).setOnClickListener(this);

        // Titles and fragments pair by index: position 0 gets the withdrawal-record title with
        // newInstance(1), and position 1 gets the red-package-record title with newInstance(2).
        titles.add("提现记录");
        titles.add("红包记录");
        fragments.add(FragmentWithdrawable.Companion.newInstance(1));
        fragments.add(FragmentWithdrawable.Companion.newInstance(2));
        // Built only after both lists are filled, because the adapter keeps these references and
        // reads sizes and items from them.
        pagerAdapter = new WithdrawalPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(pagerAdapter);
        ((SlidingTabLayout)findViewById(R.id.tabLayout)).setViewPager((ViewPager)findViewById(R.id.viewPager));
        ((SlidingTabLayout)findViewById(R.id.tabLayout)).setCurrentTab(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack){
            finish();
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public static void start(Activity activity) {
            activity.startActivity(new Intent(activity, WithdrawalRecordActivity.class));
        }
    }
}
