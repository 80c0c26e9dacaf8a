/*
 * Payload for code 102020, with only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameLuckyListReq extends BaseReq {
}
