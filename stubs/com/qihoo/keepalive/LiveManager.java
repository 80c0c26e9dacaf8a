// Stand-in for the keep-alive SDK (com.qihoo.keepalive; its util classes are in the app's source):
// starts the keep-alive service, follows screen on/off/unlock for the listener set with
// setScreenLis, and reports each event to the callback given to init.
package com.qihoo.keepalive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.qihoo.keepalive.component.KeepAliveService;
import android.util.Log;
import com.qihoo.liveinterface.InterfaceScreen;

import java.util.HashMap;
import java.util.Map;

public class LiveManager {

    /** Receives the SDK's events: a type, an action and extra values. */
    public interface LiveEventCallback {
        void onEvent(String type, String action, Map<String, String> extras);
    }

    private static LiveEventCallback sCallback;
    private static InterfaceScreen sScreenListener;
    private static Context sContext;

    public static void init(Context context, LiveEventCallback callback) {
        sCallback = callback;
        if (sContext == context) {
            return;
        }
        sContext = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(new ScreenReceiver(), filter);
        try {
            context.startService(new Intent(context, KeepAliveService.class));
        } catch (IllegalStateException e) {
            // not allowed while the app is in the background
            Log.w("LiveManager", "start KeepAliveService: " + e);
        }
    }

    public static void setScreenLis(InterfaceScreen screenListener) {
        sScreenListener = screenListener;
    }

    static void report(String type, String action) {
        LiveEventCallback callback = sCallback;
        if (callback != null) {
            callback.onEvent(type, action, new HashMap<>());
        }
    }

    private static class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            InterfaceScreen listener = sScreenListener;
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                if (listener != null) listener.actionScreenOn();
                report("screen", "on");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                if (listener != null) listener.actionScreenOff();
                report("screen", "off");
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                if (listener != null) listener.actionUserPresent(context);
                report("screen", "present");
            }
        }
    }
}
