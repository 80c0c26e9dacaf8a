/*
 * Payload for code 102011 with only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameChallengeReq extends BaseReq {
}
