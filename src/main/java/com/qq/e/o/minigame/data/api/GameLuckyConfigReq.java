/*
 * Payload for code 102016, with only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameLuckyConfigReq extends BaseReq {
}
