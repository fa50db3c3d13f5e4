/*
 * A Glide transformation that redraws a bitmap into a copy of the same size with rounded corners.
 * The radius is given in dp and converted to pixels once, at construction. Equality, hashing and
 * the disk cache key all depend on that pixel radius, so Glide reuses results for matching radii.
 */
package com.common.basis.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，radius 单位 dp
 */
public class RoundCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.common.basis.utils.RoundCornersTransformation";

    private final int radius;

    public RoundCornersTransformation(Context context, int radius) {
        // Rounded to nearest: 5 dp at density 2.75 is 13.75, and adding 0.5 gives 14.
        this.radius = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source size; the requested outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the area outside the rounded rectangle can be transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP stops the shader from tiling. The shader maps source pixels one to one onto the
        // rectangle, which has the same size as the source.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Including the radius gives each radius its own cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornersTransformation && ((RoundCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
