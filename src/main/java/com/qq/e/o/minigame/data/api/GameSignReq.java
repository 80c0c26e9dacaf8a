/*
 * Payload for code 102005, with only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameSignReq extends BaseReq {
}
