/*
 * Detects when the app moves between foreground and background by counting started activities, and
 * reports each transition to one ForegroundListener. register installs the callbacks on the
 * Application and stores the listener; before that call no events arrive at all. The same
 * callbacks feed ActivityStack on create and destroy. On pause they finish any activity whose
 * class name AdManager recorded as the page of the fullscreen or reward video now showing.
 */
package com.ad.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdLifecycleHandler {
    public static final Companion companion = new Companion(null);
    private ForegroundListener adManager;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Counts activities that have started but not yet stopped. 0 to 1 signals foreground, 1 to
        // 0 signals background, except across a configuration change. Going from A to B, B starts
        // (count 2) before A stops (count 1), so no background event fires.
        private int activityStartCount;
        // Taken from the activity being stopped. In a rotation, A stops (count 0, flag true, no
        // background) and the new A starts (count 1, flag still true, no foreground), so a
        // rotation reports neither transition.
        private boolean isChangingConfiguration;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityStack activityStack = ActivityStack.companion.getInstance();
            Intrinsics.checkNotNull(activityStack);
            activityStack.addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activityStartCount += 1;
            if (activityStartCount == 1 && !isChangingConfiguration) {
                ForegroundListener foregroundListener = AdLifecycleHandler.this.adManager;
                if (foregroundListener != null) foregroundListener.onForeground(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Both recorded names are empty while no video is showing, and a class name is never
            // empty, so nothing is finished then.
            if (Intrinsics.areEqual(activity.getClass().getName(), AdManager.getInstance().lastFullscreenPage)) {
                activity.finish();
            }
            if (Intrinsics.areEqual(activity.getClass().getName(), AdManager.getInstance().lastRewardPage)) {
                activity.finish();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activityStartCount -= 1;
            isChangingConfiguration = activity.isChangingConfigurations();
            if (activityStartCount == 0 && !isChangingConfiguration) {
                ForegroundListener foregroundListener = AdLifecycleHandler.this.adManager;
                if (foregroundListener != null) foregroundListener.onBackground(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(outState, "outState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityStack activityStack = ActivityStack.companion.getInstance();
            Intrinsics.checkNotNull(activityStack);
            activityStack.removeActivity(activity);
        }
    };

    public interface ForegroundListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    /**
     * The listener may be null; transitions are then still counted but not reported.
     */
    public final void register(Application application, ForegroundListener listener) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.adManager = listener;
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public static final class Companion {
        private static AdLifecycleHandler instance;

        private Companion() {
        }

        /**
         * Creates the handler on first call without taking a lock, unlike
         * ActivityStack.getInstance.
         */
        public static AdLifecycleHandler getInstance() {
            if (instance == null) {
                instance = companion.create();
            }
            return instance;
        }

        public final AdLifecycleHandler create() {
            return new AdLifecycleHandler();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
