/*
 * Same exchange flow as the address dialog but with only a phone number: confirm checks it with
 * isPhoneNumber, then sends a GameExchangeReq carrying the goods id, the phone and SDK-wide
 * identifiers, and closes. No contact name or address is set on this request. The chained setters
 * must run before bindContent, which shows currency and goods name and caches the phone field that
 * getPhone reads. The asynchronous callback reports the result by toast and, on success, stores
 * the server's gold count in HXGameSDK.goldNumber.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameExchangeReq;
import com.qq.e.o.minigame.data.api.GameExchangeResp;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

public class PhoneExchangeDialog extends LuckyBaseDialog {

    /**
     * Null until bindContent assigns it.
     */
    private EditText etPhone;
    private double currency;
    private String goodsName;
    /**
     * Stays 0 unless setGoodsId is called, and is sent as is.
     */
    private int goodsId;

    public PhoneExchangeDialog(@NonNull Context context) {
        super(context);
    }

    private void submitExchange() {
        GameExchangeReq req = new GameExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // Same fixed key as the address dialog, so both send the same stored user id.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setGoodsId(goodsId);
        req.setContactPhone(getPhone());
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);
        HXGameHttpUtil.sendGameExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                ToastUtil.showShort(context, "兑换失败: " + throwable.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // A null parse result and a nonzero error code both end in a failure toast; only
                // code 0 is treated as success.
                GameExchangeResp resp = JsonUtil.parseObject(content, GameExchangeResp.class);
                if (resp != null) {
                    if (0 != resp.getErrorCode()) {
                        ToastUtil.showShort(context, "兑换失败: " + resp.getErrorMessage());
                        return;
                    }

                    // Replaces the shared gold count with the server's value; the failure paths
                    // leave it unchanged.
                    HXGameSDK.goldNumber = resp.getGoldNumber();
                    ToastUtil.showShort(context, "兑换成功");
                } else {
                    ToastUtil.showShort(context, "兑换失败");
                }
            }
        });
    }

    @Override
    protected int getTipColor() {
        return Color.WHITE;
    }

    @Override
    protected String getConfirmText() {
        return "确认充值";
    }

    @Override
    protected String getTitleText() {
        return "商品兑换";
    }

    @Override
    protected int getBottomMargin() {
        return dpToPx(8);
    }

    public PhoneExchangeDialog setCurrency(double currency) {
        this.currency = currency;
        return this;
    }

    public PhoneExchangeDialog setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public PhoneExchangeDialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    @Override
    protected void bindContent(View view) {

        etPhone = (EditText) view.findViewById(Utils.getIdByName(context, "et_phone"));

        TextView tvCurrencyValue = (TextView) view.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        TextView tvGoodsName = (TextView) view.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));

        tvCurrencyValue.setText(Utils.formatDouble(currency));
        tvGoodsName.setText(goodsName);
    }

    @Override
    protected int getMarginLeft() {
        return dpToPx(24);
    }

    @Override
    public void onClose() {
        super.onClose();
        dismiss();
    }

    @Override
    protected int getMarginRight() {
        return dpToPx(24);
    }

    @Override
    protected int getMarginTop() {
        return dpToPx(8);
    }

    @Override
    public void onConfirm() {
        //验证参数，发起请求，显示结果
        super.onConfirm();

        // An invalid number shows a toast and returns, so no request is sent and the dialog stays
        // open.
        if (!GameRewardUtils.isPhoneNumber(getPhone())) {
            Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog closes right after sending; the result toast appears later from the callback.
        submitExchange();

        dismiss();
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_exchange_type1"), null);
    }

    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    protected String getBottomText() {
        return "";
    }
}
