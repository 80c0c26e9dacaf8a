package com.qq.e.o.utils;

import com.google.gson.Gson;

/**
 * JSON through Gson; keys are the Java field names.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * The object read from json, or null when json is empty or not valid for the class.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }
}
