/*
 * Kotlin one-argument function used as the positive-button handler of the exit alert: invoking it
 * finishes the MainActivity given to the constructor and returns Unit, so confirming closes that
 * screen.
 */
package com.zt.wifiassistant.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExitConfirmListener extends Lambda<Unit> implements Function1<DialogInterface, Unit> {

    final MainActivity activity;

    ExitConfirmListener(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onConfirm(DialogInterface dialogInterface) {
        this.activity.finish();
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface) {
        this.onConfirm(dialogInterface);
        return Unit.INSTANCE;
    }
}
