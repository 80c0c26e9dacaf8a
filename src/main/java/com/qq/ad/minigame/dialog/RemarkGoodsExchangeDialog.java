/*
 * Goods-exchange dialog that shows the price and goods name, collects a free-text delivery remark
 * and submits the exchange to the server itself. Callers set amount, goodsId and goodName before
 * the content is bound, and bindContent fills the labels and keeps the remark field. On confirm,
 * an empty remark keeps the dialog open with a prompt. Otherwise submitExchange builds a
 * GameExchangeReq and sends it, and the dialog is dismissed without waiting. The asynchronous
 * callback reports the outcome by toast and, on success, updates the SDK's gold count.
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
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

public class RemarkGoodsExchangeDialog extends LuckyBaseDialog {

    private EditText etRemark;
    private double amount;
    /**
     * Sent in the exchange request, and stays 0 if setGoodsId is never called.
     */
    private int goodsId;
    private String goodName;

    public RemarkGoodsExchangeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getTipColor() {
        return Color.WHITE;
    }

    /**
     * 设置确认按钮文字
     */
    @Override
    protected String getConfirmText() {
        return "立即提交";
    }

    /**
     * 设置标题文字
     */
    @Override
    protected String getTitleText() {
        return "商品兑换";
    }

    /**
     * 设置底部间距
     */
    @Override
    protected int getBottomMargin() {
        return dpToPx(8);
    }

    public RemarkGoodsExchangeDialog setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public RemarkGoodsExchangeDialog setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public RemarkGoodsExchangeDialog setGoodName(String goodName) {
        this.goodName = goodName;
        return this;
    }

    @Override
    protected void bindContent(View contentView) {
        etRemark = contentView.findViewById(Utils.getIdByName(context, "et_remark"));
        TextView tvCurrencyValue = contentView.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        TextView tvGoodNameValue = contentView.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));

        tvCurrencyValue.setText(Utils.formatDouble(amount));
        tvGoodNameValue.setText(goodName);
    }

    /**
     * 设置内容区域子类重写，返回内容视图
     */
    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_exchange_type3"), null);
    }

    /**
     * 设置内容区域间距
     */
    @Override
    protected int getMarginLeft() {
        return dpToPx(24);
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
    protected String getBottomText() {
        return "";
    }

    public String getRemark() {
        return etRemark.getText().toString();
    }

    @Override
    public void onConfirm() {
        // The base confirm handling runs first, even when the empty-remark check below then stops
        // the submission.
        super.onConfirm();
        // isEmpty only rejects a zero-length remark, so a remark made only of spaces is accepted
        // and sent.
        if (getRemark().isEmpty()) {
            Toast.makeText(getContext(), "请输入您的收货信息", Toast.LENGTH_SHORT).show();
            return;
        }
        submitExchange();
        // Dismisses right after sending, before any response arrives. The callback toasts through
        // the stored context rather than the dialog, so the result still shows after the dialog is
        // gone.
        dismiss();
    }

    /**
     * 提交兑换（使用备注信息）
     */
    private void submitExchange() {
        GameExchangeReq req = new GameExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this.context));
        // The user id is looked up through Utils.getString with this fixed key. The request also
        // carries the terminal info, goodsId, the remark and HXGameSDK's media user id and extra.
        req.setUserId(Utils.getString(this.context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setGoodsId(goodsId);
        req.setContactRemark(getRemark());
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);

        HXGameHttpUtil.sendGameExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int errCode, Throwable e) {
                ToastUtil.showShort(context, "兑换失败: " + e.getMessage());
            }

            @Override
            public void onSuccess(int status, String data) {
                // A body that parses to null gets the generic failure toast. A parsed response
                // counts as success only when its error code is 0, otherwise its error message is
                // shown.
                GameExchangeResp resp = JsonUtil.parseObject(data, GameExchangeResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // Replaces the SDK-wide gold balance with the value the server returns, so
                        // later readers of HXGameSDK.goldNumber see the balance after the
                        // exchange.
                        HXGameSDK.goldNumber = resp.getGoldNumber();
                        ToastUtil.showShort(context, "兑换成功");
                    } else {
                        ToastUtil.showShort(context, "兑换失败: " + resp.getErrorMessage());
                    }
                } else {
                    ToastUtil.showShort(context, "兑换失败");
                }
            }
        });
    }

    @Override
    public void onClose() {
        super.onClose();
        // Closing always dismisses after the base close handling, unlike confirm, which can keep
        // the dialog open.
        this.dismiss();
    }
}
