/*
 * Shows one attachment as a full-screen page and picks a source in fixed order: a local file, then
 * a complete file in the image pipeline's disk caches, then a network load with a progress bar.
 * Local and cached files go to the subsampling view first. If that view reports a load error, the
 * error listener sets loadFailed and bind runs again, so the same sources are drawn through Fresco
 * in the multi-touch view. After a network load succeeds, the load callbacks rebind from the
 * cache. Taps and long presses on either view go to the handlers passed to load.
 */
package com.evteria.live.adapter.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.cache.CacheKeyFactory;
import com.common.image.request.FileRequest;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.view.widget.PicProgressBar;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.activity.ShowPicToSubmitOrCancelActivity;
import com.evteria.live.image.MultiTouchView;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class BigPicPresenter {
    public static final String TAG = "a";

    View.OnClickListener clickListener;
    View.OnLongClickListener longClickListener;
    Attachment attachment;
    View rootView;
    MultiTouchView multiTouchView;
    PicProgressBar progressBar;
    ImageView backgroundView;
    TextView originalPicText;
    SubsamplingScaleImageView subsamplingView;
    /**
     * Set by the subsampling error listener and read by each bind step. While true, local and
     * cached files go through Fresco instead of the subsampling view, and the load callbacks skip
     * the switch back. Only load clears it.
     */
    boolean loadFailed = false;

    public BigPicPresenter(Context context) {
        Logger.logWarnTagged(TAG, "BigPicPresenter");
        // Inflated with no parent; PicPagerAdapter adds the root view to the container with
        // full-size layout params.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_image_item, null);
        multiTouchView = (MultiTouchView) rootView.findViewById(R.id.view_image_item_view);
        subsamplingView = (SubsamplingScaleImageView) rootView.findViewById(R.id.view_image_item_view2);
        progressBar = (PicProgressBar) rootView.findViewById(R.id.progress_bar);
        originalPicText = (TextView) rootView.findViewById(R.id.original_pic);
        backgroundView = (ImageView) rootView.findViewById(R.id.bk_iv);

        // All four listeners read the presenter's handler fields when the event fires, so a reused
        // presenter gets new handlers through load without registering again.
        multiTouchView.setOnLongClickListener(new MultiTouchLongClickListener(this));

        multiTouchView.setOnTapListener(new MultiTouchTapListener(this));

        subsamplingView.setOnLongClickListener(new SubsamplingLongClickListener(this));

        subsamplingView.setOnClickListener(new SubsamplingClickListener(this));
    }

    public View getView() {
        return rootView;
    }

    /**
     * Entry point for each page bind, including a presenter reused by PicPagerAdapter. It stores
     * the handlers the view listeners forward to and starts the source chain.
     */
    public void load(Attachment attachment, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        Logger.logWarnTagged(TAG, "loadPic");
        this.attachment = attachment;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Cleared so a reused presenter tries the subsampling view again instead of inheriting an
        // earlier failure.
        loadFailed = false;

        // With no attachment, the views keep whatever the previous bind left in them.
        if (this.attachment == null) {
            return;
        }

        if (TextUtils.isEmpty(attachment.getLocalPath())) {
            String originUrl = attachment.getOriginUrl();
        }
        bind();
    }

    /**
     * Runs the three sources in order and stops at the first one that claims the attachment.
     * ImageLoadErrorListener also calls it again once loadFailed is set.
     */
    final void bind() {
        Logger.logWarnTagged(TAG, "bind");
        {
            // Each pass starts from the Fresco view; only loadBySubsamplingScaleImageView swaps in
            // the subsampling view.
            subsamplingView.setVisibility(View.GONE);
            multiTouchView.setVisibility(View.VISIBLE);

            if (bindLocalImage()) {
                return;
            }
            if (bindFrescoCacheImage()) {
                return;
            }
            if (bindNetWorkImage()) {
                return;
            }
        }
    }

    /**
     * Reads the image bounds from the uri, shows the subsampling view and hides the Fresco one. It
     * then registers the error listener that falls back to Fresco.
     */
    private void loadBySubsamplingScaleImageView(Uri uri) {
        Logger.logWarnTagged(TAG, "loadBySubsamplingScaleImageView uri:" + uri);
        subsamplingView.setVisibility(View.VISIBLE);
        multiTouchView.setVisibility(View.GONE);
        int[] imageSize = getImageSize(uri);
        // The positive-width test skips a decode that found no bounds, which also keeps the scale
        // from dividing by zero. Example: a 720 by 4000 image on a 1080-wide screen starts at
        // scale 1.5.
        if (imageSize[0] > 0 && imageSize[0] < imageSize[1]) {
            // Tall image: start scaled to the screen width, anchored at the top-left corner
            subsamplingView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(uri),
                    new ImageViewState(ServiceLocator.getDisplayInfo().getScreenWidth() * 1.0f / imageSize[0], new PointF(0, 0), 0)
            );
        } else {
            // Wide, square or unknown-size images use the view's own initial scale.
            subsamplingView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(uri));
        }
        subsamplingView.setOnImageEventListener(new ImageLoadErrorListener(this));
    }

    /**
     * Claims the attachment only when its local path names an existing file; otherwise it returns
     * false so the cache is tried next.
     */
    private boolean bindLocalImage() {
        Logger.logWarnTagged(TAG, "bindLocalImage");

        if (TextUtils.isEmpty(attachment.localPath) || !new File(attachment.localPath).exists()) {
            return false;
        }
        progressBar.setTextSize(30);
        // After a subsampling failure, Fresco decodes the file, sized by computeLoadSize and
        // fitted to the view. The small-size URL serves as a placeholder when one is set.
        if (loadFailed) {
            FileRequest request = new FileRequest(attachment.localPath);

            int[] wh = computeLoadSize(attachment);
            request.setHeight(wh[1]);
            request.setWidth(wh[0]);
            if (!TextUtils.isEmpty(attachment.getSmallPicUrl())) {
                request.setLowResUri(Uri.parse(attachment.getSmallPicUrl()));
            }
            request.setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            request.setAutoPlayAnimations(true);
            FrescoImageLoader.loadImage(multiTouchView, request);
        } else {
            loadBySubsamplingScaleImageView(Uri.fromFile(new File(attachment.localPath)));
        }
        // A local file needs no see-original prompt.
        originalPicText.setVisibility(View.GONE);
        return true;
    }

    /**
     * Both load callbacks also call this after a load succeeds, so it must work from whatever
     * state an earlier bind left. It claims the attachment only when a cached file is found
     * holding at least fileSize bytes.
     */
    final boolean bindFrescoCacheImage() {
        Logger.logWarnTagged(TAG, "bindFrescoCacheImage");
        if (TextUtils.isEmpty(attachment.getUrl())) {
            return false;
        }
        String originUrl = attachment.getOriginUrl();
        File cacheFile = getCachedFile(attachment);
        // A shorter file counts as incomplete. Example: with fileSize 500000 and 300000 cached
        // bytes, this returns false and the network path runs instead.
        if (cacheFile == null || !cacheFile.exists() || cacheFile.length() < attachment.fileSize) {
            return false;
        }

        if (loadFailed) {
            UriRequest request = new UriRequest(originUrl);
            request.setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            int[] wh = computeLoadSize(attachment);
            request.setHeight(wh[1]);
            request.setWidth(wh[0]);
            request.setLowResUri(Uri.parse(attachment.getSmallPicUrl()));
            request.setAutoPlayAnimations(true);
            // The image the Fresco view already shows becomes the error image, so a failed decode
            // keeps showing it.
            request.setErrorDrawable(multiTouchView.getDrawable());

            FrescoImageLoader.loadImage(multiTouchView, request);
        } else {
            loadBySubsamplingScaleImageView(Uri.fromFile(cacheFile));
        }
        originalPicText.setVisibility(View.GONE);
        return true;
    }

    // Looks up the original URL and then each sized variant in both disk caches.
    public static File getCachedFile(Attachment attachment) {
        // Each candidate URL becomes the pipeline's encoded cache key, and the main disk cache is
        // probed before the small-image cache.
        ImageRequest tmp = ImageRequest.fromUri(Uri.parse(attachment.getOriginUrl()));
        if (tmp != null) {
            try {
                com.facebook.cache.common.CacheKey key = CacheKeyFactory.getInstance().getEncodedCacheKey(tmp, null);

                if (ImagePipelineFactory.getInstance().getMainFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache().getResource(key)).getFile();
                }

                if (ImagePipelineFactory.getInstance().getSmallImageFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(key)).getFile();
                }
            } catch (Exception e) {
                // A lookup error is only logged, and the search moves on to the next URL variant.
                Logger.logMiLiveThrowable(e);
            }
        }

        // Sized variants are tried from suffix 4 down to 1, and the first hit wins.
        tmp = ImageRequest.fromUri(Uri.parse(attachment.getOriginUrl() + AvatarLoader.getSizeSuffix(4)));
        if (tmp != null) {
            try {
                com.facebook.cache.common.CacheKey key = CacheKeyFactory.getInstance().getEncodedCacheKey(tmp, null);

                if (ImagePipelineFactory.getInstance().getMainFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache().getResource(key)).getFile();
                }

                if (ImagePipelineFactory.getInstance().getSmallImageFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(key)).getFile();
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
        }

        tmp = ImageRequest.fromUri(Uri.parse(attachment.getOriginUrl() + AvatarLoader.getSizeSuffix(3)));
        if (tmp != null) {
            try {
                com.facebook.cache.common.CacheKey key = CacheKeyFactory.getInstance().getEncodedCacheKey(tmp, null);

                if (ImagePipelineFactory.getInstance().getMainFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache().getResource(key)).getFile();
                }

                if (ImagePipelineFactory.getInstance().getSmallImageFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(key)).getFile();
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
        }

        tmp = ImageRequest.fromUri(Uri.parse(attachment.getOriginUrl() + AvatarLoader.getSizeSuffix(2)));
        if (tmp != null) {
            try {
                com.facebook.cache.common.CacheKey key = CacheKeyFactory.getInstance().getEncodedCacheKey(tmp, null);

                if (ImagePipelineFactory.getInstance().getMainFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache().getResource(key)).getFile();
                }

                if (ImagePipelineFactory.getInstance().getSmallImageFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(key)).getFile();
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
        }


        tmp = ImageRequest.fromUri(Uri.parse(attachment.getOriginUrl() + AvatarLoader.getSizeSuffix(1)));
        if (tmp != null) {
            try {
                com.facebook.cache.common.CacheKey key = CacheKeyFactory.getInstance().getEncodedCacheKey(tmp, null);

                if (ImagePipelineFactory.getInstance().getMainFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache().getResource(key)).getFile();
                }

                if (ImagePipelineFactory.getInstance().getSmallImageFileCache().probe(key)) {
                    return ((com.facebook.binaryresource.FileBinaryResource) ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(key)).getFile();
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
        }

        // Null when no variant is in either cache; callers treat that as a miss.
        return null;
    }

    /**
     * Last source in bind. It picks the URL to show, decides whether to offer the original, and
     * starts a Fresco load into the multi-touch view. It returns false even after starting the
     * load, and bind ends after it either way.
     */
    private boolean bindNetWorkImage() {
        Logger.logWarnTagged(TAG, "bindNetWorkImage");
        if (TextUtils.isEmpty(attachment.getUrl())) {
            return false;
        }
        boolean isOrigin = attachment.isOriginal();

        String showUrl;
        // An attachment marked original shows its middle-size URL here and offers the origin URL
        // through the label. Any other attachment loads its origin URL directly.
        if (attachment.isOriginal) {
            showUrl = attachment.getMiddlePicUrl();
        } else {
            showUrl = attachment.getOriginUrl();
        }

        File cachedFile = FrescoImageLoader.getCacheFile(showUrl);
        progressBar.setTextSize(30);

        // Prefers the size field and falls back to fileSize; zero or less means the size is
        // unknown.
        int pic_size = attachment.getSize() > 0 ? attachment.getSize() : (int) attachment.fileSize;
        // Read as (cached file complete and size known) or not original. The label is hidden when
        // the shown file is already complete or when there is no original to offer. Example: an
        // original attachment with size 0 always gets the label.
        if (cachedFile != null && cachedFile.exists() && cachedFile.length() >= pic_size && pic_size > 0 || !isOrigin) {
            originalPicText.setVisibility(View.GONE);
        } else {
            if (isOrigin) {
                String originpic = ServiceLocator.getApplication().getResources().getString(R.string.see_origin_pic);
                String text = originpic;
                // The formatted size is appended only when it is known.
                if (pic_size > 0) {
                    text = text + " " + ShowPicToSubmitOrCancelActivity.formatFileSize(pic_size);
                }
                originalPicText.setText(text);
                originalPicText.setVisibility(View.VISIBLE);
                // Tapping the label loads the origin URL with its own progress drawable.
                originalPicText.setOnClickListener(new SeeOriginClickListener(this));
            }
        }

        UriRequest request = new UriRequest(showUrl);
        request.setLowResUri(Uri.parse(attachment.getSmallPicUrl()));
        request.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loadimgerror));
        int[] wh = computeLoadSize(attachment);
        request.setHeight(wh[1]);
        request.setWidth(wh[0]);
        request.setAutoPlayAnimations(true);
        request.setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER);

        // The progress drawable is attached only when no cached file exists, so a cached image
        // shows no progress bar from this load.
        if (cachedFile == null || !cachedFile.exists()) {
            request.setProgressBarDrawable(new BigPicLevelDrawable(this));
        }
        // On success the callback tries the cache path again. Display moves to the subsampling
        // view when the file is complete and no failure is recorded.
        request.setControllerListener(new BigPicLoadCallback(this));
        FrescoImageLoader.loadImage(multiTouchView, request);
        return false;
    }

    /**
     * Shared by both level drawables and the see-original click. It shows the backdrop and
     * progress bar and sets the percentage. Both are hidden only when the percent reaches exactly
     * 100.
     */
    void updateProgress(int level, final PicProgressBar progressBar, final ImageView bk_iv) {
        // Drawable levels run from 0 to 10000
        int percent = level / 100;
        if (bk_iv != null) {
            bk_iv.setVisibility(View.VISIBLE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setPercent(percent);
            if (percent == 100) {
                // With a main-thread handler, the bar stays at 100 for 500 ms before
                // HideProgressRunnable hides it and the backdrop.
                if (MainThreadHandler.getHandler() != null) {
                    MainThreadHandler.getHandler().postDelayed(new HideProgressRunnable(this, progressBar, bk_iv), 500);
                } else {
                    progressBar.setVisibility(View.GONE);
                    if (bk_iv != null) {
                        bk_iv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Returns the decode size as width then height. The attachment's own size is used when it fits
     * the screen; otherwise the size is bounded by the screen. Example on a 1080 by 1920 screen:
     * 800 by 600 stays as is, 2000 by 4000 becomes 960 by 1920, and 4000 by 2000 becomes 1080 by
     * 1920, since only the width is replaced.
     */
    int[] computeLoadSize(Attachment attachment) {
        int[] wh = new int[]{ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight()};
        if (attachment != null) {
            // Missing or non-positive dimensions keep the full screen size.
            if (attachment.getWidth() > 0 && attachment.getHeight() > 0) {
                if (attachment.getWidth() <= ServiceLocator.getDisplayInfo().getScreenWidth() && attachment.getHeight() <= ServiceLocator.getDisplayInfo().getScreenHeight()) {
                    wh[0] = attachment.getWidth();
                    wh[1] = attachment.getHeight();
                } else if (attachment.getHeight() > attachment.getWidth()) {
                    wh[1] = ServiceLocator.getDisplayInfo().getScreenHeight();
                    // Multiplying before dividing keeps the integer result proportional: 1920 *
                    // 2000 / 4000 = 960.
                    wh[0] = ServiceLocator.getDisplayInfo().getScreenHeight() * attachment.getWidth() / attachment.getHeight();
                } else {
                    wh[0] = ServiceLocator.getDisplayInfo().getScreenWidth();
                }
            }
            Logger.logInfo(TAG + " loadImageSize :origin{" + attachment.getWidth() + "," + attachment.getHeight() + "},loadSize{" + wh[0] + "," + wh[1] + "}");
        }
        return wh;
    }

    /**
     * Decodes only the header of the uri's content and returns width and height. If the file is
     * not found, both stay at the options' initial zero.
     */
    public static int[] getImageSize(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        InputStream is;
        try {
            is = ServiceLocator.getApplication().getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        int[] size = new int[]{options.outWidth, options.outHeight};
        return size;
    }

}
