/*
 * Plain data holder for one day of the sign-in cycle: its day number, the reward as a double and
 * an int state, with getters and setters only; no order or uniqueness of days is checked.
 */
package com.qq.e.o.minigame.data.model;

/**
 * One day of the sign-in cycle.
 */
public class Sign {
    private int days;
    private double signReward;
    private int state;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public double getSignReward() {
        return signReward;
    }

    public void setSignReward(double signReward) {
        this.signReward = signReward;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
