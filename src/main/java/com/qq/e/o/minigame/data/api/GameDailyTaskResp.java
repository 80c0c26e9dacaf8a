/*
 * Answer with two daily int counters and a Task list. The counters read 0 and the list null when
 * the answer does not set them.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Task;
import java.util.List;

public class GameDailyTaskResp extends BaseResp {
    /**
     * todayDuration and todayWatchVideoNumber share their wording with playDuration and
     * watchVideoNumber in GameDataReportReq, but nothing in this class links the two sets.
     */
    private int todayDuration;
    private int todayWatchVideoNumber;
    private List<Task> taskList;

    public int getTodayDuration() {
        return todayDuration;
    }

    public void setTodayDuration(int todayDuration) {
        this.todayDuration = todayDuration;
    }

    public int getTodayWatchVideoNumber() {
        return todayWatchVideoNumber;
    }

    public void setTodayWatchVideoNumber(int todayWatchVideoNumber) {
        this.todayWatchVideoNumber = todayWatchVideoNumber;
    }

    public List<Task> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<Task> taskList) {
        this.taskList = taskList;
    }
}
