package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/*
 * Stand-in server (see StubServer): one operation request, {"code", "key", "data"}, with readers
 * for the fields of "data" (absent or null fields read as "" / 0).
 */
public final class Request {
    public final int code;
    public final String key;
    public final JsonObject data;

    Request(int code, String key, JsonObject data) {
        this.code = code;
        this.key = key;
        this.data = data;
    }

    public boolean has(String field) {
        return data.has(field) && !data.get(field).isJsonNull();
    }

    public String str(String field) {
        return has(field) ? data.get(field).getAsString() : "";
    }

    public int integer(String field) {
        return has(field) ? data.get(field).getAsInt() : 0;
    }

    public double num(String field) {
        return has(field) ? data.get(field).getAsDouble() : 0;
    }

    public JsonElement get(String field) {
        return data.get(field);
    }

    /** The state of the user whose id is in the given field (created on first use). */
    public State.User user(String field) {
        return State.user(str(field));
    }
}
