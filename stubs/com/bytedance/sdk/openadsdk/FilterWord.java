// Stand-in for the bytedance ad SDK (com.bytedance.sdk.openadsdk): no network; loads succeed and callbacks run on the main thread.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String id;
    private final String name;

    public FilterWord(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
