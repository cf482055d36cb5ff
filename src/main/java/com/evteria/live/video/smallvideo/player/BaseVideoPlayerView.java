package com.evteria.live.video.smallvideo.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.common.log.Logger;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.SurfaceLayoutHost;
import com.evteria.live.video.widget.VideoPlayerPresenter;

/**
 * 视频播放控件基类：持有一个 {@link VideoPlayerPresenter}，把画面画在 TextureView 上，
 * 管理进度条的显示/隐藏和进度刷新，并把播放器事件分发给子类。
 */
public class BaseVideoPlayerView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "BaseVideoPlayerView";

    private static final int PROGRESS_INTERVAL = 500;

    protected Activity activity;

    protected VideoPlayer mediaPlayer;
    protected VideoPlayerPresenter videoPlayerPresenter;
    protected TextureView textureView;
    protected View maskView;

    protected VideoPlayBaseSeekBar seekBar;
    protected View seekBarView;

    protected Handler handler = new Handler(Looper.getMainLooper());
    protected Handler progressHandler = new Handler(Looper.getMainLooper());
    protected Runnable progressTask = new ProgressUpdateTask(this);
    protected Runnable hideSeekBarRunnable = () -> setSeekBarContainerVisible(false);

    protected boolean released;
    protected boolean progressEnabled = true;
    protected boolean controlsEnabled = true;
    protected boolean seekBarEnabled = true;
    protected long hideDelay;

    protected long currentPosition;
    protected long duration;
    protected long seekPosition;
    protected long resumePosition;

    protected String videoUrl;

    public BaseVideoPlayerView(Context context) {
        this(context, null);
    }

    public BaseVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        videoPlayerPresenter = new VideoPlayerPresenter(0, 0, false);
        videoPlayerPresenter.setPlayerListener(new PlayerListener());
        mediaPlayer = new VideoPlayer(videoPlayerPresenter);

        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new SurfaceListener());
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        maskView = createMaskView();
        if (maskView != null) {
            addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setOnTouchListener(new PlayerTouchListener(this));
    }

    /**
     * 盖在画面上的遮罩，首帧出来前显示；子类返回 null 表示不要遮罩。
     */
    protected View createMaskView() {
        View view = new View(getContext());
        view.setBackgroundColor(0xff000000);
        return view;
    }

    public VideoPlayerPresenter getVideoPlayerPresenter() {
        return videoPlayerPresenter;
    }

    public void playVideo(String url) {
        videoUrl = url;
        released = false;
        showBuffering();
        mediaPlayer.play(url, resumePosition);
        resumePosition = 0;
        startProgress();
    }

    /**
     * preloaded tells that the url's first data was fetched ahead (EngineHelper.preloadVideo); the
     * player reads it from its cache, so it starts the same way.
     */
    public void playVideo(String url, boolean preloaded) {
        Logger.logVerboseTagged(TAG, "playVideo preloaded=" + preloaded);
        playVideo(url);
    }

    /**
     * How the picture fills the view: the player's display mode (0, 1 or 2).
     */
    public void setTransMode(int mode) {
        videoPlayerPresenter.setDisplayMode(mode);
    }

    /**
     * Adds the bar to this view and shows the progress on it.
     */
    public void attachSeekBar(VideoPlayBaseSeekBar bar) {
        addSeekBar(bar);
    }

    public void setSeekBarFullScreenBtnVisible(boolean visible) {
        if (seekBar != null) {
            seekBar.setFullScreenBtnVisible(visible);
        }
    }

    /**
     * Goes on playing after a pause, once the player can play.
     */
    public void resumePlay() {
        if (canPlay()) {
            resume();
        }
    }

    /**
     * True from playVideo until release: a video was given and the player is still held.
     */
    public boolean isPlayerActive() {
        return !released && videoUrl != null;
    }

    public void destroyPlayer() {
        release();
    }

    public void seekTo(long position) {
        seekPosition = position;
        mediaPlayer.seekTo(position);
        refreshSeekBar(position);
    }

    /**
     * 从上次记录的续播位置重新拉流
     */
    public void reloadVideo(int delay) {
        if (videoUrl == null || released) {
            return;
        }
        if (delay > 0) {
            handler.postDelayed(() -> reloadVideo(0), delay);
            return;
        }
        mediaPlayer.reset();
        playVideo(videoUrl);
    }

    public void pause() {
        mediaPlayer.pause();
        setPlayBtnSelected(false);
    }

    public void resume() {
        mediaPlayer.start();
        setPlayBtnSelected(true);
    }

    /**
     * 播放/暂停切换
     */
    public void pausePlayback() {
        if (mediaPlayer.isPlaying()) {
            pause();
        } else if (canPlay()) {
            resume();
        }
    }

    public boolean canPlay() {
        return !released && mediaPlayer.isPrepared();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mediaPlayer.getPosition();
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * 出错重播时从这里续播
     */
    public long getResumePosition() {
        long position = mediaPlayer.getPosition();
        return position > 0 ? position : currentPosition;
    }

    public boolean isShowCurrent() {
        return mediaPlayer.isPlaying();
    }

    public void stopPlayer() {
        stopProgress();
        mediaPlayer.stop();
    }

    public void releasePlayer() {
        stopProgress();
        mediaPlayer.reset();
    }

    public void release() {
        released = true;
        stopProgress();
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        videoPlayerPresenter.onViewDetached();
    }

    protected void startProgress() {
        progressEnabled = true;
        progressHandler.removeCallbacks(progressTask);
        progressHandler.post(progressTask);
    }

    protected void stopProgress() {
        progressEnabled = false;
        progressHandler.removeCallbacks(progressTask);
    }

    // ---------------- 进度条 ----------------

    public void addSeekBar(VideoPlayBaseSeekBar bar) {
        setVideoPlayBaseSeekBar(bar);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams params = (LayoutParams) bar.getLayoutParams();
        params.addRule(ALIGN_PARENT_BOTTOM);
        bar.setLayoutParams(params);
    }

    public void setVideoPlayBaseSeekBar(VideoPlayBaseSeekBar bar) {
        seekBar = bar;
        seekBarView = bar;
    }

    public void setSeekBarHideDelay(long delay) {
        hideDelay = delay;
    }

    public boolean isSeekBarVisible() {
        return seekBarView != null && seekBarView.getVisibility() == VISIBLE;
    }

    public void setSeekBarContainerVisible(boolean visible) {
        visible = visible && controlsEnabled;
        handler.removeCallbacks(hideSeekBarRunnable);
        if (seekBarView != null) {
            seekBarView.setVisibility(visible && seekBarEnabled ? VISIBLE : GONE);
        }
        if (visible && seekBarEnabled) {
            refreshSeekBar(getCurrentPosition());
            if (hideDelay > 0) {
                handler.postDelayed(hideSeekBarRunnable, hideDelay);
            }
        }
    }

    protected void refreshSeekBar(long currentPosition) {
        this.currentPosition = currentPosition;
        duration = mediaPlayer.getDuration();
        if (seekBar != null) {
            seekBar.updateProgress(currentPosition, duration, true);
        }
        onPositionChanged(currentPosition);
    }

    protected void onPositionChanged(long currentPosition) {
    }

    public void setPlayBtnSelected(boolean selected) {
        if (seekBar != null) {
            seekBar.setPlayBtnSelected(selected);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            seekPosition = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(hideSeekBarRunnable);
        progressHandler.removeCallbacks(progressTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekTo(seekPosition);
        if (progressEnabled) {
            progressHandler.post(progressTask);
        }
        if (hideDelay > 0) {
            handler.postDelayed(hideSeekBarRunnable, hideDelay);
        }
    }

    // ---------------- 缓冲提示 ----------------

    protected void showBuffering() {
    }

    protected void hideBuffering() {
    }

    protected void hideLoading() {
        hideBuffering();
        if (maskView != null) {
            maskView.setVisibility(GONE);
        }
    }

    // ---------------- 播放器回调 ----------------

    public void onStart() {
        setPlayBtnSelected(true);
    }

    public void onPlayStarted() {
        hideLoading();
    }

    public void onStop() {
        stopProgress();
    }

    public void onResume() {
        setPlayBtnSelected(true);
        startProgress();
    }

    public void onPlayerError(int errorCode) {
        Logger.logErrorTagged(TAG, "onPlayerError " + errorCode);
        hideBuffering();
    }

    public void onBuffering(int percent) {
    }

    public void onProgress(int percent) {
    }

    /**
     * 播放器的 info 消息：3 首帧，701/702 缓冲开始/结束
     */
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 3:
                onPlayStarted();
                break;
            case 701:
                showBuffering();
                break;
            case 702:
                hideBuffering();
                break;
            default:
                break;
        }
    }

    private class PlayerListener implements PlayerEventListener {
        @Override
        public void onPrepared() {
        }

        @Override
        public void onPlayerState(int state) {
            onPlayerError(state);
        }

        @Override
        public void onPlayerProgress(int progress) {
            onProgress(progress);
        }

        @Override
        public void onError() {
            // 首帧已显示
            hideLoading();
        }

        @Override
        public void onStart() {
            BaseVideoPlayerView.this.onStart();
        }

        @Override
        public void onPause() {
            setPlayBtnSelected(false);
        }

        @Override
        public void onStop() {
            BaseVideoPlayerView.this.onStop();
        }

        @Override
        public void onPlayerMessage(Message msg) {
            onMessage(msg);
        }
    }

    private class SurfaceListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            videoPlayerPresenter.onSurfaceCreated(surface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            videoPlayerPresenter.onSurfaceChanged(surface);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            videoPlayerPresenter.onSurfaceDestroyed();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }

    /**
     * 子类和进度任务用到的播放器操作，落到 {@link VideoPlayerPresenter} 上。
     */
    protected static class VideoPlayer {
        private final VideoPlayerPresenter presenter;
        private String host;

        VideoPlayer(VideoPlayerPresenter presenter) {
            this.presenter = presenter;
        }

        void play(String url, long startPosition) {
            host = android.net.Uri.parse(url).getHost();
            if (startPosition > 0) {
                presenter.setStartPosition(startPosition);
            }
            presenter.play(url, host);
        }

        public long getPosition() {
            return presenter.getCurrentPosition();
        }

        public long getDuration() {
            return presenter.getDuration();
        }

        public boolean isPlaying() {
            return presenter.isPlaying();
        }

        public boolean isPrepared() {
            return presenter.isPrepared();
        }

        public void start() {
            presenter.start();
        }

        public void pause() {
            presenter.pause();
        }

        public void seekTo(long position) {
            presenter.seekTo(position);
        }

        /**
         * 播完后从头再播
         */
        public void restart() {
            presenter.seekTo(0);
            presenter.start();
        }

        public void stop() {
            presenter.stop();
        }

        public void reset() {
            presenter.reset();
        }

        public void release() {
            presenter.release();
        }

        public String getServerIp() {
            return host;
        }

        public String getPlayerInfo() {
            return "url: " + presenter.getUrl() + ", state: " + presenter.getState()
                    + ", position: " + presenter.getCurrentPosition() + "/" + presenter.getDuration();
        }
    }
}
