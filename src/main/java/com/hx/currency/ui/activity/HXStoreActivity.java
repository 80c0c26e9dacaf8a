/*
 * Shows the exchange store screen and fills its tabs from the store config that HXCurrencySDK
 * fetches. onCreate inflates the layout by name and must call initViews before initData, because
 * initData and loadStoreConfig write to the views it looks up. A reply with error code 0 and at
 * least one goods type builds one GoodsFragment page per type in setupTabs. Any other outcome
 * shows the error overlay, whose retry button runs the same request again. The top-right record
 * link opens the record screen only when the SDK reports a login state other than 0.
 */
package com.hx.currency.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.R;
import com.hx.currency.base.BaseActivity2;
import com.hx.currency.fragment.tab.GoodsFragment;
import com.hx.currency.data.api.StoreResp;
import com.hx.currency.data.model.GoodsType;
import com.hx.currency.ui.adapter.MyPagerAdapter;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 兑换商城界面
 * </pre>
 */
public class HXStoreActivity extends BaseActivity2 {
    private TextView tvTitle, tvRightText;
    private ImageView ivReturn;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Holds an empty list from initData until a successful reply replaces it with the reply's
     * goods types; setupTabs reads it.
     */
    private List<GoodsType> goodsTypes;
    private LinearLayout loadingLayout;
    /**
     * Overlay shown by showError. Only a successful load hides it again, so it stays up during a
     * retry.
     */
    private RelativeLayout errorLayout;

    /**
     * 启动
     *
     * @param context 当前上下文
     */
    public static void actionStart(Context context) {
        // Starts the screen with no extras; everything it shows comes from the network request.
        Intent intent = new Intent(context, HXStoreActivity.class);
        context.startActivity(intent);
    }

    /**
     * 显示正在加载动画
     *
     * @param show show
     */
    private void showLoading(boolean show) {
        loadingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载商品列表
     */
    private void loadStoreConfig() {
        showLoading(true);
        // The loading view is shown before the request. onFailed hides it and raises the error overlay.
        HXCurrencySDK.getInstance().getStoreConfig(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                showLoading(false);
                showError();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // Loading is hidden before parsing, so every reply, good or bad, leaves the
                // spinner gone.
                showLoading(false);
                StoreResp resp = JsonUtil.parseObject(content, StoreResp.class);
                // A null parse or a nonzero error code skips this block and ends in showError.
                if (resp != null && resp.getErrorCode() == 0) {
                    errorLayout.setVisibility(View.GONE);
                    // Shows the record link again, since an earlier failed attempt may have hidden
                    // it through showError.
                    tvRightText.setVisibility(View.VISIBLE);
                    goodsTypes = resp.getGtl();
                    // Error code 0 with an empty or null type list still counts as a failure and
                    // falls through to showError.
                    if (goodsTypes != null && goodsTypes.size() > 0) {
                        setupTabs();
                        // Returning here is what keeps the error overlay from being shown after a
                        // good load.
                        return;
                    }
                }
                showError();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        tvTitle.setText("兑换商城");
        tvRightText.setText("兑换记录");
        // The record link is visible from the start and is hidden only when a load fails.
        tvRightText.setVisibility(View.VISIBLE);
        goodsTypes = new ArrayList<>();
        loadStoreConfig();
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A login state of 0 only shows a toast; any other value opens the record screen
                // with code 1001.
                int loginState = HXCurrencySDK.getInstance().getLoginState();
                if (loginState == 0) {
                    ToastUtil.showShort(HXStoreActivity.this, "请先登录");
                } else {
                    HXCommonRecordActivity.actionStart(HXStoreActivity.this, 1001);
                }
            }
        });
    }

    /**
     * 设置分页信息
     */
    private void setupTabs() {
        // Assumes goodsTypes is non-empty, which loadStoreConfig checks before calling this
        // method.
        int size = goodsTypes.size();
        String[] tabTitles = new String[size];
        ArrayList<Fragment> fragments = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            GoodsType goodsType = goodsTypes.get(i);
            tabTitles[i] = goodsType.getTn();
            // Each page receives only its own type's goods list.
            fragments.add(GoodsFragment.newInstance(goodsType.getGl()));
        }
        // Keeps every page alive off screen. For example, three types give a limit of 2, so all
        // three fragments stay attached while swiping.
        viewPager.setOffscreenPageLimit(size - 1);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        // TabLayout builds one tab per page from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Resolves most view ids by resource name at run time. Only the tab layout and the pager use
     * generated R ids.
     */
    private void initViews() {
        tvTitle = findViewById(Utils.getIdByName(this, "tv_title"));
        ivReturn = findViewById(Utils.getIdByName(this, "iv_return"));
        tvRightText = findViewById(Utils.getIdByName(this, "tv_right_text"));
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        loadingLayout = findViewById(Utils.getIdByName(this, "ll_loading"));
        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));
        View retry = findViewById(Utils.getIdByName(this, "tv_retry"));
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-enters loadStoreConfig, which shows the loading view again while the error
                // overlay stays visible underneath.
                loadStoreConfig();
            }
        });
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截事件传递
            }
        });
    }

    private void showError() {
        // Hides the record link together with showing the overlay, so a failed store offers only
        // the retry button.
        tvRightText.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxc_activity_store"));
        // From API 23, lets the content draw under the status bar and asks for dark status bar
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        initData();
        bindListeners();
    }
}
