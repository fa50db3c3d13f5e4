// Stand-in for uCrop (com.yalantis.ucrop, as PictureSelector's crop engine): UCropImageEngine, the
// caller's image loader that the crop screen loads its picture with.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Loads url at most maxWidth x maxHeight and hands the bitmap (or null) to call.
     */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
