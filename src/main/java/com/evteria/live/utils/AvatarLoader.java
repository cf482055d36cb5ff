/*
 * Every avatar URL is built as AVATAR_URL_PREFIX plus the user id, a size suffix and, when known,
 * a timestamp query. Picture URLs get only the suffix. The many public load methods are thin
 * overloads, and all display calls reach the private show(), which turns its options into a
 * RequestFactory builder and passes the request to FrescoImageLoader. The cache helpers prefetch,
 * evict and look up the same URLs that the loaders build, so they act on the same cache entries.
 * loadAvatarBitmap is the one path that falls back to a direct HTTP download.
 */
package com.evteria.live.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.ImageCallback;
import com.common.image.fresco.postprocess.BlurPostprocessor;
import com.common.image.fresco.postprocess.GrayscalePostprocessor;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.Postprocessor;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Avatars and pictures of the app. A user's avatar is addressed by the user id and the avatar's
 * time stamp (which changes when the user uploads a new one), in one of the sizes the image server
 * keeps: 0 the original, 1 small (160 px), 2 middle (320 px), 3 large (480 px), 4 larger (640 px),
 * 5 full (960 px). Pictures given by URL take the same size suffixes. Loading goes through Fresco
 * (FrescoImageLoader) with a circle, rounded corners, a border, a blur or a gray filter as asked.
 */
public class AvatarLoader {
    private static final String TAG = "AvatarLoader";

    /** Where the image server keeps the avatars, one path per user id. */
    public static final String AVATAR_URL_PREFIX = "https://avatar.live.example/";

    /**
     * Size types index SIZE_PIXELS. Types 4 and 5 have no constant here, but getSizeSuffix accepts
     * them as plain numbers.
     */
    public static final int SIZE_ORIGINAL = 0;
    public static final int SIZE_SMALL = 1;
    public static final int SIZE_MIDDLE = 2;
    public static final int SIZE_LARGE = 3;

    /**
     * Index 0 is never read, because the original size carries no suffix. The array length, 6,
     * bounds the valid size types.
     */
    private static final int[] SIZE_PIXELS = {0, 160, 320, 480, 640, 960};

    // <editor-fold desc="URLs">

    /** The suffix that asks the image server for a picture in the given size type. */
    public static String getSizeSuffix(int sizeType) {
        // Zero, negative and too-large types all ask for the original picture. For example, types
        // 0 and 7 both give "".
        if (sizeType <= 0 || sizeType >= SIZE_PIXELS.length) {
            return "";
        }
        // Example: size type 2 gives "@style@320".
        return "@style@" + SIZE_PIXELS[sizeType];
    }

    /**
     * This method and the three after it return getSizeSuffix unchanged under other names.
     */
    public static String getAvatarSizeSuffix(int sizeType) {
        return getSizeSuffix(sizeType);
    }

    public static String getImageSuffix(int sizeType) {
        return getSizeSuffix(sizeType);
    }

    public static String getUrlSuffix(int sizeType) {
        return getSizeSuffix(sizeType);
    }

    public static String getPicAppendType(int sizeType) {
        return getSizeSuffix(sizeType);
    }

    /** The avatar of a user, in a size type, at the avatar time stamp (0 when unknown). */
    public static String getAvatarUrl(long uid, int sizeType, long avatarTs) {
        // Example: uid 42, size type 1 and timestamp 0 give the prefix plus "42@style@160";
        // timestamp 7 adds "?timestamp=7". A new timestamp yields a new URL and so a new cache
        // key.
        String url = AVATAR_URL_PREFIX + uid + getSizeSuffix(sizeType);
        if (avatarTs > 0) {
            url += "?timestamp=" + avatarTs;
        }
        return url;
    }

    /**
     * A request for the large avatar of a user decoded at the given size; lowResUrl (when not
     * empty) shows until the avatar arrives.
     */
    public static ImageRequest2 buildAvatarRequest(long uid, long avatarTs, String lowResUrl, int width, int height) {
        // The URL always asks for the large size; width and height only set the size the image is
        // decoded at.
        ImageRequest2 request = RequestFactory.fromUrl(getAvatarUrl(uid, SIZE_LARGE, avatarTs))
                .withWidth(width).withHeight(height).build();
        if (!TextUtils.isEmpty(lowResUrl)) {
            // An empty or null lowResUrl leaves the request without a low-resolution stage.
            request.setLowResUri(Uri.parse(lowResUrl));
        }
        return request;
    }

    public static String getAvatarUrl(long uid, int sizeType, long avatarTs, boolean original) {
        // original set to true overrides sizeType with type 0, which means no size suffix.
        return getAvatarUrl(uid, original ? SIZE_ORIGINAL : sizeType, avatarTs);
    }

    public static String getAvatarUrl(long uid, int sizeType) {
        // Timestamp 0 leaves the timestamp query off the URL.
        return getAvatarUrl(uid, sizeType, 0L);
    }

    /** The middle-size avatar of a user at the avatar time stamp. */
    public static String getAvatarUrl(long uid, long avatarTs) {
        return getAvatarUrl(uid, SIZE_MIDDLE, avatarTs);
    }

    /** A picture URL in a size type; an empty URL stays empty. */
    public static String getAvatarUrl(String url, int sizeType) {
        return getImageUrl(url, sizeType);
    }

    /**
     * Despite its name this returns a URL; getAvatarLocalPath gives the cached file.
     */
    public static String getAvatarPath(long uid, int sizeType, long avatarTs) {
        return getAvatarUrl(uid, sizeType, avatarTs);
    }

    public static String buildAvatarUrl(long uid, long avatarTs) {
        return getAvatarUrl(uid, avatarTs);
    }

    public static String buildAvatarUrl(long uid, int sizeType) {
        return getAvatarUrl(uid, sizeType);
    }

    public static String avatarUri(long uid, long avatarTs) {
        return getAvatarUrl(uid, avatarTs);
    }

    /** The avatar URL of a user as a name event's text (the small avatar). */
    public static String buildAvatarEvent(long uid, int sizeType) {
        // Type 0 is turned into the small size instead of the original, and any other type passes
        // through; for example, 3 gives the large avatar. No timestamp is added.
        return getAvatarUrl(uid, sizeType == 0 ? SIZE_SMALL : sizeType);
    }

    public static String getImageUrl(String url, int sizeType) {
        // Both null and "" come back as given, so an empty picture never gets a suffix.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Example: "pic.jpg" with type 3 gives "pic.jpg@style@480"; with type 0 it stays
        // "pic.jpg".
        return url + getSizeSuffix(sizeType);
    }

    /**
     * This method and the three after it return getImageUrl unchanged under other names.
     */
    public static String getResizedUrl(String url, int sizeType) {
        return getImageUrl(url, sizeType);
    }

    public static String getSizedUrl(String url, int sizeType) {
        return getImageUrl(url, sizeType);
    }

    public static String resizeImageUrl(String url, int sizeType) {
        return getImageUrl(url, sizeType);
    }

    public static String getThumbnailUrl(String url, int sizeType) {
        return getImageUrl(url, sizeType);
    }

    /** The file of the middle-size avatar in the image disk cache, or null if it is not there. */
    public static String getAvatarLocalPath(long uid, long avatarTs) {
        // Only the exact middle-size URL with this timestamp is looked up; cached copies in other
        // sizes are not found.
        File file = FrescoImageLoader.getCachedFile(getAvatarUrl(uid, avatarTs));
        return file != null && file.exists() ? file.getAbsolutePath() : null;
    }

    // </editor-fold>

    // <editor-fold desc="cache">

    /** Fetches a user's avatar into the disk cache ahead of showing it. */
    public static void cacheAvatar(long uid, long avatarTs) {
        // The small and middle URLs match those used by the default loadAvatar and by
        // getAvatarUrl(uid, avatarTs), so later displays can hit the cache.
        FrescoImageLoader.prefetch(getAvatarUrl(uid, SIZE_SMALL, avatarTs));
        FrescoImageLoader.prefetch(getAvatarUrl(uid, avatarTs));
    }

    /** Drops the cached avatars of a user who changed it, then fetches the new one. */
    public static void updateAvatar(long uid, long avatarTs) {
        // All six size types, original through full, are evicted; these URLs carry no timestamp.
        for (int sizeType = 0; sizeType < SIZE_PIXELS.length; sizeType++) {
            FrescoImageLoader.evictFromCache(Uri.parse(getAvatarUrl(uid, sizeType)));
        }
        // The refetch runs after the evictions, so the new picture is fetched into the cache
        // again.
        cacheAvatar(uid, avatarTs);
    }

    public static void preloadImage(String url, boolean circle, int width, int height) {
        FrescoImageLoader.preload(url, null, width, height);
    }

    public static void preloadImage(long uid, long avatarTs, int sizeType, boolean circle, boolean blur,
                                    int width, int height) {
        // The URL carries the size type and timestamp as getAvatarUrl builds them; blur adds a
        // BlurPostprocessor to the preload.
        FrescoImageLoader.preload(getAvatarUrl(uid, sizeType, avatarTs), blur ? new BlurPostprocessor() : null,
                width, height);
    }

    /**
     * The middle-size avatar as a bitmap, from the disk cache or else from the network. Blocks:
     * call it off the main thread. Null when it cannot be had.
     */
    public static Bitmap loadAvatarBitmap(long uid, long avatarTs) {
        String url = getAvatarUrl(uid, avatarTs);
        File file = FrescoImageLoader.getCachedFile(url);
        if (file != null && file.exists()) {
            // A cached file that fails to decode gives null here and falls through to the network.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                return bitmap;
            }
        }
        HttpURLConnection connection = null;
        try {
            // A plain HttpURLConnection bypasses Fresco, with 10-second connect and read timeouts.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                // The stream is closed by try-with-resources. Data that does not decode as an
                // image makes decodeStream return null, which is passed on.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // Any failure, including a bad URL or an I/O error, is logged with the uid and gives
            // null.
            Logger.logWarnTagged(TAG, "loadAvatarBitmap " + uid + " failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the successful return.
                connection.disconnect();
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="avatars by user id">

    public static void loadAvatar(SimpleDraweeView view, long uid, long avatarTs, boolean circle) {
        // The default display is the small avatar without blur.
        loadAvatar(view, uid, avatarTs, SIZE_SMALL, circle, false);
    }

    public static void loadAvatar(SimpleDraweeView view, long uid, boolean circle) {
        // Timestamp 0 builds the URL without a timestamp.
        loadAvatar(view, uid, 0L, circle);
    }

    public static void loadAvatar(SimpleDraweeView view, long uid, long avatarTs, int sizeType, boolean circle) {
        loadAvatar(view, uid, avatarTs, sizeType, circle, false);
    }

    /** A user's avatar in a size type, as a circle or not, blurred or not (for backgrounds). */
    public static void loadAvatar(SimpleDraweeView view, long uid, long avatarTs, int sizeType, boolean circle,
                                  boolean blur) {
        // The placeholder follows the shape from defaultAvatar. The zeros leave size, corners and
        // border unset, because show applies each only when positive.
        show(view, getAvatarUrl(uid, sizeType, avatarTs), circle, defaultAvatar(circle), 0, 0, 0, 0, 0f,
                blur ? new BlurPostprocessor() : null, null, null, null);
    }

    /**
     * load, loadAvatarByUid and loadAvatarByUidTs forward to the four-argument loadAvatar, so each
     * shows the small avatar.
     */
    public static void load(SimpleDraweeView view, long uid, long avatarTs, boolean circle) {
        loadAvatar(view, uid, avatarTs, circle);
    }

    public static void loadAvatarByUid(SimpleDraweeView view, long uid, boolean circle) {
        loadAvatar(view, uid, 0L, circle);
    }

    public static void loadAvatarByUid(SimpleDraweeView view, long uid, long avatarTs, boolean circle) {
        loadAvatar(view, uid, avatarTs, circle);
    }

    public static void loadAvatarByUidTs(SimpleDraweeView view, long uid, long avatarTs, boolean circle) {
        loadAvatar(view, uid, avatarTs, circle);
    }

    /**
     * From here to the six-argument loadAvatarWithUrl, each method forwards to the six-argument
     * loadAvatar. Those without a blur argument pass false.
     */
    public static void loadAvatarWithType(SimpleDraweeView view, long uid, long avatarTs, int sizeType,
                                          boolean circle) {
        loadAvatar(view, uid, avatarTs, sizeType, circle, false);
    }

    public static void loadAvatarWithMode(SimpleDraweeView view, long uid, long avatarTs, int sizeType,
                                          boolean circle) {
        loadAvatar(view, uid, avatarTs, sizeType, circle, false);
    }

    public static void loadHeadAvatar(SimpleDraweeView view, long uid, long avatarTs, int sizeType, boolean circle) {
        loadAvatar(view, uid, avatarTs, sizeType, circle, false);
    }

    public static void loadAvatarWithSize(SimpleDraweeView view, long uid, long avatarTs, int sizeType,
                                          boolean circle, boolean blur) {
        loadAvatar(view, uid, avatarTs, sizeType, circle, blur);
    }

    public static void loadAvatarWithOptions(SimpleDraweeView view, long uid, long avatarTs, int sizeType,
                                             boolean circle, boolean blur) {
        loadAvatar(view, uid, avatarTs, sizeType, circle, blur);
    }

    public static void loadAvatarImage(SimpleDraweeView view, long uid, long avatarTs, int sizeType,
                                       boolean circle, boolean blur) {
        loadAvatar(view, uid, avatarTs, sizeType, circle, blur);
    }

    public static void loadAvatarBackground(SimpleDraweeView view, long uid, long avatarTs, int sizeType,
                                            boolean circle, boolean blur) {
        loadAvatar(view, uid, avatarTs, sizeType, circle, blur);
    }

    public static void loadAvatarWithUrl(SimpleDraweeView view, long uid, long avatarTs, int sizeType,
                                         boolean circle, boolean blur) {
        loadAvatar(view, uid, avatarTs, sizeType, circle, blur);
    }

    /** As {@link #loadAvatar(SimpleDraweeView, long, long, int, boolean, boolean)}, with the placeholder given. */
    public static void loadAvatarWithUrl(SimpleDraweeView view, long uid, long avatarTs, int sizeType,
                                         boolean circle, boolean blur, int defaultRes) {
        // A defaultRes of 0 leaves the view without a placeholder or error drawable.
        show(view, getAvatarUrl(uid, sizeType, avatarTs), circle, defaultRes, 0, 0, 0, 0, 0f,
                blur ? new BlurPostprocessor() : null, null, null, null);
    }

    /** A rounded (not circle) avatar with the given corner radius in pixels. */
    public static void loadRoundedAvatar(SimpleDraweeView view, long uid, long avatarTs, int sizeType,
                                         boolean circle, boolean blur, int cornerRadius) {
        // The corner radius takes effect only above 0, so 0 behaves like loadAvatar.
        show(view, getAvatarUrl(uid, sizeType, avatarTs), circle, defaultAvatar(circle), 0, 0, cornerRadius, 0, 0f,
                blur ? new BlurPostprocessor() : null, null, null, null);
    }

    /** A small avatar with rounded corners and a border (color, width in pixels). */
    public static void loadAvatarWithCorner(SimpleDraweeView view, long uid, long avatarTs, int cornerRadius,
                                            int borderColor, float borderWidth) {
        // This is never a circle and always uses avatar_default_b. The border is drawn only when
        // borderWidth is above 0, so a 0 width makes the color irrelevant.
        show(view, getAvatarUrl(uid, SIZE_SMALL, avatarTs), false, R.drawable.avatar_default_b, 0, 0,
                cornerRadius, borderColor, borderWidth, null, null, null, null);
    }

    public static void loadAvatarWithBorder(SimpleDraweeView view, long uid, long avatarTs, int cornerRadius,
                                            int borderColor, int borderWidth) {
        // The int border width widens to the float that loadAvatarWithCorner takes.
        loadAvatarWithCorner(view, uid, avatarTs, cornerRadius, borderColor, borderWidth);
    }

    /**
     * This shares its name with the blur overload above but is chosen by its (int, int, float)
     * arguments, and it draws the small avatar with corners and a border.
     */
    public static void loadAvatarWithSize(SimpleDraweeView view, long uid, long avatarTs, int cornerRadius,
                                          int borderColor, float borderWidth) {
        loadAvatarWithCorner(view, uid, avatarTs, cornerRadius, borderColor, borderWidth);
    }

    public static void loadCoverAvatar(SimpleDraweeView view, long uid, long avatarTs, int cornerRadius,
                                       int borderColor, float borderWidth) {
        // Same as loadAvatarWithCorner, but with the large avatar for cover-sized views.
        show(view, getAvatarUrl(uid, SIZE_LARGE, avatarTs), false, R.drawable.avatar_default_b, 0, 0,
                cornerRadius, borderColor, borderWidth, null, null, null, null);
    }

    /** The avatar shown gray (e.g. for a user who left), as a circle or not. */
    public static void loadAvatarGrayed(SimpleDraweeView view, long uid, long avatarTs, boolean circle,
                                        boolean grayed) {
        // grayed set to false shows the plain small avatar; true adds a GrayscalePostprocessor.
        show(view, getAvatarUrl(uid, SIZE_SMALL, avatarTs), circle, defaultAvatar(circle), 0, 0, 0, 0, 0f,
                grayed ? new GrayscalePostprocessor() : null, null, null, null);
    }

    // </editor-fold>

    // <editor-fold desc="pictures by URL">

    public static void loadAvatar(SimpleDraweeView view, String url, boolean circle) {
        // The URL is used as given; no size suffix is appended here.
        show(view, url, circle, defaultAvatar(circle), 0, 0, 0, 0, 0f, null, null, null, null);
    }

    /** A picture with rounded corners (radius in pixels). */
    public static void loadAvatar(SimpleDraweeView view, String url, int cornerRadius) {
        // A cornered picture that is never a circle, with the avatar_default_a placeholder.
        show(view, url, false, R.drawable.avatar_default_a, 0, 0, cornerRadius, 0, 0f, null, null, null, null);
    }

    public static void loadAvatar(SimpleDraweeView view, String url, boolean circle, int defaultRes, int width,
                                  int height) {
        show(view, url, circle, defaultRes, width, height, 0, 0, 0f, null, null, null, null);
    }

    public static void loadAvatarWithDefault(SimpleDraweeView view, String url, int defaultRes) {
        // Always drawn as a circle, whatever picture the URL gives.
        show(view, url, true, defaultRes, 0, 0, 0, 0, 0f, null, null, null, null);
    }

    public static void loadAvatarByUrl(SimpleDraweeView view, String url, boolean circle) {
        loadAvatar(view, url, circle);
    }

    public static void loadLocalAvatar(SimpleDraweeView view, String path, boolean circle) {
        // A null or empty path does nothing, and the view keeps what it already shows.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        loadAvatar(view, Uri.fromFile(new File(path)).toString(), circle);
    }

    public static void loadIcon(SimpleDraweeView view, String url, boolean circle) {
        loadAvatar(view, url, circle);
    }

    public static void load(SimpleDraweeView view, String url, int cornerRadius) {
        loadAvatar(view, url, cornerRadius);
    }

    public static void loadImage(SimpleDraweeView view, String url, boolean circle) {
        // Unlike loadAvatar, the loadImage methods default to no placeholder, because defaultRes 0
        // is skipped in show.
        show(view, url, circle, 0, 0, 0, 0, 0, 0f, null, null, null, null);
    }

    public static void loadImage(SimpleDraweeView view, String url, boolean circle, int defaultRes) {
        show(view, url, circle, defaultRes, 0, 0, 0, 0, 0f, null, null, null, null);
    }

    public static void loadImage(SimpleDraweeView view, String url, int cornerRadius) {
        show(view, url, false, 0, 0, 0, cornerRadius, 0, 0f, null, null, null, null);
    }

    public static void loadCoverImage(SimpleDraweeView view, String url, int cornerRadius) {
        loadImage(view, url, cornerRadius);
    }

    public static void loadCover(SimpleDraweeView view, String url, boolean circle) {
        loadImage(view, url, circle);
    }

    public static void loadThumbnail(SimpleDraweeView view, String url, boolean circle) {
        loadImage(view, url, circle);
    }

    public static void loadImageWithSize(SimpleDraweeView view, String url, int cornerRadius, int width, int height) {
        show(view, url, false, 0, width, height, cornerRadius, 0, 0f, null, null, null, null);
    }

    public static void loadImage(SimpleDraweeView view, String url, boolean circle, int width, int height) {
        show(view, url, circle, 0, width, height, 0, 0, 0f, null, null, null, null);
    }

    public static void loadImage(SimpleDraweeView view, String url, boolean circle,
                                 ScalingUtils.ScaleType scaleType) {
        // scaleType sets how the loaded image, not the placeholder, is scaled in the view.
        show(view, url, circle, 0, 0, 0, 0, 0, 0f, null, scaleType, null, null);
    }

    public static void loadImageScaled(SimpleDraweeView view, String url, boolean circle,
                                       ScalingUtils.ScaleType scaleType) {
        show(view, url, circle, 0, 0, 0, 0, 0, 0f, null, scaleType, null, null);
    }

    public static void loadImageWithPlaceholder(SimpleDraweeView view, String url, int defaultRes, boolean circle,
                                                ScalingUtils.ScaleType scaleType) {
        show(view, url, circle, defaultRes, 0, 0, 0, 0, 0f, null, scaleType, null, null);
    }

    /** A picture decoded at the given size; the callback is told when it shows or fails. */
    public static void loadImage(SimpleDraweeView view, String url, boolean circle, int defaultRes, int width,
                                 int height, ImageCallback callback, Postprocessor postprocessor) {
        // The ImageCallback becomes the controller listener, and the postprocessor runs on the
        // decoded picture.
        show(view, url, circle, defaultRes, width, height, 0, 0, 0f, postprocessor, null, callback, null);
    }

    public static void loadImage(SimpleDraweeView view, String url, boolean circle, int defaultRes, int width,
                                 int height, FrescoImageLoader.ImageLoadCallback callback) {
        // This callback goes straight to FrescoImageLoader.loadImage rather than onto the request.
        show(view, url, circle, defaultRes, width, height, 0, 0, 0f, null, null, null, callback);
    }

    // </editor-fold>

    private static int defaultAvatar(boolean circle) {
        // Circles use avatar_default_a and square shapes use avatar_default_b.
        return circle ? R.drawable.avatar_default_a : R.drawable.avatar_default_b;
    }

    private static void show(SimpleDraweeView view, String url, boolean circle, int defaultRes, int width,
                             int height, int cornerRadius, int borderColor, float borderWidth,
                             Postprocessor postprocessor, ScalingUtils.ScaleType scaleType,
                             ImageCallback callback, FrescoImageLoader.ImageLoadCallback loadCallback) {
        // A null view makes the call a no-op, so callers may pass a view that is already gone.
        if (view == null) {
            return;
        }
        RequestFactory.RequestBuilder builder = RequestFactory.fromUrl(url).withCircle(circle);
        if (defaultRes != 0) {
            Drawable placeholder = ServiceLocator.getApplication().getResources().getDrawable(defaultRes);
            // One drawable serves as both placeholder and error image, so a failed load looks the
            // same as one still loading.
            builder.withPlaceholder(placeholder).withErrorDrawable(placeholder);
        }
        // Values of 0 or below leave width, height and corner radius to the request's defaults.
        if (width > 0) {
            builder.withWidth(width);
        }
        if (height > 0) {
            builder.withHeight(height);
        }
        if (cornerRadius > 0) {
            builder.withCornerRadius(cornerRadius);
        }
        if (borderWidth > 0) {
            // The border color is applied only together with a positive width.
            builder.withBorderWidth(borderWidth).withBorderColor(borderColor);
        }
        if (postprocessor != null) {
            builder.withPostprocessor(postprocessor);
        }
        if (scaleType != null) {
            builder.withActualScaleType(scaleType);
        }
        if (callback != null) {
            builder.withControllerListener(callback);
        }
        ImageRequest2 request = builder.build();
        // Every display option has been applied to the request by now; the load callback is passed
        // separately.
        FrescoImageLoader.loadImage(view, request, false, loadCallback);
    }
}
