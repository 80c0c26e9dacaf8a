/*
 * Shows a result popup that cannot be cancelled. It runs the set money amount through a
 * RunTextView, reveals its close icon after three seconds and routes its two buttons to the
 * optional close and withdraw listeners. setMoney and the listeners must be set before the first
 * show, because onCreate reads them then.
 */
package com.module.cash.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.module.cash.R;
import com.module.cash.ui.view.RunTextView;

public final class CashResultDialog extends AlertDialog implements View.OnClickListener {
    private final Activity activity;
    private float money;
    private WithdrawListener withdrawListener;
    private CloseListener closeListener;

    public CashResultDialog(Activity activity) {
        super(activity, R.style.dialog_loading);
        this.activity = activity;
    }

    private void bindClicks() {
        findViewById(R.id.imgClose).setOnClickListener(this);
        findViewById(R.id.imgWithdrawal).setOnClickListener(this);
    }

    private void setupViews() {
        ((RunTextView) findViewById(R.id.tvRunMoney)).setMoney(money);
        // Uses the main looper, so the close icon appears 3000 ms later whichever thread runs
        // onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showCloseButton(this), 3000L);
        bindClicks();
    }

    private static final void showCloseButton(CashResultDialog dialog) {
        dialog.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
    }

    public final CashResultDialog setWithdrawListener(WithdrawListener listener) {
        this.withdrawListener = listener;
        return this;
    }

    public final CashResultDialog setMoney(float money) {
        this.money = money;
        return this;
    }

    public final CashResultDialog setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both branches dismiss first and then notify, so a listener receives a dialog that is
        // already dismissed. With a null listener the tap only dismisses.
        if (id == R.id.imgClose) {
            dismiss();
            if (this.closeListener != null) {
                this.closeListener.onClose(this);
            }
        } else if (id == R.id.imgWithdrawal) {
            dismiss();
            if (this.withdrawListener != null) {
                this.withdrawListener.onWithdraw(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_cash_dialog_cash_result);
        // Back presses and outside touches are ignored, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setupViews();
    }
}
