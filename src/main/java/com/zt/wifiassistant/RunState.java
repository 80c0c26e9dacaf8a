package com.zt.wifiassistant;

import f.y.d.g_2;
import f.y.d.j;

public final class RunState {
    public static final RunState.Companion Companion = new RunState.Companion((g_2) null);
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
            j.e(mode, "<set-?>");
            RunState.setRunState(mode);
        }

        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }


    public enum RunMode {
        RUN_FORCE,
        RUN_BACK,
        RUN_THREAD,
        NO;

        private RunMode() {
        }
    }
}
