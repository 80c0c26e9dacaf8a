/*
 * Payload for code 102021, adding nothing to the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameCoinRecordReq extends BaseReq {
}
