/*
 * Collects an account and a name in a centered dialog about nine tenths of the screen wide. A
 * submit is rejected when either field is empty; otherwise both values go to the callback and the
 * dialog dismisses. Back press and outside touches can cancel it.
 */
package com.module.cash.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.module.cash.R;
import com.module.cash.util.ToastUtil2;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;

public final class WithdrawDialog extends Dialog {

    private final Activity activity;
    /**
     * May be null; submitWithdraw then just dismisses.
     */
    private final WithdrawCallback callback;

    public WithdrawDialog(Activity activity, WithdrawCallback callback) {
        super(activity, R.style.dialog_loading);
        this.activity = activity;
        this.callback = callback;
    }
    private void bindClickListeners() {
        findViewById(R.id.tv_start).setOnClickListener(view-> submitWithdraw(this,view));
    }

    private static final void submitWithdraw(WithdrawDialog dialog, View view) {
        String account = String.valueOf(((AppCompatEditText) dialog.findViewById(R.id.et_account)).getText());
        String name = String.valueOf(((AppCompatEditText) dialog.findViewById(R.id.et_name)).getText());
        // The non-short-circuit | evaluates both lengths; if either is empty, a toast shows and
        // the dialog stays open.
        if (account.length() == 0 | name.length() == 0) {
            ToastUtil2.showToast(dialog.getContext(), "账号或姓名为空，无法提现");
            return;
        }

        ILog.e("支付宝账号: " + account + ", 姓名: " + name);

        WithdrawCallback callback = dialog.getCallback();
        if (callback != null) {
            callback.onSubmit(account, name);
        }
        // Dismissal follows the callback, so the callback runs while the dialog is still showing.
        dialog.dismiss();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_cash_dialog_cash_account);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        bindClickListeners();
        adjustWindowSize();
    }

    private void adjustWindowSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Window window = getWindow();
         WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;

        int width = DisplayUtil.getScreenWidth(activity);
        // Divides before multiplying, so the remainder is dropped: 1080 px gives 108 * 9 = 972,
        // and 1085 px also gives 972.
        lp.width = (width / 10) * 9;

        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes to the window; the height wraps the content.
        onWindowAttributesChanged(lp);
    }

    public final WithdrawCallback getCallback() {
        return this.callback;
    }

    /**
     * Receives the two non-empty strings exactly as typed.
     */
    public static interface WithdrawCallback {
        void onSubmit(String account, String name);
    }

}
