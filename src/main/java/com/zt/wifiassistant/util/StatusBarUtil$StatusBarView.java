/*
 * A plain View subclass with only a Context constructor and no custom drawing or behavior.
 */
package com.zt.wifiassistant.util;

import android.content.Context;
import android.view.View;

public class StatusBarUtil$StatusBarView extends View {
    public StatusBarUtil$StatusBarView(Context context) {
        super(context);
    }

}
