/*
 * Payload for code 102004, with only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameSignConfigReq extends BaseReq {
}
