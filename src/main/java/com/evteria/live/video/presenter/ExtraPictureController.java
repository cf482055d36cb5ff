/*
 * Overlays a chosen gallery image on the live stream as an extra video source. show() adds an
 * AddTouchImageView to the second container and switches the display to dual mode.
 * ExtraPictureStatusListener then reacts to layout and orientation changes by decoding the file
 * (updateImageData, delivered to PhotoLoadConsumer), sizing the view (updatePhotoArea) and pushing
 * its pixels to the StreamEngine (updateAddExtra). Touch gestures go through
 * ExtraPictureTouchListener, which starts periodic or one-off snapshots; their results reach
 * CropResultConsumer or CropResultObserver and are pushed the same way. These helpers share this
 * object's package-private fields, and startTime, set in show() and cleared in stopExtraPicture(),
 * keys the engine source and gates every push.
 */
package com.evteria.live.video.presenter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.streamer.StreamEngine;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.image.AddTouchImageView;
import com.evteria.live.main.view.LiveDisplayView;
import com.evteria.live.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 相册插播模块
 */
public class ExtraPictureController extends
        BasePresenter implements View.OnClickListener {
    /**
     * Scale passed for all four scale arguments when updateExtraPosition places the inner picture.
     */
    public final static float INNER_VIEW_SCALE = 0.3f;
    static final String TAG = "ax";

    LiveDisplayView liveDisplayView;
    private LiveDisplayView.StatusChangerListener statusListener;

    /**
     * Milliseconds at the time show() ran; a nonzero value marks an active session and also serves
     * as the engine source id removed in stopExtraPicture.
     */
    private long startTime;

    AddTouchImageView photoView;
    // 最开始的图片
    Bitmap cachedBitmap;
    /**
     * Latest ARGB pixel buffer built by toPictureData; while it is null, updateAddExtra pushes
     * nothing and onFirstBigChanged leaves the views as they are.
     */
    PictureData pictureData;
    /**
     * Handle of the repeating 100 ms crop stream; it is disposed before a new one starts, at
     * gesture end, on a layout change and on stop.
     */
    Disposable cropDisposable;
    LiveStatusListener controller;
    StreamEngine engine;
    /**
     * Set by onLandscapeChanged; it chooses the decode target size and whether the engine source
     * is keyed by 0 or by startTime.
     */
    boolean isSmallLayout;
    boolean isLandscape;
    boolean isHideAll = false;
    private Disposable updateDisposable;
    /**
     * True while the seek bar is hidden; it moves the inner picture to -100, -100 in
     * updateExtraPosition.
     */
    boolean isHidden;
    private String imagePath;
    /**
     * Set only by updatePhotoArea and reset in show(); crop requests made before the view has its
     * drawable return at once.
     */
    private boolean isPhotoReady;

    public ExtraPictureController(LiveDisplayView liveDisplayView, StreamEngine engine,
                                  LiveStatusListener controller) {
        this.statusListener = new ExtraPictureStatusListener(this);
        this.isLandscape = false;
        this.liveDisplayView = liveDisplayView;
        this.engine = engine;
        this.controller = controller;
    }

    /**
     * Starts a session only when no photo view exists, so a second call before stopExtraPicture()
     * is ignored. The status listener is set before the final view switch, so any status callback
     * that the switch raises already reaches ExtraPictureStatusListener.
     */
    public void show(String path) {
        if (photoView == null) {
            isPhotoReady = false;
            imagePath = path;
            Logger.logVerboseTagged(TAG, "startExtraPicture");
            startTime = System.currentTimeMillis();
            photoView = new AddTouchImageView(ServiceLocator.getApplication());
            // -1, -1 is MATCH_PARENT for both width and height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            liveDisplayView.getSecondContainer().getContainer().addView(photoView, layoutParams);
            liveDisplayView.switchToDualMode();
            liveDisplayView.getFirstContainer().setClosable(false);
            liveDisplayView.getSecondContainer().showLayout();
            liveDisplayView.setStatusChangerListener(statusListener);
            liveDisplayView.switchSmallAndBigView();
            photoView.setOnScaleOrDragListener(new ExtraPictureTouchListener(this));
        }
    }

    /**
     * Maps the EXIF orientation tag to a clockwise rotation: ROTATE_90, ROTATE_180 and ROTATE_270
     * give 90, 180 and 270. Normal, flipped or transposed values, a missing tag, an empty path and
     * any read error all give 0.
     */
    public int readPictureDegree(String path) { // 读取图片的旋转角度
        if (TextUtils.isEmpty(path)) {
            return 0; // 路径为空
        }
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable(TAG, "readPictureDegree error", e);
        }
        return degree;
    }

    /**
     * Returns a new rotated bitmap, or null when the input is null or creation throws; in that
     * case updateImageData keeps the unrotated bitmap.
     */
    public Bitmap rotatePicture(Bitmap bitmap, int degree) {
        if (bitmap != null) {
            try {
                Matrix m = new Matrix();
                m.postRotate(degree);
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), m, true);
            } catch (Exception e) {
                Logger.logInfoTaggedThrowable(TAG, "rotatePicture error", e);
            }
        }
        return null;
    }

    /**
     * Does nothing unless a session is active. Both Rx streams are disposed first, so no late
     * decode or crop result pushes a frame after the engine source is removed. Clearing photoView
     * lets show() start a new session.
     */
    public void stopExtraPicture() {
        if (photoView != null) {
            Logger.logVerboseTagged(TAG, "stopExtraPicture");
            if (updateDisposable != null && !updateDisposable.isDisposed()) {
                updateDisposable.dispose();
            }
            if (cropDisposable != null && !cropDisposable.isDisposed()) {
                cropDisposable.dispose();
            }
            liveDisplayView.getFirstContainer().setClosable(true);
            // Zeroing startTime makes updateAddExtra a no-op for any callback still in flight.
            if (startTime != 0) {
                engine.removeAudioSource(startTime);
                startTime = 0;
            }
            liveDisplayView.getSecondContainer().getContainer().removeView(photoView);
            liveDisplayView.setStatusChangerListener(null);
            liveDisplayView.switchToNormalMode();
            controller.setMuted(true);
            ImageUtils.recycleBitmap(cachedBitmap);
            cachedBitmap = null;
            pictureData = null;
            photoView = null;
            isLandscape = false;
            controller.requestResetViews();
        }
    }

    /**
     * Decodes imagePath on an io thread at a requested size of the small layout, or half the
     * screen in each dimension (540x960 on a 1080x1920 screen), and delivers the result on the
     * main thread to PhotoLoadConsumer. Any pending decode is disposed first, so only the newest
     * request reaches the consumer.
     */
    void updateImageData() {
        Logger.logVerboseTagged(TAG, "updateImageData image path:" + imagePath);
        if (updateDisposable != null && !updateDisposable.isDisposed()) {
            updateDisposable.dispose();
        }
        updateDisposable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                int videoWidth = isSmallLayout ? liveDisplayView.getSmallLayoutWidth() : ServiceLocator.getDisplayInfo().getScreenWidth() / 2;
                int videoHeight = isSmallLayout ? liveDisplayView.getSmallLayoutHeight() : ServiceLocator.getDisplayInfo().getScreenHeight() / 2;
                Bitmap tmpBitmap;
                // GIFs use only their first frame and skip EXIF rotation; other files are rotated
                // according to their EXIF tag.
                if (isGifPath()) {
                    tmpBitmap = ImageUtils.getGifFirstFrame(imagePath, videoWidth, videoHeight, true);
                } else {
                    tmpBitmap = ImageUtils.decodeSampledFile(imagePath, videoWidth, videoHeight, true);
                    int degree = readPictureDegree(imagePath);
                    if (degree != 0) {
                        Bitmap tmpBitmap2 = rotatePicture(tmpBitmap, degree);
                        // The decoded bitmap is swapped for the rotated one only when both exist,
                        // so a failed rotation keeps the unrotated image instead of losing it.
                        if (tmpBitmap2 != null && tmpBitmap != null) {
                            tmpBitmap.recycle();
                            tmpBitmap = tmpBitmap2;
                        }
                    }
                }
                // A null decode ends the stream with an error instead of a value.
                if (tmpBitmap != null) {
                    e.onNext(tmpBitmap);
                    e.onComplete();
                } else {
                    e.onError(new Throwable("originalImage is null"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhotoLoadConsumer(this));
    }

    /**
     * A case-sensitive suffix test. For "a/b.gif" (length 7), the last ".gif" is at index 3 and 7
     * - 4 = 3, so the result is true; "a/b.GIF" gives -1 against 3, which is false.
     */
    private boolean isGifPath() {
        return imagePath.lastIndexOf(".gif") == imagePath.length() - ".gif".length();
    }

    /**
     * Starts a stream that snapshots the view every 100 ms, beginning at 0, on an io thread until
     * it is disposed, and feeds CropResultConsumer, which therefore also runs on an io thread. Any
     * earlier stream is disposed first, even when the photo is not ready, so at most one stream
     * runs.
     */
    void cropAndShowImage() {
        if (cropDisposable != null && !cropDisposable.isDisposed()) {
            cropDisposable.dispose();
        }
        if (!isPhotoReady) {
            return;
        }
        cropDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS, Schedulers.io())
                .map(new Function<Long, Bitmap>() {
                    @Override
                    public Bitmap apply(Long aLong) throws Exception {
                        Logger.logVerboseTagged(TAG, "CropAndShowImage");
                        return cropBitmap();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CropResultConsumer(this));
    }

    /**
     * Takes a single snapshot on an io thread and hands it to CropResultObserver on the main
     * thread; bindUntilEvent drops it if the presenter is destroyed first.
     */
    void cropAndShowImageRightNow() {
        if (!isPhotoReady) {
            return;
        }
        Observable.just(0)
                .map(new Function<Integer, Bitmap>() {
                    @Override
                    public Bitmap apply(Integer integer) throws Exception {
                        Logger.logVerboseTagged(TAG, "CropAndShowImageRightNow");
                        return cropBitmap();
                    }
                })
                .compose(this.<Bitmap>bindUntilEvent(PresenterEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CropResultObserver(this));
    }

    /**
     * Renders the view at full screen size, with width and height swapped in landscape, then
     * halves both sides and recycles the full snapshot; a 1080x1920 portrait screen yields a
     * 540x960 bitmap.
     */
    private Bitmap cropBitmap() {
        Bitmap viewBitmap;
        if (isLandscape) {
            viewBitmap = photoView.createSnapshot(ServiceLocator.getDisplayInfo().getScreenHeight(),
                    ServiceLocator.getDisplayInfo().getScreenWidth());
        } else {
            viewBitmap = photoView.createSnapshot(ServiceLocator.getDisplayInfo().getScreenWidth(),
                    ServiceLocator.getDisplayInfo().getScreenHeight());
        }
        Bitmap bitmap;
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f);
        bitmap = Bitmap.createBitmap(viewBitmap, 0, 0, viewBitmap.getWidth(),
                viewBitmap.getHeight(), matrix, true);
        viewBitmap.recycle();
        return bitmap;
    }

    void updatePhotoArea() {
        Logger.logVerboseTagged(TAG, "updatePhotoArea");
        photoView.setImageBitmap(cachedBitmap);
        int width;
        int height;
        // In landscape, the small-layout or screen width and height are swapped, so the view is
        // set up in the rotated frame.
        if (isSmallLayout) {
            width = isLandscape ? liveDisplayView.getSmallLayoutHeight()
                    : liveDisplayView.getSmallLayoutWidth();
            height = isLandscape ? liveDisplayView.getSmallLayoutWidth()
                    : liveDisplayView.getSmallLayoutHeight();
        } else {
            width = isLandscape ? ServiceLocator.getDisplayInfo().getScreenHeight()
                    : ServiceLocator.getDisplayInfo().getScreenWidth();
            height = isLandscape ? ServiceLocator.getDisplayInfo().getScreenWidth()
                    : ServiceLocator.getDisplayInfo().getScreenHeight();
        }
        photoView.initFromDrawable(width,
                height);
        // Marks the view as ready, which lets crop requests run.
        isPhotoReady = true;
    }

    /**
     * Pushes the current pixel buffer only during a session and only when data is present. The
     * source is first re-added at zero position with unit scale, under id 0 in the small layout or
     * startTime otherwise. updateExtraPosition then repositions it before the frame is pushed
     * under startTime.
     */
    public void updateAddExtra() {
        Logger.logVerboseTagged(TAG, "updateAddExtra");
        if (startTime != 0 && pictureData != null) {
            engine.addExternalVideoSource(isSmallLayout ? 0 : startTime, 0, 0, 1.0f,
                    1.0f, 1.0f, 1.0f, 0);
            updateExtraPosition();
            engine.pushAudioFrame(pictureData.width,
                    pictureData.height, pictureData.data, pictureData.width,
                    4, 0, startTime);
        }
    }

    /**
     * Copies the pixels of an ARGB_8888 bitmap into a new byte array of rowBytes * height bytes; a
     * 540x960 bitmap with 2160 row bytes gives 2,073,600 bytes. Any other config, a null config or
     * a null bitmap yields null after logging.
     */
    PictureData toPictureData(Bitmap bitmap) {
        if (bitmap != null && bitmap.getConfig() != null && bitmap.getConfig().toString()
                .equals("ARGB_8888")) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getRowBytes() * height);
            bitmap.copyPixelsToBuffer(byteBuffer);
            PictureData pictureData = new PictureData();
            pictureData.data = byteBuffer.array();
            pictureData.width = width;
            pictureData.height = height;
            return pictureData;
        } else if (bitmap != null) {
            if (bitmap.getConfig() == null) {
                Logger.logVerboseTagged(TAG, "bitmap.getConfig() == null");
            } else {
                Logger.logVerboseTagged(TAG, "config = " + bitmap.getConfig());
            }
        }
        return null;
    }

    /**
     * Stores the flag even when there is no view, so onLandscapeChanged can read it later; the
     * flag is forwarded to the view when one exists.
     */
    public void setHideAll(boolean hideAll) {
        this.isHideAll = hideAll;
        if (photoView != null) {
            photoView.setIsHideAll(isHideAll);
        }
    }

    /**
     * Returns startTime in the small layout and 0 otherwise; updateExtraPosition uses it as the
     * source id.
     */
    public long getExtraTime() {
        return isSmallLayout ? startTime : 0;
    }

    /**
     * Places the inner picture at scale 0.3 at the small layout's X and Y, with the two
     * coordinates passed in swapped order when landscape. While the seek bar is hidden, both
     * coordinates become -100.
     */
    public void updateExtraPosition() {
        Logger.logVerboseTagged(TAG, "updateExtraPosition isLandscape=" + isLandscape);
        if (isLandscape) {
            engine.addExternalVideoSource(getExtraTime(),
                    isHidden ? -100 : liveDisplayView.getSmallLayoutY(),
                    isHidden ? -100 : liveDisplayView.getSmallLayoutX(), INNER_VIEW_SCALE,
                    INNER_VIEW_SCALE, INNER_VIEW_SCALE, INNER_VIEW_SCALE,
                    1);
        } else {
            engine.addExternalVideoSource(getExtraTime(),
                    isHidden ? -100 : liveDisplayView.getSmallLayoutX(),
                    isHidden ? -100 : liveDisplayView.getSmallLayoutY(), INNER_VIEW_SCALE,
                    INNER_VIEW_SCALE, INNER_VIEW_SCALE, INNER_VIEW_SCALE,
                    1);
        }
    }

    /**
     * Clicks are only received in the big layout, where ExtraPictureStatusListener registers this
     * object, and they only post a BooleanObjectEvent.
     */
    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new EventClass.BooleanObjectEvent());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {

    }

    @Override
    public void onStart() {

    }

    /**
     * Raw pixel buffer with its dimensions; instances come only from toPictureData.
     */
    class PictureData {
        byte[] data;
        int width;
        int height;

        private PictureData() {
        }
    }


}
