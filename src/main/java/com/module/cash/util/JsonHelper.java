/*
 * Singleton helpers that parse a response into an entity with Gson, or read one top-level field
 * with org.json. Each field read builds a fresh JSONObject from the string.
 */
package com.module.cash.util;

import com.google.gson.Gson;
import com.module.cash.entity.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();

    private JsonHelper() {

    }

    /**
     * Only baseEntity's runtime class is used. Gson exceptions are not caught and reach the
     * caller.
     */
    public final <T extends BaseEntity> T parseEntity(String response, T baseEntity) {
        Object fromJson = new Gson().fromJson(response, baseEntity.getClass());
        return (T) fromJson;
    }


    public final int optInt(String response, String key) {
        try {
            // Malformed JSON returns -1, while a missing or non-numeric key returns optInt's
            // default of 0.
            return new JSONObject(response).optInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
    }


    public final double optDouble(String response, String key) {
        try {
            // Malformed JSON returns -1.0, and a missing key gives optDouble's NaN.
            return new JSONObject(response).optDouble(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return -1.0;
        }
    }

    public final String optString(String response, String key) {
        try {
            return new JSONObject(response).optString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
