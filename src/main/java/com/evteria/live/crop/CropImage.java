package com.evteria.live.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Starts the crop screen and reads what it returns. The screen answers request code 203 with
 * RESULT_OK and the cropped file, or with 204 and the error when the image could not be cropped.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "crop_image_extra_source";
    static final String EXTRA_OPTIONS = "crop_image_extra_options";
    static final String EXTRA_RESULT_URI = "crop_image_extra_result_uri";
    static final String EXTRA_RESULT_ERROR = "crop_image_extra_result_error";

    static final String OPTION_GUIDELINES = "guidelines";
    static final String OPTION_CROP_SHAPE = "crop_shape";
    static final String OPTION_MULTI_TOUCH = "multi_touch";
    static final String OPTION_AUTO_ZOOM = "auto_zoom";
    static final String OPTION_ALLOW_ROTATION = "allow_rotation";
    static final String OPTION_FIX_ASPECT_RATIO = "fix_aspect_ratio";
    static final String OPTION_ASPECT_RATIO_X = "aspect_ratio_x";
    static final String OPTION_ASPECT_RATIO_Y = "aspect_ratio_y";
    static final String OPTION_OUTPUT_URI = "output_uri";
    static final String OPTION_OUTPUT_FORMAT = "output_format";
    static final String OPTION_OUTPUT_QUALITY = "output_quality";
    static final String OPTION_REQUEST_WIDTH = "request_width";
    static final String OPTION_REQUEST_HEIGHT = "request_height";
    static final String OPTION_REQUEST_SIZE = "request_size";

    private CropImage() {
    }

    /**
     * A crop of the image at uri, to be set up and started.
     */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * What the crop screen returned, or null when data holds no crop result.
     */
    @Nullable
    public static ActivityResult getActivityResult(@Nullable Intent data) {
        if (data == null || (!data.hasExtra(EXTRA_RESULT_URI) && !data.hasExtra(EXTRA_RESULT_ERROR))) {
            return null;
        }
        String uri = data.getStringExtra(EXTRA_RESULT_URI);
        return new ActivityResult(uri == null ? null : Uri.parse(uri),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final Bundle options = new Bundle();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putString(OPTION_GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.putString(OPTION_CROP_SHAPE, cropShape.name());
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            options.putBoolean(OPTION_MULTI_TOUCH, enabled);
            return this;
        }

        public ActivityBuilder setAutoZoomEnabled(boolean enabled) {
            options.putBoolean(OPTION_AUTO_ZOOM, enabled);
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allow) {
            options.putBoolean(OPTION_ALLOW_ROTATION, allow);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fix) {
            options.putBoolean(OPTION_FIX_ASPECT_RATIO, fix);
            return this;
        }

        /**
         * Also fixes the ratio, as a frame of a given ratio is what is asked for.
         */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putInt(OPTION_ASPECT_RATIO_X, aspectRatioX);
            options.putInt(OPTION_ASPECT_RATIO_Y, aspectRatioY);
            options.putBoolean(OPTION_FIX_ASPECT_RATIO, true);
            return this;
        }

        public ActivityBuilder setOutputUri(Uri outputUri) {
            options.putParcelable(OPTION_OUTPUT_URI, outputUri);
            return this;
        }

        public ActivityBuilder setOutputCompressFormat(Bitmap.CompressFormat format) {
            options.putString(OPTION_OUTPUT_FORMAT, format.name());
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int quality) {
            options.putInt(OPTION_OUTPUT_QUALITY, quality);
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions sizeOptions) {
            options.putInt(OPTION_REQUEST_WIDTH, width);
            options.putInt(OPTION_REQUEST_HEIGHT, height);
            options.putString(OPTION_REQUEST_SIZE, sizeOptions.name());
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_OPTIONS, options);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Fragment fragment) {
            fragment.startActivityForResult(getIntent(fragment.getContext()), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        @Nullable
        private final Uri uri;
        @Nullable
        private final Exception error;

        ActivityResult(@Nullable Uri uri, @Nullable Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /**
         * The cropped image file.
         */
        @Nullable
        public Uri getUri() {
            return uri;
        }

        @Nullable
        public Exception getError() {
            return error;
        }
    }
}
