/*
 * Answer listing Goods entries in goodsList. The list is null when the answer does not set it.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Goods;
import java.util.List;

public class GameExchangeStoreResp extends BaseResp {
    private List<Goods> goodsList;

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }
}
