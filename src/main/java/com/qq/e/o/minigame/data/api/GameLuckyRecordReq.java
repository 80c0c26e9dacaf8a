/*
 * Payload for code 102019, with only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameLuckyRecordReq extends BaseReq {
}
