/*
 * Payload for code 102024, with only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameExchangeRecordReq extends BaseReq {
}
