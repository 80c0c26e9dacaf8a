/*
 * Answer listing LuckyRecord entries in recordList. The list reads null when the answer does not
 * set it.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.LuckyRecord;
import java.util.List;

public class GameLuckyRecordResp extends BaseResp {
    private List<LuckyRecord> recordList;

    public List<LuckyRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<LuckyRecord> recordList) {
        this.recordList = recordList;
    }
}
