/*
 * Turns a speed in MB/s into a display value and unit. Values strictly between 0 and 1 become
 * whole KB/s, and all others stay in MB/s.
 */
package com.zt.wifiassistant.util;

public final class SpeedFormatter {
    public static final Companion Companion = new Companion();


    public static final class SpeedResult {
        private final String speed;
        private final String unit;

        public SpeedResult(String speed, String unit) {
            super();
            this.speed = speed;
            this.unit = unit;
        }

        public final String getSpeed() {
            return speed;
        }

        public final String getUnit() {
            return unit;
        }
    }

    public SpeedFormatter() {
    }

    public final static class Companion {
        private Companion() {
        }

        public static SpeedResult format(double speed) {
            // 0.5 gives 512 KB/s; the int cast truncates, so 0.9999 gives 1023. Zero, negatives
            // and 1 or more keep MB/s unchanged.
            if (speed < 1 && speed > 0) {
                double valueKb = MathUtil.mul(speed, 1024.0);
                String unit = "KB/s";
                return  new SpeedResult(String.valueOf((int) valueKb),unit);
            } else {
                String unit = "MB/s";
                return  new SpeedResult(String.valueOf(speed),unit);
            }

        }
    }

}
