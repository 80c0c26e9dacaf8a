/*
 * Answer carrying CoinRecord entries under recordList, the same field name that the exchange and
 * lucky record answers use.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.CoinRecord;
import java.util.List;

public class GameCoinRecordResp extends BaseResp {
    private List<CoinRecord> recordList;

    public List<CoinRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<CoinRecord> recordList) {
        this.recordList = recordList;
    }
}
