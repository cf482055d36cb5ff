/*
 * Shows video from a VideoPlayerPresenter on a TextureView and fits the picture to the view.
 * Construction runs init, which builds the presenter (real-time mode from the PlayerView real_time
 * attribute), binds this view to it and registers the surface callbacks that hand the
 * SurfaceTexture to the presenter. Layout changes, setVideoTransMode and adjustVideoLayout all
 * lead into transformVideo. That method picks either a presenter gravity or a Matrix set through
 * setTransform, according to type, videoTransMode and the presenter's display mode. The cached
 * videoWidth and videoHeight fields are shared by every sizing path and go back to zero when the
 * surface is destroyed.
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
import com.evteria.live.video.AspectRatioUtil;
import com.xiaomi.player.Player;

public class ListVideoPlayerTextureView extends TextureView
        implements TextureView.SurfaceTextureListener,
        PlayerControls, SurfaceLayoutHost {
    protected static final String logTag = ListVideoPlayerTextureView.class.getSimpleName();

    private int offsetX = 0;
    private int offsetY = 0;

    /**
     * Upward shift as a fraction of half the screen width: updateLayoutOffsets stores
     * 2*delta/screenWidth and getShiftUpMargin multiplies by screenWidth/2, so the margin comes
     * back out as delta pixels.
     */
    private float shiftUpRatio;

    /**
     * Video size last read from the presenter; zero until a size is known and reset to zero in
     * onSurfaceTextureDestroyed. The matrix helpers read these fields, not the presenter.
     */
    private int videoWidth;
    private int videoHeight;

    // 0:居中裁剪 1:按比例适配 2:按比例全屏 3:上部分显示 4:部分裁剪
    private int videoTransMode = 0;

    /**
     * Bottom margin for the rotate button, set by updateLayoutOffsets only for type -1 with
     * landscape video and read through getRotateBtnBottomMargin.
     */
    protected int rotateBottomMargin;
    /**
     * 167.67dp in pixels, computed once when the class loads; transformTop uses it as the vertical
     * offset for landscape video.
     */
    public static final int topMargin = ServiceLocator.getDisplayInfo().dpToPx(167.67f);

    /**
     * Assigned on every init call, so the surface and layout callbacks use it without a null
     * check.
     */
    protected VideoPlayerPresenter presenter;

    // 决定布局与变换走哪个逻辑，-1为默认
    protected long type = -1;

    /**
     * Orientation flag passed into setVideoLayout and adjustVideoLayout; updateLayoutOffsets
     * shifts the picture up only while it is false.
     */
    private boolean isLandscape = false;

    public ListVideoPlayerTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public ListVideoPlayerTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public ListVideoPlayerTextureView(Context context) {
        super(context);
        init(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, so the cached video size
        // becomes the measured size only under an UNSPECIFIED spec, and is zero before any video.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        Logger.logWarnTagged(logTag, "textureview size changed width " + newWidth + " height " + newHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Logger.logDebugTagged(logTag, " onLayout " + changed + " " + left + " " + top + " " + right + " " + bottom);
        // Only a real bounds change re-reads the video size and reapplies the transform, because
        // the matrix helpers depend on getWidth and getHeight.
        if (changed) {
            videoWidth = presenter.getVideoWidth();
            videoHeight = presenter.getVideoHeight();
            transformVideo(videoWidth, videoHeight);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Lets the presenter react once the view leaves the window.
        if (presenter != null)
            presenter.onViewDetached();
    }

    private void init(Context context, AttributeSet attrs) {
        // Keeps the display from sleeping while this view is shown.
        this.setKeepScreenOn(true);
        videoWidth = 0;
        videoHeight = 0;
        // Without attributes (a view built in code) real-time mode defaults to false; the
        // TypedArray is recycled right after its single read.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
            boolean realTime = ta.getBoolean(R.styleable.PlayerView_real_time, false);
            ta.recycle();
            presenter = new VideoPlayerPresenter(videoWidth, videoHeight, realTime);
        } else {
            presenter = new VideoPlayerPresenter(videoWidth, videoHeight, false);
        }
        // Binds this view to the presenter before the surface listener is registered, so the
        // presenter is set up when the first surface arrives.
        presenter.setView(this);

        setSurfaceTextureListener(this);

        // Makes the hardware volume keys adjust the music stream while this activity is in front;
        // skipped when the context is not an Activity, such as a ContextWrapper.
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public PlayerPresenter getPlayerPresenter() {
        return presenter;
    }

    @Override
    public void onActivityResume() {
    }

    @Override
    public void onActivityPause() {
    }

    @Override
    public void onActivityStop() {
    }

    @Override
    public void onActivityDestroy() {
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        // A TextureView has no SurfaceHolder; callers get null and the presenter works from the
        // SurfaceTexture instead.
        return null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Logger.logWarnTagged(logTag, "Meg1234 surfaceCreated");
        // Hands the new SurfaceTexture to the presenter so playback can render into it.
        presenter.onSurfaceCreated(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Logger.logWarnTagged(logTag, "onSurfaceTextureSizeChanged");
        // Forwards the resized texture, then redraws so the frame is shown at the new size.
        presenter.onSurfaceChanged(surfaceTexture);
        invalidate();
    }

    //根据show side size 设置大小
    @Override
    public void setVideoLayout(boolean isLandscape) {
        // Re-reads the video size from the presenter; nothing changes until both dimensions are
        // positive.
        videoHeight = presenter.getVideoHeight();
        videoWidth = presenter.getVideoWidth();

        this.isLandscape = isLandscape;

        Logger.logVerboseTagged(logTag, "setVideoLayout mVideoWidth:" + videoWidth + " mVideoHeight:" + videoHeight + " mType:" + type + ",isLandscape=" + isLandscape);

        if (videoHeight > 0 && videoWidth > 0) {
            // Types 0 and 3 resize the view itself to keep the video's aspect ratio; the layout
            // params must be RelativeLayout.LayoutParams or the cast fails.
            if (type == 0 || type == 3) {
                if (videoWidth > videoHeight) { //直播间横屏
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                    float videoRatio = (float) videoWidth / (float) videoHeight;
                    Logger.logWarnTagged(logTag, "videoRatio = " + videoRatio);
                    // Landscape video fills the screen width: 1280x720 on a 1080-wide screen gives
                    // height 1080/1.778 = 607. addRule with anchor 0 removes the CENTER_IN_PARENT
                    // rule.
                    params.height = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() / videoRatio);
                    params.width = ServiceLocator.getDisplayInfo().getScreenWidth();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                    setLayoutParams(params);
                } else { //直播间竖屏
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                    float videoRatio = (float) videoWidth / (float) videoHeight;
                    Logger.logWarnTagged(logTag, "videoRatio = " + videoRatio);
                    // Portrait video fills the screen height and is centered: 720x1280 on a
                    // 1920-tall screen gives width 1920*0.5625 = 1080.
                    params.height = ServiceLocator.getDisplayInfo().getScreenHeight();
                    params.width = (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * videoRatio);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    setLayoutParams(params);
                }
            } else if (type == 2) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                // Type 2 forces a centered square as tall as the screen and returns at once.
                params.height = ServiceLocator.getDisplayInfo().getScreenHeight();
                params.width = ServiceLocator.getDisplayInfo().getScreenHeight();
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                setLayoutParams(params);
                return;
            } else {
                // Other types leave the layout params alone and apply a matrix only in display
                // mode 1; videoTransMode 1 has no branch here because transformVideo handles it
                // with aspect-fit gravity.
                if (presenter.getDisplayMode() == 1) {
                    if (videoTransMode == 0) {
                        transformCenterCrop();
                    } else if (videoTransMode == 2) {
                        transformAutoFit();
                    } else if (videoTransMode == 3) {
                        transformTop();
                    } else if (videoTransMode == 4) {
                        transformPartialCrop();
                    }
                }
            }
        }
    }

    @Override
    public void adjustVideoLayout(boolean isLandscape) {
        // Keeps the previous size so only a real change triggers a transform.
        int nLastWidth = videoWidth;
        int nLastHeight = videoHeight;

        videoWidth = presenter.getVideoWidth();
        videoHeight = presenter.getVideoHeight();

        this.isLandscape = isLandscape;

        Logger.logVerbose(logTag + " adjustVideoLayout lastWidth " + nLastWidth + " lastHeight " + nLastHeight);
        Logger.logVerbose(logTag + " adjustVideoLayout " + videoWidth + " " + videoHeight + " " + isLandscape);
        Logger.logWarnTagged(logTag, "adjustVideoLayout isLandscape=" + isLandscape);

        // A zero on either side, as after a surface reset, skips the transform here and leaves it
        // to onLayout or setVideoTransMode.
        if (nLastWidth != 0 && nLastHeight != 0 && videoWidth != 0 && videoHeight != 0) {
            if (nLastWidth != videoWidth || nLastHeight != videoHeight) {
                transformVideo(videoWidth, videoHeight);
            }
        }

        // Offsets are recomputed on every call, even when the size did not change.
        updateLayoutOffsets();
    }

    private void updateLayoutOffsets() {
        boolean isLandscape = this.isLandscape;
        // Computed before the size check; with videoHeight 0 it is Infinity or NaN, but it is only
        // used inside the guarded branch.
        float ratio = videoWidth * 1.0f / videoHeight;

        // Only the default type -1 with landscape video gets new offsets; in all other cases
        // shiftUpRatio and rotateBottomMargin keep their previous values.
        if (videoHeight > 0 && videoWidth > 0 && type == -1) {
            if (videoWidth > videoHeight) {
                // Screen height minus the video's height scaled to the screen width, e.g. 1920 -
                // 1080*720/1280 = 1313; the int multiply happens before the divide.
                int newH = ServiceLocator.getDisplayInfo().getScreenHeight() - ServiceLocator.getDisplayInfo().getScreenWidth() * videoHeight / videoWidth;
                // Half the empty band left when the video is scaled to screen width, which is the
                // gap above the centered picture.
                int yOffset = newH / 2;

                // For ratios strictly between 1.33 and 2.2 (16:9 is 1.78), delta is how far the
                // centered picture's top lies below 140dp.
                if (ratio > 1.33f && ratio < 2.2f) {
                    float delta = (float) (yOffset - ServiceLocator.getDisplayInfo().dpToPx(140f));
                    if (!isLandscape) {//竖屏时需要上移动，横屏时只需部分遮挡
                        // On a portrait screen the ratio is sent to the presenter and recorded; on
                        // a landscape screen it is cleared so nothing moves.
                        applyShiftUp(2 * delta / ServiceLocator.getDisplayInfo().getScreenWidth());
                        shiftUpRatio = 2 * delta / ServiceLocator.getDisplayInfo().getScreenWidth();
                    } else {
                        shiftUpRatio = 0;
                    }
                    rotateBottomMargin = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().getScreenWidth()) / 2;
                } else {
                    if (!isLandscape) {
                        shiftUpRatio = 0;
                    }
                    // Ratios outside that range keep their position, and the rotate button sits
                    // 3.33dp beyond the band; for example, a yOffset of 656 gives 656px plus
                    // 3.33dp.
                    rotateBottomMargin = yOffset + ServiceLocator.getDisplayInfo().dpToPx(3.33f);
                }
            }
        }
    }

    /**
     * 上移的比率
     */
    public void applyShiftUp(float ratio) {
        // Does nothing in display mode 1; the ratio is forwarded only in other modes.
        if (presenter.getDisplayMode() != 1) {
            presenter.setShiftUpRatio(ratio);
        }
    }


    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Logger.logWarnTagged(logTag, "surfaceDestroyed");
        // Returning true lets the TextureView release the SurfaceTexture itself. The cached size
        // is zeroed so the next adjustVideoLayout does not compare against a stale size.
        presenter.onSurfaceDestroyed();
        videoWidth = 0;
        videoHeight = 0;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void refreshLayout() {
        // requestLayout leads to onLayout, which reapplies the transform only if the bounds
        // changed; invalidate redraws in any case.
        requestLayout();
        invalidate();
    }

    @Override
    public int getRotateBtnBottomMargin() {
        return rotateBottomMargin;
    }

    @Override
    public void setVideoTransMode(int mode) {
        this.videoTransMode = mode;
        // Reapplies at once with the presenter's size, though the matrix helpers still read the
        // cached fields.
        transformVideo(presenter.getVideoWidth(), presenter.getVideoHeight());
    }

    private void transformVideo(int videoWidth, int videoHeight) {
        int layoutW = getWidth();
        int layoutH = getHeight();
        // Before the first layout the view has no size, and every transform scales to it, so this
        // waits for onLayout.
        if (layoutW == 0 || layoutH == 0) {
            return;
        }
        Logger.logVerbose(logTag + " transformVideo videoWidth=" + videoWidth + " videoHeight=" + videoHeight + " transformVideo layoutW=" + layoutW + " layoutH=" + layoutH + " mVideoTransMode=" + videoTransMode);
        Logger.logVerbose(logTag + " transformVideo offsetX = " + offsetX + " offsetY = " + offsetY);
        // Type 3 overrides videoTransMode and only chooses between fill and fit gravity.
        if (type == 3) {
            applyFillOrFit(layoutW, layoutH);
        } else if (videoTransMode == 0) {//全屏裁剪
            // Mode 0 sets aspect-fill gravity and, in display mode 1, also crops through the
            // matrix.
            presenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFill, layoutW, layoutH);
            if (presenter.getDisplayMode() == 1) {
                transformCenterCrop();
            }
        } else if (videoTransMode == 1) {
            // Mode 1 uses aspect-fit gravity only, with no matrix.
            presenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFit, layoutW, layoutH);
        } else if (videoTransMode == 2) {// 按比例全屏
            // Modes 2 to 4 set no gravity and act only in display mode 1.
            if (presenter.getDisplayMode() == 1) {
                transformAutoFit();
            }
        } else if(videoTransMode == 3) {// 竖屏顶部全屏
            if (presenter.getDisplayMode() == 1) {
                transformTop();
            }
        } else if(videoTransMode == 4) {// 部分裁剪
            if (presenter.getDisplayMode() == 1) {
                transformPartialCrop();
            }
        }
    }

    private void applyFillOrFit(int layoutW, int layoutH) {
        // Reads the cached fields rather than the transformVideo arguments. It chooses fill when
        // AspectRatioUtil accepts the layout and video sizes as matching, and fit otherwise.
        if (AspectRatioUtil.fitsAspectRatio(layoutW, layoutH, videoWidth, videoHeight)) {
            presenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFill, layoutW, layoutH);
        } else {
            presenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFit, layoutW, layoutH);
        }
    }

    public float getShiftUpRatio() {
        return shiftUpRatio;
    }

    public int getShiftUpMargin() {
        // Turns the ratio back into pixels: a ratio of 0.2 on a 1080-wide screen gives 0.2*540 =
        // 108.
        return (int) (shiftUpRatio * ServiceLocator.getDisplayInfo().getScreenWidth() / 2);
    }

    public void setYOffset(int offset) {
        offsetY = offset;
    }

    public VideoPlayerPresenter getVideoPlayerPresenter() {
        return presenter;
    }

    /**
     * @param type 走那个逻辑
     */
    public void setType(long type) {
        // -1 selects the offset logic in updateLayoutOffsets. 0, 2 and 3 resize the layout params
        // in setVideoLayout, and 3 also makes transformVideo use applyFillOrFit.
        this.type = type;
    }

    /**
     * 按比例 居中裁剪
     */
    private void transformCenterCrop() {
        // A TextureView stretches the frame to its bounds. preScale(vw/W, vh/H) undoes that
        // stretch, preTranslate centers the frame at native size, and postScale by the larger
        // factor around the view center makes it cover the view and crop the overflow. For
        // example, a 1280x720 video in a 1080x1920 view gives sx 0.844 and sy 2.667, so the frame
        // becomes 3413x1920 with the sides cut off.
        if (videoWidth > 0 && videoHeight > 0) {
            float sx = (float) getWidth() / (float) (videoWidth);
            float sy = (float) getHeight() / (float) (videoHeight);

            Matrix matrix = new Matrix();
            float max = Math.max(sx, sy);
            matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
            matrix.preScale(videoWidth / (float) getWidth(), videoHeight / (float) getHeight());
            matrix.postScale(max, max, getWidth() / 2, getHeight() / 2);
            setTransform(matrix);
            Logger.logVerboseTagged(logTag, "updateTextureViewSize sx=" + sx + ",sy=" + sy);
        }
    }

    /**
     * 部分裁剪，视频裁剪的比例为0.816
     */
    private void transformPartialCrop() {
        if (videoWidth > 0 && videoHeight > 0) {
            Logger.logVerboseTagged(logTag, "测试裁切 width=" + getWidth() + " height=" + getHeight()
                    + " video width=" + videoWidth + " video height=" + videoHeight);
            float sx = (float) getWidth() / (float) (videoWidth);
            float sy = (float) getHeight() / (float) (videoHeight);

            Matrix matrix = new Matrix();
            float max = Math.max(sx, sy);
            // Same as center crop, but the vertical centering uses 81.6% of the video height. This
            // moves the frame down before scaling; for 720 rows that is 587 rows, or about 66px
            // before the scale is applied.
            matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - (int) (videoHeight * 0.816f)) / 2);
            matrix.preScale(videoWidth / (float) getWidth(), videoHeight / (float) getHeight());
            matrix.postScale(max, max, getWidth() / 2, getHeight() / 2);
            setTransform(matrix);
            Logger.logWarnTagged(logTag, "测试裁切 updateTextureViewSize sx=" + sx + ",sy=" + sy);
        }
    }

    /**
     * 按比例全屏
     */
    private void transformAutoFit() {
        if (videoWidth > 0 && videoHeight > 0) {
            float sx = (float) getWidth() / (float) (videoWidth);
            float sy = (float) getHeight() / (float) (videoHeight);

            Matrix matrix = new Matrix();
            // The smaller factor fits the whole frame inside the view with bars: 1280x720 in
            // 1080x1920 gives a scale of 0.844 and a 1080x607 picture.
            float min = Math.min(sx, sy);
            Logger.logVerboseTagged(logTag, "updateTextureViewSizeAutoFit minScale=" + min);
            matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
            matrix.preScale(videoWidth / (float) getWidth(), videoHeight / (float) getHeight());
            //以中心缩放

            matrix.postScale(min, min, getWidth() / 2, getHeight() / 2);

            setTransform(matrix);

            Logger.logVerboseTagged(logTag, "updateTextureViewSizeAutoFit sx=" + sx + ",sy=" + sy);
        }
    }

    /**
     * 按比例 上部分显示
     */
    private void transformTop() {
        if (videoWidth > 0 && videoHeight > 0) {
            float sx = (float) getWidth() / (float) (videoWidth);
            float sy = (float) getHeight() / (float) (videoHeight);

            Matrix matrix = new Matrix();
            float min = Math.min(sx, sy);
            Logger.logVerboseTagged(logTag, "updateTextureViewSizeTop minScale=" + min);
            // Landscape video is placed at topMargin instead of centered; the later center scaling
            // also moves that offset, so the final top depends on the scale. Portrait video is
            // centered as in transformAutoFit.
            if (videoWidth > videoHeight) {
                matrix.preTranslate((getWidth() - videoWidth) / 2, topMargin);
            } else {
                matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
            }
            matrix.preScale(videoWidth / (float) getWidth(), videoHeight / (float) getHeight());
            //以中心缩放
            matrix.postScale(min, min, getWidth() / 2, getHeight() / 2);

            setTransform(matrix);

            Logger.logVerboseTagged(logTag, "updateTextureViewSizeTop sx=" + sx + ",sy=" + sy);
        }
    }
}
