/*
 * Payload for code 102014, with only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameExchangeStoreReq extends BaseReq {
}
