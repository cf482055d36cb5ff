/*
 * A TextureView that renders video from a VideoPlayerPresenter and fits the picture according to a
 * video type and a transform mode. init creates the presenter (its real-time flag comes from the
 * PlayerView styleable), registers itself as the surface listener and as the presenter's view, and
 * the SurfaceTexture callbacks forward surface creation, change and destruction to the presenter.
 * setVideoLayout resizes the view's layout params for types 0, 2 and 3. transformVideo, run on
 * layout changes, mode changes and video size changes, either sets the presenter's gravity or
 * installs a Matrix through setTransform. updateDisplayOffsets derives shiftUpRatio and
 * rotateBtnBottomMargin for type -1 video. The view is registered with EventBus while attached and
 * releases the presenter on detach.
 */
package com.evteria.live.video.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.live.module.common.R;
import com.evteria.live.common.a.PlayerEvents;
import com.evteria.live.video.AspectRatioUtil;
import com.xiaomi.player.Player;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatingVideoPlayerTextureView extends TextureView implements TextureView.SurfaceTextureListener, PlayerControls, SurfaceLayoutHost {

    protected final static String TAG = "FloatingVideoPlayerTextureView";
    /**
     * Created in init during construction and released in onDetachedFromWindow.
     */
    protected VideoPlayerPresenter playerPresenter;
    /**
     * Cached video size read from the presenter. It is reset to 0 when the surface is destroyed,
     * and 0 makes the layout and matrix methods do nothing.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * The vertical pre-translation that applyTopTransform uses for wide video instead of centering
     * it.
     */
    public final static int topOffset = ServiceLocator.getDisplayInfo().dpToPx(167.67F);

    private int offsetX = 0;
    private int offsetY = 0;
    /**
     * Transform modes used by transformVideo: 0 fill (gravity, plus a matrix in display mode 1), 1
     * fit by gravity, 2 fit matrix, 3 top-aligned matrix, 4 crop matrix. Modes 2 to 4 act only in
     * display mode 1.
     */
    private int videoTransMode = 0;

    /**
     * Computed by updateDisplayOffsets only for type -1 wide video; otherwise it keeps its
     * previous value.
     */
    protected int rotateBtnBottomMargin;
    private float shiftUpRatio;

    /**
     * The default -1 selects the offset computation in updateDisplayOffsets. Types 0 and 3 size
     * the view to the screen, 2 makes it a square, and 3 also picks gravity by aspect ratio in
     * transformVideo.
     */
    protected long videoType = -1L;
    FloatVideoStateListener listener;
    private boolean isLandscape = false;

    public interface FloatVideoStateListener {
        void onVideoSizeChanged(int videoWidth, int videoHeight);

        void onRefresh();
    }

    public void setFloatVideoStateChangeListener(FloatVideoStateListener listener) {
        this.listener = listener;
    }

    public FloatingVideoPlayerTextureView(Context context) {
        super(context);
        init(context, null);
    }

    public FloatingVideoPlayerTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FloatingVideoPlayerTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the video size only when the measure spec is UNSPECIFIED. Otherwise
        // the parent's spec size wins, so the layout params set in setVideoLayout decide the size.
        final int width = getDefaultSize(videoWidth, widthMeasureSpec);
        final int height = getDefaultSize(videoHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.logWarnTagged(TAG, "textureview size changed" + " width " + w + " height " + h);
    }

    @Override
    public void setVideoLayout(boolean landscape) {
        videoHeight = playerPresenter.getVideoHeight();
        videoWidth = playerPresenter.getVideoWidth();
        isLandscape = landscape;
        Logger.logVerboseTagged(TAG, "setVideoLayout mVideoWidth:"
                + videoWidth + " mVideoHeight:" + videoHeight + " mType:" + videoType + ",isLandscape=" + landscape);
        // If either dimension is 0, for example before the first frame or after the surface is
        // destroyed, the layout is left unchanged.
        if (videoHeight > 0 && videoWidth > 0) {
            if (videoType == 0L
                    || videoType == 3L) {
                // Wide video fills the screen width and derives the height. For 1280×720 on a 1080
                // px wide screen, the ratio is 1.778 and the height is (int)(1080 / 1.778) = 607.
                // Passing 0 to addRule removes the centering rule.
                if (videoWidth > videoHeight) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                    float videoRatio = 1.0f * videoWidth / videoHeight;
                    Logger.logWarnTagged(TAG, "videoRatio = " + videoRatio);
                    lp.height = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() / videoRatio);
                    lp.width = ServiceLocator.getDisplayInfo().getScreenWidth();
                    // WIDTH是全宽，HEIGHT按比例算
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                    setLayoutParams(lp);
                } else {
                    // Tall or square video fills the screen height and derives the width. For
                    // 720×1280 on a 1920 px high screen, the ratio is 0.5625 and the width is
                    // 1080; the view is centered.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                    float videoRatio = 1.0f * videoWidth / videoHeight;
                    Logger.logWarnTagged(TAG, "videoRatio = " + videoRatio);
                    lp.height = ServiceLocator.getDisplayInfo().getScreenHeight();
                    lp.width = (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * videoRatio);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    setLayoutParams(lp);
                }
            } else if (videoType == 2L) {
                // Type 2 becomes a centered square whose side is the screen height.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                lp.height = ServiceLocator.getDisplayInfo().getScreenHeight();
                lp.width = ServiceLocator.getDisplayInfo().getScreenHeight();
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                setLayoutParams(lp);
            } else {
                // 布局模式
                if (playerPresenter.getDisplayMode() == 1) {
                    if (videoTransMode == 0) {
                        applyFillTransform();
                    } else {
                        if (videoTransMode == 2) {
                            applyFitTransform();
                        } else if (videoTransMode == 3) {
                            applyTopTransform();
                        } else if (videoTransMode == 4) {
                            applyCropTransform();
                        }
                    }
                }
            }

        }
    }

    /**
     * Refreshes the cached size from the presenter, re-transforms, recomputes the display offsets
     * and notifies the listener.
     */
    @Override
    public void adjustVideoLayout(boolean landscape) {
        int oldVideoWidth = videoWidth;
        int oldVideoHeight = videoHeight;

        videoWidth = playerPresenter.getVideoWidth();
        videoHeight = playerPresenter.getVideoHeight();
        isLandscape = landscape;

        Logger.logVerbose(TAG + " adjustVideoLayout lastWidth " + oldVideoWidth
                + " lastHeight " + oldVideoHeight);
        Logger.logVerbose(TAG + " adjustVideoLayout " + videoWidth + " " + videoHeight + " " + landscape);
        Logger.logWarnTagged(TAG, "adjustVideoLayout isLandscape=" + landscape);

        // The re-transform runs only when both the old and new sizes are non-zero and differ. For
        // example, the first size after a surface reset, when the old size is 0, skips it. The
        // offsets and listener below are updated in every case.
        if (oldVideoWidth != 0 && oldVideoHeight != 0 && videoWidth != 0 && videoHeight != 0 && (oldVideoWidth != videoWidth || oldVideoHeight != videoHeight)) {
            transformVideo(videoWidth, videoHeight);
        }

        updateDisplayOffsets();
        if (listener != null) {
            listener.onVideoSizeChanged(videoWidth, videoHeight);
        }
    }

    @Override
    public void refreshLayout() {
        requestLayout();
        invalidate();
    }

    /**
     * Only type -1 wide video changes shiftUpRatio or rotateBtnBottomMargin. Float division means
     * a zero height gives Infinity or NaN here instead of throwing, and the guard below then skips
     * it.
     */
    private void updateDisplayOffsets() {
        boolean landscape = isLandscape;
        float videoRatio = videoWidth * 1.0f / videoHeight;
        if (videoHeight > 0 && videoWidth > 0 && videoType == -1L) {
            // 视频类型正常直播
            if (videoWidth > videoHeight) { //横屏直播
                // This is integer arithmetic. With 1280×720 video on a 1080×1920 screen,
                // displayedHeight = 720 × 1920 / 1280 = 1080 and blackHeight = (1080 - 1080) / 2 =
                // 0.
                int displayedHeight = videoHeight * ServiceLocator.getDisplayInfo().getScreenHeight() / videoWidth;
                int blackHeight = (ServiceLocator.getDisplayInfo().getScreenWidth() - displayedHeight) / 2; //超出上下两帧的宽度
                // Ratios strictly between 1.33 and 2.2, such as 16:9 at 1.778, take this branch.
                // Portrait doubles the adjustment, offers the ratio to the presenter and stores
                // it. Landscape zeroes the ratio.
                if (videoRatio > 1.33F && videoRatio < 2.2F) {
                    float adjustHeight = blackHeight - ServiceLocator.getDisplayInfo().dpToPx(140.0F);
                    if (!landscape) {
                        adjustHeight *= 2f;
                        setShiftUpRatio(adjustHeight / ServiceLocator.getDisplayInfo().getScreenWidth());
                        shiftUpRatio = adjustHeight / ServiceLocator.getDisplayInfo().getScreenWidth();
                    } else {
                        shiftUpRatio = 0;
                    }
                    // The rotate button sits half of the gap between the screen width and the
                    // content height above the bottom.
                    rotateBtnBottomMargin = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().getContentHeight()) / 2;
                } else {
                    // Outside that ratio range, portrait clears the ratio, but landscape keeps
                    // whatever ratio was stored before.
                    if (!landscape) {
                        shiftUpRatio = 0;
                    }
                    rotateBtnBottomMargin = (blackHeight + ServiceLocator.getDisplayInfo().dpToPx(3.33F));
                }

            }
        }
    }

    /**
     * The ratio is forwarded only when the presenter's display mode is not 1. In display mode 1,
     * the matrix transforms position the picture instead.
     */
    public void setShiftUpRatio(float ratio) {
        if (playerPresenter.getDisplayMode() != 1) {
            playerPresenter.setShiftUpRatio(ratio);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Logger.logDebugTagged(TAG, " onLayout " + changed + " " + left + " " + top + " " + right + " " + bottom);
        // Work is done only when the bounds changed, because transformVideo depends on getWidth
        // and getHeight.
        if (changed) {
            videoWidth = playerPresenter.getVideoWidth();
            videoHeight = playerPresenter.getVideoHeight();
            transformVideo(videoWidth, videoHeight);
        }
    }

    @Override
    public int getRotateBtnBottomMargin() {
        return rotateBtnBottomMargin;
    }

    @Override
    public void setVideoTransMode(int mode) {
        // The mode takes effect at once using the presenter's current video size.
        videoTransMode = mode;
        transformVideo(playerPresenter.getVideoWidth(), playerPresenter.getVideoHeight());
    }

    private void transformVideo(int videoW, int videoH) {
        int layW = getWidth();
        int layH = getHeight();
        // Before the view has been laid out its size is 0, so nothing is transformed; onLayout
        // repeats the call once bounds exist.
        if (layW == 0 || layH == 0) {
            return;
        }
        Logger.logVerbose(TAG + " transformVideo videoWidth=" + videoW + " videoHeight=" + videoH + " transformVideo layoutW="
                + layW + " layoutH=" + layH + " mVideoTransMode=" + videoTransMode);
        Logger.logVerbose(TAG + " transformVideo offsetX = " + offsetX + " offsetY = " + offsetY);
        // Type 3 ignores videoTransMode and lets applyVideoGravity pick fill or fit.
        if (videoType == 3L) {
            applyVideoGravity(layW, layH);
        } else {
            if (videoTransMode == 0) {
                // 布局模式
                playerPresenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFill, layW, layH);
                if (playerPresenter.getDisplayMode() == 1) {
                    applyFillTransform();
                }
            } else if (videoTransMode == 1) {
                // 自适应模式
                playerPresenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFit, layW, layH);
            } else if (videoTransMode == 2) {
                if (playerPresenter.getDisplayMode() == 1) {
                    applyFitTransform();
                }
            } else if (videoTransMode == 3) {
                // 布局模式
                if (playerPresenter.getDisplayMode() == 1) {
                    applyTopTransform();
                }
            } else if (videoTransMode == 4) {
                if (playerPresenter.getDisplayMode() == 1) {
                    applyCropTransform();
                }
            }
        }
    }

    /**
     * The layout size comes from the caller, but the video size comes from the cached fields, so
     * these fields should be current when this runs.
     */
    private void applyVideoGravity(int layW, int layH) {
        if (AspectRatioUtil.fitsAspectRatio(layW, layH, videoWidth, videoHeight)) {
            playerPresenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFill, layW, layH);
        } else {
            // 自适应模式
            playerPresenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFit, layW, layH);
        }
    }

    public float getShiftUpRatio() {
        return shiftUpRatio;
    }

    public int getShiftUpMargin() {
        // This is half of the ratio applied to the screen width. A ratio of 0.2 on a 1080 px wide
        // screen gives 108.
        return (int) (shiftUpRatio * ServiceLocator.getDisplayInfo().getScreenWidth() / 2);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching ends event delivery and releases the presenter, so a later re-attach
        // re-registers for events but keeps this released presenter.
        EventBus.getDefault().unregister(this);
        if (playerPresenter != null) {
            playerPresenter.release();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check avoids EventBus's exception on registering the same subscriber twice when the
        // view is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread and passed to the listener as a refresh request; it is dropped
     * if no listener is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerEvents.EmptyEvent event) {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onActivityStop() {

    }

    @Override
    public void onActivityDestroy() {

    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        // TextureView has no SurfaceHolder, so callers of this interface method get null.
        return null;
    }

    private void init(Context context, AttributeSet attrs) {
        setKeepScreenOn(true);
        videoWidth = 0;
        videoHeight = 0;
        if (attrs != null) {
            // real_time defaults to false when the attribute is missing or no attributes are
            // given.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
            boolean realTime = arr.getBoolean(R.styleable.PlayerView_real_time, false);
            arr.recycle();
            playerPresenter = new VideoPlayerPresenter(videoWidth, videoHeight, realTime);
        } else {
            playerPresenter = new VideoPlayerPresenter(videoWidth, videoHeight, false);
        }
        playerPresenter.setView(this);
        setSurfaceTextureListener(this);
        // Volume keys then control the music stream while this Activity is in front.
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public PlayerPresenter getPlayerPresenter() {
        return playerPresenter;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Logger.logWarnTagged(TAG, "Meg1234 surfaceCreated");
        playerPresenter.onSurfaceCreated(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Logger.logWarnTagged(TAG, "onSurfaceTextureSizeChanged");
        playerPresenter.onSurfaceChanged(surfaceTexture);
        invalidate();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Logger.logWarnTagged(TAG, "surfaceDestroyed");
        playerPresenter.onSurfaceDestroyed();
        videoWidth = 0;
        videoHeight = 0;
        // Returning true lets TextureView release the SurfaceTexture after this callback. The size
        // was reset so that transforms and size comparisons skip until a new size is read.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * TextureView stretches frames to the view bounds. The matrix first scales back to the native
     * video size, then centers it, then scales uniformly about the center by the larger ratio so
     * the view is covered and the overflow is cropped. For a 1080×1920 view and 1280×720 video, sx
     * = 0.844 and sy = 2.667, so the picture becomes 3413 px wide.
     */
    private void applyFillTransform() {
        if (videoWidth > 0 && videoHeight > 0) {
            float sx = (float) getWidth() / (float) videoWidth;
            float sy = (float) getHeight() / (float) videoHeight;

            Matrix matrix = new Matrix();

            float scale = Math.max(sx, sy);

            // Integer division: for the example, the pre-translation is (1080 - 1280) / 2 = -100
            // and (1920 - 720) / 2 = 600.
            matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);


            matrix.preScale((float) (videoWidth) / (float) (getWidth()), (float) videoHeight / (float) getHeight());


            // make aspect ratio right!
            matrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);

            setTransform(matrix);
            Logger.logVerboseTagged(TAG, "updateTextureViewSize sx=" + sx + ",sy=" + sy);
        }
    }

    /**
     * This matches the fill transform except that the vertical centering uses 81.6% of the video
     * height. That moves the picture down before scaling; for a 720 px video in a 1920 px view, it
     * becomes 666 px instead of 600.
     */
    private void applyCropTransform() {
        if (videoWidth > 0 && videoHeight > 0) {

            Logger.logVerboseTagged(TAG, "测试裁切 " + "width=" + getWidth() + " height=" + getHeight()
                    + " video width=" + videoWidth + " video height=" + videoHeight);

            float sx = (float) getWidth() / (float) videoWidth;
            float sy = (float) getHeight() / (float) videoHeight;

            Matrix matrix = new Matrix();

            float scale = Math.max(sx, sy);

            matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - (int)(videoHeight * 0.816f)) / 2);


            matrix.preScale((float) (videoWidth) / (float) (getWidth()), (float) videoHeight / (float) getHeight());


            // make aspect ratio right!
            matrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);

            setTransform(matrix);
            Logger.logWarnTagged(TAG, "测试裁切 updateTextureViewSize sx=" + sx + ",sy=" + sy);
        }
    }

    /**
     * Uses the smaller ratio, so the whole frame stays visible with bars. For a 1080×1920 view and
     * 1280×720 video, the scale is 0.844, giving a centered 1080×607 picture.
     */
    private void applyFitTransform() {
        if (videoWidth > 0 && videoHeight > 0) {
            float sx = (float) getWidth() / (float) videoWidth;
            float sy = (float) getHeight() / (float) videoHeight;

            Matrix matrix = new Matrix();

            float scale = Math.min(sx, sy);

            Logger.logVerboseTagged(TAG, "updateTextureViewSizeAutoFit " + "minScale=" + scale);

            matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);


            matrix.preScale((float) (videoWidth) / (float) (getWidth()), (float) videoHeight / (float) getHeight());


            // make aspect ratio right!
            matrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);

            setTransform(matrix);
            Logger.logVerboseTagged(TAG, "updateTextureViewSizeAutoFit sx=" + sx + ",sy=" + sy);
        }
    }

    /**
     * Fit scaling as in applyFitTransform, but wide video starts at topOffset vertically instead
     * of being centered. The following uniform scale about the view center still moves that
     * offset.
     */
    private void applyTopTransform() {
        if (videoWidth > 0 && videoHeight > 0) {
            float sx = (float) getWidth() / (float) videoWidth;
            float sy = (float) getHeight() / (float) videoHeight;
            Matrix matrix = new Matrix();
            float scale = Math.min(sx, sy);
            Logger.logVerboseTagged(TAG, "updateTextureViewSizeTop " + "minScale=" + scale);
            if (videoWidth > videoHeight) {//横屏直播
                matrix.preTranslate((getWidth() - videoWidth) / 2, topOffset);
            } else {
                matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
            }


            matrix.preScale((float) (videoWidth) / (float) (getWidth()), (float) videoHeight / (float) getHeight());


            matrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);

            setTransform(matrix);
            Logger.logVerboseTagged(TAG, "updateTextureViewSizeTop sx=" + sx + ",sy=" + sy);
        }
    }

    public void setYOffset(int offset) {
        offsetY = offset;
    }

    public VideoPlayerPresenter getVideoPlayerPresenter() {
        return playerPresenter;
    }

    /**
     * Only the field is stored; the new type takes effect at the next setVideoLayout,
     * transformVideo or offset update.
     */
    public void setType(long type) {
        this.videoType = type;
    }
}
