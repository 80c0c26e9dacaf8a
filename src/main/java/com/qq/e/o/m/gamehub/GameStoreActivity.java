/*
 * Shows the exchange store. Each onResume displays the shared HXGameSDK.goldNumber and requests
 * the full goods list, which fills a two-column grid. A failed request or an error reply shows an
 * error overlay and hides the record link; the retry button inside the overlay calls loadGoods
 * again, and a successful reply hides the overlay and shows the link again. An empty list shows a
 * no-goods message instead of the grid.
 */
package com.qq.e.o.m.gamehub;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.ad.minigame.adapter.GoodsAdapter2;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameExchangeStoreReq;
import com.qq.e.o.minigame.data.api.GameExchangeStoreResp;
import com.qq.e.o.minigame.data.model.Goods;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class GameStoreActivity extends HXBaseActivity {
    private ImageView backButton;
    private TextView coinCountText;
    private RelativeLayout errorLayout;
    private RecyclerView goodsRecycler;
    private TextView makeCoinText;
    private TextView noGoodsText;
    private TextView rightText;
    private TextView titleText;

    /**
     * Unlike the hub screen's exchange section, this shows every good rather than the first four.
     * The request carries only terminal info.
     */
    private void loadGoods() {
        GameExchangeStoreReq gameExchangeStoreReq = new GameExchangeStoreReq();
        gameExchangeStoreReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        HXGameHttpUtil.sendGameExchangeStoreReq(gameExchangeStoreReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                GameStoreActivity.this.showError();
            }

            @Override
            public void onSuccess(int code, String response) {
                GameExchangeStoreResp gameExchangeStoreResp = JsonUtil.parseObject(response, GameExchangeStoreResp.class);
                if (gameExchangeStoreResp == null || gameExchangeStoreResp.getErrorCode() != 0) {
                    GameStoreActivity.this.showError();
                    return;
                }
                // A successful reply clears any overlay left by an earlier failure, so a retry
                // that succeeds returns the screen to its normal state.
                GameStoreActivity.this.errorLayout.setVisibility(View.GONE);
                GameStoreActivity.this.rightText.setVisibility(View.VISIBLE);
                List<Goods> goodsList = gameExchangeStoreResp.getGoodsList();
                if (goodsList != null && goodsList.size() > 0) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(GameStoreActivity.this, 2);
                    GoodsAdapter2 goodsAdapter2 = new GoodsAdapter2(GameStoreActivity.this, goodsList);
                    GameStoreActivity.this.goodsRecycler.setLayoutManager(gridLayoutManager);
                    GameStoreActivity.this.goodsRecycler.setAdapter(goodsAdapter2);
                    GameStoreActivity.this.noGoodsText.setVisibility(View.GONE);
                    GameStoreActivity.this.goodsRecycler.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached when the goods list is null or empty.
                GameStoreActivity.this.noGoodsText.setVisibility(View.VISIBLE);
                GameStoreActivity.this.goodsRecycler.setVisibility(View.GONE);
            }
        });
    }

    private void setListeners() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameStoreActivity.this.finish();
            }
        });
        this.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecordActivity.start(GameStoreActivity.this, 1001);
            }
        });
        this.makeCoinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GameStoreActivity.this, DailyTaskActivity.class);
                GameStoreActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * showError hides the right-hand link again, and a successful loadGoods makes it visible once
     * more.
     */
    private void setTitles() {
        this.titleText.setText("兑换商城");
        this.rightText.setText("兑换记录");
        this.rightText.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        this.titleText = (TextView) findViewById(Utils.getIdByName(this, "tv_title"));
        this.backButton = (ImageView) findViewById(Utils.getIdByName(this, "iv_return"));
        this.coinCountText = (TextView) findViewById(Utils.getIdByName(this, "tv_coin_count"));
        this.makeCoinText = (TextView) findViewById(Utils.getIdByName(this, "tv_make_coin"));
        this.rightText = (TextView) findViewById(Utils.getIdByName(this, "tv_right_text"));
        this.noGoodsText = (TextView) findViewById(Utils.getIdByName(this, "tv_no_goods"));
        this.goodsRecycler = (RecyclerView) findViewById(Utils.getIdByName(this, "rv_goods"));
        this.errorLayout = (RelativeLayout) findViewById(Utils.getIdByName(this, "rl_error"));
        // The no-goods message stays hidden until a successful reply comes back with no goods.
        this.noGoodsText.setVisibility(View.GONE);
        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameStoreActivity.this.loadGoods();
            }
        });
        // Consume clicks so they don't reach the views below the error overlay
        this.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Only the overlay and the link change here; the grid and the no-goods message keep their last
     * state.
     */
    private void showError() {
        this.rightText.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_store"));
        // On API 23 and above, the layout is drawn under the status bar, and the light-status-bar
        // flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        setTitles();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadGoods never touches the coin text, so the balance shown here changes only when the
        // screen resumes.
        this.coinCountText.setText(Utils.formatDouble(HXGameSDK.goldNumber));
        loadGoods();
    }
}
