/*
 * Answer listing ExchangeRecord entries in recordList. The list is null, not empty, when the
 * answer does not set it.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.ExchangeRecord;
import java.util.List;

public class GameExchangeRecordResp extends BaseResp {
    private List<ExchangeRecord> recordList;

    public List<ExchangeRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<ExchangeRecord> recordList) {
        this.recordList = recordList;
    }
}
