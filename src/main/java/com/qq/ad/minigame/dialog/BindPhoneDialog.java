/*
 * Collects a phone number and a verification code inside the LuckyBaseDialog frame and posts them
 * as a bind-phone request. bindContent wires the get-code button, which checks the number before
 * sendVerifyCode asks for a code. The button then stays disabled until the request fails or a
 * 60-second CountDownTimer ends. A confirm tap runs submitBindPhone and dismisses the dialog at
 * once, so the reply callbacks only update the HXGameSDK static fields, the stored user id and the
 * toasts. dismiss cancels any running countdown and resets the button.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.BaseResp;
import com.qq.e.o.minigame.data.api.GameBindPhoneReq;
import com.qq.e.o.minigame.data.api.GameBindPhoneResp;
import com.qq.e.o.minigame.data.api.GameVerifyCodeReq;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class BindPhoneDialog extends LuckyBaseDialog {

    /**
     * Assigned in bindContent. The getters below read them, so nothing may use them before the
     * base setupViews has called bindContent.
     */
    private EditText phoneEdit, codeEdit;
    private TextView getCodeButton;
    /**
     * Non-null only after a successful code request has started a countdown. dismiss cancels and
     * clears it.
     */
    private CountDownTimer countDownTimer;

    public BindPhoneDialog(@NonNull Context context) {
        super(context);
    }

    private String getCode() {
        return this.codeEdit.getText().toString();
    }

    private String getPhone() {
        return this.phoneEdit.getText().toString();
    }

    /**
     * The button is disabled first so a second tap cannot send another request while this one is
     * in flight. Every failure path (error code, unparsable reply, transport failure) enables it
     * again, and on success the countdown takes it over instead.
     */
    private void sendVerifyCode() {
        getCodeButton.setEnabled(false);

        GameVerifyCodeReq gameVerifyCodeReq = new GameVerifyCodeReq();
        gameVerifyCodeReq.setTerminalInfo(TInfoUtil.getTInfo(getContext()));
        // The click handler validated the untrimmed text, but the request carries the trimmed
        // number.
        gameVerifyCodeReq.setMobile(getPhone().trim());

        HXGameHttpUtil.sendGameVerifyCodeReq(gameVerifyCodeReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int typeId, String response) {
                BaseResp baseResp = JsonUtil.parseObject(response, BaseResp.class);
                if (baseResp != null) {
                    if (baseResp.getErrorCode() == 0) {
                        // Runs 60000 ms in 1000 ms steps. onTick shows whole seconds left, so
                        // 42300 ms left shows 42, and onFinish restores the label and enables the
                        // button.
                        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                            @Override
                            public void onFinish() {
                                getCodeButton.setEnabled(true);
                                getCodeButton.setText("获取验证码");
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                getCodeButton.setText(String.format(Locale.getDefault(), "%d", (int) (millisUntilFinished / 1000)));
                            }
                        }.start();
                    } else {
                        getCodeButton.setEnabled(true);
                        ToastUtil.showShort(getContext(), "获取验证码失败: " + baseResp.getErrorMessage());
                    }
                } else {
                    getCodeButton.setEnabled(true);
                    ToastUtil.showShort(getContext(), "获取验证码失败");
                }
            }

            @Override
            public void onFailed(int typeId, Throwable error) {
                getCodeButton.setEnabled(true);
                ToastUtil.showShort(getContext(), "获取验证码失败: " + error.getMessage());
            }
        });
    }

    private void submitBindPhone() {

        final GameBindPhoneReq gameBindPhoneReq = new GameBindPhoneReq();
        gameBindPhoneReq.setTerminalInfo(TInfoUtil.getTInfo(getContext()));
        // The user id is the value Utils keeps under this key. The success branch writes the
        // server's returned id back under the same key.
        gameBindPhoneReq.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        gameBindPhoneReq.setMobile(getPhone().trim());
        gameBindPhoneReq.setCode(getCode().trim());

        HXGameHttpUtil.sendGameBindPhoneReq(gameBindPhoneReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int typeId, String response) {
                GameBindPhoneResp gameBindPhoneResp = JsonUtil.parseObject(response, GameBindPhoneResp.class);
                if (gameBindPhoneResp != null) {
                    if (gameBindPhoneResp.getErrorCode() == 0) {
                        // The phone is read from the field again when the reply arrives, not
                        // captured at submit time. The bound phone, user id and gold count go into
                        // HXGameSDK's static fields, and the id is also persisted for the next
                        // request.
                        HXGameSDK.phone = getPhone().trim();
                        HXGameSDK.userId = gameBindPhoneResp.getUserId();
                        Utils.setString(context,"aHhfZ2FtZV91c2VyX2lk",gameBindPhoneResp.getUserId());
                        HXGameSDK.goldNumber = gameBindPhoneResp.getGoldNumber();
                        ToastUtil.showShort(getContext(), "登录成功");
                    } else {
                        ToastUtil.showShort(getContext(), "登录失败: " + gameBindPhoneResp.getErrorMessage());
                    }
                } else {
                    ToastUtil.showShort(getContext(), "登录失败");
                }
            }

            @Override
            public void onFailed(int typeId, Throwable error) {
                ToastUtil.showShort(getContext(), "登录失败 :" + error.getMessage());
            }
        });
    }

    private void onGetCodeClicked() {
        sendVerifyCode();
    }


    @Override
    protected int getTipColor() {
        // -1 makes the base dialog keep the layout's tip color. The bottom text here is empty
        // anyway, so the tip view is hidden.
        return -1;
    }

    @Override
    protected String getConfirmText() {
        return "立即登录";
    }

    @Override
    protected String getTitleText() {
        return "登录账号";
    }

    @Override
    public void dismiss() {
        // cancel alone would skip onFinish, so it is called by hand to enable the button and
        // restore its label before the timer is dropped.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    @Override
    protected int getBottomMargin() {
        // All four margins here are raw pixels handed straight to the base layout. The result
        // dialogs convert dp through dpToPx instead.
        return 36;
    }

    @Override
    protected void bindContent(View view) {
        phoneEdit = view.findViewById(Utils.getIdByName(context, "et_phone"));
        codeEdit = view.findViewById(Utils.getIdByName(context, "et_code"));
        getCodeButton = view.findViewById(Utils.getIdByName(context, "tv_get_code"));
        getCodeButton.setEnabled(true);
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is rejected before the format check so that each case gets its own
                // toast. Only a number GameRewardUtils accepts reaches sendVerifyCode.
                if (TextUtils.isEmpty(getPhone())) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!GameRewardUtils.isPhoneNumber(getPhone())) {
                    Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                onGetCodeClicked();
            }
        });
    }

    @Override
    protected int getMarginLeft() {
        return 36;
    }

    @Override
    public void onClose() {
        super.onClose();
        // The base onClose is empty. Calling dismiss here also stops the countdown.
        dismiss();
    }

    @Override
    protected int getMarginRight() {
        return 36;
    }

    @Override
    protected int getMarginTop() {
        return 36;
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
        // The request goes out before dismiss, and dismiss does not wait for it. Its callback
        // later shows the result toast through the dialog's context.
        submitBindPhone();
        dismiss();
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent. The base setupViews adds it to the rl_center container and
        // then passes it to bindContent.
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_bind_phone"), null);
    }

    @Override
    protected String getBottomText() {
        // Empty, so the base dialog hides its bottom text view.
        return "";
    }
}
