/*
 * Checks the card form opened from the publish popup: its fields, tags, images, place and the card
 * stored on publishing. pickImage stands in for the image picker by writing small JPEG files and
 * handing them back as the picker's result, and namedCard and published wrap opening a card with a
 * name and post and sending it. The tests cover a slot with only a description, a slot picked
 * after a cancelled avatar pick, failed uploads that leave the form to be sent again, and a card
 * with no name.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.MyCardsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.location.SearchPOIActivity;
import com.galtemex.renji.permission.PermUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/** J24: publish a card from the popup, edit it, and the form's checks. */
public class PublishCardTest extends AppTest {

    /** Taps the view, picks 从相册选取, and gives the screen the picked images as the picker does. */
    static void pickImage(Activity screen, View view, String... names) {
        // Granting the album permission up front skips the explainer, so choice 1 goes straight to
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermUtils.getPermsPic());
        EditProfileTest.choose(view, 1);
        ShadowActivity.IntentForResult started;
        // Other started activities are skipped until the picker's; if it never started, the loop
        // reaches a null and fails.
        do {
            started = shadowOf(screen).getNextStartedActivityForResult();
        } while (!started.intent.getComponent().getClassName().equals(PictureSelectorSupporterActivity.class.getName()));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file holds a real 8×8 JPEG, so anything that decodes or uploads it gets
                // valid image bytes.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // A failure to write the file fails the test at once.
                throw new AssertionError(e);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        // The picked files reach the screen as the picker's OK result for the very intent it
        // started.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void publishACardWithPicturesAndAPlace() {
        String token = loggedIn();
        PublishCardActivity card = PublishPopupTest.open(mainScreen(), R.id.publish_card, PublishCardActivity.class);
        TabLayout levels = card.findViewById(R.id.card_levels_tab);
        RecyclerView tags = card.findViewById(R.id.card_hzsm_recy);
        // The levels and tags load after the screen opens, so the form is filled only once both
        // have more than one entry.
        waitFor("levels and tags", () -> levels.getTabCount() > 1 && tags.getAdapter().getItemCount() > 1);

        type(card, R.id.pub_name_et, "小王");
        type(card, R.id.pub_post_et, "摄影师");
        type(card, R.id.card_cyn_et, "25");
        ((TabLayout) card.findViewById(R.id.tab_gender)).getTabAt(1).select();
        levels.getTabAt(1).select();
        // radio_2 sets the stored backImg to 2.
        card.findViewById(R.id.radio_2).performClick();
        row(tags, 0).performClick();
        // The two tags tapped give two comma-separated items in statement.
        row(tags, 1).performClick();
        pickImage(card, card.findViewById(R.id.card_user_icon), "head.jpg");
        pickImage(card, row(card.findViewById(R.id.card_pic_recy), 0), "slot.jpg");
        // the preview shows the contact line while the contact is public
        CompoundButton contact = card.findViewById(R.id.pub_card_lxfs_sw);
        contact.setChecked(true);
        // The contact line shows only while the switch is on.
        assertEquals(View.VISIBLE, card.findViewById(R.id.card_lxfs).getVisibility());
        contact.setChecked(false);
        assertEquals(View.GONE, card.findViewById(R.id.card_lxfs).getVisibility());

        // The location permission is granted so the address tap opens SearchPOIActivity without an
        // explainer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        card.findViewById(R.id.pub_card_dizhi).performClick();
        SearchPOIActivity poi = follow(card, SearchPOIActivity.class);
        RecyclerView places = poi.findViewById(R.id.layout_recycle_container);
        waitFor("places", () -> places.getAdapter().getItemCount() > 0);
        poi.findViewById(R.id.right_text).performClick();
        // The place confirmed with right_text comes back into the address field, which then holds
        // a "|".
        waitFor("the place", () -> ((TextView) card.findViewById(R.id.pub_card_dizhi)).getText().toString().contains("|"));

        card.findViewById(R.id.btn_publish).performClick();
        waitFor("发布成功", () -> "发布成功".equals(toast()));
        assertTrue(card.isFinishing());

        JsonObject stored = call(token, "publishOrder/findMyAll", "{\"page\":1,\"size\":10}")
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("小王", stored.get("name").getAsString());
        assertEquals(2, stored.get("sex").getAsInt());
        assertEquals("2", stored.get("backImg").getAsString());
        assertEquals(2, stored.get("statement").getAsString().split(",").length);
        // The uploaded images are stored as paths containing /files/, both in the slot data and as
        // headImg.
        assertTrue(stored.get("detailJson").getAsString(), stored.get("detailJson").getAsString().contains("/files/"));
        assertTrue(stored.get("headImg").getAsString().contains("/files/"));
        assertFalse(stored.get("city").getAsString().isEmpty());
    }

    /** The card form from the popup, with its levels and tags loaded and a name and a post typed. */
    private static PublishCardActivity namedCard() {
        PublishCardActivity card = PublishPopupTest.open(mainScreen(), R.id.publish_card, PublishCardActivity.class);
        waitFor("levels and tags", () -> ((TabLayout) card.findViewById(R.id.card_levels_tab)).getTabCount() > 1
                && ((RecyclerView) card.findViewById(R.id.card_hzsm_recy)).getAdapter().getItemCount() > 1);
        type(card, R.id.pub_name_et, "小王");
        type(card, R.id.pub_post_et, "摄影师");
        return card;
    }

    /**
     * Publishes and waits for 发布成功, then reads back the first of my cards, the one just published.
     */
    private static JsonObject published(PublishCardActivity card, String token) {
        card.findViewById(R.id.btn_publish).performClick();
        waitFor("发布成功", () -> "发布成功".equals(toast()));
        return call(token, "publishOrder/findMyAll", "{\"page\":1,\"size\":10}").getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void aSlotWithOnlyADescriptionIsPublished() {
        String token = loggedIn();
        PublishCardActivity card = namedCard();
        ((EditText) row(card.findViewById(R.id.card_pic_recy), 0).findViewById(R.id.iv_des)).setText("婚礼现场");
        // The slot's description is taken a short while after typing stops, so a second of main
        // looper time passes before publishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taken after a pause in the typing
        assertTrue(published(card, token).get("detailJson").getAsString().contains("婚礼现场"));
    }

    @Test
    public void aSlotPickedAfterACancelledAvatarPickFillsTheSlot() {
        String token = loggedIn();
        PublishCardActivity card = namedCard();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermUtils.getPermsPic());
        EditProfileTest.choose(card.findViewById(R.id.card_user_icon), 1);
        // The avatar pick is cancelled with no data, and the slot picked afterwards must still go
        // into the slot, not the avatar.
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // a picture whose name tells no kind goes up as a picture too
        pickImage(card, row(card.findViewById(R.id.card_pic_recy), 0), "IMG_0001");
        JsonObject stored = published(card, token);
        // With the avatar pick cancelled, headImg is stored as an empty string.
        assertEquals("", stored.get("headImg").getAsString());
        assertTrue(stored.get("detailJson").getAsString(), stored.get("detailJson").getAsString().contains("/files/"));
    }

    @Test
    public void failedUploadsLeaveTheFormToTryAgain() {
        String token = loggedIn();
        PublishCardActivity card = namedCard();
        pickImage(card, row(card.findViewById(R.id.card_pic_recy), 0), "slot.jpg");
        offline(() -> card.findViewById(R.id.btn_publish).performClick());
        // With only a slot image, publishing offline shows 文件上传失败.
        assertEquals("文件上传失败", toast());
        pickImage(card, card.findViewById(R.id.card_user_icon), "head.jpg");
        // With an avatar added, the offline failure shows the network toast instead.
        offline(() -> card.findViewById(R.id.btn_publish).performClick());
        assertEquals("网络连接失败，请检查网络", toast());
        assertFalse(card.isFinishing());
        // The form stays open after both failures, and the same form publishes online with the
        // avatar uploaded.
        assertTrue(published(card, token).get("headImg").getAsString().contains("/files/"));
    }

    @Test
    public void aCardWithoutANameIsNotSent() {
        loggedIn();
        PublishCardActivity card = PublishPopupTest.open(mainScreen(), R.id.publish_card, PublishCardActivity.class);
        type(card, R.id.pub_post_et, "摄影师");
        // With no name the card is refused with 请输入姓名, before the levels or tags have even been
        // waited for.
        card.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入姓名", toast());
        assertFalse(card.isFinishing());
    }
}
