/*
 * Collects a recipient's name, phone and shipping address for a goods exchange, checks them on
 * confirm, and posts a GameExchangeReq built from them plus the goods id and SDK-wide identifiers.
 * Callers chain setCurrency, setGoodsName and setGoodsId before the content is bound, because
 * bindContent copies currency and goods name into the layout and caches the three input fields.
 * The name, phone and address getters read those cached fields, so they only work after
 * bindContent has run. The server's answer arrives in a callback that shows a toast and, on
 * success, replaces the SDK's shared gold count.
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

public class AddressExchangeDialog extends LuckyBaseDialog {

    /**
     * Assigned in bindContent and null until then, so getName, getPhone and getAddress throw
     * NullPointerException if called earlier.
     */
    private EditText etName, etPhone, etAddress;
    /**
     * Only displayed, through formatDouble in bindContent; it is not put into the request.
     */
    private double currency;
    private String goodsName;
    /**
     * Stays 0 unless setGoodsId is called, and is sent as is in the request.
     */
    private int goodsId;

    public AddressExchangeDialog(@NonNull Context context) {
        super(context);
    }

    private void submitExchange() {
        GameExchangeReq req = new GameExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // The user id is looked up under this fixed key each time a request is built, not cached
        // in the dialog.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setGoodsId(goodsId);
        req.setContactName(getName());
        req.setContactPhone(getPhone());
        req.setContactAddress(getAddress());
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);
        HXGameHttpUtil.sendGameExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                ToastUtil.showShort(context, "兑换失败: " + throwable.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // There are three outcomes: an unparseable body (null) gives a plain failure
                // toast, a nonzero error code shows the server's message, and only code 0 counts
                // as success.
                GameExchangeResp resp = JsonUtil.parseObject(content, GameExchangeResp.class);
                if (resp != null) {
                    if (0 != resp.getErrorCode()) {
                        ToastUtil.showShort(context, "兑换失败: " + resp.getErrorMessage());
                        return;
                    }

                    // Takes the server's gold balance as the new shared value rather than
                    // subtracting locally; both failure paths leave it untouched.
                    HXGameSDK.goldNumber = resp.getGoldNumber();
                    ToastUtil.showShort(context, "兑换成功");
                } else {
                    ToastUtil.showShort(context, "兑换失败");
                }
            }
        });
    }

    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    protected int getTipColor() {
        return Color.WHITE;
    }

    @Override
    protected String getConfirmText() {
        return "立即提交";
    }

    @Override
    protected String getTitleText() {
        return "商品兑换";
    }

    @Override
    protected int getBottomMargin() {
        return dpToPx(8);
    }

    public AddressExchangeDialog setCurrency(double currency) {
        this.currency = currency;
        return this;
    }

    public AddressExchangeDialog setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }


    public AddressExchangeDialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    @Override
    protected void bindContent(View view) {

        etName = (EditText) view.findViewById(Utils.getIdByName(context, "et_name"));
        etPhone = (EditText) view.findViewById(Utils.getIdByName(context, "et_phone"));
        etAddress = (EditText) view.findViewById(Utils.getIdByName(context, "et_address"));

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

        // Checks run in the order name, phone, address, and the first failure shows its toast and
        // returns with the dialog still open. The name and address checks use isEmpty, so
        // whitespace-only input such as " " passes.
        if (getName().isEmpty()) {
            Toast.makeText(getContext(), "请输入您的姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!GameRewardUtils.isPhoneNumber(getPhone())) {
            Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (getAddress().isEmpty()) {
            Toast.makeText(getContext(), "请输入您的收货地址", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request is asynchronous and the dialog is dismissed right after sending it, so the
        // result toasts appear after the dialog has closed, shown through the stored context.
        submitExchange();

        dismiss();
    }

    @Override
    protected View createContentView() {
        // Inflated with a null root, so the layout's root attributes are not resolved against a
        // parent here.
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_exchange_type2"), null);
    }

    public String getAddress() {
        return etAddress.getText().toString();
    }

    @Override
    protected String getBottomText() {
        return "";
    }

    public String getName() {
        return etName.getText().toString();
    }
}
