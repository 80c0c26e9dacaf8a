/*
 * Shows one exchangeable goods item passed in through the intent and lets the user redeem it for
 * gold. start packs the Goods into the intent. onCreate binds the views, then bindGoodsData reads
 * the Goods and its price, then bindClickListeners wires handlers that rely on both fields. The
 * balance comes from HXGameSDK.goldNumber. It is checked once when binding, to restyle the button,
 * and again on each click. With enough gold, a click builds one of three dialogs chosen by goods
 * type and shows it.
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

import androidx.core.content.ContextCompat;

import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.data.model.Goods;
import com.qq.ad.minigame.dialog.AddressExchangeDialog;
import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.PhoneExchangeDialog;
import com.qq.ad.minigame.dialog.RemarkGoodsExchangeDialog;
import com.qq.e.o.utils.Utils;

public class ExchangeActivity extends HXBaseActivity {
    private TextView titleView;
    private ImageView returnButton;
    private TextView nameView;
    private TextView coinView;
    private TextView descView;
    private TextView requireView;
    private TextView exchangeButton;
    private Goods goods;
    /**
     * The price, cached from the goods when bound; the click handler compares this value with the
     * balance.
     */
    private double exchangeGold;

    private void bindGoodsData() {
        // Precondition: the activity is launched through start, which puts the Goods under this
        // key.
        goods = (Goods) getIntent().getSerializableExtra("key_goods");
        titleView.setText("兑换详情");
        nameView.setText(goods.getGoodsName());
        StringBuilder builder = new StringBuilder();
        exchangeGold = goods.getExchangeGold();
        // Wrapping the number in a font tag colors only the number; the coin label after the
        // closing tag keeps the default color.
        builder.append("<font color=\"#FC7457\">");
        builder.append(Utils.formatDouble(exchangeGold));
        builder.append("</font>");
        builder.append("金币");
        coinView.setText(Html.fromHtml(builder.toString()));
        descView.setText(goods.getGoodsDescription());
        // The requirement text is parsed as HTML, so any markup in it is rendered rather than
        // shown.
        requireView.setText(Html.fromHtml(goods.getGoodsRequire()));
        // The test is strictly greater, so a price of 100 with a balance of exactly 100 counts as
        // enough. Here the button only changes its text, color and background, and stays
        // clickable.
        if (exchangeGold > HXGameSDK.goldNumber) {
            exchangeButton.setText("余额不足，去赚金币");
            exchangeButton.setTextColor(ContextCompat.getColor(this, Utils.getColorByName(this, "hxg_color_ff2a2a")));
            exchangeButton.setBackgroundResource(Utils.getDrawableByName(this, "hxg_bg_btn_exchange_disabled"));
        }
    }

    public static void start(Context context, Goods goods) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        intent.putExtra("key_goods", goods);
        context.startActivity(intent);
    }

    private void initViews() {
        titleView = (TextView) findViewById(Utils.getIdByName(this, "tv_title"));
        returnButton = (ImageView) findViewById(Utils.getIdByName(this, "iv_return"));
        nameView = (TextView) findViewById(Utils.getIdByName(this, "tv_exchange_name"));
        coinView = (TextView) findViewById(Utils.getIdByName(this, "tv_exchange_coin"));
        descView = (TextView) findViewById(Utils.getIdByName(this, "tv_product_details"));
        requireView = (TextView) findViewById(Utils.getIdByName(this, "tv_exchange_require"));
        exchangeButton = (TextView) findViewById(Utils.getIdByName(this, "tv_start_exchange"));
    }

    private void bindClickListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        exchangeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // not enough gold: go earn some instead
                if (exchangeGold > HXGameSDK.goldNumber) {
                    startActivity(new Intent(ExchangeActivity.this, DailyTaskActivity.class));
                    return;
                }
                String name = goods.getGoodsName();
                int id = goods.getGoodsId();
                // The price is read again from goods rather than from the cached field; both come
                // from the same getter.
                double money = goods.getExchangeGold();
                LuckyBaseDialog baseDialog;
                // Type 1 opens the phone dialog, type 2 the address dialog, and any other value
                // the remark dialog. Each gets the name, id and price, the last through
                // differently named setters.
                if (1 == goods.getGoodsType()) {
                    PhoneExchangeDialog phoneExchangeDialog = new PhoneExchangeDialog(ExchangeActivity.this);
                    baseDialog = phoneExchangeDialog;
                    phoneExchangeDialog.setGoodsName(name);
                    phoneExchangeDialog.setGoodsId(id);
                    phoneExchangeDialog.setCurrency(money);
                } else if (2 == goods.getGoodsType()) {
                    AddressExchangeDialog addressExchangeDialog = new AddressExchangeDialog(ExchangeActivity.this);
                    baseDialog = addressExchangeDialog;
                    addressExchangeDialog.setGoodsName(name);
                    addressExchangeDialog.setGoodsId(id);
                    addressExchangeDialog.setCurrency(money);
                } else {
                    RemarkGoodsExchangeDialog remarkGoodsExchangeDialog = new RemarkGoodsExchangeDialog(ExchangeActivity.this);
                    baseDialog = remarkGoodsExchangeDialog;
                    remarkGoodsExchangeDialog.setGoodName(name);
                    remarkGoodsExchangeDialog.setGoodsId(id);
                    remarkGoodsExchangeDialog.setAmount(money);
                }
                baseDialog.show();
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_exchange"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Order matters: bindGoodsData needs the views, and the click handlers read the goods and
        // exchangeGold that it sets.
        initViews();
        bindGoodsData();
        bindClickListeners();
    }
}
