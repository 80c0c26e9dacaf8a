/*
 * Answer carrying a list of Rule entries; the list stays null, not empty, if it is never set.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Rule;
import java.util.List;

public class GameChallengeDetailsResp extends BaseResp {
    private List<Rule> ruleList;

    public List<Rule> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<Rule> ruleList) {
        this.ruleList = ruleList;
    }
}
