/*
 * Checks that, once the main screen starts the push client, the client id the app's intent service
 * handles ends up stored as the signed-in user's igtToken on the server.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.service.DemoIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J44: the push client id reaches the server for the signed-in user. */
public class PushTest extends AppTest {

    @Test
    public void clientIdIsSentWithTheUser() {
        String token = loggedIn();
        mainScreen();
        // the push SDK, started by init(), hands its client id to the app's service
        Application app = RuntimeEnvironment.getApplication();
        // The service start is queued by the main screen's startup; Robolectric records it but
        // does not run it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DemoIntentService.class.getName(), started.getComponent().getClassName());
        // Creates the service and runs its start command by hand, with no flags and start id 1.
        Robolectric.buildService(DemoIntentService.class, started).create().startCommand(0, 1);

        // The client id is read from shared preferences; if "cid" is missing, cid is null and the
        // wait below throws.
        String cid = app.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE).getString("cid", null);
        waitFor("the client id on the server", () -> cid.equals(
                call(token, "rjuser/info", "{}").getAsJsonObject().get("igtToken").getAsString()));
    }
}
