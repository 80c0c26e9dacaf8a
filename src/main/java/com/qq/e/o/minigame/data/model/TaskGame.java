/*
 * Plain serializable data holder for one challenge: the task and game ids, the game's name and
 * URL, three icons and a description, plus two counts and a reward total. It has getters and
 * setters only and no logic. Being Serializable, with only String and primitive fields, it can be
 * passed whole as an Intent extra.
 */
package com.qq.e.o.minigame.data.model;

import java.io.Serializable;

/**
 * A challenge: the game and the gold its targets pay.
 */
public class TaskGame implements Serializable {
    private int taskId;
    private int gameId;
    private String gameName;
    private String gameUrl;
    private String gameBigIcon;
    private String gameMiddleIcon;
    private String gameGifIcon;
    private String description;
    /**
     * passNumber and playNumber are independent ints; nothing here keeps one at or below the
     * other.
     */
    private int passNumber;
    private int playNumber;
    /**
     * A double total held as received; this class does not compute it from any Rule rewards.
     */
    private double taskRewardCount;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getGameBigIcon() {
        return gameBigIcon;
    }

    public void setGameBigIcon(String gameBigIcon) {
        this.gameBigIcon = gameBigIcon;
    }

    public String getGameMiddleIcon() {
        return gameMiddleIcon;
    }

    public void setGameMiddleIcon(String gameMiddleIcon) {
        this.gameMiddleIcon = gameMiddleIcon;
    }

    public String getGameGifIcon() {
        return gameGifIcon;
    }

    public void setGameGifIcon(String gameGifIcon) {
        this.gameGifIcon = gameGifIcon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPassNumber() {
        return passNumber;
    }

    public void setPassNumber(int passNumber) {
        this.passNumber = passNumber;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(int playNumber) {
        this.playNumber = playNumber;
    }

    public double getTaskRewardCount() {
        return taskRewardCount;
    }

    public void setTaskRewardCount(double taskRewardCount) {
        this.taskRewardCount = taskRewardCount;
    }
}
