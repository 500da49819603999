/** Stand-in for the JPush SDK (cn.jpush.android): only the members this app calls. Push can't run here, so the service does nothing. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
