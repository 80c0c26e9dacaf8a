/*
 * Hosts one of four record fragments under a shared title bar, chosen by an int passed through
 * start. onCreate binds the bar, adds the fragment, sets its title, then wires the buttons. Only
 * the lucky record type shows the filter button and keeps a reference to its fragment, and the
 * filter click forwards to that fragment.
 */
package com.qq.e.o.m.gamehub;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.o.minigame.R;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.utils.Utils;

public class RecordActivity extends HXBaseActivity {
    /**
     * Set only for type 1002 and null otherwise, which the filter click checks.
     */
    private LuckyRecordFragment currentFragment;
    private TextView titleView;
    private ImageView returnButton;
    private TextView filterView;

    private void setupFragment() {
        // A missing extra falls back to 1001, the exchange records.
        int key = getIntent().getIntExtra("key_record_type", 1001);
        String title;
        filterView.setVisibility(View.GONE);
        // 1001, 1002 and 1003 map to exchange, lucky and coin records, and any other value shows
        // the lucky list. The filter is hidden first and shown again only for 1002.
        if (1001 == key) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, ExchangeRecordFragment.newInstance()).commit();
            title = "兑换记录";
        } else if (1002 == key) {
            filterView.setVisibility(View.VISIBLE);
            currentFragment = LuckyRecordFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, currentFragment).commit();
            title = "中奖记录";
        } else if (1003 == key) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, CoinRecordFragment.newInstance()).commit();
            title = "金币明细";
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, LuckyListFragment.newInstance()).commit();
            title = "中奖名单";
        }
        titleView.setText(title);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("key_record_type", type);
        context.startActivity(intent);
    }

    private void initViews() {
        titleView = (TextView) findViewById(Utils.getIdByName(this, "tv_title"));
        returnButton = (ImageView) findViewById(Utils.getIdByName(this, "iv_return"));
        filterView = (TextView) findViewById(Utils.getIdByName(this, "tv_filter"));
    }

    private void bindClickListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        filterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currentFragment != null) {
                    currentFragment.filterRecords();
                }
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is looked up by name, but the fragment container id comes from R directly.
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_common"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        setupFragment();
        bindClickListeners();
    }
}
