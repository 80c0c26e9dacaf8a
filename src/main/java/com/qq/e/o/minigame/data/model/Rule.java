/*
 * Plain data holder for one target inside a Task's ruleList: an id, a reward, a condition type
 * with its number, and a state, with getters and setters only.
 */
package com.qq.e.o.minigame.data.model;

/**
 * One target of a task: condition type and number, reward and state.
 */
public class Rule {
    private int ruleId;
    private double ruleReward;
    private int ruleConditionType;
    /**
     * A double like ruleReward, so a condition such as 1.5 is kept exactly; nothing here compares
     * any progress against it.
     */
    private double ruleConditionNumber;
    private int state;

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public double getRuleReward() {
        return ruleReward;
    }

    public void setRuleReward(double ruleReward) {
        this.ruleReward = ruleReward;
    }

    public int getRuleConditionType() {
        return ruleConditionType;
    }

    public void setRuleConditionType(int ruleConditionType) {
        this.ruleConditionType = ruleConditionType;
    }

    public double getRuleConditionNumber() {
        return ruleConditionNumber;
    }

    public void setRuleConditionNumber(double ruleConditionNumber) {
        this.ruleConditionNumber = ruleConditionNumber;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
