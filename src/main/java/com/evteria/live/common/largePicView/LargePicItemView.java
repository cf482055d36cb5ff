/*
 * Shows one attachment's picture in a large-picture viewer. Images that fit within 1.5 screens go
 * to a zoomable Fresco view, and larger local files go to a SubsamplingScaleImageView. bind stores
 * the attachment and calls bindImage, which tries a local file, then an origin-quality file in
 * Fresco's disk cache, then the network, stopping at the first that succeeds. Cached copies are
 * ranked by tier, from 1 for small up to 5 for origin, and a cached lower tier serves as a
 * low-resolution preview. When the attachment is marked original, a "view original" button offers
 * the download, and LoadCallback routes that download's progress to the button instead of the
 * general progress bar. destroy nulls the views, so most methods check the destroyed flag first.
 */
package com.evteria.live.common.largePicView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.cache.CacheKeyFactory;
import com.common.image.request.FileRequest;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.ImageUrlUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.PicProgressBar;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.live.module.common.R;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.common.view.zoomable.ZoomableDraweeView;
import com.evteria.live.utils.ImageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;

public class LargePicItemView {
    /**
     * Size limit for the Fresco path, computed once when the class loads. A decoded local image
     * taller than 1.5 screen heights, or wider than maxWidthPx, goes to the subsampling view
     * unless subsampling has already failed.
     */
    static final float maxHeightPx = ServiceLocator.getDisplayInfo().getScreenHeight() * 1.5F;
    static final float maxWidthPx = ServiceLocator.getDisplayInfo().getScreenWidth() * 1.5F;
    /**
     * Page position set by bind; LoadCallback keeps the position it was created with and ignores
     * progress once this differs.
     */
    int position;
    LoadCallback loadCallback;
    PicViewAdapter callback;
    boolean isLocal;
    View.OnLongClickListener longClickListener;
    View.OnClickListener clickListener;
    Attachment attachment;
    /**
     * Log tag; bind replaces it with one holding the position and the origin URL or local path.
     */
    String traceTag = " LargePicViewTrace ";
    /**
     * Set by PreviewLoadListener when the subsampling view fails, so loadFrescoByLocalFile then
     * uses Fresco whatever the size; reset on every bind.
     */
    boolean loadBySubsampleFailed;
    /**
     * True only while bind runs bindImage, and it is only written to the log.
     */
    private boolean firstFresco = true;
    /**
     * When true, bindNetworkImage loads the origin URL at once instead of offering the
     * view-original button.
     */
    boolean showOriginDirect;
    /**
     * Best disk-cache hit found by bindFrescoCacheImage, paired with its tier from 1 (small) to 5
     * (origin); cleared at the start of each bindImage.
     */
    Pair<File, Integer> cacheFilePair;
    /**
     * Cached file below tier 5, used as a low-resolution preview; it is looked up lazily and not
     * again while it stays non-null within a bindImage.
     */
    Pair<File, Integer> lowFilePair;
    /**
     * Set by destroy and never cleared; it stops later binds, loads and UI updates from touching
     * the nulled views.
     */
    boolean destroyed;
    private View rootView;
    ZoomableDraweeView imageView;
    private SubsamplingScaleImageView subsamplingView;
    PicProgressBar progressBar;
    RelativeLayout originalPicLayout;
    private TextView originalPicText;
    private ProgressBar originalPicProgress;

    public LargePicItemView(Context paramContext, ViewGroup paramViewGroup) {
        traceTag = " LargePicViewTrace ";
        loadBySubsampleFailed = false;
        showOriginDirect = false;
        cacheFilePair = null;
        lowFilePair = null;
        destroyed = false;
        rootView = LayoutInflater.from(paramContext).inflate(R.layout.item_view_image, paramViewGroup, false);
        imageView = (ZoomableDraweeView) rootView.findViewById(R.id.mv_view_image_item_view);
        subsamplingView = (SubsamplingScaleImageView) rootView.findViewById(R.id.view_image_item_view2);
        subsamplingView.setMaxScale(3.0F);
        DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();
        // The minimum tile DPI is the sum of the two screen densities divided by three, so 440 and
        // 440 dpi give 293.
        float tempAveragertDpi = (localDisplayMetrics.xdpi + localDisplayMetrics.ydpi) / 3.0F;
        Logger.logVerboseTagged(traceTag, " init averageDpi=" + tempAveragertDpi);
        subsamplingView.setMinimumTileDpi((int) tempAveragertDpi);
        progressBar = (PicProgressBar) rootView.findViewById(R.id.progress_bar);
        originalPicLayout = (RelativeLayout) rootView.findViewById(R.id.original_pic);
        originalPicText = (TextView) rootView.findViewById(R.id.original_pic_text);
        originalPicProgress = (ProgressBar) rootView.findViewById(R.id.origin_pic_load);
        com.facebook.drawee.generic.GenericDraweeHierarchyBuilder.newInstance(ServiceLocator.getApplication().getResources());
        // A 1 ms fade makes the swaps between placeholder, low-resolution and final image nearly
        // instant.
        imageView.getHierarchy().setFadeDuration(1);
        // The views get wrapper listeners that read clickListener and longClickListener at event
        // time, so listeners supplied later by bind take effect without rewiring the views.
        imageView.setOnLongClickListener(new OuterLongClickListener(this));
        imageView.setOnTapListener(new OuterClickListener(this));
        subsamplingView.setOnClickListener(new SubsamplingClickListener(this));
        subsamplingView.setOnLongClickListener(new SubsamplingLongClickListener(this));
    }

    /**
     * Releases the displayed images but does not set destroyed or null any view, so the item can
     * still be bound and loaded afterwards.
     */
    public void recycle() {
        if (imageView != null) {
            imageView.setImageBitmap(null);
        }
        if (subsamplingView != null) {
            subsamplingView.recycle();
        }
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return rootView;
    }

    /**
     * Stores the new page data and starts loading; the per-bind flags are reset before bindImage
     * so state from a previous attachment, such as a subsampling failure, does not steer this one.
     */
    public void bind(PicViewAdapter callback, Attachment attachment, View.OnClickListener clickListener, View.OnLongClickListener longClickListener, int position) {
        if (destroyed) {
            return;
        }
        this.callback = callback;
        this.position = position;

        //初始化位图Trace
        String tempUrl = attachment.getOriginUrl();
        if (!TextUtils.isEmpty(tempUrl)) {
            // For example, position 3 gives a tag of the form "[LargePicViewTrace[3] <url>]".
            traceTag = String.format("[LargePicViewTrace[%s] %s]", this.position, tempUrl);
            isLocal = ImageUtils.isGifPath(tempUrl);
        } else {
            traceTag = String.format("[LargePicViewTrace[%s] %s]", this.position, attachment.localPath);
            isLocal = ImageUtils.isGifPath(attachment.localPath);
        }
        Logger.logWarnTagged(traceTag, "loadPic attachment info==> origin=" + attachment.getOriginUrl() + " middle=" + attachment.getMiddlePicUrl() +
                " small=" + attachment.getSmallPicUrl() +
                " url=" + attachment.getUrl() +
                " isorigin=" + attachment.isOriginal());
        this.attachment = attachment;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        loadBySubsampleFailed = false;
        firstFresco = true;

        if (this.attachment == null) {
            return;
        }
        // The progress bar and view-original button start hidden; loadByFresco and
        // bindNetworkImage show them again when needed.
        progressBar.setVisibility(View.GONE);
        progressBar.setTextSize(30);
        //原图按钮
        originalPicLayout.setVisibility(View.GONE);

        //创建绑定回调实例
        loadCallback = new LoadCallback(position);
        // loadCallback must exist before this call, since loadByFresco and loadOriginImage write
        // its sourceType.
        bindImage();
        firstFresco = false;
    }

    /**
     * Makes the Fresco view the visible one. The subsampling view becomes INVISIBLE, keeping its
     * layout, and the Fresco view's alpha is restored to 1 in case an earlier showSubsamplingView
     * faded it out.
     */
    void showFrescoView() {
        if (destroyed) {
            return;
        }
        if (subsamplingView.getVisibility() != View.INVISIBLE) {
            subsamplingView.setVisibility(View.INVISIBLE);
        }

        if (imageView.getVisibility() != View.VISIBLE || imageView.getAlpha() != 1.0f) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setAlpha(1.0f);
        }
    }

    /**
     * Reveals the subsampling view and fades the Fresco view from alpha 1 to 0 over 300 ms; the
     * alpha check keeps a fade from being started again once the view is no longer fully opaque.
     */
    void showSubsamplingView() {
        if (destroyed) {
            return;
        }
        if (subsamplingView.getVisibility() != View.VISIBLE) {
            subsamplingView.setVisibility(View.VISIBLE);
        }
        if (imageView.getVisibility() != View.GONE && imageView.getAlpha() == 1.0f) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(imageView, "alpha",
                    new float[]{1.0F, 0.0F})
                    .setDuration(300L));
            animatorSet.addListener(new FadeOutListener(this));
            animatorSet.start();
        }
    }

    /**
     * Clears cached tier lookups left from the previous attachment, then tries the sources in
     * order: local file, origin file in the disk cache, network.
     */
    private void bindImage() {
        if (destroyed) {
            return;
        }
        imageView.clearAnimation();
        cacheFilePair = null;
        lowFilePair = null;
        Logger.logVerboseTagged(traceTag, " bind firstFresco:" + firstFresco + " loadBySubsampleFailed:" + loadBySubsampleFailed);

        boolean succ = bindLocalImage();
        // bindFrescoCacheImage runs only when there is no local file, and it may set lowFilePair,
        // which bindNetworkImage then reuses as the preview instead of looking it up again.
        if (!succ && !bindFrescoCacheImage()) {
            bindNetworkImage();
        }
        Logger.logWarnTagged(traceTag, "bind over");
    }

    /**
     * Shows a local file in the subsampling view. origin only reaches PreviewLoadListener, where 0
     * hides the view-original button, and from is only logged.
     */
    void loadBySubsamplingView(File file, int origin, String from) {
        if (destroyed) {
            return;
        }
        if (file != null && file.exists()) {
            progressBar.setVisibility(View.GONE);
            Uri uri = Uri.fromFile(file);
            Logger.logWarnTagged(traceTag, "try loadBySubsamplingScaleImageView uri:" + uri + " origin:" + origin + " from:" + from);
            subsamplingView.setVisibility(View.VISIBLE);
            // On any load error this listener marks subsampling as failed and reloads the same
            // file through Fresco.
            subsamplingView.setOnImageEventListener(new PreviewLoadListener(this, file, origin));

            // Only the bounds are decoded; if the file cannot be read, the width is not positive
            // and both scale settings below are skipped.
            int[] tempSize = decodeImageSize(uri);
            int tempOrientation = 0;
            //读取图片中相机方向信息
            try {
                ExifInterface tempExifInterface = new ExifInterface(file.getPath());
                int tempOrientationInfo = tempExifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (tempOrientationInfo) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        tempOrientation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        tempOrientation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        tempOrientation = 270;
                        break;
                    default:
                        tempOrientation = 0;
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (tempSize[0] > 0) {
                // Double tap zooms to fit the width; for example, a 1080 px wide screen and a 3000
                // px wide image give 0.36.
                float tempDoubleTabScale = (1.0f * ServiceLocator.getDisplayInfo().getScreenWidth()) / tempSize[0];
                subsamplingView.setDoubleTapZoomScale(tempDoubleTabScale);
                Logger.logWarnTagged(traceTag, "doubleTapScale=" + tempDoubleTabScale);
            }
            subsamplingView.setOrientation(tempOrientation);
            // An image taller than it is wide opens at the width-fitting scale, centred on source
            // point (0, 0); for example, a 1000 x 4000 image on a 1080 px wide screen opens at
            // 1.08. Other images use the view's default initial scale.
            if (tempSize[0] > 0 && tempSize[0] < tempSize[1]) {
                float scale = (1.0f * ServiceLocator.getDisplayInfo().getScreenWidth()) / tempSize[0];
                subsamplingView.setImage(ImageSource.uri(uri), new ImageViewState(scale, new PointF(0.0F, 0.0F), 0));
            } else {
                subsamplingView.setImage(ImageSource.uri(uri));
            }
            return;
        }
        // A missing file is only logged; nothing is shown and no fallback runs.
        Logger.logVerboseTagged(traceTag, "loadBySubsamplingScaleImageView file not exist!");

    }

    /**
     * Downloads the origin URL into Fresco's cache at the computeLoadSize size. sourceType 2
     * routes its progress to the view-original button, and LoadCallback.onSuccess then calls
     * bindFrescoCacheImage, which finds the origin at tier 5 and displays it.
     */
    final void loadOriginImage() {
        if (destroyed) {
            return;
        }
        String tempUrl = this.attachment.getOriginUrl();
        int[] tempLoadSize = computeLoadSize(this.attachment);
        loadCallback.sourceType = 2;
        FrescoImageLoader.downloadImage(tempUrl, null, tempLoadSize[0], tempLoadSize[1], ImageRequest.CacheChoice.DEFAULT, loadCallback, true);
    }

    /**
     * Loads a URL into the Fresco view, with an optional low-resolution URI shown first. from is 0
     * for a direct origin load, 1 for an origin already in the disk cache, and 3 for the preview
     * behind the view-original button.
     */
    void loadByFresco(String url, Uri lowUri, boolean showProgress, int from) {
        if (destroyed) {
            return;
        }
        Logger.logWarnTagged(traceTag, "try loadByFresco url=" + url + " from: " + from + ",lowUri=" + lowUri);
        // The progress bar is reset only for loads that request it; sourceType 2 belongs to the
        // view-original button, so that case leaves the button alone.
        if (showProgress && from != 2) {
            originalPicLayout.setVisibility(View.GONE);
            updateProgress(0);
        }

        UriRequest httpImage = new UriRequest(url);
        if (lowUri != null) {
            httpImage.setLowResUri(lowUri);
            Logger.logWarnTagged(traceTag, "loadByFresco httpImage.mLowImageUri:" + httpImage.getLowResUri());
        }
        httpImage.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading1));
        // The decode size comes from computeLoadSize rather than from the image's full dimensions.
        int[] tempLoadSize = computeLoadSize(attachment);
        httpImage.setHeight(tempLoadSize[1]);
        httpImage.setWidth(tempLoadSize[0]);
        httpImage.setTapToRetryEnabled(false);
        httpImage.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
        httpImage.setControllerListener(new FrescoLoadCallback(this, url, from, showProgress));
        showFrescoView();
        // sourceType must be set before loadImage, because LoadCallback reads it in its progress
        // and success callbacks.
        loadCallback.sourceType = from;
        FrescoImageLoader.loadImage(imageView, httpImage, true, loadCallback);
    }


    /**
     * Starts the animated image held by the Fresco controller, if there is one and it is not
     * already running.
     */
    public void startAnimation() {
        if (destroyed) {
            return;
        }
        Logger.logWarnTagged(traceTag, "tryStartAnimatable");
        com.facebook.drawee.interfaces.DraweeController tempController = imageView.getController();
        if (tempController == null) {
            return;
        }
        Animatable tempAnimatable = tempController.getAnimatable();
        if (tempAnimatable != null && !tempAnimatable.isRunning()) {
            tempAnimatable.start();
        }
    }

    /**
     * Stops a running animated image; its AnimatedDrawable2 listener is removed before stop is
     * called.
     */
    public void stopAnimation() {
        if (destroyed) {
            return;
        }
        Logger.logWarnTagged(traceTag, "tryStopAnimatable");
        com.facebook.drawee.interfaces.DraweeController tempController = imageView.getController();
        if (tempController == null) {
            return;
        }
        Animatable tempAnimatable = tempController.getAnimatable();
        if (tempAnimatable != null && tempAnimatable.isRunning()) {
            com.facebook.fresco.animation.drawable.AnimatedDrawable2 tempAnimatable2 = (com.facebook.fresco.animation.drawable.AnimatedDrawable2) tempAnimatable;
            if (tempAnimatable2 != null) {
                tempAnimatable2.setAnimationListener((com.facebook.fresco.animation.drawable.AnimationListener) null);
            }
            tempAnimatable.stop();
        }
    }

    /**
     * Loads a file path into the Fresco view at the computeLoadSize size. No loadCallback is
     * passed, so these loads do not move the progress bar.
     */
    private void loadFrescoByFilePath(String filePath, boolean showPlaceholder, Uri lowUri, boolean isLocaledImage) {
        if (destroyed) {
            return;
        }
        FileRequest localImage = new FileRequest(filePath);
        int[] tempLoadSize = computeLoadSize(attachment);
        localImage.setHeight(tempLoadSize[1]);
        localImage.setWidth(tempLoadSize[0]);
        if (lowUri != null) {
            localImage.setLowResUri(lowUri);
        }

        Logger.logWarnTagged(traceTag, "loadFrescoImageViewByFilePath using fresco filePath=" + filePath + ",localImage.mLowImageUri=" + localImage.getLowResUri());

        localImage.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);

        localImage.setTapToRetryEnabled(false);
        localImage.setControllerListener(new LocalFileLoadCallback(this, filePath, isLocaledImage));

        // When a low-resolution copy is drawn under the subsampling view, showPlaceholder is
        // false, so showFrescoView does not hide the subsampling view.
        if (showPlaceholder) {
            showFrescoView();
        }
        FrescoImageLoader.loadImage(imageView, localImage);
    }

    /**
     * Picks Fresco or the subsampling view for a local file by its decoded size, with a cached
     * lower tier as the preview in both cases.
     */
    final void loadFrescoByLocalFile(File localFile, boolean isLocaledImage) {
        if (destroyed) {
            return;
        }
        if (localFile != null && localFile.exists()) {
            BitmapFactory.Options tempOptions = new BitmapFactory.Options();
            tempOptions.inJustDecodeBounds = true;
            // Bounds-only decode. With a 1080 x 1920 screen the limits are 1620 x 2880, so a 1000
            // x 800 photo goes to Fresco and a 4000 x 3000 one goes to the subsampling view.
            BitmapFactory.decodeFile(localFile.getAbsolutePath(), tempOptions);
            Logger.logWarnTagged(traceTag, "loadFrescoByLocalFile filePath=" + localFile.getAbsolutePath() + ", height=" + tempOptions.outHeight + ",loadBySubsampleFailed=" + loadBySubsampleFailed);

            //先获取低清图路径，如果是原图，则为空
            Uri tempLowImageUri = null;
            File tempLowImageFile = null;
            // The low tier is looked up here only if bindFrescoCacheImage did not already set it.
            if (lowFilePair == null) {
                lowFilePair = getCacheFilePair(attachment, true, traceTag);
            }
            // The preview is used only if it is below tier 5 and is not the very file being shown.
            // Its URI is the attachment URL with the tier appended by ImageUrlUtils, not the
            // file's path.
            if (lowFilePair != null && lowFilePair.second.intValue() < 5 && !localFile.getAbsolutePath().equals(lowFilePair.first.getAbsolutePath())) {
                tempLowImageFile = lowFilePair.first;
                tempLowImageUri = Uri.parse(ImageUrlUtils.appendImageParam(attachment.getUrl(), lowFilePair.second.intValue()));
            }
            //本地图不超过尺寸上限或SubsamplingScaleImageView加载失败时使用fresco
            if ((tempOptions.outWidth <= maxWidthPx && tempOptions.outHeight <= maxHeightPx) || loadBySubsampleFailed) {
                // The decoded size is written into the attachment before loading, so
                // computeLoadSize in loadFrescoByFilePath uses the real dimensions.
                attachment.width = tempOptions.outWidth;
                attachment.height = tempOptions.outHeight;
                loadFrescoByFilePath(localFile.getAbsolutePath(), true, tempLowImageUri, isLocaledImage);
                return;
            }

            Logger.logWarnTagged(traceTag, "loadFrescoByLocalFile using SubsamplingScaleImageView filePath=" + localFile.getAbsolutePath());
            // The low-resolution copy goes into the Fresco view first so something shows while
            // tiles load; showSubsamplingView fades it out once the large image is loaded.
            if (tempLowImageFile != null && tempLowImageFile.exists()) {
                loadFrescoByFilePath(tempLowImageFile.getAbsolutePath(), false, null, false);
            }
            loadBySubsamplingView(localFile, 0, "loadFrescoByLocalFile");

        }
    }

    /**
     * Returns true only when an existing local file was found and handed to loadFrescoByLocalFile.
     * A set localPath is tried first; otherwise a file: URL is converted through java.net.URI.
     */
    private boolean bindLocalImage() {
        if (destroyed) {
            return false;
        }
        boolean result = false;
        File tempFile = null;
        // When localPath is non-empty but its file is gone, the file: URL is not tried.
        if (!TextUtils.isEmpty(attachment.localPath)) {
            tempFile = new File(attachment.localPath);
            if (tempFile.exists()) {
                loadFrescoByLocalFile(tempFile, true);
                originalPicLayout.setVisibility(View.GONE);
                result = true;
            }
        } else if (!TextUtils.isEmpty(attachment.getUrl()) && attachment.getUrl().startsWith("file:")) {
            try {
                URI uri = new URI(attachment.getUrl());
                tempFile = new File(uri);
                if (tempFile.exists()) {
                    // The resolved path is saved into the attachment, so later binds take the
                    // localPath branch.
                    attachment.localPath = tempFile.getAbsolutePath();
                    loadFrescoByLocalFile(tempFile, true);
                    originalPicLayout.setVisibility(View.GONE);
                    result = true;
                }
            } catch (URISyntaxException e) {
                Logger.logMiLiveThrowable(e);
            }

        }
        Logger.logWarnTagged(traceTag, "try bindLocalImage bret=" + result);
        return result;
    }

    /**
     * Succeeds only when the origin itself (tier 5) is on disk. A lower tier is kept as
     * lowFilePair for the preview, and false is returned so the caller falls through to the
     * network. LoadCallback also calls this after an origin download finishes.
     */
    final boolean bindFrescoCacheImage() {
        if (destroyed) {
            return false;
        }
        boolean result = false;
        cacheFilePair = getCacheFilePair(attachment, false, traceTag);
        if (cacheFilePair != null) {
            if (cacheFilePair.first.exists()) {
                if (cacheFilePair.second.intValue() == 5) {
                    loadFrescoByLocalFile(cacheFilePair.first, true);
                    originalPicLayout.setVisibility(View.GONE);
                    result = true;
                } else {
                    lowFilePair = cacheFilePair;
                }
            }
            Logger.logWarnTagged(traceTag, "try bindFrescoCacheImage mCacheFilePair.second=" + cacheFilePair.second);
        }

        return result;
    }

    /**
     * Always returns true. Unlike loadFrescoByLocalFile, this method uses the cached file's own
     * file URI as the preview.
     */
    private boolean bindNetworkImage() {
        if (destroyed) {
            return false;
        }
        Uri tempLowImageUri = null;
        if (lowFilePair == null) {
            lowFilePair = getCacheFilePair(attachment, true, traceTag);
        }
        if (lowFilePair != null && lowFilePair.second.intValue() < 5) {
            tempLowImageUri = Uri.fromFile(lowFilePair.first);
        }
        Logger.logWarnTagged(traceTag, "try bindNetWorkImage showOriginDiredict:" + showOriginDirect + ",lowUrl=" + tempLowImageUri);
        // For an attachment marked original, the origin loads at once only when it is already
        // cached or showOriginDirect is set; otherwise a smaller image loads and the button offers
        // the origin.
        if (attachment.isOriginal() && !showOriginDirect) {
            File tempFile = getCacheFile(attachment.getOriginUrl());
            if (tempFile != null && tempFile.exists()) {
                loadByFresco(attachment.getOriginUrl(), tempLowImageUri, true, 1);
            } else {
                String text = "查看原图";
                int tempSize = 0;
                // The size prefers getSize and falls back to fileSize; for example, 5,500,000
                // bytes appends " 5.25MB" to the button text, and a size of 0 appends nothing.
                if (attachment.getSize() > 0) {
                    tempSize = attachment.getSize();
                } else {
                    tempSize = (int) attachment.fileSize;
                }
                if (tempSize > 0) {
                    text += " " + formatSize(tempSize);
                }
                originalPicText.setText(text);
                originalPicLayout.setVisibility(View.VISIBLE);
                originalPicProgress.setProgress(0);
                originalPicLayout.setOnClickListener(new PicClickListener(this));

                // A cached tier of 2 or more is requested again by the attachment URL with that
                // tier appended, without a preview. Otherwise the extra-large URL loads, over the
                // cached low tier when there is one.
                if (cacheFilePair != null && cacheFilePair.second.intValue() >= 2) {
                    loadByFresco(ImageUrlUtils.appendImageParam(attachment.getUrl(), cacheFilePair.second.intValue()), null, false, 3);
                } else {
                    loadByFresco(attachment.getXLargePicUrl(), tempLowImageUri, false, 3);
                }
            }
        } else {
            // Non-original attachments, or any attachment once showOriginDirect is set, load the
            // origin URL with the progress bar.
            loadByFresco(attachment.getOriginUrl(), tempLowImageUri, true, 0);
        }
        return true;
    }

    /**
     * Only bindNetworkImage reads this flag, so it affects the next bind or rebind.
     */
    public void setShowOriginDirect() {
        showOriginDirect = true;
    }

    /**
     * progress is on a 0 to 10000 scale, matching LoadCallback.onProgress, and is shown as
     * progress / 100 percent. For example, 4321 shows 43, while 10000 or a negative value hides
     * the bar. The work is posted to the UI thread, and destroyed is checked again there since
     * destroy may run first.
     */
    private void updateProgress(int progress) {
        RxUtils.runOnUiThread(() -> {
            if (destroyed) {
                return;
            }
            int percent = progress / 100;
            if (0 <= percent && percent < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setPercent(percent);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses the same 0 to 10000 scale as updateProgress. 100 percent or more hides the
     * view-original button; anything lower shows it with text such as "43%" and the matching
     * progress.
     */
    final void updateOriginProgress(int progress) {
        RxUtils.runOnUiThread(() -> {
            if (destroyed) {
                return;
            }

            int percent = progress / 100;
            if (percent >= 100) {
                originalPicLayout.setVisibility(View.GONE);
            } else {
                originalPicLayout.setVisibility(View.VISIBLE);
                originalPicText.setText(formatPercent(percent));
                originalPicProgress.setProgress(percent);
            }
        });
    }

    /**
     * Picks the Fresco decode size, starting from the screen size. An image that fits the screen
     * keeps its own size. A larger one that is taller than wide takes the screen height and a
     * proportional width, so 2000 x 4000 on 1080 x 1920 gives 960 x 1920. Any other larger image
     * gets the screen width and height, so 4000 x 3000 gives 1080 x 1920. Unknown dimensions or a
     * null attachment give the screen size.
     */
    public static int[] computeLoadSize(Attachment attachment) {
        int[] loadSize = new int[]{
                ServiceLocator.getDisplayInfo().getScreenWidth(),
                ServiceLocator.getDisplayInfo().getScreenHeight()
        };

        if (attachment != null) {
            if (attachment.getWidth() > 0 && attachment.getHeight() > 0) {
                if (attachment.getWidth() <= ServiceLocator.getDisplayInfo().getScreenWidth() &&
                        attachment.getHeight() <= ServiceLocator.getDisplayInfo().getScreenHeight()) {
                    loadSize[0] = attachment.getWidth();
                    loadSize[1] = attachment.getHeight();
                } else if (attachment.getHeight() > attachment.getWidth()) {
                    loadSize[1] = ServiceLocator.getDisplayInfo().getScreenHeight();
                    loadSize[0] = (attachment.getWidth() * ServiceLocator.getDisplayInfo().getScreenHeight() / attachment.getHeight());
                } else {
                    loadSize[0] = ServiceLocator.getDisplayInfo().getScreenWidth();
                }
            }
            Logger.logInfo("LargePicView loadImageSize :origin{" + attachment.getWidth() + "," + attachment.getHeight() + "},loadSize{" + loadSize[0] + "," + loadSize[1] + "}");
        }

        return loadSize;
    }

    /**
     * Reads only an image's bounds through the content resolver and returns {width, height}; when
     * the stream cannot be opened, both values stay 0.
     */
    public static int[] decodeImageSize(Uri imageUri) {
        int[] tempResult = new int[2];
        BitmapFactory.Options tempOptions = new BitmapFactory.Options();
        tempOptions.inJustDecodeBounds = true;
        try {
            InputStream tempInputStream = ServiceLocator.getApplication().getContentResolver().openInputStream(imageUri);
            Bitmap tempBitmap = BitmapFactory.decodeStream(tempInputStream, null, tempOptions);
            if (tempBitmap != null) {
                tempBitmap.recycle();
            }
            if (tempInputStream != null) {
                tempInputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        tempResult[0] = tempOptions.outWidth;
        tempResult[1] = tempOptions.outHeight;
        return tempResult;
    }

    /**
     * size is in bytes and is truncated to whole KB first; 1024 KB or more is shown in MB, rounded
     * half-up to two places. For example, 500,000 bytes gives "488KB", and 5,500,000 gives 5371
     * KB, shown as "5.25MB". doubleValue drops trailing zeros, so 2.50 shows as "2.5MB".
     */
    public static String formatSize(long size) {
        long tempKB = size / 1024;
        if (tempKB >= 1024) {
            double tempMB = (double) tempKB / 1024;
            BigDecimal tempSize = new BigDecimal(tempMB);
            tempSize = tempSize.setScale(2, 4);
            StringBuilder tempBuilder = new StringBuilder();
            tempBuilder.append(tempSize.doubleValue());
            tempBuilder.append("MB");
            return tempBuilder.toString();
        }
        StringBuilder tempBuilder = new StringBuilder();
        tempBuilder.append(tempKB);
        tempBuilder.append("KB");
        return tempBuilder.toString();
    }

    /**
     * Returns the file behind a URL's entry in Fresco's main disk cache, or in the small-image
     * cache if the main one misses. The key is CacheKeyFactory's encoded key for the request. An
     * empty URL, a miss, or any exception gives null.
     */
    static File getCacheFile(String imageUrl) {
        File cacheFile = null;
        if (TextUtils.isEmpty(imageUrl)) {
            return cacheFile;
        }
        ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(imageUrl));
        if (imageRequest != null) {
            try {
                com.facebook.cache.common.CacheKey cacheKey = CacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
                if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().probe(cacheKey)) {
                    cacheFile = ((com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey)).getFile();
                } else if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getSmallImageFileCache().probe(cacheKey)) {
                    cacheFile = ((com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(cacheKey)).getFile();
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        if (cacheFile != null) {
            Logger.logWarnTagged("LargePicView", "getCacheFromFile file cacheFile=" + cacheFile.getPath() + ",url=" + imageUrl);
        } else {
            Logger.logWarnTagged("LargePicView", "getCacheFromFile file not find,url=" + imageUrl);
        }
        return cacheFile;
    }


    // 从磁盘缓存取大图
    public static Pair<File, Integer> getCacheFilePair(Attachment attachment, boolean isOnlyLow, String tag) {
        File cacheFile = null;
        Pair pair = null;
        //完整大图
        if (!isOnlyLow) {
            cacheFile = getCacheFile(attachment.getOriginUrl());
            if (cacheFile != null) {
                //在原图缓冲中找到
                Logger.logWarnTagged(tag, "largePicTrace getCacheFileFromFrescoDiskCache originCacheFile hit url=" + attachment.getOriginUrl());
                pair = new Pair(cacheFile, Integer.valueOf(5));
            }
        }
        //超大图
        if (cacheFile == null && pair == null) {
            cacheFile = getCacheFile(attachment.getXLargePicUrl());
            if (cacheFile != null) {
                Logger.logWarnTagged(tag, "largePicTrace getCacheFileFromFrescoDiskCache XLargeCacheFile hit" + ", url=" + attachment.getXLargePicUrl());
                pair = new Pair(cacheFile, Integer.valueOf(4));
            }
        }
        //大图
        if (cacheFile == null && pair == null) {
            cacheFile = getCacheFile(attachment.getLargePicUrl());
            if (cacheFile != null) {
                Logger.logWarnTagged(tag, "largePicTrace getCacheFileFromFrescoDiskCache largeCacheFile hit" + ", url=" + attachment.getLargePicUrl());
                pair = new Pair(cacheFile, Integer.valueOf(3));
            }
        }
        //中图
        if (cacheFile == null && pair == null) {
            cacheFile = getCacheFile(attachment.getMiddlePicUrl());
            if (cacheFile != null) {
                Logger.logWarnTagged(tag, "largePicTrace getCacheFileFromFrescoDiskCache MiddleCacheFile hit, url=" + attachment.getMiddlePicUrl());
                pair = new Pair(cacheFile, Integer.valueOf(2));
            }
        }
        //小图
        if (cacheFile == null && pair == null) {
            cacheFile = getCacheFile(attachment.getSmallPicUrl());
            if (cacheFile != null) {
                Logger.logWarnTagged(tag, "largePicTrace getCacheFileFromFrescoDiskCache smallCacheFile hit,url=" + attachment.getSmallPicUrl());
                pair = new Pair(cacheFile, Integer.valueOf(1));
            }
        }
        return pair;
    }

    /**
     * Hides the view-original button and the progress bar.
     */
    public void hideOriginalPic() {
        if (destroyed) {
            return;
        }
        if (originalPicLayout.getVisibility() != View.GONE) {
            originalPicLayout.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);
    }

    private String formatPercent(int percent) {
        return percent + "%";
    }

    /**
     * destroyed is set first so queued UI-thread updates and the listener wrappers see it; then
     * the views and listeners are dropped. After this, bind returns at once, so the item cannot be
     * reused.
     */
    public void destroy() {
        destroyed = true;
        Logger.logWarnTagged(traceTag, " destroy");
        loadCallback = null;
        rootView = null;
        imageView = null;
        subsamplingView = null;
        longClickListener = null;
        clickListener = null;
        progressBar = null;
        originalPicLayout = null;
        originalPicText = null;
        originalPicProgress = null;

    }

    /**
     * Receives Fresco progress and success for this item's network loads. sourceType, set before
     * each load, sends updates to the view-original button when it is 2 and to the progress bar
     * for any other value.
     */
    class LoadCallback implements FrescoImageLoader.ImageLoadCallback {
        public int position;
        public int sourceType;

        public LoadCallback(int position) {
            this.position = -1;
            this.position = position;
        }

        @Override
        public void onSuccess(Bitmap bitmap) {
            if (destroyed) {
                return;
            }
            Logger.logVerboseTagged(traceTag, "load success");
            // A finished origin download fills the button to 100 percent, which hides it, and
            // rebinds from the disk cache so the origin appears.
            if (sourceType == 2) {
                updateOriginProgress(10000);
                bindFrescoCacheImage();
            } else {
                updateProgress(10000);
            }
        }

        @Override
        public void onFailure() {
            Logger.logVerboseTagged(traceTag, "loadFail");
        }

        @Override
        public void onProgress(float f) {
            if (destroyed) {
                return;
            }
            // f is a fraction from 0 to 1 scaled to 0..10000; for example, 0.4 becomes 4000, which
            // is also one of the multiples of 2000 that get logged.
            int tempLevel = (int) (f * 10000.0F);
            if (tempLevel % 2000 == 0) {
                Logger.logDebugTagged(traceTag, "ProgressBarDrawable onLevelChange level=" + tempLevel + " url=" + attachment.getUrl());
            }
            // Progress from a load started under an earlier position is dropped.
            if (LargePicItemView.this.position != position) {
                return;
            }
            if (sourceType == 2) {
                updateOriginProgress(tempLevel);
            } else {
                updateProgress(tempLevel);
            }
        }
    }
}
