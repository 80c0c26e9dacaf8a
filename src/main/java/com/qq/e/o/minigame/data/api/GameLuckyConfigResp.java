/*
 * Answer with singleConsumeGold, dailyJoinNumber and dailyJoinRemainNumber, a prizeRule text, and
 * lists of Prize, Fragment and Winning entries. The ints read 0 when not set, and the lists read
 * null.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Fragment;
import com.qq.e.o.minigame.data.model.Prize;
import com.qq.e.o.minigame.data.model.Winning;
import java.util.List;

public class GameLuckyConfigResp extends BaseResp {
    /**
     * singleConsumeGold is an int while most gold amounts elsewhere here are double, so it cannot
     * hold a fractional value.
     */
    private int singleConsumeGold;
    /**
     * Nothing in this class ties dailyJoinRemainNumber to dailyJoinNumber; both are independent
     * ints, taken as the answer gives them.
     */
    private int dailyJoinNumber;
    private int dailyJoinRemainNumber;
    private String prizeRule;
    private List<Prize> prizeList;
    private List<Fragment> fragmentList;
    /**
     * Same element type as GameLuckyListResp.winningList, and the same field name.
     */
    private List<Winning> winningList;

    public int getSingleConsumeGold() {
        return singleConsumeGold;
    }

    public void setSingleConsumeGold(int singleConsumeGold) {
        this.singleConsumeGold = singleConsumeGold;
    }

    public int getDailyJoinNumber() {
        return dailyJoinNumber;
    }

    public void setDailyJoinNumber(int dailyJoinNumber) {
        this.dailyJoinNumber = dailyJoinNumber;
    }

    public int getDailyJoinRemainNumber() {
        return dailyJoinRemainNumber;
    }

    public void setDailyJoinRemainNumber(int dailyJoinRemainNumber) {
        this.dailyJoinRemainNumber = dailyJoinRemainNumber;
    }

    public String getPrizeRule() {
        return prizeRule;
    }

    public void setPrizeRule(String prizeRule) {
        this.prizeRule = prizeRule;
    }

    public List<Prize> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<Prize> prizeList) {
        this.prizeList = prizeList;
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public List<Winning> getWinningList() {
        return winningList;
    }

    public void setWinningList(List<Winning> winningList) {
        this.winningList = winningList;
    }
}
