// Stand-in for the bytedance ad SDK (com.bytedance.sdk.openadsdk): no network; loads succeed and callbacks run on the main thread.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
