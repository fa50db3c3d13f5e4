/*
 * Gives a view a rounded-rectangle outline over its full bounds with a fixed corner radius in
 * pixels.
 */
package com.galtemex.renji.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角裁剪，配合 setClipToOutline(true) 使用
 */
public class RoundViewOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public RoundViewOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Width and height are read on each call, so the outline matches the view's size at that
        // moment.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
