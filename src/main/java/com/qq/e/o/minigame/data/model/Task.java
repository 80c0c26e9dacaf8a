/*
 * Plain data holder for a daily task group: an int type, a name and its list of Rule targets, held
 * by reference and null until set; nothing here checks the list.
 */
package com.qq.e.o.minigame.data.model;

import java.util.List;

/**
 * A daily task group and its targets.
 */
public class Task {
    private int type;
    private String taskName;
    private List<Rule> ruleList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public List<Rule> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<Rule> ruleList) {
        this.ruleList = ruleList;
    }
}
