/*
 * Opens the real-name screen from the me page with picture permissions granted. It fills in the
 * name and ID number and picks both ID photos through EditProfileTest's album helpers, then reads
 * authFlag from the server. The second test submits after adding each missing part, to check the
 * order of the messages.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.EditProfileTest.choose;
import static com.galtemex.renji.activity.EditProfileTest.photo;
import static com.galtemex.renji.activity.EditProfileTest.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.fragment.MinePageTest;
import com.galtemex.renji.permission.PermUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** J35: the real-name check. */
public class CertificateTest extends AppTest {

    private static CertificateActivity certificate(String token) {
        // Picture permissions are granted before any picture view is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermUtils.getPermsPic());
        return MinePageTest.open(MinePageTest.minePage(), R.id.mine_smrz, CertificateActivity.class);
    }

    /** Picks an ID photo from the album for the front or the back view. */
    private static void pickSide(CertificateActivity screen, int side, String name) {
        choose(screen.findViewById(side), 1);
        // No cropped file is passed, so the selection holds the photo itself.
        picked(screen, shadowOf(screen).getNextStartedActivityForResult().intent, photo(name), null);
    }

    private static boolean authFlag(String token) {
        // Reads authFlag from the user's info on the server, so the check is of what was saved
        // rather than of the screen.
        return call(token, "rjuser/info", "{}").getAsJsonObject().get("authFlag").getAsBoolean();
    }

    @Test
    public void sendsNameNumberAndBothPhotos() {
        String token = loggedIn();
        CertificateActivity screen = certificate(token);
        ((EditText) screen.findViewById(R.id.et_name)).setText("林一");
        ((EditText) screen.findViewById(R.id.et_number)).setText("11010119900307001X");
        pickSide(screen, R.id.iv_face, "front.jpg");
        pickSide(screen, R.id.iv_back, "back.jpg");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor("the check", () -> "提交成功".equals(toast()));
        assertTrue(authFlag(token));
    }

    @Test
    public void eachMissingPartIsNamedInTurn() {
        String token = loggedIn();
        CertificateActivity screen = certificate(token);
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("姓名不能为空", toast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("林一");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("身份证号不能为空", toast());
        ((EditText) screen.findViewById(R.id.et_number)).setText("11010119900307001X");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("身份证正面必须上传", toast());
        pickSide(screen, R.id.iv_face, "front.jpg");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("身份证反面必须上传", toast());
        // a photo gone from the device by the time of the submit is named, not a crash
        pickSide(screen, R.id.iv_back, "back.jpg");
        // The back photo is deleted after it was picked, so on submit the screen holds a path to a
        // file that no longer exists.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "back.jpg").delete());
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("图片读取失败", toast());
        // The failed read leaves authFlag false on the server.
        assertFalse(authFlag(token));
    }
}
