/*
 * Full-screen page that plays one video and restarts it each time playback completes. show adds
 * the fragment to the activity container and only then assigns the path and result callback, and
 * startPlay reads that path. The player presenter is fetched lazily in startPlay. Pause and resume
 * save and restore the position through the presenter, and stopPlay pauses and releases the player
 * when the page leaves the top of the stack or is destroyed.
 */
package com.evteria.live.editor.poster;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.editor.component.EditorComponent;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.smallvideo.player.FeedsSeekBar;
import com.evteria.live.video.smallvideo.player.SmallVideoPlayerView;
import com.evteria.live.video.widget.PlayerPresenter;

/**
 * 预览视频的页面
 */
public class PreviewVideoFragment extends MyRxFragment implements EditorComponent, SmallVideoPlayerView.PlayerCallback {
    private static final String TAG = "PreviewVideoFragment";

    private ViewGroup rootView;
    private ImageView closeButton;

    private SmallVideoPlayerView playerView;
    private PlayerPresenter videoPlayerPresenter;
    /**
     * Position saved by pausePlay and applied on the next resumePlay. It stays 0 until the first
     * pause.
     */
    private long savedPosition = 0;
    private FeedsSeekBar seekBar;

    private String videoPath;

    public PreviewVideoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getExtraFlags() {
        return 0;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = (ViewGroup)inflater.inflate(R.layout.preview_video_fragment, container, false);
        return rootView;
    }

    @Override
    protected void bindView() {
        // 一些基本的初始化放在这
        closeButton = (ImageView)findView(R.id.preview_close);
        closeButton.setOnClickListener(new PreviewCloseClickListener(this));

        playerView = (SmallVideoPlayerView)findView(R.id.video_play_view);
        // Registering this fragment as the player callback lets onPlayCompleted restart the video.
        playerView.setPlayerCallBack(this);
        seekBar = new FeedsSeekBar(getContext());
        playerView.attachSeekBar(seekBar);
        playerView.setSeekBarFullScreenBtnVisible(true);
        playerView.setTransMode(2);
    }

    @Override
    public void onTopInStack() {
        // The fullscreen flag is set while the preview is on top and is cleared again in
        // onBackInStack.
        PreviewVideoFragment.this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //隐藏状态栏

        startPlay();
    }

    @Override
    public boolean isFullScreenMode() {
        return true;
    }

    @Override
    public void onBackInStack() {
        PreviewVideoFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //显示状态栏

        stopPlay();
    }

    public void startPlay() {
        Logger.logWarnTagged(TAG, "startPlay");
        // The presenter is fetched only on the first play. Before that, pausePlay, resumePlay and
        // seekTo do nothing.
        if (null == videoPlayerPresenter) {
            videoPlayerPresenter = playerView.getVideoPlayerPresenter();
            videoPlayerPresenter.setPlayMode(1);
            videoPlayerPresenter.setAutoPlay(true);
        }
        playerView.playVideo(videoPath, true);
    }

    public void pausePlay() {
        Logger.logVerboseTagged(TAG, "pausePlay");
        if (null != videoPlayerPresenter) {
            // Saves the position so that resumePlay can continue from the same point after onPause
            // and onResume.
            savedPosition = videoPlayerPresenter.getCurrentPosition();
            videoPlayerPresenter.pause();
        }
    }

    public void resumePlay() {
        Logger.logVerboseTagged(TAG, "resumePlay");
        if (null != videoPlayerPresenter) {
            // Sets the saved position as the start position before calling start.
            seekTo(savedPosition);
            videoPlayerPresenter.start();
        }
    }

    public void stopPlay() {
        Logger.logVerboseTagged(TAG, "stopPlay");
        if (null != videoPlayerPresenter) {
            videoPlayerPresenter.pause();
        }
        if (null != playerView) {
            // The view is released even if no presenter was ever created. onDestroy calls stopPlay
            // again after onBackInStack may already have done so.
            playerView.release();
        }
    }

    /**
     * Returns false only when no presenter exists yet. A true result means the start position was
     * set, not that playback has moved.
     */
    private boolean seekTo(long timeStamp) {
        Logger.logWarnTagged(TAG, "seekTo timestamp = " + timeStamp);
        if (null != videoPlayerPresenter) {
            videoPlayerPresenter.setStartPosition(timeStamp);
            return true;
        }
        return false;
    }

    @Override
    public void onPlayCompleted() {
        // Loops playback: the start position goes back to 0 and the same path is played again.
        seekTo(0);
        playerView.playVideo(videoPath, true);
    }

    @Override
    public void onPlayResumed() {
    }

    @Override
    public void onPlayPaused() {
    }

    @Override
    public void onPlayError(int state) {
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁播放器，释放资源
        stopPlay();
    }

    public static void show(BaseAppActivity activity, int requestCode, ResultCallback resultCallback, boolean refreshCurrent, @NonNull String videoPath) {
        PreviewVideoFragment fragment = FragmentUtils.addFragmentWithRightAnim(
                activity,
                R.id.main_act_container,
                PreviewVideoFragment.class,
                null,
                true,
                refreshCurrent,
                true);
        // The path and callback are set on the instance the helper returns, after the fragment has
        // been added.
        fragment.videoPath = videoPath;
        if (null != resultCallback) {
            // With a null callback, no result is delivered to the caller.
            fragment.setResultCallback(requestCode, resultCallback);
        }
    }

    final void closePreview() {
        FragmentUtils.popBackStackSafe(getActivity());
    }
}
