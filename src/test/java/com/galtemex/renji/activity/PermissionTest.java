/*
 * Checks the explainer dialog the app shows before each system permission request: location from
 * the main screen, camera and album from the profile editor, and album from the certificate
 * screen. explain reads the latest alert dialog's title, taps a button, runs the main looper and
 * returns whatever request the screen then made. answer builds the system's reply for every asked
 * permission and hands it to onRequestPermissionsResult. The tests then check that the asked-for
 * feature runs, or that a refusal leads to the settings dialog.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.fragment.MinePageTest;
import com.galtemex.renji.permission.PermUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/** J43: the explainers shown before the app asks for location, camera and album. */
public class PermissionTest extends AppTest {

    /** Checks the explainer on screen, taps one of its buttons and returns the request that follows. */
    private static ShadowActivity.PermissionsRequest explain(Activity screen, String title, int button) {
        AlertDialog explainer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(explainer).getTitle().toString());
        explainer.getButton(button).performClick();
        // The click's follow-up work is posted to the main looper, so it is run before the last
        // request is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when no request was made, as after the explainer's negative button.
        return shadowOf(screen).getLastRequestedPermission();
    }

    /** The person's answer to the system's request, as the system hands it to the screen. */
    private static void answer(Activity screen, ShadowActivity.PermissionsRequest request, boolean grant) {
        int[] results = new int[request.requestedPermissions.length];
        // Every permission in the request gets the same answer; mixed grants are not covered.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting in the shadow application as well makes later permission checks agree with
            // the result the screen is given.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void locationIsExplainedThenAskedForThenUsed() {
        // The renji.location.city property supplies the city the screen is expected to show; it is
        // cleared in finally so other tests never see it.
        System.setProperty("renji.location.city", "杭州市");
        try {
            loggedIn();
            MainActivity main = mainScreen();
            // The submit button on the main screen is what leads to the location explainer.
            main.findViewById(R.id.submit).performClick();
            ShadowActivity.PermissionsRequest request = explain(main, "人集需要申请位置权限", DialogInterface.BUTTON_POSITIVE);
            assertEquals(PermUtils.RC_LOCATION, request.requestCode);
            assertArrayEquals(PermUtils.getPermsLOCATION(), request.requestedPermissions);
            answer(main, request, true);
            waitFor("my city", () -> "杭州市".equals(((TextView) main.findViewById(R.id.tv_city)).getText().toString()));
        } finally {
            System.clearProperty("renji.location.city");
        }
    }

    @Test
    public void cameraAndAlbumAreExplainedBeforeTheyAreAskedFor() {
        loggedIn();
        EditResActivity edit = MinePageTest.open(MinePageTest.minePage(), R.id.mine_user_edit, EditResActivity.class);

        EditProfileTest.choose(edit.findViewById(R.id.edit_icon), 0);
        // Choice 0 is the camera; the explainer's negative button closes it without any system
        // request.
        assertNull(explain(edit, "人集需要申请摄像头权限", DialogInterface.BUTTON_NEGATIVE));
        // refused once, the next tap asks the system at once
        EditProfileTest.choose(edit.findViewById(R.id.edit_icon), 0);
        assertArrayEquals(PermUtils.PERMS_CAMERA, shadowOf(edit).getLastRequestedPermission().requestedPermissions);

        // Choice 1 is the album, and its positive button leads to a request with RC_PIC.
        EditProfileTest.choose(edit.findViewById(R.id.edit_icon), 1);
        ShadowActivity.PermissionsRequest request = explain(edit, "人集需要申请相册权限", DialogInterface.BUTTON_POSITIVE);
        assertEquals(PermUtils.RC_PIC, request.requestCode);
        assertArrayEquals(PermUtils.getPermsPic(), request.requestedPermissions);
        answer(edit, request, true);
        // Once the album is granted, the screen starts PictureSelectorSupporterActivity for a
        // result.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(edit).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aRefusedAlbumPointsToTheSettings() {
        loggedIn();
        CertificateActivity screen = MinePageTest.open(MinePageTest.minePage(), R.id.mine_smrz, CertificateActivity.class);
        EditProfileTest.choose(screen.findViewById(R.id.iv_face), 1);
        // The album request is refused, and the screen then starts an activity for a result toward
        // the settings.
        answer(screen, explain(screen, "人集需要申请相册权限", DialogInterface.BUTTON_POSITIVE), false);
        // The started intent is launched by hand, as nothing else would start it, so its settings
        // dialog appears.
        launch(AppSettingsDialogHolderActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("人集申请获取相册访问权限"));
    }
}
