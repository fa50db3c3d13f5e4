// Stand-in for the Tencent map SDK's Marker: a point on the map, or pinned to a screen point
// (fixing point) so that it stays in place while the map pans.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

public class Marker {

    private final LatLng position;
    private final int color;
    private int fixingX;
    private int fixingY;
    private boolean fixingPointEnable;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.color = options.icon.color;
    }

    public void setFixingPoint(int x, int y) {
        fixingX = x;
        fixingY = y;
    }

    public void setFixingPointEnable(boolean enable) {
        fixingPointEnable = enable;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Draws the marker at its fixing point, or at projected, the screen point of its position. */
    public void draw(Canvas canvas, Point projected) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(fixingPointEnable ? fixingX : projected.x, fixingPointEnable ? fixingY : projected.y, 12, paint);
    }
}
