/*
 * Shows a shared location: ShowLocationActivity gets the latitude and longitude as string extras,
 * and the test waits until the map projects that point onto the exact centre of the map view. It
 * then snapshots the map and expects a red marker pixel at that centre. NATIVE graphics mode makes
 * the snapshot pixels really drawn, and it runs the class in its own sandbox, hence the base-URL
 * restore after each test.
 */
package com.galtemex.renji.location;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** J19 (map half): a shared location, centred on the map with a marker. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowLocationTest extends AppTest {

    // 本类在另一个沙箱里（绘图模式不同），AppTest 在这里另起的服务器改了全 JVM 的 renji.base.url：测完还原
    private static final String BASE_URL = System.getProperty("renji.base.url");

    @After
    public void restoreBaseUrl() {
        // System.setProperty throws NullPointerException for a null value, so a property that was
        // unset before is cleared instead.
        if (BASE_URL == null) {
            System.clearProperty("renji.base.url");
        } else {
            System.setProperty("renji.base.url", BASE_URL);
        }
    }

    @Test
    public void thePointIsCentredWithAMarker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLocationActivity.class)
                .putExtra("lati", "31.240018").putExtra("longi", "121.490317");
        ShowLocationActivity shown = launch(ShowLocationActivity.class, intent);
        View view = shown.findViewById(R.id.fragment_map);
        TencentMap map = ((SupportMapFragment) shown.getSupportFragmentManager().findFragmentById(R.id.fragment_map)).getMap();
        waitFor("the map", () -> {
            Point at = map.getProjection().toScreenLocation(new LatLng(31.240018, 121.490317));
            // Integer division and exact equality: the point must land on the very pixel (width/2,
            // height/2).
            return at.x == view.getWidth() / 2 && at.y == view.getHeight() / 2;
        });
        // A one-element array lets the callback hand the bitmap out, since a lambda can only
        // capture effectively final locals.
        Bitmap[] seen = new Bitmap[1];
        map.snapshot(bitmap -> seen[0] = bitmap);
        waitFor("the snapshot", () -> seen[0] != null);
        assertEquals(Color.RED, seen[0].getPixel(view.getWidth() / 2, view.getHeight() / 2));
    }
}
