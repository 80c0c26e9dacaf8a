package stubserver;

import java.util.LinkedHashMap;

/*
 * Stand-in server (see StubServer): an answer object, serialized by Gson as a JSON object whose
 * keys are the response class's field names: Answer.ok().with("gn", 100).
 */
public final class Answer extends LinkedHashMap<String, Object> {

    private Answer() {
    }

    public static Answer ok() {
        return error(0, "成功");
    }

    public static Answer error(int errorCode, String errorMessage) {
        Answer a = new Answer();
        a.put("errorCode", errorCode);
        a.put("errorMessage", errorMessage);
        return a;
    }

    public Answer with(String key, Object value) {
        put(key, value);
        return this;
    }
}
