/*
 * Edits my profile from the me page. It picks an avatar from the album, crops it with the picker's
 * configured crop engine, changes name, intro, sex and birth, and saves. It then compares the
 * server's info and avatar bytes with what was entered. photo, choose, picked and crop play the
 * device album and the picker, and CertificateTest reuses them: choose makes the screen start the
 * picker, and picked answers that started intent. Two more tests check that a profile that failed
 * to load is not saved and that an empty name or intro is refused.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.fragment.MineFragment;
import com.galtemex.renji.fragment.MinePageTest;
import com.galtemex.renji.permission.PermUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** J34: edit my profile. */
public class EditProfileTest extends AppTest {

    /** A JPEG photo on the device, as the album holds it. */
    static File photo(String name) {
        // The file goes into the app's cache directory; CertificateTest deletes one from there to
        // make a photo vanish.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                // A two-coloured picture rather than a flat one: the left 60 columns are orange
                // and the right 60 are blue.
                image.setRGB(x, y, (x < 60 ? Color.ORANGE : Color.BLUE).getRGB());
            }
        }
        try {
            // ImageIO writes a real JPEG, so the picker path and the upload get a decodable file.
            ImageIO.write(image, "jpg", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Taps a picture view and picks 拍照 (0) or 从相册选取 (1) in the screen's choice dialog. */
    static void choose(View view, int item) {
        // the picker ignores an open within 600 ms of its last one; that time outlives a test, whose
        // clock starts again
        try {
            // lastClickTime is static, so setting it to 0 through reflection clears the time left
            // over from an earlier test.
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Advancing the main looper by one second moves the clock past the 600 ms window after the
        // reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // The tap opens an AlertDialog with a list; clickOnItem picks the entry by position.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** The picker's answer to the screen: the photo (cut to cropped, if given) as its selection. */
    static void picked(Activity screen, Intent picker, File photo, File cropped) {
        LocalMedia media = LocalMedia.create();
        media.setPath(Uri.fromFile(photo).toString());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/jpeg");
        // Without a cropped file, the media is not marked as cut and has no cut path.
        if (cropped != null) {
            media.setCut(true);
            media.setCutPath(cropped.getPath());
        }
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // putIntentResult packs the list as a picker result, and receiveResult delivers it to the
        // screen as RESULT_OK for the given picker intent.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /** The picker's crop step: its crop engine on the photo, then 确定 on the crop screen. */
    static File crop(FragmentActivity screen, File photo) {
        // onStartCrop needs a fragment to start from, so an empty one is added to the screen and
        // committed at once.
        Fragment picker = new Fragment();
        screen.getSupportFragmentManager().beginTransaction().add(picker, "picker").commitNow();
        // The crop is written beside the photo in the cache, named CROP_ plus the photo's name;
        // for example, me.jpg gives CROP_me.jpg.
        File out = new File(screen.getCacheDir(), "CROP_" + photo.getName());
        ArrayList<String> source = new ArrayList<>();
        source.add(photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().cropFileEngine
                .onStartCrop(picker, Uri.fromFile(photo), Uri.fromFile(out), source, 69);
        // The crop engine starts the crop activity for a result from the host screen; that intent
        // is taken and launched.
        UCropActivity crop = launch(UCropActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the crop layout's root shows the picture, and its drawable is set
        // once the image has loaded.
        waitFor("the picture to crop", () -> ((ImageView) root.getChildAt(0)).getDrawable() != null);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        // The second child of the root's second child is tapped as 确定; the crop screen finishing
        // shows the crop was accepted.
        assertTrue(crop.isFinishing());
        return out;
    }

    private static EditResActivity editScreen(String token) {
        MineFragment mine = MinePageTest.minePage();
        EditResActivity edit = MinePageTest.open(mine, R.id.mine_user_edit, EditResActivity.class);
        // The server's nickname is read first, and the screen counts as loaded once its name field
        // shows it.
        String name = call(token, "rjuser/info", "{}").getAsJsonObject().get("nickname").getAsString();
        waitFor("my profile", () -> ((EditText) edit.findViewById(R.id.edit_name)).getText().toString().equals(name));
        return edit;
    }

    @Test
    public void changesAvatarNameAndIntro() throws IOException {
        String token = loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermUtils.getPermsPic());
        EditResActivity edit = editScreen(token);

        File photo = photo("me.jpg");
        choose(edit.findViewById(R.id.edit_icon), 1);
        // The picker's intent must be taken before crop runs, because crop pops the next started
        // activity itself to find the crop screen.
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        File cropped = crop(edit, photo);
        picked(edit, picker, photo, cropped);
        // The upload shows a dialog, and the edits only start once that dialog has closed.
        waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());

        ((EditText) edit.findViewById(R.id.edit_name)).setText("林摄影");
        ((EditText) edit.findViewById(R.id.edit_pro)).setText("只拍儿童");
        // The card preview's name follows the name field as soon as it changes.
        assertEquals("林摄影", ((TextView) edit.findViewById(R.id.edit_card_name)).getText().toString());
        edit.findViewById(R.id.edit_sex).performClick();
        PublishNoticeTest.confirmPicker();
        edit.findViewById(R.id.edit_birth).performClick();
        PublishNoticeTest.confirmPicker();
        // Accepting each picker's default gives 男 and an age of 0.
        assertEquals("男 0岁", text(edit, R.id.edit_card_sexage));
        edit.findViewById(R.id.submit).performClick();
        waitFor("the save", edit::isFinishing);
        assertEquals("更新成功", toast());

        JsonObject me = call(token, "rjuser/info", "{}").getAsJsonObject();
        assertEquals("林摄影", me.get("nickname").getAsString());
        assertEquals("只拍儿童", me.get("context").getAsString());
        try (InputStream in = new URL(me.get("headImg").getAsString()).openStream()) {
            // The avatar URL saved on the server must serve exactly the cropped file's bytes, not
            // those of the original photo.
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aProfileThatDidNotLoadIsNotSaved() {
        String token = loggedIn();
        MineFragment mine = MinePageTest.minePage();
        EditResActivity[] edit = new EditResActivity[1];
        // The screen opens while offline, so its profile load fails. The one-slot array lets the
        // lambda hand the activity out.
        offline(() -> edit[0] = MinePageTest.open(mine, R.id.mine_user_edit, EditResActivity.class));
        ((EditText) edit[0].findViewById(R.id.edit_name)).setText("林摄影");
        ((EditText) edit[0].findViewById(R.id.edit_pro)).setText("只拍儿童");
        edit[0].findViewById(R.id.submit).performClick();
        settled();
        // The submit is refused: the screen stays open and the server's nickname stays as it was.
        assertFalse(edit[0].isFinishing());
        assertFalse("林摄影".equals(call(token, "rjuser/info", "{}").getAsJsonObject().get("nickname").getAsString()));
    }

    @Test
    public void nameAndIntroMustNotBeEmpty() {
        String token = loggedIn();
        EditResActivity edit = editScreen(token);
        EditText name = edit.findViewById(R.id.edit_name);
        EditText intro = edit.findViewById(R.id.edit_pro);
        String before = name.getText().toString();

        name.setText("");
        intro.setText("只拍儿童");
        edit.findViewById(R.id.submit).performClick();
        // Each empty field gets its own toast, and the name is checked before the intro.
        assertEquals("请输入昵称", toast());

        name.setText("林摄影");
        intro.setText("");
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请输入简介", toast());

        // Running the main looper's pending work shows that no delayed save finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        assertEquals(before, call(token, "rjuser/info", "{}").getAsJsonObject().get("nickname").getAsString());
    }
}
