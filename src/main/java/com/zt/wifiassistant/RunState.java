/*
 * Holds one process-wide RunMode in a static field, starting at RUN_FORCE, read and written
 * through static accessors or the Companion wrapper. The Companion setter rejects null, while the
 * static setter stores whatever it is given.
 */
package com.zt.wifiassistant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RunState {
    public static final RunState.Companion Companion = new RunState.Companion((DefaultConstructorMarker) null);
    private static RunState.RunMode runState = RunState.RunMode.RUN_FORCE;

    public static final RunState.RunMode getRunState() {
        return runState;
    }

    public static final void setRunState(RunState.RunMode mode) {
        runState = mode;
    }

    public static final class Companion {
        public final RunState.RunMode getRunState() {
            return RunState.getRunState();
        }

        public final void setRunState(RunState.RunMode mode) {
            Intrinsics.checkNotNullParameter(mode, "<set-?>");
            RunState.setRunState(mode);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * WifiApp sets RUN_THREAD in onCreate, RUN_FORCE on foreground and RUN_BACK on background; NO
     * is never assigned in the code shown here.
     */
    public enum RunMode {
        RUN_FORCE,
        RUN_BACK,
        RUN_THREAD,
        NO;

        private RunMode() {
        }
    }
}
