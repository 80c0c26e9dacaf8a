/*
 * Shows a full-screen page with a fixed title and an HTML rule text that the caller passes in
 * through start. onCreate inflates the layout by resource name, finds the views, fills them from
 * the launching intent, and then makes the back button close the page. bindData and setListeners
 * use the view fields, so initViews must run before them.
 */
package com.qq.e.o.m.gamehub;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.utils.Utils;

public class GameRuleActivity extends HXBaseActivity {
    private TextView titleView;
    private ImageView returnButton;
    private TextView ruleView;

    /**
     * Reads the extra that start writes. When the rule is null or empty, the rule view keeps
     * whatever text the layout gives it.
     */
    private void bindData() {
        Intent intent = getIntent();
        String rule = intent.getStringExtra("key_game_rule_content");
        titleView.setText("抽奖规则介绍");
        if (rule != null && !rule.isEmpty()) {
            ruleView.setText(Html.fromHtml(rule));
        }
    }

    /**
     * The rule string is stored under the same extra key that bindData reads back, so both places
     * must change together.
     */
    public static void start(Context context, String gameRule) {
        Intent intent = new Intent(context, GameRuleActivity.class);
        intent.putExtra("key_game_rule_content", gameRule);
        context.startActivity(intent);
    }

    private void initViews() {
        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        returnButton = findViewById(Utils.getIdByName(this, "iv_return"));
        ruleView = findViewById(Utils.getIdByName(this, "tv_rule"));
    }

    private void setListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_rule"));
        // The light status bar flag needs API 23 (M), so older versions keep the default window
        // decoration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        bindData();
        setListeners();
    }
}
