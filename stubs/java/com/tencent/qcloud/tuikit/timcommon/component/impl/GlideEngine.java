// Stand-in for TUIKit's GlideEngine (timcommon): loads an image with Glide, corners rounded by radius px.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideEngine {
    @SuppressWarnings("unchecked")
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, String url, RequestListener listener,
                                                         float radius) {
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners((int) radius))
                : new RequestOptions();
        Glide.with(imageView.getContext()).load(url).apply(options).listener(listener).into(imageView);
    }
}
