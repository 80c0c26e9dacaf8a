/*
 * Payload for code 102008, carrying only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameDailyTaskReq extends BaseReq {
}
