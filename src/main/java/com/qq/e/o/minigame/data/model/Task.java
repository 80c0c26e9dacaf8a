package com.qq.e.o.minigame.data.model;

import java.util.List;

/**
 * A daily task group and its targets.
 */
public class Task {
    private int type;
    private String typeName;
    private List<Rule> ruleList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Rule> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<Rule> ruleList) {
        this.ruleList = ruleList;
    }
}
