/*
 * Tests of SearchPOIActivity, the place picker, opened from the main screen's city bar and from
 * the card form's address field. The list of places is filled by a search around the device, by
 * typing a keyword, and by panning the map; confirming with right_text stores the chosen row. The
 * helpers read rows by child index of layout_recycle_container, and pan drags the map with
 * synthetic touches. Where the location permission is missing, the picker offers fistlocation, and
 * a denial leads through the settings screen to a toast.
 */
package com.galtemex.renji.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.activity.MainActivity;
import com.galtemex.renji.activity.PublishCardActivity;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** J26 (and the city bar of J6): pick a place from the list the map and the search fill. */
public class PickPlaceTest extends AppTest {

    private static RecyclerView places(SearchPOIActivity picker) {
        return picker.findViewById(R.id.layout_recycle_container);
    }

    /** The title in that row. */
    private static String titleAt(SearchPOIActivity picker, int row) {
        // The row is a laid-out child index, not an adapter position; a row that is not on screen
        // gives null and the call fails.
        return ((TextView) places(picker).getChildAt(row).findViewById(R.id.tv_address)).getText().toString();
    }

    private static void granted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A finger drags the map so that the point comes to its centre. */
    private static void pan(SearchPOIActivity picker, LatLng to) {
        View map = picker.findViewById(R.id.fragment_map);
        // The projection gives the pixel where the target point currently sits, and dragging from
        // there to the view's centre moves the target onto the centre. For example, a target at
        // (100, 200) on a 400×800 view is dragged by (100, 200).
        Point from = ((SupportMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_map))
                .getMap().getProjection().toScreenLocation(to);
        long t = SystemClock.uptimeMillis();
        float cx = map.getWidth() / 2f;
        float cy = map.getHeight() / 2f;
        // All three events share the down time t, and the move and the up come 50 and 100 ms
        // later, so the sequence reads as one drag.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, cx, cy, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, cx, cy, 0));
    }

    @Test
    public void theCityBarSetsMyLocationFromAKeywordSearch() {
        granted();
        loggedIn();
        MainActivity main = mainScreen();
        main.findViewById(R.id.ll_city).performClick();
        SearchPOIActivity picker = follow(main, SearchPOIActivity.class);
        waitFor("the places nearby", () -> places(picker).getChildCount() > 0);
        assertEquals("人民广场", titleAt(picker, 0));
        ((EditText) picker.findViewById(R.id.et_search)).setText("外滩");
        // The keyword search must replace the nearby list entirely, leaving a single row.
        waitFor("the search", () -> places(picker).getChildCount() == 1 && "外滩".equals(titleAt(picker, 0)));
        places(picker).getChildAt(0).performClick();
        picker.findViewById(R.id.right_text).performClick();
        assertTrue(picker.isFinishing());
        // From the city bar the choice is stored in RJLocationConfig.mLocation. The main screen's
        // street updates later, hence the wait, and the city is read after it.
        assertEquals("外滩", RJLocationConfig.mLocation.getName());
        waitFor("my street", () -> "上海市黄浦区中山东一路".equals(((TextView) main.findViewById(R.id.tv_street)).getText().toString()));
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void theCardFormTakesAPlaceNearWhereTheMapIsPanned() {
        granted();
        loggedIn();
        mainScreen();
        PublishCardActivity form = launch(PublishCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishCardActivity.class).putExtra("cardId", ""));
        form.findViewById(R.id.pub_card_dizhi).performClick();
        SearchPOIActivity picker = follow(form, SearchPOIActivity.class);
        waitFor("the places nearby", () -> places(picker).getChildCount() > 0 && "人民广场".equals(titleAt(picker, 0)));
        pan(picker, new LatLng(31.227203, 121.492143));
        waitFor("the places there", () -> "豫园".equals(titleAt(picker, 0)));
        picker.findViewById(R.id.right_text).performClick();
        // From the card form the choice goes to mCacheLocation instead, and the address field
        // shows the city and the district joined by a bar.
        assertEquals("上海市|黄浦区", ((TextView) form.findViewById(R.id.pub_card_dizhi)).getText().toString());
        assertEquals("豫园", RJLocationConfig.mCacheLocation.getName());
    }

    @Test
    public void withoutPermissionNothingCanBeChosen() {
        loggedIn();
        MainActivity main = mainScreen();
        main.findViewById(R.id.ll_city).performClick();
        SearchPOIActivity picker = follow(main, SearchPOIActivity.class);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.fistlocation).getVisibility());
        picker.findViewById(R.id.right_text).performClick();
        assertEquals("你还没有选中位置", toast());
        // 说明、拒绝、去设置，回来仍没有位置权限
        picker.findViewById(R.id.fistlocation).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(picker.getMainLooper()).idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(picker).getLastRequestedPermission().requestedPermissions[0]);
        // −1 is PackageManager.PERMISSION_DENIED, so both location permissions are refused.
        picker.onRequestPermissionsResult(123, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{-1, -1});
        // After the refusal the picker opens the settings for a result. Coming back cancelled and
        // still without permission shows the toast.
        Intent settings = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("未获取到位置权限", toast());
    }
}
