/*
 * Daily sign-in popup that shows the consecutive-day count, the coins earned and a horizontal day
 * strip, with buttons to close or claim a doubled reward. setReward and setSignedDays must be
 * called before the dialog is first shown, because onCreate sets the layout and runs initViews
 * once, copying those values into the views. Closing notifies the optional OnCloseListener and
 * then dismisses. The double button passes the reward to GameRewardUtils.requestDouble and then
 * dismisses. A native ad is loaded into its container only when getAdPosAndType(4) is not -1.
 */
package com.qq.ad.minigame.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.ad.minigame.adapter.SignInAdapter;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.Utils;

/**
 * 签到活动弹窗
 */
public class SignInDialog extends Dialog {
    /**
     * Used for every resource lookup, and cast to Activity for the native-ad call.
     */
    private final Context context;

    /**
     * 已连续签到天数
     */
    private int signedDays = 0;

    /**
     * 奖励金币数
     */
    private double reward = 0;

    private OnCloseListener closeListener;

    public SignInDialog(@NonNull Context context) {
        // The theme is resolved by resource name, so hxg_dialog_custom must exist among the app's
        // styles.
        super(context, Utils.getStyleByName(context, "hxg_dialog_custom"));
        this.context = context;
    }

    public SignInDialog setReward(double reward) {
        this.reward = reward;
        return this;
    }

    public SignInDialog setSignedDays(int signedDays) {
        this.signedDays = signedDays;
        return this;
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    public void initViews() {
        // initViews expects the content view to be set already. onCreate calls it right after
        // setContentView; calling it earlier leaves these lookups returning null.
        ImageView imgClose = findViewById(Utils.getIdByName(context, "img_close"));
        TextView tvGetCurrency = findViewById(Utils.getIdByName(context, "tv_get_currency"));
        TextView tvSignedDays = findViewById(Utils.getIdByName(context, "tv_signed_days"));
        RecyclerView rvSigned = findViewById(Utils.getIdByName(context, "rv_signed"));
        TextView tvDouble = findViewById(Utils.getIdByName(context, "tv_double"));
        FrameLayout nativeContainer = findViewById(Utils.getIdByName(context, "native_container"));

        //广告未开启时，隐藏双倍领取按钮
        if (!HXADConfig.isAdOpen()) {
            // INVISIBLE rather than GONE hides the button while keeping its space in the layout.
            tvDouble.setVisibility(View.INVISIBLE);
        }

        //显示签到数据
        tvSignedDays.setText("已连续签到" + signedDays + "天");
        // Html.fromHtml renders the reward in red with a leading plus sign after a tab, using the
        // text from Utils.formatDouble.
        tvGetCurrency.setText(Html.fromHtml("获得金币\t" + "<font color=\"#ff2a2a\">" + "+" + Utils.formatDouble(reward) + "</font>"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSigned.setLayoutManager(layoutManager);
        // The adapter receives signedDays once, so changing the value after the dialog is created
        // does not redraw the strip.
        rvSigned.setAdapter(new SignInAdapter(getContext(), signedDays));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, the close button still dismisses.
                if (closeListener != null) {
                    //关闭监听
                    closeListener.onClose(SignInDialog.this);
                }
                dismiss();
            }
        });

        //双倍领取
        tvDouble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes as soon as this call returns, whatever happens to the doubling
                // request afterwards.
                GameRewardUtils.requestDouble(context, 1, reward, 0);
                dismiss();
            }
        });
        //配置了对应广告位时加载原生广告
        if (-1 != HXGameSDK.getInstance().getAdPosAndType(4)) {
            // The cast requires the dialog to be built with an Activity whenever this ad position
            // is configured; any other Context throws ClassCastException here.
            HXGameManager.getInstance().loadAndShowNativeAD((Activity) context, nativeContainer, 306, 0, 2);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(context, "hxg_dialog_signed"));
        initViews();
    }

    /**
     * 自定义关闭按钮回调接口
     */
    public interface OnCloseListener {

        /**
         * 点击了关闭按钮
         *
         * @param dialog 弹窗对象
         */
        void onClose(Dialog dialog);

    }


}
