/*
 * Checks the location banner on the main screen, starting from no known location. Its button shows
 * an explainer, the explainer's positive button asks for the location permissions, and the test
 * gives the system's answer directly. When the answer is a grant, the city and street appear and
 * the banner hides. When it is a refusal, the settings screen is offered and no location is kept.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.location.RJLocationConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/** J6: set my location and city from the main screen's banner. */
public class MyLocationTest extends AppTest {

    /**
     * Fine and coarse location are asked for together, and both answers are given with the same
     * result.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The banner's button, the explainer's "去申请", then the system's answer. */
    private static void askFromTheBanner(MainActivity main, int answer) {
        main.findViewById(R.id.submit).performClick();
        AlertDialog explainer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("人集需要申请位置权限", shadowOf(explainer).getTitle().toString());
        explainer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the request posted by the explainer, so it is recorded before it is checked.
        shadowOf(main.getMainLooper()).idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The grant is also recorded in the shadow, because code checking the permission later
            // reads the application's state, not the result array.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        }
        // The test delivers the result itself with the request code 123.
        main.onRequestPermissionsResult(123, LOCATION, new int[]{answer, answer});
    }

    @Test
    public void theBannerAsksThenShowsMyCity() {
        // The location is static and would otherwise carry over from earlier tests and hide the
        // banner.
        RJLocationConfig.mLocation = null;
        loggedIn();
        MainActivity main = mainScreen();
        assertEquals(View.VISIBLE, main.findViewById(R.id.pop_location).getVisibility());
        askFromTheBanner(main, PackageManager.PERMISSION_GRANTED);
        TextView city = main.findViewById(R.id.tv_city);
        waitFor("my city", () -> "上海市".equals(city.getText().toString()));
        assertEquals("南京东路街道", ((TextView) main.findViewById(R.id.tv_street)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.pop_location).getVisibility());
        // The stored latitude must match the located point to six decimals.
        assertEquals(31.231706, RJLocationConfig.mLocation.getLati(), 1e-6);
    }

    @Test
    public void refusedTheBannerStaysAndSettingsAreOffered() {
        RJLocationConfig.mLocation = null;
        loggedIn();
        MainActivity main = mainScreen();
        askFromTheBanner(main, PackageManager.PERMISSION_DENIED);
        // 去设置的说明页（EasyPermissions 的 AppSettingsDialog）
        assertEquals(AppSettingsDialogHolderActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After a refusal the banner stays, so the user can ask again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.pop_location).getVisibility());
        assertNull(RJLocationConfig.mLocation);
    }
}
