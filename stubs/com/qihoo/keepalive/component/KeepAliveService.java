// Stand-in for the keep-alive SDK (com.qihoo.keepalive; its util classes are in the app's source):
// the service that keeps the process running; restarted by the system when killed.
package com.qihoo.keepalive.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class KeepAliveService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
