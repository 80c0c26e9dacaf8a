/*
 * Rounds a float to one decimal place as a string, using BigDecimal rounding mode 5
 * (ROUND_HALF_DOWN).
 */
package com.zt.wifiassistant.ui.view.dashborad.format;

import java.math.BigDecimal;

public class FloatFormatter {

    /**
     * 格式化小数
     */
    public static String format(float number) {
        BigDecimal decimal = new BigDecimal(number);
        return decimal.setScale(1, 5).toString();
    }

}
