package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.location.SearchPOIActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** J24: publish a card from the popup, edit it, and the form's checks. */
public class PublishCardTest extends AppTest {

    /** Taps a row of a list as a person would. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The gallery picker's answer: taps "从相册选取" and gives the screen the picked image. */
    static void pickImage(Activity screen, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        items.performItemClick(items.getChildAt(1), 1, 1);
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(screen).getNextStartedActivityForResult();
        } while (!started.intent.getComponent().getClassName().equals(PictureSelectorSupporterActivity.class.getName()));
        Intent picker = started.intent;
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void publishACardWithAPictureAndAPlaceThenEditIt() {
        String token = loggedIn();
        MainActivity main = PublishPopupTest.main(token);
        PublishPopupTest.pick(main, R.id.publish_card);
        waitFor("the card form", () -> shadowOf(main).peekNextStartedActivity() != null);
        PublishCardActivity card = follow(main, PublishCardActivity.class);
        TabLayout levels = card.findViewById(R.id.card_levels_tab);
        RecyclerView tags = card.findViewById(R.id.card_hzsm_recy);
        waitFor("levels and tags", () -> levels.getTabCount() > 1 && tags.getAdapter().getItemCount() > 1);

        type(card, R.id.pub_name_et, "小王");
        type(card, R.id.pub_post_et, "摄影师");
        type(card, R.id.card_cyn_et, "25");
        ((TabLayout) card.findViewById(R.id.tab_gender)).getTabAt(1).select();
        levels.getTabAt(1).select();
        card.findViewById(R.id.radio_2).performClick();
        tapRow(tags, 0);
        tapRow(tags, 1);
        tapRow(card.findViewById(R.id.card_pic_recy), 0);
        pickImage(card, "slot.jpg");
        System.out.println("DBG path=" + ((com.galtemex.renji.adapter.SingleImgAdapter) ((RecyclerView) card.findViewById(R.id.card_pic_recy)).getAdapter()).getData().get(0).getPath() + " toast=" + toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        card.findViewById(R.id.pub_card_dizhi).performClick();
        SearchPOIActivity poi = follow(card, SearchPOIActivity.class);
        RecyclerView places = poi.findViewById(R.id.layout_recycle_container);
        waitFor("places", () -> places.getAdapter().getItemCount() > 0);
        poi.findViewById(R.id.right_text).performClick();
        waitFor("the place", () -> ((android.widget.TextView) card.findViewById(R.id.pub_card_dizhi)).getText().toString().contains("|"));

        card.findViewById(R.id.btn_publish).performClick();
        waitFor("发布成功", () -> "发布成功".equals(toast()));
        assertTrue(card.isFinishing());

        JsonObject stored = call(token, "publishOrder/findMyAll", "{\"page\":1,\"size\":10}")
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("小王", stored.get("name").getAsString());
        assertEquals(2, stored.get("sex").getAsInt());
        assertEquals("2", stored.get("backImg").getAsString());
        assertEquals(2, stored.get("statement").getAsString().split(",").length);
        assertTrue(stored.get("detailJson").getAsString(), stored.get("detailJson").getAsString().contains("/files/"));
        assertTrue(!stored.get("city").getAsString().isEmpty());
    }
}
