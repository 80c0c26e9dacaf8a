package com.zt.wifiassistant.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for the speed and signal figures, through BigDecimal so results round the
 * way they print.
 */
public final class MathUtil {

    private MathUtil() {
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        return mul(v1, v2);
    }

    /** v1 / v2 rounded half up to scale decimals; a zero divisor gives 0. */
    public static double div(double v1, double v2, int scale) {
        if (v2 == 0) {
            return 0;
        }
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double divide(double v1, double v2, int scale) {
        return div(v1, v2, scale);
    }

    /** Multiplies value by factor, rounded half up to two decimals. */
    public static float scale(float value, float factor) {
        return new BigDecimal(Float.toString(value)).multiply(new BigDecimal(Float.toString(factor)))
                .setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
