/*
 * A response extending BaseResp that wraps one list of TaskType objects, with a getter, a setter
 * and a toString.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.TaskType;

import java.util.List;

/**
 * 获取任务列表
 */
public class TaskConfigResp extends BaseResp {

    /**
     * 每日任务列表
     */
    private List<TaskType> ttl;

    /**
     * Returns the stored list itself, not a copy, or null if setTtl was never called.
     */
    public List<TaskType> getTtl() {
        return ttl;
    }

    public void setTtl(List<TaskType> ttl) {
        this.ttl = ttl;
    }

    @Override
    public String toString() {
        return "TaskConfigResp{" +
                "ttl=" + ttl +
                '}';
    }
}
