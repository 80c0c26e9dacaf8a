/*
 * Answer listing Gs entries in gameList; GameInitResp holds three lists of the same element type.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Gs;
import java.util.List;

public class GameSearchResp extends BaseResp {
    private List<Gs> gameList;

    public List<Gs> getGameList() {
        return gameList;
    }

    public void setGameList(List<Gs> gameList) {
        this.gameList = gameList;
    }
}
