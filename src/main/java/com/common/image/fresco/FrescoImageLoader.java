/*
 * Loads images through Fresco in three ways: into a drawee view, as a bitmap for the caller, and
 * as a lookup of the disk cache. Most overloads of loadImage with a view, and their aliases, end
 * in the four-argument loadImage. That method copies the request's visual settings onto the view's
 * hierarchy in applyHierarchy, then sets a controller built on the pipeline request from
 * buildRequest. Bitmap fetches and preloads build a smaller pipeline request themselves, with only
 * size, postprocessor and cache choice. Cache lookups call Fresco.hasBeenInitialized first and
 * return nothing when it is false.
 */
package com.common.image.fresco;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.image.request.ImageRequest2;
import com.common.image.request.ResourceRequest;
import com.common.log.Logger;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

import java.io.File;

/**
 * Loads images into drawee views through Fresco from the settings an {@link ImageRequest2} holds,
 * fetches bitmaps for callers that draw them themselves, and looks up the disk cache.
 */
public class FrescoImageLoader {
    private static final String TAG = "FrescoWorker";

    /**
     * Set by the app when the system reports low memory.
     */
    public static boolean isLowMemory = false;
    /**
     * When set, the image pipeline is resumed each time a screen stops.
     */
    public static boolean resumeOnStop = false;

    /**
     * Receives a fetched bitmap, the fetch progress (0..1), or the failure.
     */
    public interface ImageLoadCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure();

        void onProgress(float progress);
    }

    // <editor-fold desc="load into view">
    public static void loadImage(SimpleDraweeView view, ImageRequest2 request) {
        // No animation autoplay beyond what the request sets, and no callback, so the controller
        // gets an ImageLoadSubscriber bound to the view.
        loadImage(view, request, false, null);
    }

    public static void loadImage(SimpleDraweeView view, ImageRequest2 request, boolean autoPlayAnimations) {
        loadImage(view, request, autoPlayAnimations, null);
    }

    /**
     * Applies the request's placeholder, failure image, scale type and rounding to the view's
     * hierarchy, then sets a controller for the request. The callback is told when the image is
     * shown (with no bitmap) or failed.
     */
    public static void loadImage(SimpleDraweeView view, ImageRequest2 request, boolean autoPlayAnimations,
                                 @Nullable ImageLoadCallback callback) {
        // A null view or request returns at once, and the callback is not told.
        if (view == null || request == null) {
            return;
        }
        // With no uri, only the placeholder is applied and the view's controller is cleared, so
        // the image it showed before goes away; the callback then gets onFailure.
        if (request.getUri() == null) {
            Logger.logWarnTagged(TAG, "loadImage uri is null");
            if (request.getPlaceholderDrawable() != null) {
                view.getHierarchy().setPlaceholderImage(request.getPlaceholderDrawable(), request.getPlaceholderScaleType());
            }
            view.setController(null);
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        // The hierarchy is set up before the controller is replaced, so the new load is drawn with
        // this request's placeholder, rounding and fade.
        applyHierarchy(view, request);
        // Only a positive ratio is applied; zero or below leaves the view's current ratio as it
        // is.
        if (request.getAspectRatio() > 0) {
            view.setAspectRatio(request.getAspectRatio());
        }
        // With a callback, LoadImageListener reports to it; without one, ImageLoadSubscriber gets
        // the view instead.
        ControllerListener<ImageInfo> listener = callback != null
                ? new LoadImageListener(request, callback)
                : new ImageLoadSubscriber(request, view);
        // Passing the old controller lets Fresco reuse it. Animations autoplay when either the
        // argument or the request asks for it.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(buildRequest(request))
                .setOldController(view.getController())
                .setAutoPlayAnimations(autoPlayAnimations || request.isAutoPlayAnimations())
                .setTapToRetryEnabled(request.isTapToRetryEnabled())
                .setControllerListener(listener);
        // The low-res image shows while the full one loads; its request is built from the uri
        // alone, with no resize or rotation.
        if (request.getLowResUri() != null) {
            builder.setLowResImageRequest(ImageRequest.fromUri(request.getLowResUri()));
        }
        view.setController(builder.build());
    }

    /**
     * A resource id is wrapped in a ResourceRequest of the given size, and its animations always
     * autoplay.
     */
    public static void loadImage(SimpleDraweeView view, int resId, int width, int height) {
        ImageRequest2 request = new ResourceRequest(resId);
        request.setWidth(width);
        request.setHeight(height);
        loadImage(view, request, true, null);
    }

    /**
     * Same as loadImage with these arguments and no callback; the aliases below also pass straight
     * through.
     */
    public static void loadImageWithOption(SimpleDraweeView view, ImageRequest2 request, boolean autoPlayAnimations) {
        loadImage(view, request, autoPlayAnimations, null);
    }

    public static void load(SimpleDraweeView view, ImageRequest2 request) {
        loadImage(view, request);
    }

    public static void display(SimpleDraweeView view, ImageRequest2 request) {
        loadImage(view, request);
    }

    public static void displayImage(SimpleDraweeView view, ImageRequest2 request) {
        loadImage(view, request);
    }

    public static void bind(SimpleDraweeView view, ImageRequest2 request) {
        loadImage(view, request);
    }

    public static void loadCorner(SimpleDraweeView view, ImageRequest2 request) {
        loadImage(view, request);
    }

    /**
     * Aliases of the resource-id loadImage, so animations autoplay here too.
     */
    public static void loadResImage(SimpleDraweeView view, int resId, int width, int height) {
        loadImage(view, resId, width, height);
    }

    public static void loadImageRes(SimpleDraweeView view, int resId, int width, int height) {
        loadImage(view, resId, width, height);
    }

    public static void loadResource(SimpleDraweeView view, int resId, int width, int height) {
        loadImage(view, resId, width, height);
    }

    public static void loadAnimation(SimpleDraweeView view, int resId, int width, int height) {
        loadImage(view, resId, width, height);
    }

    /**
     * Each setting is applied only when the request has it. A null value leaves whatever an
     * earlier request set on the same view in place.
     */
    private static void applyHierarchy(SimpleDraweeView view, ImageRequest2 request) {
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        if (request.getPlaceholderDrawable() != null) {
            hierarchy.setPlaceholderImage(request.getPlaceholderDrawable(), request.getPlaceholderScaleType());
        }
        if (request.getErrorDrawable() != null) {
            hierarchy.setFailureImage(request.getErrorDrawable(), request.getFailureScaleType());
        }
        if (request.getActualScaleType() != null) {
            hierarchy.setActualImageScaleType(request.getActualScaleType());
        }
        // Rounding comes from the request's explicit params first, then its corner radii, then
        // circle. With both radii and circle set, the radii win. A border is added only when some
        // rounding was chosen and the border width is positive.
        RoundingParams rounding = request.getRoundingParams();
        if (rounding == null && request.getCornerRadii() != null) {
            rounding = RoundingParams.fromCornersRadii(request.getCornerRadii());
        }
        if (rounding == null && request.isCircle()) {
            rounding = RoundingParams.asCircle();
        }
        if (rounding != null && request.getBorderWidth() > 0) {
            rounding.setBorder(request.getBorderColor(), request.getBorderWidth());
        }
        if (rounding != null) {
            hierarchy.setRoundingParams(rounding);
        }
        if (request.getProgressBarDrawable() != null) {
            hierarchy.setProgressBarImage(request.getProgressBarDrawable());
        }
        if (request.getBackgroundDrawable() != null) {
            hierarchy.setBackgroundImage(request.getBackgroundDrawable());
        }
        // Disabling fade sets the duration to 0; an enabled fade leaves the hierarchy's current
        // duration unchanged.
        if (!request.isFadeEnabled()) {
            hierarchy.setFadeDuration(0);
        }
    }

    /**
     * Builds the pipeline request: resized to the request's size (or its max dimension), with its
     * rotation, decode options, priority and progressive setting.
     */
    public static ImageRequest buildRequest(ImageRequest2 request) {
        // The public form always uses the default cache and the request's own postprocessor.
        return buildRequest(request.getUri(), request, request.getPostprocessor(), ImageRequest.CacheChoice.DEFAULT);
    }

    private static ImageRequest buildRequest(Uri uri, @Nullable ImageRequest2 request, @Nullable Postprocessor postprocessor,
                                             ImageRequest.CacheChoice cacheChoice) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setCacheChoice(cacheChoice == null ? ImageRequest.CacheChoice.DEFAULT : cacheChoice);
        if (request != null) {
            int width = request.getWidth();
            int height = request.getHeight();
            // The max dimension clamps each side on its own, not keeping the ratio. For example,
            // 1080x1920 with max 1024 becomes 1024x1024.
            if (request.getMaxDimension() > 0) {
                width = Math.min(width, request.getMaxDimension());
                height = Math.min(height, request.getMaxDimension());
            }
            // A resize is set only when both sides are positive. A width of 0 (or min(0, max) = 0)
            // decodes at full size.
            if (width > 0 && height > 0) {
                builder.setResizeOptions(new ResizeOptions(width, height));
            }
            builder.setProgressiveRenderingEnabled(request.isProgressiveEnabled());
            // A non-zero angle forces that rotation and takes priority over auto-rotate.
            if (request.getRotationAngle() != 0) {
                builder.setRotationOptions(RotationOptions.forceRotation(request.getRotationAngle()));
            } else if (request.isAutoRotate()) {
                builder.setRotationOptions(RotationOptions.autoRotate());
            }
            if (request.getDecodeOptions() != null) {
                builder.setImageDecodeOptions(request.getDecodeOptions());
            }
            if (request.getPriority() != null) {
                builder.setRequestPriority(request.getPriority());
            }
        }
        if (postprocessor != null) {
            builder.setPostprocessor(postprocessor);
        }
        return builder.build();
    }
    // </editor-fold>

    // <editor-fold desc="bitmaps">

    /**
     * Fetches the decoded bitmap of the request's image, at the request's size when it has one;
     * the callback runs on the main thread.
     */
    public static void loadImage(ImageRequest2 request, ImageLoadCallback callback) {
        // A null uri becomes a null url, which downloadImage reports as a failure. The cache
        // choice is left null and so becomes the default, and the callback runs on the main
        // thread.
        String url = request.getUri() == null ? null : request.getUri().toString();
        downloadImage(url, request.getPostprocessor(), request.getWidth(), request.getHeight(),
                null, callback, true);
    }

    /**
     * Fetches the decoded bitmap of the url at the given size; the callback runs on the main
     * thread when callbackOnMain is set, else on the thread that delivers the result.
     */
    public static void downloadImage(String url, @Nullable Postprocessor postprocessor, int width, int height,
                                     ImageRequest.CacheChoice cacheChoice, ImageLoadCallback callback,
                                     boolean callbackOnMain) {
        // An empty url fails at once on the calling thread, whatever callbackOnMain says.
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        // Unlike buildRequest, only size, postprocessor and cache choice are set here; rotation,
        // decode options and priority are not.
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setCacheChoice(cacheChoice == null ? ImageRequest.CacheChoice.DEFAULT : cacheChoice);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        if (postprocessor != null) {
            builder.setPostprocessor(postprocessor);
        }
        // BitmapCallback wraps the caller's callback. The immediate UI executor delivers on the
        // main thread, while CallerThreadExecutor runs on whichever thread finishes the fetch.
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(builder.build(), null);
        dataSource.subscribe(new BitmapCallback(callback),
                callbackOnMain ? UiThreadImmediateExecutorService.getInstance() : CallerThreadExecutor.getInstance());
    }

    /**
     * Puts the decoded image into the memory cache so a later load shows at once.
     */
    public static void preload(String url, @Nullable Postprocessor postprocessor, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // No cache choice is set, so the builder's default cache is used.
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        if (postprocessor != null) {
            builder.setPostprocessor(postprocessor);
        }
        // The result is only cached, not returned; a later fetch must ask for the same size and
        // postprocessor to find this entry.
        Fresco.getImagePipeline().prefetchToBitmapCache(builder.build(), null);
    }

    public static void preload(String url) {
        preload(url, null, 0, 0);
    }

    public static void preloadImage(String url, @Nullable Postprocessor postprocessor, int width, int height) {
        preload(url, postprocessor, width, height);
    }

    /**
     * Downloads the url into the disk cache without decoding it.
     */
    public static void prefetch(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The full encoded image is stored, since this request has no resize options.
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), null);
    }
    // </editor-fold>

    // <editor-fold desc="cache">
    public static void evictFromCache(Uri uri) {
        // A null uri, or a call before Fresco is initialized, does nothing instead of reaching the
        // pipeline.
        if (uri == null || !Fresco.hasBeenInitialized()) {
            return;
        }
        Fresco.getImagePipeline().evictFromCache(uri);
    }

    /**
     * A failed load is evicted, so the next load of the same uri fetches it again.
     */
    public static void handleLoadFailure(Uri uri) {
        evictFromCache(uri);
    }

    /**
     * The disk-cache file of the url's encoded image, or null when it is not cached.
     */
    @Nullable
    public static File getCachedFile(String url) {
        // Returns null for an empty url, or before Fresco is initialized.
        if (TextUtils.isEmpty(url) || !Fresco.hasBeenInitialized()) {
            return null;
        }
        // The key is built from a plain request for the url, with no resize or postprocessor and a
        // null caller context.
        ImageRequest request = ImageRequest.fromUri(url);
        CacheKey key = Fresco.getImagePipeline().getCacheKeyFactory().getEncodedCacheKey(request, null);
        ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
        // The main file cache is checked first, and the small-image cache only when the main one
        // has no entry.
        BinaryResource resource = factory.getMainFileCache().getResource(key);
        if (resource == null) {
            resource = factory.getSmallImageFileCache().getResource(key);
        }
        // Only a file-backed resource whose file still exists is returned; any other resource type
        // gives null.
        if (resource instanceof FileBinaryResource) {
            File file = ((FileBinaryResource) resource).getFile();
            return file != null && file.exists() ? file : null;
        }
        return null;
    }

    /**
     * Aliases of getCachedFile.
     */
    @Nullable
    public static File getCacheFile(String url) {
        return getCachedFile(url);
    }

    @Nullable
    public static File getCachedImageFile(String url) {
        return getCachedFile(url);
    }

    @Nullable
    public static File getDiskCacheFile(String url) {
        return getCachedFile(url);
    }
    // </editor-fold>
}
