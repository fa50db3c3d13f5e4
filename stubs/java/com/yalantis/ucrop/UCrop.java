// Stand-in for uCrop (com.yalantis.ucrop, as PictureSelector's crop engine): UCrop, starts
// UCropActivity on a picture for a fragment's result.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    // Keys of the request to UCropActivity and of its result, the ones PictureSelector reads.
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    /**
     * PictureSelector's result code of a failed crop.
     */
    static final int RESULT_ERROR = 96;
    /**
     * The image engine of the crop running now (an engine cannot travel in an Intent).
     */
    static UCropImageEngine imageEngine;

    private final Intent cropIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        cropIntent.putExtra(EXTRA_INPUT_URI, source);
        cropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * Crops source into destination. dataSource lists every picked picture; only one picture is
     * ever cropped here (the callers allow one), so it is not used.
     */
    public static UCrop of(@NonNull Uri source, @NonNull Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        cropIntent.putExtra(EXTRA_ASPECT_RATIO_X, options.aspectRatioX);
        cropIntent.putExtra(EXTRA_ASPECT_RATIO_Y, options.aspectRatioY);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        cropIntent.setClass(context, UCropActivity.class);
        fragment.startActivityForResult(cropIntent, requestCode);
    }

    /**
     * Crop settings. The stand-in crops the largest centred frame of the aspect ratio (the whole
     * picture when none is set); the other settings shape the real library's crop screen, which
     * the stand-in does not have.
     */
    public static class Options {
        private float aspectRatioX;
        private float aspectRatioY;

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCircleDimmedLayer(boolean circle) {
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
        }

        public void setSkipCropMimeType(String... mimeTypes) {
        }

        public void isForbidCropGifWebp(boolean forbid) {
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }

        /**
         * The output goes to the destination given to UCrop.of.
         */
        public void setCropOutputPathDir(String dir) {
        }
    }
}
