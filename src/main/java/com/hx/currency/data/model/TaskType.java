/*
 * Groups a type code and name with a list of Task objects; the list is stored and returned by
 * reference, without copying.
 */
package com.hx.currency.data.model;

import java.util.List;

/**
 * 任务类型
 */
public class TaskType {
    //任务类型
    private int type;
    //类型名称
    private String tn;
    //此类型任务列表
    private List<Task> tl;

    /**
     * Null until setTl is called, in which case toString prints tl=null.
     */
    public List<Task> getTl() {
        return tl;
    }

    public String getTn() {
        return tn;
    }

    public int getType() {
        return type;
    }

    public void setTl(List<Task> tl) {
        this.tl = tl;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TaskType{" +
                "type=" + type +
                ", tn='" + tn + '\'' +
                ", tl=" + tl +
                '}';
    }

}
