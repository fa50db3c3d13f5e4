/*
 * Tests of the version check on the login screen. The version the test server reports is set
 * through system properties. When it is newer, an alert shows it with its note, and accepting asks
 * for storage permissions, shows a progress dialog, downloads the package and hands it to the
 * installer through a content URI. When it equals the installed versionName, no alert appears.
 */
package com.galtemex.renji.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ProgressBar;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** J3: the version check on the login screen and the download of a newer package. */
public class UpdateTest extends AppTest {

    /**
     * The properties are JVM-wide, so clearing them keeps later tests from being offered an
     * update.
     */
    @After
    public void noNewVersion() {
        System.clearProperty("renji.server.version");
        System.clearProperty("renji.server.versionNote");
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws IOException {
        System.setProperty("renji.server.version", "9.0.0");
        System.setProperty("renji.server.versionNote", "修复了登录问题");
        LoginActivity login = LoginTest.loginScreen();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message holds the version and then the note, each followed by a line break.
        assertEquals("最新版本为9.0.0，本次修改内容为：\n修复了登录问题\n", shadowOf(update).getMessage().toString());

        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the permission request be issued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the system asks for the storage permissions and the user grants them
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        shadowOf(login.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The result is delivered with the request's own code and every permission granted, which
        // starts the download.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(progress.findViewById(R.id.update_progress) != null);

        // the permission requests are recorded as started activities too
        Intent[] installer = new Intent[1];
        waitFor("the installer", () -> {
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                installer[0] = next;
            }
            return installer[0] != null;
        });
        Intent install = installer[0];
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file lands at download/renji.apk under the external files directory. Its body names
        // 9.0.0, so a file left by another version would fail.
        File apk = new File(login.getExternalFilesDir(null), "download/renji.apk");
        assertEquals("package renji-9.0.0.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // The installer gets the FileProvider URI, in which external_files is the name that stands
        // for the external files directory.
        assertEquals("content://com.galtemex.renji.fileprovider/external_files/download/renji.apk",
                install.getData().toString());
        // the bar ends full and closes with the download
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.update_progress)).getProgress());
        assertFalse(progress.isShowing());
    }

    @Test
    public void theSameVersionAsksNothing() throws PackageManager.NameNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        System.setProperty("renji.server.version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        LoginTest.loginScreen();
        // The latest dialog must close and must not be an AlertDialog, so no update prompt
        // appeared.
        waitFor("the version reply", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
