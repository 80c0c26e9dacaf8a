/*
 * Plain data holder for a prize and the fragments gathered towards it, with one getter and setter
 * per field and no logic or checks of its own. The fields carry no Gson annotations, so if it is
 * read through JsonUtil the JSON keys must equal these field names, and renaming a field leaves it
 * unset without any error.
 */
package com.qq.e.o.minigame.data.model;

import java.util.List;

/**
 * Fragments collected towards a prize.
 */
public class Fragment {
    private int prizeId;
    private String prizeName;
    private String prizeIcon;
    private int prizeType;
    /**
     * Held apart from countFragmentNumber; nothing here keeps ownFragmentNumber within that count
     * or matches it to the size of fragmentNoList.
     */
    private int ownFragmentNumber;
    private int countFragmentNumber;
    /**
     * The getter and setter pass the same list reference, so a caller's changes show through; it
     * stays null until set.
     */
    private List<Integer> fragmentNoList;

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeIcon() {
        return prizeIcon;
    }

    public void setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getOwnFragmentNumber() {
        return ownFragmentNumber;
    }

    public void setOwnFragmentNumber(int ownFragmentNumber) {
        this.ownFragmentNumber = ownFragmentNumber;
    }

    public int getCountFragmentNumber() {
        return countFragmentNumber;
    }

    public void setCountFragmentNumber(int countFragmentNumber) {
        this.countFragmentNumber = countFragmentNumber;
    }

    public List<Integer> getFragmentNoList() {
        return fragmentNoList;
    }

    public void setFragmentNoList(List<Integer> fragmentNoList) {
        this.fragmentNoList = fragmentNoList;
    }
}
