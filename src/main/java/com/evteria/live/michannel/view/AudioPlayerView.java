/*
 * Plays a live item's audio stream through a VideoPlayerPresenter and shows an animated cover and
 * volume button while playback is expected. setDataAndStart stores the item, applies its sound
 * flag to the player and calls tryStart. tryStart posts a delayed start only when the network is
 * available and the hosting BaseActivity is in the foreground. The posted runnable calls
 * startVideo, which plays the item's URL. stopVideo, onCompletion and onPlayerState hide the
 * cover, and stopVideo also cancels a pending start.
 */
package com.evteria.live.michannel.view;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.VideoPlayerPresenter;

public class AudioPlayerView extends RelativeLayout implements PlayerEventListener {
    private static final String TAG = "AudioPlayerView";

    protected VideoPlayerPresenter player;

    ChannelLiveViewModel.LiveItem liveItem;

    ImageView volumeButton;
    private BaseImageView animImage;
    private RelativeLayout coverLayout;

    /**
     * Holds the item's sound flag and maps to volume 1.0 when true or 0.0 (muted) when false, for
     * both channels.
     */
    boolean soundEnabled = true;

    // Delayed start of playback, posted by postVideoRunnable()
    private Runnable videoRunnable = new Runnable() {
        @Override
        public void run() {
            startVideo();
        }
    };

    public AudioPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudioPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.channel_radio_player, this);
        player = new VideoPlayerPresenter(0, 0, false);
        // Registering this view as listener routes completion and state callbacks back here so the
        // cover can be hidden.
        player.setPlayerListener(this);
        volumeButton = (ImageView) findViewById(R.id.volume_btn);
        coverLayout = (RelativeLayout) findViewById(R.id.cover_ll);
        animImage = (BaseImageView) findViewById(R.id.anim_image);
        volumeButton.setOnClickListener(new AudioVolumeClickListener(this));
    }

    private void startVideo() {
        Logger.logDebugTagged(TAG, "startVideo");
        // Runs 500 ms after being posted, so the item is checked again here; with no item or an
        // empty URL nothing plays and the cover shown by tryStart is left as it is.
        if (liveItem == null || TextUtils.isEmpty(liveItem.getVideoUrl())) {
            return;
        }
        playVideo(liveItem.getId(), liveItem.getVideoUrl());
    }

    public void setDataAndStart(ChannelLiveViewModel.LiveItem liveItem) {
        Logger.logVerboseTagged(TAG, "setDataAndStart" + (liveItem != null ? liveItem.getId() : " null") + " video url: " + liveItem.getVideoUrl());
        this.liveItem = liveItem;
        soundEnabled = liveItem.isSoundEnable();
        if (player != null) {
            player.setVolume(soundEnabled ? 1.0F : 0.0F, soundEnabled ? 1.0F : 0.0F);
        }
        // The 300x300 cover animation is loaded only when a start was actually scheduled.
        if (tryStart()) {
            FrescoImageLoader.loadImageRes(animImage, R.raw.channel_radio_bg, 300, 300);
        }
    }

    private void playVideo(String id, String videoUrl) {
        player.play(id, videoUrl, "");
        // Volume is applied again after play, so the stream started by play uses the current sound
        // setting.
        player.setVolume(soundEnabled ? 1.0F : 0.0F, soundEnabled ? 1.0F : 0.0F);
    }

    public void stopVideo() {
        Logger.logDebugTagged(TAG, "stopVideo");

        if (player != null) {
            player.stop();
        }
        // Cancelling here keeps a stop issued within the 500 ms delay from being followed by a
        // start.
        removeVideoRunnable();
        setAnimVisible(false);
    }

    public void postVideoRunnable() {
        Logger.logWarnTagged(TAG, "postVideoRunnable");
        // Removing first keeps at most one pending start; calls at 0 ms and 300 ms give one start
        // at 800 ms.
        removeCallbacks(videoRunnable);
        postDelayed(videoRunnable, 500);
    }

    public void removeVideoRunnable() {
        Logger.logWarnTagged(TAG, "removeVideoRunnable");
        removeCallbacks(videoRunnable);
    }

    public boolean tryStart() {
        // Stays false when the host is not a BaseActivity, so playback never starts there.
        boolean isAtFront = false;
        Activity activity = ServiceLocator.getIntentUtils().getActivity(this);
        if (activity instanceof BaseActivity) {
            isAtFront = ((BaseActivity) activity).isActivityForeground();
        }
        Logger.logWarnTagged(TAG, "start " + isAtFront);

        // On failure nothing is posted and cover visibility is left unchanged.
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication()) || !isAtFront) {
            return false;
        }
        postVideoRunnable();
        setAnimVisible(true);
        return true;
    }

    private void setAnimVisible(boolean isShow) {
        // The cover and the volume button always share the same visibility.
        coverLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        volumeButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerMessage(Message msg) {

    }

    @Override
    public void onPlayerProgress(int duration) {

    }

    @Override
    public void onPrepared() {
        Logger.logWarnTagged(TAG, "onPrepared");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCompletion() {
        Logger.logWarnTagged(TAG, "onCompletion");
        // Hides the cover once the stream ends, without touching the player.
        setAnimVisible(false);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPlayerState(int error) {
        Logger.logWarnTagged(TAG, "onError");
        // Any state report from the player hides the cover, whatever the value passed in.
        setAnimVisible(false);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }
}
