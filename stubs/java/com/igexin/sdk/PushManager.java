// Stand-in for Getui's PushManager: initialize gives this install a client id (kept in the app's
// preferences) and starts the app's declared GTIntentService subclass with it.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.UUID;

public class PushManager {

    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences sp = app.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String clientId = sp.getString("cid", null);
        if (clientId == null) {
            // The client id here is a random local value kept across launches, while the Getui SDK
            // gets its client id from its push server.
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("cid", clientId).apply();
        }
        initialized = true;
        try {
            ServiceInfo[] services = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo s : services == null ? new ServiceInfo[0] : services) {
                if (GTIntentService.class.isAssignableFrom(Class.forName(s.name, false, app.getClassLoader()))) {
                    app.startService(new Intent().setClassName(app, s.name).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.e(TAG, "no GTIntentService to start", e);
        }
    }

    /** The receipt of a transmitted message; taken once initialized for a message with task and message ids. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        // Nothing is sent in this stub, which only checks its state and arguments; the Getui SDK
        // reports the receipt to its server.
        return initialized && taskId != null && messageId != null;
    }
}
