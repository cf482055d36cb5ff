package com.evteria.live.videodetail.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.dns.DnsManager2;
import com.evteria.live.dns.DnsResolver;
import com.evteria.live.main.R;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.video.smallvideo.player.FeedsSeekBar;
import com.evteria.live.video.widget.PlayerPresenter;

/**
 * Player presenter of the video detail screen: plays one video url in the given player and keeps
 * the seek bar, the controls and the loading indicator in step with it. The controls hide after
 * hideControlsDelay ms without a touch; buffering that lasts 3 s makes it connect again; on mobile
 * data it asks first (the traffic dialog: go on, or leave the screen).
 */
public class DialogPresenter {
    private static final String TAG = "VideoPlayerPresenterEx";

    /**
     * Sent 3 s after buffering started and removed when it ends: buffering took too long.
     */
    static final int MSG_RECONNECT = 100;

    final Context context;
    PlayerPresenter player;
    FeedsSeekBar seekBar;
    /**
     * Resolves the stream's host and remembers whether the player is buffering, which decides
     * whether the loading indicator belongs to buffering.
     */
    DnsResolver loadingView;
    private final View controlsView;
    private final View loadingIndicator;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RECONNECT) {
                reconnect();
            }
        }
    };
    final Runnable progressRunnable = new ProgressUpdater(this);
    final Runnable hideControlsRunnable = new ControlsHideTask(this);

    long hideControlsDelay = 3000;
    long playedTime;
    long duration;
    long preSeekTo;
    boolean prepared;
    boolean playing;
    boolean completed;
    boolean trackingTouch;
    boolean updatingProgress;
    boolean dialogShowing;

    private String videoUrl;
    private CommonAlertDialog trafficDialog;

    public DialogPresenter(Context context, PlayerPresenter player, FeedsSeekBar seekBar,
                           View controlsView, View loadingIndicator) {
        this.context = context;
        this.player = player;
        this.seekBar = seekBar;
        this.controlsView = controlsView;
        this.loadingIndicator = loadingIndicator;
        this.loadingView = DnsManager2.createResolver();
        if (player != null) {
            player.setPlayerListener(new VideoPlayerEventListener(this));
        }
        if (seekBar != null) {
            seekBar.setVideoPlaySeekBarListener(new SeekBarListener(this));
        }
    }

    /**
     * Plays url from its start; on mobile data only after the user agreed in the traffic dialog.
     */
    public void setVideoUrl(String url, long seekTo) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        videoUrl = url;
        preSeekTo = seekTo;
        prepared = false;
        completed = false;
        NetworkReceiver.NetState state = NetworkReceiver.getNetState(context);
        if (state == NetworkReceiver.NetState.NET_2G
                || state == NetworkReceiver.NetState.NET_3G
                || state == NetworkReceiver.NetState.NET_4G) {
            showTrafficDialog();
        } else {
            startPlay();
        }
    }

    private void showTrafficDialog() {
        if (dialogShowing) {
            return;
        }
        if (trafficDialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
            builder.setTitle2(R.string.live_traffic_tip)
                    .setPositiveButton(R.string.live_traffic_positive, new DialogConfirmListener(this))
                    .setNegativeButton(R.string.live_traffic_negative, new DialogFinishListener(this));
            builder.setCanceledOnTouchOutside(false);
            trafficDialog = builder.create();
            trafficDialog.setOnShowListener(new DialogShowListener(this));
            trafficDialog.setOnDismissListener(new DismissListener(this));
        }
        trafficDialog.show();
    }

    /**
     * The user agreed to play on mobile data.
     */
    void onDialogConfirm() {
        startPlay();
    }

    private void startPlay() {
        if (player == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Logger.logDebugTagged(TAG, "startPlay " + videoUrl);
        showLoading();
        setDnsUrl(videoUrl);
        play();
    }

    private void setDnsUrl(String url) {
        loadingView.setUrl(url);
        loadingView.refresh();
        player.setDataSourceWithHeader(loadingView.getPlayUrl(), loadingView.getPlayHeader());
        player.setDataSourceWithHeader(loadingView.getBackupUrl(), loadingView.getBackupHeader());
    }

    /**
     * Buffering lasted too long: resolve the host again and connect again.
     */
    void reconnect() {
        if (player == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Logger.logVerboseTagged(TAG, "reconnect");
        handler.removeMessages(MSG_RECONNECT);
        setDnsUrl(videoUrl);
        long bufferTime = player.getNetworkSpeed();
        if (bufferTime != 0) {
            player.setBufferDuration(bufferTime);
        } else {
            player.reset();
        }
    }

    void play() {
        if (player == null) {
            return;
        }
        if (completed) {
            completed = false;
            playedTime = 0;
        }
        player.start();
        setPlayingState(true);
        scheduleHideControls(hideControlsDelay);
    }

    void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        setPlayingState(false);
        setControlsVisible(true);
    }

    /**
     * Progress is polled while playing; the play button shows the state.
     */
    void setPlayingState(boolean playing) {
        this.playing = playing;
        if (seekBar != null) {
            seekBar.setPlayBtnSelected(playing);
        }
        updatingProgress = playing;
        handler.removeCallbacks(progressRunnable);
        if (playing) {
            handler.post(progressRunnable);
        }
    }

    boolean shouldUpdateProgress() {
        return prepared && playing && !completed;
    }

    void onPlayCompleted() {
        handler.removeCallbacks(hideControlsRunnable);
        setControlsVisible(true);
    }

    void setControlsVisible(boolean visible) {
        if (controlsView != null) {
            controlsView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (seekBar != null) {
            seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible) {
            scheduleHideControls(hideControlsDelay);
        } else {
            handler.removeCallbacks(hideControlsRunnable);
        }
    }

    /**
     * Hides the controls delay ms from now while playing; a delay of 0 or less keeps them shown.
     */
    void scheduleHideControls(long delay) {
        handler.removeCallbacks(hideControlsRunnable);
        if (delay > 0 && playing) {
            handler.postDelayed(hideControlsRunnable, delay);
        }
    }

    void setFullscreen(boolean fullscreen) {
        if (seekBar != null) {
            seekBar.updateLayoutForScreen(fullscreen);
        }
    }

    void showLoading() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }
    }

    void hideLoading() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        updatingProgress = false;
        if (trafficDialog != null && trafficDialog.isShowing()) {
            trafficDialog.dismiss();
        }
        if (player != null) {
            player.stop();
            player.release();
        }
        loadingView.release();
    }
}
