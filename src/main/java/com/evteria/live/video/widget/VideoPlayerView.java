/*
 * SurfaceView that shows a player's video and sizes itself around it. Construction creates a
 * VideoPlayerPresenter, gives it a back reference with setView, and registers a
 * SurfaceStateCallback on the surface holder. The presenter is the source of the video width and
 * height. setVideoLayout and adjustVideoLayout copy them into videoWidth2 and videoHeight2, then
 * set layout params or the rotate button margin. onLayout and setVideoTransMode pass the view's
 * own size and the fill mode to presenter.setGravity through measureVideo.
 */
package com.evteria.live.video.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.live.module.common.R;
import com.xiaomi.player.Player;

public class VideoPlayerView extends VideoSurfaceView implements PlayerControls, SurfaceLayoutHost {

    static final String TAG = "VideoPlayerView";

    /**
     * Created in init. getPlayerPresenter and getVideoPlayerPresenter both return this same
     * object.
     */
    VideoPlayerPresenter presenter;

    /**
     * Last video size copied from the presenter, 0 until one is known. onMeasure uses it only when
     * a measure spec is UNSPECIFIED.
     */
    private int videoWidth2;
    private int videoHeight2;

    private int offsetX = 0;
    private int offsetY = 0;

    /**
     * Set only by adjustVideoLayout, for a landscape video in a portrait screen with layout mode
     * -1. Otherwise it keeps its last value, 0 at first.
     */
    private int rotateBtnBottomMargin;

    /**
     * Returned by getSurfaceHolder. This class never assigns it, so it stays null unless another
     * class in the package sets it.
     */
    SurfaceHolder mSurfaceHolder = null;

    // 布局比例模式
    private int mLayoutMode = -1;
    // 画面铺满模式
    private int mVideoTransMode = 0;// 0: 铺满模式, 以短边为准裁剪长边 1: 居中模式，全部显示出来，上下或者左右会有黑边

    /**
     * Field initializers run before the constructor body, so this callback already exists when
     * init registers it on the holder.
     */
    private SurfaceHolder.Callback mSHCallback = new SurfaceStateCallback(this);

    public VideoPlayerView(Context context) {
        super(context);
        init(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces VideoSurfaceView's aspect-fitting measurement without calling super.
        // getDefaultSize takes the size the parent gives under AT_MOST or EXACTLY, and falls back
        // to the stored video size (0 before any video) only under UNSPECIFIED.
        int width = getDefaultSize(videoWidth2, widthMeasureSpec);
        int height = getDefaultSize(videoHeight2, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public VideoPlayerPresenter getVideoPlayerPresenter() {
        return presenter;
    }

    private void init(Context context, AttributeSet attrs) {
        videoWidth2 = 0;
        videoHeight2 = 0;

        // real_time stays false when there are no attributes or the attribute is missing.
        boolean isRealTime = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
            isRealTime = ta.getBoolean(R.styleable.PlayerView_real_time, false);
            // The TypedArray has to be recycled once its values have been read.
            ta.recycle();
            presenter = new VideoPlayerPresenter(videoWidth2, videoHeight2, isRealTime);
        } else {
            presenter = new VideoPlayerPresenter(videoWidth2, videoHeight2, isRealTime);
        }

        presenter.setView(this);

        SurfaceHolder holder = getHolder();
        holder.addCallback(mSHCallback);

        // Focusable and focused, so key events are delivered to this view.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();

        // Makes the Activity's hardware volume keys change STREAM_MUSIC. This is skipped when the
        // context is not an Activity, for example an application context.
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * 根据布局模式和视频宽高设置View的尺寸
     */
    @Override
    public void setVideoLayout(boolean isPortrait) {
        // isPortrait is never read. Nothing changes unless both video sides are positive, and a
        // combination no branch matches leaves the layout params as they are.
        videoHeight2 = presenter.getVideoHeight();
        videoWidth2 = presenter.getVideoWidth();

        if (videoHeight2 > 0 && videoWidth2 > 0) {
            // Modes 0 and 3 fit the view to the screen height. A 1920x1080 video (ratio 1.778) on
            // a screen 2340 high gives width 2340 and height 1316. Centering is removed for a
            // landscape video and kept for a portrait one.
            if (mLayoutMode == 0 || mLayoutMode == 3) {
                //视频是横屏的情况
                if (videoWidth2 > videoHeight2) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                    float videoRatio = (float) videoWidth2 / videoHeight2;
                    Logger.logWarnTagged(TAG, "videoRatio = " + videoRatio);
                    layoutParams.height = (int) ((float) ServiceLocator.getDisplayInfo().getScreenHeight() / videoRatio);
                    layoutParams.width = ServiceLocator.getDisplayInfo().getScreenHeight();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                    setLayoutParams(layoutParams);
                } else {
                    //视频是竖屏的情况
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

                    float videoRatio = (float) videoWidth2 / videoHeight2;
                    Logger.logWarnTagged(TAG, "videoRatio = " + videoRatio);
                    // Portrait video: a 720x1280 video (ratio 0.5625) on a screen 1080 wide gives
                    // height 1080 and width 607, centered.
                    layoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth();
                    layoutParams.width = (int) ((float) ServiceLocator.getDisplayInfo().getScreenWidth() * videoRatio);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    setLayoutParams(layoutParams);
                }
            } else if (mLayoutMode == 2) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                // Mode 2 gives a centered square as wide as the screen.
                layoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth();
                layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth();

                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                setLayoutParams(layoutParams);
            } else if (presenter.getDisplayMode() == 1) {
                //视频是横屏的情况
                if (videoWidth2 > videoHeight2) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                    float videoRatio = (float) videoWidth2 / videoHeight2;
                    Logger.logWarnTagged(TAG, "videoRatio = " + videoRatio);
                    // Display mode 1 with a landscape video: a screen 1080x2340 and a 1920x1080
                    // video give width 1080, height 607 and top margin 2340/4 = 585.
                    layoutParams.height = (int) ((float) ServiceLocator.getDisplayInfo().getScreenWidth() / videoRatio);
                    layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth();
                    layoutParams.topMargin = ServiceLocator.getDisplayInfo().getScreenHeight() / 4;
                    setLayoutParams(layoutParams);
                } else {
                    //视频是竖屏的情况
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                    layoutParams.topMargin = 0;
                    // Here the ratio is height over width. Taller than about 16:9 (over 1.78)
                    // fills the screen height: 720x1600 gives 2.22, so width is 2340/2.22 = 1053.
                    // Otherwise the view fills the width: 720x1280 gives 1.778, so 1080x1920.
                    float videoRatio = (float) videoHeight2 / videoWidth2;

                    // 这里是16:9的视频，要铺满屏幕的效果
                    if (videoRatio > 1.78f) {
                        layoutParams.height = ServiceLocator.getDisplayInfo().getScreenHeight();
                        layoutParams.width = (int) ((float) ServiceLocator.getDisplayInfo().getScreenHeight() / videoRatio);
                    } else {
                        layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth();
                        layoutParams.height = (int) ((float) ServiceLocator.getDisplayInfo().getScreenWidth() * videoRatio);
                    }
                    Logger.logWarnTagged(TAG, "videoRatio = " + videoRatio);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public void adjustVideoLayout(boolean isLandscape) {
        Logger.logVerboseTagged(TAG, "adjustVideoLayout isLandscape=" + isLandscape);
        int oldVideoWidth = videoWidth2;
        int oldVideoHeight = videoHeight2;

        videoWidth2 = this.presenter.getVideoWidth();
        videoHeight2 = this.presenter.getVideoHeight();

        // Re-measures only when the size switches between two known, different sizes. A first size
        // coming from 0 does not trigger it.
        if (oldVideoWidth != 0 && oldVideoHeight != 0 && videoWidth2 != 0 && videoHeight2 != 0
                && (oldVideoWidth != videoWidth2 || oldVideoHeight != videoHeight2)) {
            measureVideo(videoWidth2, videoHeight2);
        }
        // Computed before the size check, so a zero height gives Infinity or NaN rather than an
        // exception. It is read only inside the guarded block.
        float now_ratio2 = ((float) videoWidth2 * 1.0f / (float) videoHeight2);

        if (videoHeight2 > 0 && this.videoWidth2 > 0) {// 竖屏直播
            if (mLayoutMode == -1 && !isLandscape && videoWidth2 > videoHeight2) {
                // The gap above a video that is fitted to the screen width and centered. Screen
                // 1080x2340 with a 1920x1080 video: (2340 - 1080*1080/1920)/2 = (2340 - 607)/2 =
                // 866 in integer math.
                int itemViewHeight = (ServiceLocator.getDisplayInfo().getScreenHeight() -
                        ServiceLocator.getDisplayInfo().getScreenWidth() * videoHeight2 / videoWidth2) / 2;
                // For ratios between 4:3 and about 16:9, the shift is the gap minus 140dp. At 3px
                // per dp that is 866 - 420 = 446, so the shift-up ratio is 892/2340 ≈ 0.38 and the
                // margin is 866 + 446 plus 3.33dp.
                if (now_ratio2 > 1.33f && now_ratio2 < 1.81F) {
                    float ratio = ((float) itemViewHeight - ServiceLocator.getDisplayInfo().dpToPx(140f));
                    presenter.setShiftUpRatio(2.0f * ratio / ServiceLocator.getDisplayInfo().getScreenHeight());
                    rotateBtnBottomMargin = itemViewHeight + (int) ratio + ServiceLocator.getDisplayInfo().dpToPx(3.33F);
                } else {
                    // Other ratios set no shift ratio, so a previously set one stays in the
                    // presenter.
                    rotateBtnBottomMargin = itemViewHeight + ServiceLocator.getDisplayInfo().dpToPx(3.33F);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Logger.logDebugTagged(TAG, " onLayout " + changed + " " + left +
                " " + top +
                " " + right +
                " " + bottom);
        // super is not called. When the bounds change, the latest video size is pulled and the
        // view size is sent to the player again.
        if (changed) {
            this.videoWidth2 = presenter.getVideoWidth();
            this.videoHeight2 = presenter.getVideoHeight();
            measureVideo(videoWidth2, videoHeight2);
        }
    }

    /**
     * 刷新布局
     */
    @Override
    public void refreshLayout() {
        // requestLayout leads to onLayout, which resends the gravity if the bounds changed.
        // invalidate forces a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * 视频缩放
     */
    private void measureVideo(int mVideoWidth, int mVideoHeight) {

        // The video size is only logged. The presenter receives just the view size and the gravity
        // chosen by mVideoTransMode.
        int layoutW = getWidth();
        int layoutH = getHeight();

        // Before the first layout the view has no size, so nothing is sent. A later changed
        // onLayout calls this again.
        if (layoutW == 0 || layoutH == 0) {
            return;
        }

        Logger.logInfo(TAG + " transformVideo videoWidth=" + mVideoWidth + " videoHeight="
                + mVideoHeight + " transformVideo layoutW=" + layoutW + " layoutH=" + layoutH + " mVideoTransMode=" + mVideoTransMode);

        Logger.logInfo(TAG + " transformVideo offsetX = " + offsetX + " offsetY = " + offsetY);

        // A mode other than 0 or 1 sends nothing to the presenter.
        if (mVideoTransMode == 0) {// 保证图像的长宽比不变，铺满显示区域，超出的部分裁剪
            presenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFill, layoutW, layoutH);
        } else if (mVideoTransMode == 1) {// 保证图像的长宽比不变，进行缩放，直至视频的一边能完全显示出来
            presenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspectFit, layoutW, layoutH);
        }
    }

    /**
     * These four lifecycle hooks do nothing in this view.
     */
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
    public PlayerPresenter getPlayerPresenter() {
        return presenter;
    }

    @Override
    public int getRotateBtnBottomMargin() {
        return rotateBtnBottomMargin;
    }

    /**
     * 设置画面的填充模式
     *
     * @param model 0: 铺满模式, 以短边为准裁剪长边 1: 居中模式，全部显示出来，上下或者左右会有黑边
     */
    @Override
    public void setVideoTransMode(int model) {
        // The mode is stored first because measureVideo reads it. It applies at once if the view
        // is laid out, otherwise on the next changed onLayout.
        mVideoTransMode = model;
        measureVideo(presenter.getVideoWidth(), presenter.getVideoHeight());
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return mSurfaceHolder;
    }
}
