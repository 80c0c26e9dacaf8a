/*
 * Supplies the lazy initializer used by AddPwdActivity: one shared stateless instance whose invoke
 * builds a new AddPwdAdapter on the item_add_password layout with no initial list.
 */
package com.zt.wifiassistant.ui;

import com.ymm.wifiaqds.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<AddPwdAdapter> implements Function0<AddPwdAdapter> {
    public static final AdapterFactory instance = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public final AddPwdAdapter invoke() {
        // The null list leaves the adapter empty; AddPwdActivity fills it later with addData.
        return new AddPwdAdapter(R.layout.item_add_password, null);
    }
}
