/*
 * Keeps a stack of Activity objects in a static field behind a lazily built singleton, so every
 * caller shares one list. addActivity pushes onto the top and creates the stack on first use. The
 * other methods query that stack or finish activities from it, and most of them first check that
 * it exists.
 */
package com.qq.e.o.minigame;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class HXActivityManager
{
  private static HXActivityManager instance;
  /**
   * Static and null until the first addActivity; the newest activity sits on top and is returned
   * by lastElement().
   */
  private static Stack<Activity> activities;

  private HXActivityManager() {}

  /**
   * The second null check runs under the class lock, so two threads that both pass the first check
   * create only one instance.
   */
  public static HXActivityManager getInstance() {
    if (instance == null) {
      synchronized (HXActivityManager.class) {
        if (instance == null) {
          instance = new HXActivityManager();
        }
      }
    }
    return instance;
  }

  public void addActivity(Activity activity) {
    if (activities == null) {
      activities = new Stack<>();
    }
    activities.add(activity);
  }

  public boolean containsActivity(Activity activity) {
    if (activity == null) {
      return false;
    }


    if (activities != null && activities.size() >= 1) {
      return activities.contains(activity);
    }
    return false;
  }

  /**
   * Compares exact runtime classes with equals, so an instance of a subclass of cls does not
   * match.
   */
  public boolean containsActivity(Class<?> cls) {
    if (activities != null && activities.size() >= 1) {
      for (Activity activity : activities) {
        if (activity.getClass().equals(cls)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Needs a prior addActivity and a non-empty stack; Stack.lastElement() throws
   * NoSuchElementException when empty.
   */
  public Activity currentActivity() {
    Activity activity = activities.lastElement();
    return activity;
  }

  public void finishActivity() {
    Activity activity = activities.lastElement();
    if (activity != null) {
      activity.finish();
    }
  }

  public void finishActivity(Activity activity) {
    if (activity != null && activities != null) {
      activities.remove(activity);
      activity.finish();
    }
  }

  public void finishActivity(Class<?> cls) {
    // iterate over a copy: finishActivity(Activity) removes from the stack
    for (Activity activity : new ArrayList<>(activities)) {
      if (activity.getClass().equals(cls)) {
        finishActivity(activity);
      }
    }
  }

  public void finishAllActivity() {
    if (activities == null) {
      return;
    }
    if (activities.size() < 1) {
      return;
    }
    for (int i = 0, size = activities.size(); i < size; i++) {

      if (null != activities.get(i)) {
        activities.get(i).finish();
      }
    }
    // The loop reads the size once, which stays valid because nothing is removed inside it;
    // clearing afterwards drops every reference at once.
    activities.clear();
  }
}
