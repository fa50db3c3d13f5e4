/*
 * Drives the notice form opened from the publish popup through one full publish and two refusals,
 * then checks either what the server stored or that nothing was stored. The full path fills the
 * text fields and tabs, confirms the work-time picker twice, adds two pictures, picks a place
 * through the POI search screen and publishes. The stored record is then read back through
 * recruitOrder/findMyAll and compared field by field. The form helpers come from PublishCardTest,
 * MyCardsTest and PublishPopupTest, and confirmPicker is the one local helper for the time picker.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.MyCardsTest.row;
import static com.galtemex.renji.activity.PublishCardTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.location.RJLocationConfig;
import com.galtemex.renji.location.RjLocation;
import com.galtemex.renji.location.SearchPOIActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** J25: publish a notice from the popup, and the form's checks. */
public class PublishNoticeTest extends AppTest {

    /** Presses "确定" on the time picker that is showing. */
    static void confirmPicker() {
        // getLatestDialog returns the dialog shown most recently, so this must run right after the
        // picker opens; if no dialog was ever shown it is null and the next line throws.
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole decor view for the button text; if no "确定" view exists, found stays
        // empty and get(0) throws, failing the test at once instead of leaving a picker open.
        picker.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void publishANoticeWithPicturesAndWorkTime() {
        String token = loggedIn();
        PublishNoticeActivity notice = PublishPopupTest.open(mainScreen(), R.id.publish_notice, PublishNoticeActivity.class);

        type(notice, R.id.pub_n_title, "招模特");
        type(notice, R.id.pub_n_chujia, "300");
        type(notice, R.id.pub_n_ages, "18-30");
        ((TabLayout) notice.findViewById(R.id.pub_ntab_sex)).getTabAt(2).select();
        ((TabLayout) notice.findViewById(R.id.pub_ntab_canyin)).getTabAt(2).select();
        ((TabLayout) notice.findViewById(R.id.pub_ntab_jiaotong)).getTabAt(1).select();
        ((TabLayout) notice.findViewById(R.id.pub_ntab_xiajia)).getTabAt(2).select();
        // Tapping the work-time field opens the picker that confirmPicker acts on.
        notice.findViewById(R.id.pub_n_gztime).performClick();
        confirmPicker();
        // The second confirm acts on whatever dialog is latest after the first one closes; the
        // stored workTime is later required to contain "-".
        confirmPicker();
        ((Switch) notice.findViewById(R.id.pub_n_lxfs_sw)).setChecked(true);
        type(notice, R.id.pub_n_lxfs_et, "13800000000");
        type(notice, R.id.pub_n_ms, "招两名模特");
        RecyclerView grid = notice.findViewById(R.id.pub_n_recy);
        // Picks two files through the first row of the picture grid.
        PublishCardTest.pickImage(notice, row(grid, 0), "a.jpg", "b.jpg");
        // Two picked pictures plus one more item give three rows.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Location permission must be granted before the address tap, or the POI screen cannot
        // list nearby places.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        notice.findViewById(R.id.pub_n_dizhi).performClick();
        SearchPOIActivity poi = follow(notice, SearchPOIActivity.class);
        RecyclerView places = poi.findViewById(R.id.layout_recycle_container);
        // The POI list fills asynchronously, so this polls until at least one place is loaded.
        waitFor("places", () -> places.getAdapter().getItemCount() > 0);
        poi.findViewById(R.id.right_text).performClick();
        // The place confirmed on the POI screen is read back from the location cache so its
        // province can be compared with the stored one.
        RjLocation place = RJLocationConfig.getInstance().getMCacheLocation();

        notice.findViewById(R.id.btn_publish).performClick();
        waitFor("发布成功", () -> "发布成功".equals(toast()));
        assertTrue(notice.isFinishing());

        // Only the first entry of page 1 is read, on the assumption that the notice just published
        // is the one listed there.
        JsonObject stored = call(token, "recruitOrder/findMyAll", "{\"page\":1,\"size\":10}")
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("招模特", stored.get("title").getAsString());
        assertEquals("招两名模特", stored.get("context").getAsString());
        assertEquals(place.getProvince(), stored.get("province").getAsString());
        // A delta of 0 demands the exact amount typed, 300.
        assertEquals(300, stored.get("money").getAsDouble(), 0);
        // Tab index 2 on the sex tabs is stored as the number 2; the other tabs store text
        // instead, so index 2 on the catering tabs gives "午餐" and index 1 on the transport tabs
        // gives "10元".
        assertEquals(2, stored.get("sex").getAsInt());
        assertEquals("午餐", stored.get("cater").getAsString());
        assertEquals("10元", stored.get("traffic").getAsString());
        // The typed range "18-30" is stored with a comma, "18,30".
        assertEquals("18,30", stored.get("age").getAsString());
        assertEquals("13800000000", stored.get("contact").getAsString());
        assertTrue(stored.get("workTime").getAsString().contains("-"));
        assertFalse(stored.get("closeDate").getAsString().isEmpty());
        // Picture paths are stored as one comma-joined string; two picks must give exactly two
        // parts.
        String[] imgs = stored.get("imgs").getAsString().split(",");
        assertEquals(2, imgs.length);
        // The path is passed as the failure message so a wrong value shows in the report.
        assertTrue(imgs[1], imgs[1].contains("/files/"));
        // in the grid's order (the last picked first), whichever upload ends first
        assertTrue(imgs[0] + "," + imgs[1], imgs[0].endsWith("-b.jpg") && imgs[1].endsWith("-a.jpg"));
    }

    @Test
    public void picturesThatFailToUploadStopThePublish() {
        String token = loggedIn();
        PublishNoticeActivity notice = PublishPopupTest.open(mainScreen(), R.id.publish_notice, PublishNoticeActivity.class);
        type(notice, R.id.pub_n_chujia, "300");
        type(notice, R.id.pub_n_ms, "招两名模特");
        PublishCardTest.pickImage(notice, row(notice.findViewById(R.id.pub_n_recy), 0), "a.jpg");
        // The publish tap runs while offline, so the picture upload fails before any notice is
        // sent.
        offline(() -> notice.findViewById(R.id.btn_publish).performClick());
        assertEquals("文件上传失败", toast());
        assertFalse(notice.isFinishing());
        // No recruitOrder for this user means the failed upload stopped the publish entirely.
        assertEquals(0, MyCardsTest.mine(token, "recruitOrder").size());
    }

    @Test
    public void aNoticeWithoutAPriceIsNotSent() {
        loggedIn();
        PublishNoticeActivity notice = PublishPopupTest.open(mainScreen(), R.id.publish_notice, PublishNoticeActivity.class);
        type(notice, R.id.pub_n_ms, "招两名模特");
        // Title and price are both empty here, yet the only toast asked for is the one about the
        // price.
        notice.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入出价", toast());
        // The form stays open so the user can correct it.
        assertFalse(notice.isFinishing());
    }
}
