/*
 * Hosts one of four record or rule screens, chosen by an integer extra. actionStart puts the type
 * into the launching Intent. onCreate inflates the layout and finds the views, then showContent
 * adds the matching fragment to fl_container and sets the title. The rule screen reads its text
 * from a static field, which setRuleContent must fill before launch. Only the lucky-record type
 * keeps a fragment reference, which the filter view's click handler uses to make that fragment
 * retry.
 */
package com.hx.currency.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hx.currency.R;
import com.hx.currency.base.BaseActivity2;
import com.hx.currency.fragment.tab.ExchangeRecordFragment;
import com.hx.currency.fragment.tab.GoldRecordFragment;
import com.hx.currency.fragment.tab.LuckyRecordFragment;
import com.hx.currency.fragment.tab.RuleFragment;
import com.qq.e.o.utils.Utils;

public class HXCommonRecordActivity extends BaseActivity2 {

    private TextView titleView,filterView;
    private ImageView returnButton;

    public static final String KEY_RECORD_TYPE = "key_record_type";
    /**
     * Values run from 1001 to 1004 (for example 0x2 + 1000 = 1002). They only need to match what
     * callers pass to actionStart.
     */
    public static final int TYPE_EXCHANGE_RECORD = 0x1 + 1000;
    public static final int TYPE_LUCKY_RECORD = 0x2 + 1000;
    public static final int TYPE_GOLD_RECORD = 0x3 + 1000;
    public static final int TYPE_LUCKY_RULE = 0x4 + 1000;

    /**
     * Set only for the lucky-record type and null otherwise, so a filter click does nothing on the
     * other screens.
     */
    private LuckyRecordFragment currentFragment;

    public static void actionStart(Context context,int recordType)
    {
        Intent intent = new Intent(context,HXCommonRecordActivity.class);
        intent.putExtra(KEY_RECORD_TYPE,recordType);
        context.startActivity(intent);
    }

    private void showContent() {
        // A missing extra falls back to the exchange record. A value matching none of the four
        // constants leaves the container empty and the title blank.
        int record_type = getIntent().getIntExtra(KEY_RECORD_TYPE, TYPE_EXCHANGE_RECORD);
        String title = "";

        filterView.setVisibility(View.GONE);
        // After a configuration change or a process restore, the fragment manager already holds a
        // fragment in fl_container. Each branch therefore adds a new one only when this is false,
        // and adding anyway would stack a second fragment.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.fl_container) != null;
        if (TYPE_EXCHANGE_RECORD == record_type)
        {
            if (!restored)
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, ExchangeRecordFragment.newInstance()).commit();
            title = "兑换记录";
        }else if (TYPE_LUCKY_RECORD == record_type){
            // On restore, the existing fragment is cast back so that currentFragment points at the
            // instance actually on screen.
            currentFragment = restored ? (LuckyRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container) : LuckyRecordFragment.newInstance();
            if (!restored)
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, currentFragment).commit();
            title = "中奖记录";
        }else if (TYPE_GOLD_RECORD == record_type){
            if (!restored)
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, GoldRecordFragment.newInstance()).commit();
            title = "金币明细";
        }else if (TYPE_LUCKY_RULE == record_type){
            if (!restored)
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, RuleFragment.newInstance(ruleContent)).commit();
            title = "抽奖规则";
        }

        titleView.setText(title);
    }

    private void bindListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentFragment != null)
                    currentFragment.onRetry();
            }
        });


    }

    private void initViews() {
        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        returnButton = findViewById(Utils.getIdByName(this, "iv_return"));
        filterView = findViewById(R.id.tv_filter);
    }

    //---------------------规则界面使用--------------------------

    private static String ruleContent;

    /**
     * The field is static, so the value outlives any one activity instance and is shared by every
     * later launch until it is replaced.
     */
    public static void setRuleContent(String ruleContent) {
        HXCommonRecordActivity.ruleContent = ruleContent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxc_activity_common_record"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 浅色状态栏（深色图标），内容延伸到状态栏下方
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // initViews must run before showContent and bindListeners, because both of them
        // dereference the view fields it fills.
        initViews();
        showContent();
        bindListeners();
    }


}
