/*
 * Keeps a process-wide list of live activities. AdLifecycleHandler adds each activity when it is
 * created and removes it when it is destroyed, and callers can ask whether an activity of a given
 * class is held. The list sits in a static field that the private constructor assigns, so the list
 * exists only once getInstance has built the singleton. Its copy-on-write type lets
 * isActivityOpened iterate while other calls add or remove.
 */
package com.ad.sdk;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityStack {
    public static final Companion companion = new Companion(null);
    private static ActivityStack instance;
    /**
     * Null until the first getInstance. isActivityOpened and removeActivity treat null as empty,
     * while addActivity fails its null check.
     */
    private static List<Activity> activities;

    private ActivityStack() {
        activities = new CopyOnWriteArrayList<>();
    }

    public ActivityStack(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public final ActivityStack getInstance() {
            if (ActivityStack.instance == null) {
                synchronized (ActivityStack.class) {
                    if (ActivityStack.instance == null) ActivityStack.instance = new ActivityStack();
                    Unit unit = Unit.INSTANCE;
                }
            }
            return ActivityStack.instance;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public final void addActivity(Activity activity) {
        Intrinsics.checkNotNull(activities);
        activities.add(activity);
    }

    /**
     * Compares exact runtime classes, so an instance of a subclass of cls does not count as a
     * match.
     */
    public final boolean isActivityOpened(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        if (activities == null) {
            return false;
        }
        List<Activity> list = activities;
        Intrinsics.checkNotNull(list);
        if (list.size() < 1) {
            return false;
        }
        Iterator<Activity> iterator = list.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            Intrinsics.checkNotNull(next);
            if (Intrinsics.areEqual(next.getClass(), cls)) {
                return true;
            }
        }
        return false;
    }

    public final void removeActivity(Activity activity) {
        if (activity == null || activities == null) {
            return;
        }
        List<Activity> list = activities;
        Intrinsics.checkNotNull(list);
        list.remove(activity);
        // Finishes the activity whether or not it was in the list, because remove on a missing
        // element just returns false.
        activity.finish();
    }
}
