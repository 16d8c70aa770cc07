// Stand-in for the JPush Android client's cn.jpush.android.service.JCommonService (not served here): the service
// the app subclasses so JCore can keep its process alive. With no push server here it only runs (sticky) and
// offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
