package com.zt.wifiassistant.ui;

import com.ymm.wifiaqds.R;

import f.y.c.a_2;
import f.y.d.k;

/**
 * Builds the adapter for AddPwdActivity. Each invoke returns a new adapter with item_add_password
 * rows and no initial data.
 */
final class AdapterFactory extends k implements a_2<AddPwdAdapter> {
    public static final AdapterFactory instance = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public final AddPwdAdapter invoke() {
        return new AddPwdAdapter(R.layout.item_add_password, null);
    }
}
