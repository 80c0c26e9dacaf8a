/*
 * Payload for code 102000, with only the common BaseReq fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameInitReq extends BaseReq {
}
