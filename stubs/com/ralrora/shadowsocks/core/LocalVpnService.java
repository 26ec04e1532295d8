// Stand-in for the shadowsocks VPN accelerator's LocalVpnService (com.ralrora.shadowsocks, not on
// these machines): a plain service that only tracks whether it runs; no traffic is routed.
package com.ralrora.shadowsocks.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class LocalVpnService extends Service {
    public static volatile boolean IsRunning = false;
    public static String ProxyUrl;
    public static Class<?> activityClass;

    /** No VPN interface is set up, so no user consent is needed: always null (start at once). */
    public static Intent prepare(Context context) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IsRunning = true;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        IsRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
