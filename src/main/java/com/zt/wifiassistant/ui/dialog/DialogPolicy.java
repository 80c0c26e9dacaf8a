/*
 * Shows the privacy consent dialog and hands each of its four taps (agreement, privacy policy,
 * decline, agree) to one DialogListener. It cannot be dismissed by back or an outside tap, and
 * onClick does not dismiss it either, so closing it is left to the listener. setListener must be
 * called for any tap to have an effect.
 */
package com.zt.wifiassistant.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.ymm.wifiaqds.R;

/**
 * Privacy consent dialog of the splash screen: links to the user agreement and the privacy policy,
 * "暂不同意" and "同意". Only its buttons close it.
 */
public final class DialogPolicy extends Dialog {

    public interface DialogListener {
        void onCancel();

        void onAgree();

        void onViewAgreement();

        void onViewPrivacy();
    }

    private DialogListener listener;

    public DialogPolicy(Activity activity) {
        super(activity);
        // Stops back presses and outside taps from closing the dialog, so the user has to pick a
        // button.
        setCancelable(false);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_policy);
        findViewById(R.id.tvAgreement).setOnClickListener(this::onClick);
        findViewById(R.id.tvPrivacy).setOnClickListener(this::onClick);
        findViewById(R.id.tvCancel).setOnClickListener(this::onClick);
        findViewById(R.id.tvAgree).setOnClickListener(this::onClick);
    }

    /**
     * With no listener set, every tap is ignored and the dialog stays open.
     */
    private void onClick(View view) {
        if (listener == null) {
            return;
        }
        // The id picks the callback; any view outside the four wired ones would fall through with
        // no effect.
        int id = view.getId();
        if (id == R.id.tvAgreement) {
            listener.onViewAgreement();
        } else if (id == R.id.tvPrivacy) {
            listener.onViewPrivacy();
        } else if (id == R.id.tvCancel) {
            listener.onCancel();
        } else if (id == R.id.tvAgree) {
            listener.onAgree();
        }
    }
}
