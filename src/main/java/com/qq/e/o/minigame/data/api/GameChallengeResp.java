/*
 * Answer carrying a list of TaskGame entries. Callers should handle a null list, which is the
 * field's default.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.TaskGame;
import java.util.List;

public class GameChallengeResp extends BaseResp {
    private List<TaskGame> taskGameList;

    public List<TaskGame> getTaskGameList() {
        return taskGameList;
    }

    public void setTaskGameList(List<TaskGame> taskGameList) {
        this.taskGameList = taskGameList;
    }
}
