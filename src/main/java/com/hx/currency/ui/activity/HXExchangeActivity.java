/*
 * Shows the detail page for one Goods item and opens the dialog that carries out its exchange.
 * actionStart passes the item as a Parcelable extra. onCreate finds the views, then bindData reads
 * the item back and fills in the name, gold price, details and HTML requirements, and
 * bindListeners wires the return and exchange buttons. When the price exceeds the SDK's current
 * gold balance, the exchange button is disabled and restyled. Otherwise a click checks the login
 * state and picks one of three dialog classes by goods type, passing each the same name, id and
 * price.
 */
package com.hx.currency.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.base.BaseActivity2;
import com.hx.currency.data.model.Goods;
import com.hx.currency.ui.dialog.ExchangeType1Dialog;
import com.hx.currency.ui.dialog.ExchangeType2Dialog;
import com.hx.currency.ui.dialog.ExchangeType3Dialog;
import com.hx.currency.ui.dialog.HXBaseDialog;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class HXExchangeActivity extends BaseActivity2 {

    private TextView exchangeButton,nameView,goldView,detailsView,requireView,titleView;
    private ImageView returnButton,hotIcon;
    private static final String KEY_GOODS = "key_goods";

    /**
     * Null when the extra is absent, and both bindData and the exchange click check for that
     * before using it.
     */
    private Goods goods;

    public static void actionStart(Context context,Goods goods)
    {
        Intent intent = new Intent(context,HXExchangeActivity.class);
        intent.putExtra(KEY_GOODS,goods);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxc_activity_exchange"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 浅色状态栏（深色图标），内容延伸到状态栏下方
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        bindData();
        bindListeners();
    }

    private void bindData() {
        goods = getIntent().getParcelableExtra(KEY_GOODS);
        titleView.setText("兑换详情");

        // With no goods the method stops after the toast. Every field except the title keeps its
        // layout default, and the exchange button stays enabled.
        if (goods == null)
        {
            ToastUtil.showShort(this,"数据出错，请退出后重试！");
            return;
        }

        // Any hot value other than 0 shows the icon.
        if (goods.getHot() == 0)
        {
            hotIcon.setVisibility(View.GONE);
        }else{
            hotIcon.setVisibility(View.VISIBLE);
        }

        nameView.setText(goods.getGn());
        int gold = goods.getEg();
        // For example, an eg of 500 becomes the text 500金币, and Locale.getDefault() decides which
        // digit characters are used.
        String goldText = String.format(Locale.getDefault(),"%d金币",gold);
        goldView.setText(goldText);
        detailsView.setText(goods.getGd());
        requireView.setText(Html.fromHtml(goods.getGr()));

        // The price is compared against the balance held by the HXCurrencySDK singleton at the
        // moment the page binds. A price of 500 against 300 gold disables the button, and the
        // check is not repeated later.
        if (gold > HXCurrencySDK.getInstance().getGoldNumber())
        {
            exchangeButton.setEnabled(false);
            exchangeButton.setText("余额不足");
            exchangeButton.setTextColor(ContextCompat.getColor(this, Utils.getColorByName(this, "hxc_color_ff2a2a")));
            exchangeButton.setBackgroundResource(Utils.getDrawableByName(this,"hxc_bg_btn_exchange_disabled"));

        }

    }

    private void bindListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled while the click is handled and enabled again after every
                // branch, including the login and missing-goods toasts.
                exchangeButton.setEnabled(false);
                //正常的兑换流程
                if (HXCurrencySDK.getInstance().getLoginState() == 0)
                {
                    ToastUtil.showShort(HXExchangeActivity.this,"请先登录");
                }else if (goods == null) {
                    ToastUtil.showShort(HXExchangeActivity.this,"数据出错，请退出后重试！");
                }else{
                    final HXBaseDialog dialog;
                    String goodsName = goods.getGn();
                    int goodsId = goods.getGid();
                    int gold = goods.getEg();
                    // Goods types 1 and 2 get their own dialog classes. Any other value, including
                    // 0 or an unknown type, falls through to the type-3 dialog.
                    if (1 == goods.getGt()) {
                        ExchangeType1Dialog dialog1 = new ExchangeType1Dialog(HXExchangeActivity.this);
                        dialog = dialog1;
                        dialog1.setGoodsName(goodsName);
                        dialog1.setGoodsId(goodsId);
                        dialog1.setCurrency(gold);
                    }else if (2 == goods.getGt()) {
                        ExchangeType2Dialog dialog1 = new ExchangeType2Dialog(HXExchangeActivity.this);
                        dialog = dialog1;
                        dialog1.setGoodsName(goodsName);
                        dialog1.setGoodsId(goodsId);
                        dialog1.setCurrency(gold);
                    }else{
                        ExchangeType3Dialog dialog1 = new ExchangeType3Dialog(HXExchangeActivity.this);
                        dialog = dialog1;
                        dialog1.setGoodsName(goodsName);
                        dialog1.setGoodsId(goodsId);
                        dialog1.setCurrency(gold);
                    }

                    // dialog is final and assigned in every branch, so it is never null here.
                    dialog.show();
                }
                exchangeButton.setEnabled(true);
            }
        });
    }

    /**
     * Every id is looked up by its resource name through Utils. bindData and bindListeners use all
     * eight fields, so this must run before them.
     */
    private void initViews() {

        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        returnButton = findViewById(Utils.getIdByName(this, "iv_return"));
        hotIcon = findViewById(Utils.getIdByName(this, "iv_hot"));
        nameView = findViewById(Utils.getIdByName(this, "tv_exchange_name"));
        goldView = findViewById(Utils.getIdByName(this, "tv_exchange_gold"));
        detailsView = findViewById(Utils.getIdByName(this, "tv_product_details"));
        requireView = findViewById(Utils.getIdByName(this, "tv_exchange_require"));
        exchangeButton = findViewById(Utils.getIdByName(this, "tv_start_exchange"));
    }
}
