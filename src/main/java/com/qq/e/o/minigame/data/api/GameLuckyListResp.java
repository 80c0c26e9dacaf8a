/*
 * Answer listing Winning entries; GameLuckyConfigResp also carries a list of this type.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Winning;
import java.util.List;

public class GameLuckyListResp extends BaseResp {
    private List<Winning> winningList;

    public List<Winning> getWinningList() {
        return winningList;
    }

    public void setWinningList(List<Winning> winningList) {
        this.winningList = winningList;
    }
}
