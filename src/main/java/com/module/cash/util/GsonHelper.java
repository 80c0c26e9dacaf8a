/*
 * Parses a JSON string into the runtime class of the given response object and returns null on any
 * exception, including a null respT.
 */
package com.module.cash.util;

import com.google.gson.Gson;
import com.hx.currency.data.api.BaseResp;

public class GsonHelper {

    public static <T> T parseResponse(String response, BaseResp respT) {
        try {
            return (T) new Gson().fromJson(response, respT.getClass());
        } catch (Exception e) {
            return null;
        }
    }
}
