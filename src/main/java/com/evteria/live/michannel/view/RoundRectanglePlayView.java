/*
 * Shows a looping video preview inside a frame clipped to rounded corners, with a cover image
 * stacked over the player and a volume icon at the bottom right. bindViewModel supplies the cover
 * and video URLs. play2 plays only on Wi-Fi, in the foreground and with a bound model; it then
 * either resumes the same URL from the position saved by pause, or stops and starts the new URL
 * through the player presenter. The flags isPlayingStarted, wasPaused and isPrepared carry state
 * between play2, pause, resumePlay, stop2 and the player callbacks, which hide the cover once
 * playback reports in, restart the clip on completion and stop on error.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.HeadPagerViewModel;
import com.evteria.live.video.smallvideo.player.SmallVideoPlayerView;
import com.evteria.live.video.widget.PlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerPresenter;

public class RoundRectanglePlayView extends FrameLayout implements SmallVideoPlayerView.PlayerCallback {
    /**
     * Converted from dp to pixels once, at class load, and used by onDraw for both the rounded
     * clip and the fill.
     */
    public static final float cornerRadius = ServiceLocator.getDisplayInfo().dpToPx(3.33F);
    private SmallVideoPlayerView videoPlayerView;
    BaseImageView coverImage;
    ImageView volumeIcon;
    PlayerPresenter player;

    private HeadPagerViewModel headPagerViewModel;

    public String tag = "RoundRectanglePlayView";
    private int viewWidth;
    private int viewHeight;

    private long lastPlayTime;
    /**
     * Set when play2 hands a URL to the player or resumePlay restarts it, and cleared by stop2;
     * play2 resumes instead of restarting only while this and wasPaused are both true.
     */
    private boolean isPlayingStarted = false;
    /**
     * Set by pause and cleared by resumePlay; stop2 leaves it set.
     */
    private boolean wasPaused = false;
    /**
     * Cleared by stop2 so that the first onPlayPaused callback after each new start hides the
     * cover again.
     */
    private boolean isPrepared = false;

    boolean isSoundOn = false;

    /**
     * Never cleared in this class: once true, play2 hides the cover on every later call and stop2
     * no longer shows it.
     */
    boolean isFirstFrameShown = false;

    /**
     * URL last passed to setDataSource; play2 compares it with the model's URL to choose between
     * resuming and restarting.
     */
    private String currentPlayingUrl = "";
    /**
     * Its pending messages are dropped in pause and stop2.
     */
    private Handler handler = new Handler(new CoverHideHandlerCallback(this));
    /**
     * Player position captured by pause and used by resumePlay for the seek.
     */
    private long pausePosition = 0;

    public RoundRectanglePlayView(Context context) {
        this(context, null);
    }

    public RoundRectanglePlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectanglePlayView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this the rounded clip in onDraw would never
        // run.
        setWillNotDraw(false);
        initView();
    }

    private void initView() {
        // Appends the instance's identity string so log lines from several of these views can be
        // told apart.
        tag += toString();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoPlayerView = new SmallVideoPlayerView(getContext());
        addView(videoPlayerView, lp);

        videoPlayerView.setOnTouchListener(new RoundRectangleTouchListener(this));
        volumeIcon = new ImageView(getContext());
        LayoutParams iconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        iconLp.setMargins(0, 0, ServiceLocator.getDisplayInfo().dpToPx(4), ServiceLocator.getDisplayInfo().dpToPx(4));
        volumeIcon.setPadding(ServiceLocator.getDisplayInfo().dpToPx(4), ServiceLocator.getDisplayInfo().dpToPx(4),ServiceLocator.getDisplayInfo().dpToPx(4), ServiceLocator.getDisplayInfo().dpToPx(4));
        addView(volumeIcon, iconLp);

        // Added last at full size, the cover draws over both the player and the volume icon while
        // it is visible.
        coverImage = new BaseImageView(getContext());
        addView(coverImage, lp);

        volumeIcon.setImageResource(R.drawable.bg_volume_off);
        volumeIcon.setOnClickListener(new RoundRectVolumeClickListener(this));

        videoPlayerView.setPlayerCallBack(this);
    }

    public void bindViewModel(HeadPagerViewModel headPagerViewModel) {
        this.headPagerViewModel = headPagerViewModel;

        // Uses the view's size at call time, so a call made before layout passes 0 for both
        // dimensions.
        FrescoImageLoader.load(coverImage, RequestFactory.fromUrl(headPagerViewModel.getVideoCoverUrl())
                .withHeight(getWidth()).withMaxDimension(getHeight()).withPlaceholderScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP).build());
    }

    /**
     * Each guard that fails calls pause, which records the position and sets wasPaused, so a later
     * play2 for the same URL can resume.
     */
    public void play2() {
        Logger.logWarnTagged(tag, "play()");

        if (!NetworkUtils2.isWifiConnected(getContext())) {
            Logger.logVerboseTagged(tag, "not in wifi");
            pause();
            return;
        }

        if (!ServiceLocator.getIntentUtils().isAppForeground(getContext())) {
            Logger.logVerboseTagged(tag, "not in foreground");
            pause();
            return;
        }

        if (headPagerViewModel == null) {
            Logger.logVerboseTagged(tag, "mHeadPagerViewModel is null");
            pause();
            return;
        }

        // The first call shows the cover; any later call hides it right away.
        if (!isFirstFrameShown) {
            coverImage.setVisibility(VISIBLE);
            isFirstFrameShown = true;
        } else {
            coverImage.setVisibility(GONE);
        }

        Logger.logWarnTagged(tag, "mHeadPagerViewModel.getVideoUrl() " + headPagerViewModel.getVideoUrl() + " currentPlayingUrl " + currentPlayingUrl);
        if (isPlayingStarted && wasPaused && headPagerViewModel.getVideoUrl().equals(currentPlayingUrl)) {
            Logger.logVerboseTagged(tag, "resumePlay");
            resumePlay();
            return;
        }

        // A new URL stops the old clip; on the first call player is still null, so stop2 returns
        // without doing anything.
        if (!headPagerViewModel.getVideoUrl().equals(currentPlayingUrl)) {
            Logger.logVerboseTagged(tag, "stop()");
            stop2();
        }

        Logger.logWarnTagged(tag, "is playing" + videoPlayerView.getVideoPlayerPresenter().isPlaying());
        if (videoPlayerView.getVideoPlayerPresenter().isPlaying()) {
            Logger.logVerboseTagged(tag, "mSmallVideoPlayerView.isPlaying()");
            return;
        }

        // The presenter is taken once, on the first real start, and reused; setVolume and pause do
        // nothing until then.
        if (player == null) {
            player = videoPlayerView.getVideoPlayerPresenter();
            player.setRotation(1);
        }

        Logger.logWarnTagged(tag, "playerview play this address:" + toString() + " type: " + headPagerViewModel.getType());
        videoPlayerView.setTransMode(0);
        // Wi-Fi is checked again here, so if it drops after the first guard, playback is left
        // unstarted.
        if (NetworkUtils2.isWifiConnected(getContext())) {
            isPlayingStarted = true;

            currentPlayingUrl = headPagerViewModel.getVideoUrl();

            headPagerViewModel.getType();
            // The third argument is true only for a model of type 1.
            videoPlayerView.setDataSource(currentPlayingUrl, true, headPagerViewModel.getType() == 1);
            if (videoPlayerView != null) {
                float position = headPagerViewModel.getVideoPosition();
                Logger.logVerboseTagged(tag, "position is " + position);
                videoPlayerView.getVideoPlayerPresenter().setRegion(position, 0, 10, 0, 10);
            }

            // Volume is 1 on both channels when isSoundOn is set and 0 otherwise; isSoundOn starts
            // false, so a clip starts muted.
            player.setVolume(isSoundOn ? 1 : 0, isSoundOn ? 1 : 0);
            lastPlayTime = System.currentTimeMillis();
        }
    }

    public void setVolume(int volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    /**
     * Does nothing unless play2 started a clip, pause has run since, Wi-Fi is on and the presenter
     * exists.
     */
    public void resumePlay() {
        if (!isPlayingStarted || !wasPaused) {
            return;
        }
        if (!NetworkUtils2.isWifiConnected(getContext())) {
            return;
        }

        if (player == null) {
            return;
        }

        Logger.logWarnTagged(tag, "resumePlay resumeTo()");
        // pausePosition was recorded by pause; playback goes on from there.
        player.seekTo(pausePosition);
        player.start();
        isPlayingStarted = true;
        wasPaused = false;
    }

    public SmallVideoPlayerView getSmallVideoPlayerView() {
        return videoPlayerView;
    }

    /**
     * A no-op before the first start; otherwise it marks playback as not started and not prepared,
     * so the next play2 sets the data source again.
     */
    public void stop2() {
        if (player == null) {
            return;
        }
        Logger.logWarnTagged(tag, "playview stop");
        isPlayingStarted = false;
        isPrepared = false;
        // The cover comes back only if playback never got far enough to set isFirstFrameShown.
        if (!isFirstFrameShown) {
            coverImage.setVisibility(VISIBLE);
        }

        player.stop();
        player.pause();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Off Wi-Fi the cover is shown even when no clip was ever started.
     */
    public void pause() {
        if (!NetworkUtils2.isWifiConnected(getContext())) {
            coverImage.setVisibility(VISIBLE);
        }

        if (player == null) {
            return;
        }
        wasPaused = true;
        pausePosition = player.getCurrentPosition();
        Logger.logVerboseTagged(tag, "playview pause");

        player.pause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPlayPaused() {
        Logger.logVerboseTagged(tag, "onprepared");
        // Runs once per start, guarded by isPrepared, which stop2 clears.
        if (!isPrepared) {
            isFirstFrameShown = true;
            coverImage.setVisibility(GONE);
            isPrepared = true;
        }
    }

    @Override
    public void onPlayResumed() {
        Logger.logWarnTagged(tag, "onload");

    }

    @Override
    public void onPlayCompleted() {
        Logger.logVerboseTagged(tag, "playview complete");
        // stop2 clears isPlayingStarted and the URL is unchanged, so play2 skips both the resume
        // and the stop branch. Unless the presenter still reports playing, it sets the same data
        // source again, and the clip loops while the guards in play2 pass.
        stop2();
        play2();
    }

    @Override
    public void onPlayError(int errorMsg) {
        Logger.logVerboseTagged(tag, "onError " + errorMsg);
        // After an error the view stays stopped until play2 is called again.
        stop2();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for onDraw, which builds the clip rectangle from them.
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clip the content to a rounded rectangle
        Path path = new Path();
        // Both sizes are 0 before the first size change, so until then the clip rectangle is
        // empty.
        RectF rectF = new RectF(0, 0, viewWidth, viewHeight);
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CCW);
        canvas.clipPath(path);
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
