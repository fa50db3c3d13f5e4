/*
 * On a first launch the splash leads to the login screen with the consent dialog. The test opens
 * both agreement links from the dialog's text, checks that the dialog survives them, then agrees
 * and expects the first-launch flag cleared and the app's init to have run.
 */
package com.galtemex.renji.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.activity.BaseH5Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** J2: the first launch asks for consent on the login screen; the links open the agreements. */
public class ConsentTest extends AppTest {

    @Test
    public void agreeingOnTheFirstLaunchStartsTheSdksAndTheLinksOpenTheAgreements() {
        LoginActivity login = follow(launch(SplashActivity.class), LoginActivity.class);
        ServicesDialog dialog = (ServicesDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).containsAll(
                Arrays.asList("温馨提示", "不同意并退出", "同意并继续")));

        TextView content = dialog.findViewById(R.id.content);
        // The spans come in text order: the first opens the user agreement and the second the
        // privacy policy, each in a BaseH5Activity started from the login screen.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertTrue(visibleTexts(follow(login, BaseH5Activity.class).getWindow().getDecorView()).contains("用户协议"));
        links[1].onClick(content);
        assertTrue(visibleTexts(follow(login, BaseH5Activity.class).getWindow().getDecorView()).contains("隐私政策"));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        // The flag is read with a default of true, so only a stored false passes.
        assertFalse(SPUtils.getBoolean(SPConfig.IS_FIRST_LAUNCH, true));
        assertNotNull("init() ran", RenJiApplication.getInstance().mLocationManager);
    }
}
