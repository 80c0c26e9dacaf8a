/*
 * Kotlin one-argument function used as the negative-button handler of the exit alert. Invoking it
 * with a dialog does nothing and returns Unit, and one shared instance is built once in the static
 * initializer.
 */
package com.zt.wifiassistant.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExitCancelListener extends Lambda<Unit> implements Function1<DialogInterface, Unit> {

    public static final ExitCancelListener instance;

    ExitCancelListener() {
        super(1);
    }

    public final void onCancel(DialogInterface dialogInterface) {
        // Nothing to do: the dialog just closes.
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface) {
        this.onCancel(dialogInterface);
        return Unit.INSTANCE;
    }

    static {
        instance = new ExitCancelListener();
    }
}
