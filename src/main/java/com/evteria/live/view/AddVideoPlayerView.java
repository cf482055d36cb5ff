/*
 * Plays a local video file inside an inflated layout that has a play/pause button, elapsed and
 * total time labels, a progress seek bar and a music-stream volume bar. setVideo loads the file
 * and makes this view the prepared and completion listener. onPrepared reports size, duration and
 * file length to the Callback, then either plays or seeks to a still position and shows the play
 * button. play and pause toggle the shared isPlaying/isPaused flags, post or remove the progress
 * runnable and notify the Callback. A volume broadcast receiver and an EventBus subscription are
 * registered at construction and are undone by release.
 */
package com.evteria.live.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.view.RotatedSeekBar;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddVideoPlayerView extends RelativeLayout implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        OnClickListener, OnTouchListener {

    /**
     * Position and time of the last ACTION_DOWN seen by onTouch, used on ACTION_UP to tell a tap
     * from a drag.
     */
    private float downX;
    private float downY;
    private float downTime;

    /**
     * Listener stored by setVideo; onVideoReady receives the duration in whole seconds (at least
     * 1) and the file length in bytes.
     */
    public static interface Callback {
        void onVideoReady(int videoWidth, int videoHeight, int videoDuration, long videoLength);

        void onProgress(long curTime);

        void onPlay();

        void onSeekPlay();

        void onPause();

        void onComplete();
    }

    public AddVideoPlayerView(Context context) {
        super(context);
        initViews(context);
    }

    public AddVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private View rootView;
    VideoView videoView;
    private View centerView;
    private ImageView playBtn;
    private View controlPanel;
    TextView curTimeTv;
    private TextView playTips;
    private TextView previewTips;
    private TextView totalTimeTv;
    private ImageView muteBtn;
    private RelativeLayout videoLayout;
    /**
     * Negative 50 dp margin applied to the video layout while the center view is shown, converted
     * to pixels once per instance.
     */
    private int bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(-50f);

    private RotatedSeekBar videoSeekBar;
    private RotatedSeekBar voiceSeekBar;
    public AudioManager audioManager;
    /**
     * Music-stream maximum and current level; their ratio is the volume bar's fill, e.g. 6 of 15
     * gives 0.4.
     */
    float maxVolume;
    private float currentVolume;

    private VolumeReceiver volumeReceiver;

    /**
     * Longer screen side in pixels, computed on the first setIsBigWindow(true); 0 means not yet
     * computed.
     */
    private int screenSize = 0;

    /**
     * Pending seek target in ms, consumed by onPrepared; -1 means none.
     */
    private int seekToPosition = -1;
    private int videoWidth;
    private int videoHeight;
    private long duration;
    private boolean isBigWindow = false;

    /**
     * isPlaying is set by play and cleared by pause and onCompletion; isPaused records that the
     * last stop was a pause, so the next play reports onSeekPlay instead of onPlay; isCompleted
     * keeps updateProgress from moving the bar after the end.
     */
    private boolean isCompleted = false;
    private boolean isPlaying = false;
    private boolean isPaused = false;
    private boolean isForPreview = false;
    private boolean autoPlay;

    private long fileLength = 0;
    Callback callback;

    /**
     * Last position in ms written to the UI by updateProgress; onPrepared also reuses it as the
     * seek target when not auto-playing.
     */
    private int lastPosition = 0;

    private float touchStartX = 0;
    private float touchStartY = 0;

    /**
     * Music-stream volume captured before play forces half volume; -1 means release has nothing to
     * restore.
     */
    private int savedVolume = -1;

    private boolean seekEnabled = false;
    private boolean canShowControlPanel = true;
    /**
     * True until the first non-preview play changes the stream volume, and set back by release;
     * the visibility methods also show the play tip only while it is true.
     */
    private boolean canAdjustVolume = true;
    private boolean hideAll;

    private boolean seekBarShow = true;
    /**
     * Player handed to onPrepared; null until the first prepare, so getmVideoTime and
     * setVolume(int) depend on that call having happened.
     */
    private MediaPlayer mediaPlayer;

    private void initViews(Context context) {
        // Inflating with this as parent attaches the layout and returns this view, so the touch
        // listener covers the whole player.
        rootView = inflate(context, R.layout.video_play, this);
        rootView.setOnTouchListener(this);

        videoView = (VideoView) rootView.findViewById(R.id.video_view);
        videoLayout = (RelativeLayout) rootView.findViewById(R.id.video_layout);
        videoView.setZOrderMediaOverlay(true);
        centerView = rootView.findViewById(R.id.center_view);
        playBtn = (ImageView) rootView.findViewById(R.id.play_btn);
        playBtn.setOnClickListener(this);
        controlPanel = findViewById(R.id.control_panel);
        curTimeTv = (TextView) findViewById(R.id.cur_time_tv);
        playTips = (TextView) findViewById(R.id.play_tips);
        // Field initializers have already run, so isForPreview is still false here and the share
        // tip is shown; setIsForPreview(true) hides it afterwards.
        if (!isForPreview) {
            showPlayTips(ServiceLocator.getApplication().getString(R.string.video_share_tips));
        }
        previewTips = (TextView) findViewById(R.id.preview_tips);
        totalTimeTv = (TextView) findViewById(R.id.total_time_tv);
        muteBtn = (ImageView) findViewById(R.id.mute_btn);
        muteBtn.setOnClickListener(this);
        videoSeekBar = (RotatedSeekBar) findViewById(R.id.video_seek_bar);
        videoSeekBar.setOnRotatedSeekBarChangeListener(new AddVideoSeekBarListener(this));

        // The receiver keeps the volume bar in step with volume changes made elsewhere; release
        // unregisters it through getContext().
        if (volumeReceiver == null) {
            IntentFilter localIntentFilter = new IntentFilter();
            localIntentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            volumeReceiver = new VolumeReceiver();
            context.registerReceiver(volumeReceiver, localIntentFilter);
        }

        voiceSeekBar = (RotatedSeekBar) findViewById(R.id.voice_seek_bar);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The volume bar starts at the current/max ratio of the music stream.
        voiceSeekBar.setPercent(currentVolume / maxVolume);
        voiceSeekBar.setOnRotatedSeekBarChangeListener(new VolumeSeekListener(this));
        // The volume bar shares onTouch with the root so taps on it can become clicks of this
        // view.
        voiceSeekBar.setOnTouchListener(this);

        // The check avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    Runnable progressRunnable = new VideoPlayerRefresher(this);

    /**
     * Resets lastPosition so the first update is measured from 0, and removes any queued run
     * before posting so only one copy of the runnable is pending.
     */
    private void startUpdatingProgress() {
        lastPosition = 0;
        Logger.logVerboseTagged("AddVideoTextureView", "startUpdatePlayProgress");
        MainThreadHandler.getHandler().removeCallbacks(progressRunnable);
        MainThreadHandler.getHandler().post(progressRunnable);
    }

    private void stopUpdatingProgress() {
        MainThreadHandler.getHandler().removeCallbacks(progressRunnable);
    }

    /**
     * Reads position and duration from the VideoView and updates the bar and label only once the
     * position has moved at least 1000 ms past lastPosition. Example: with lastPosition 0,
     * position 800 is skipped; position 1200 sets lastPosition to 1200 and, with duration 6000,
     * fills the bar to 0.2 and shows 1200 ms formatted.
     */
    final void updateProgress() {
        if (videoSeekBar == null
                || curTimeTv == null
                || isCompleted) {
            return;
        }
        int currentTime = videoView.getCurrentPosition();
        duration = videoView.getDuration();
        if (lastPosition == currentTime) {
            return;
        }
        if (currentTime - lastPosition < 1000) {
            return;
        }
        lastPosition = currentTime;

        if (duration > 0 && currentTime <= duration) {
            float playPct = (float) currentTime / duration;
            if (playPct >= 0 && playPct <= 1) {
                videoSeekBar.setPercent(playPct);
            }
        }

        // A position beyond the duration leaves the label unchanged and only logs a warning.
        if (currentTime <= duration) {
            curTimeTv.setText(TimeUtils.formatTime(currentTime));
        } else {
            Logger.logWarnTagged("AddVideoTextureView", "time is wrong currentTime = " + currentTime + " , durationTime = " + duration);
        }
    }

    /**
     * Does nothing for an empty path or a missing file, in which case the callback is not stored
     * either. VideoView prepares asynchronously, so onPrepared and onCompletion arrive later
     * through the listeners set here.
     */
    public void setVideo(String path, boolean autoPlay, Callback callback) {
        this.autoPlay = autoPlay;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                videoView.setVisibility(View.VISIBLE);

                if (isBigWindow) {
                    playBtn.setImageResource(R.drawable.live_add_play);
                } else {
                    playBtn.setImageResource(R.drawable.live_add_play_small);
                }

                videoView.setVideoPath(file.getAbsolutePath());
                videoView.requestFocus();
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                // File size in bytes, kept for onVideoReady.
                this.fileLength = file.length();
                this.callback = callback;
            }
        }
    }

    /**
     * Stores the player, reports dimensions, whole-second duration and file length, and shows the
     * total time. A pending seekToPosition takes priority and starts playback; otherwise autoPlay
     * chooses between play() and seeking to a still position with the play button shown outside
     * preview mode.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        videoHeight = mp.getVideoHeight();
        videoWidth = mp.getVideoWidth() ;
        if (callback != null) {
            callback.onVideoReady(videoWidth, videoHeight, secondsFromMillis(mp.getDuration()), fileLength);
        }
        totalTimeTv.setText(TimeUtils.formatTime(mp.getDuration()));
        if (seekToSavedPosition()) {
            return;
        }
        if (!autoPlay) {
            // With no recorded position it seeks to 30 ms; otherwise it returns to lastPosition,
            // which onCompletion and startUpdatingProgress reset to 0.
            if (lastPosition == 0) {
                mp.seekTo(30);
            }
            else {
                mp.seekTo(lastPosition);
            }

            if (!isForPreview) {
                playBtn.setVisibility(View.VISIBLE);
            }
        }
        else {
            play();
        }
    }


    /**
     * Whole seconds by integer division, e.g. 65400 ms gives 65; mediaPlayer is null until
     * onPrepared has run.
     */
    public int getmVideoTime() {
        return mediaPlayer.getDuration() / 1000;
    }

    /**
     * Picks the big or small play icon and shows the center view only in the big window for
     * landscape video. Before onPrepared both sizes are 0, so 0 < 0 is false and the center view
     * stays hidden.
     */
    public void setIsBigWindow(boolean isBigWindow) {
        this.isBigWindow = isBigWindow;
        if (this.isBigWindow) {
            if (screenSize <= 0) {
                int hei = ServiceLocator.getDisplayInfo().getScreenHeight();
                int wei = ServiceLocator.getDisplayInfo().getScreenWidth();
                // Longer of the two sides, e.g. 1920 for a 1080 x 1920 screen.
                screenSize = hei >= wei ? hei : wei;
            }
            if (videoHeight < videoWidth) {
                setCenterViewVisable(true);
            } else {
                setCenterViewVisable(false);
            }
        } else {
            setCenterViewVisable(false);
        }
        if (this.isBigWindow) {
            playBtn.setImageResource(R.drawable.live_add_play);
        } else {
            playBtn.setImageResource(R.drawable.live_add_play_small);
        }
    }

    /**
     * Runs on the posting thread; a true flag hides the center view, while false reapplies the
     * current window mode, which may show it again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.HideCenterViewEvent event) {
        if (event.flag) {
            setCenterViewVisable(false);
        } else {
            setIsBigWindow(isBigWindow);
        }
    }


    /**
     * Showing also applies the negative bottom margin to the video layout, and hiding resets that
     * margin to 0; the null checks let this run even when those views are absent.
     */
    public void setCenterViewVisable(boolean isVisable) {
        if (isVisable) {
            if (centerView != null) {
                centerView.setVisibility(View.VISIBLE);
            }
            if (videoLayout != null) {
                LayoutParams lp = (LayoutParams) videoLayout.getLayoutParams();
                lp.bottomMargin = bottomMargin;
                videoLayout.setLayoutParams(lp);
            }
        } else {
            if (centerView != null) {
                centerView.setVisibility(View.GONE);
            }
            if (videoLayout != null) {
                LayoutParams lp = (LayoutParams) videoLayout.getLayoutParams();
                lp.bottomMargin = 0;
                videoLayout.setLayoutParams(lp);
            }
        }
        if (videoLayout != null) {
            Logger.logWarnTagged("AddVideoTextureView", "x: = " + videoLayout.getX() + "," + "y:=" + videoLayout.getY());
        }
    }

    /**
     * Clamps to at least 1 so short clips never report zero seconds; the int cast applies to
     * millis before the division, e.g. 2500 gives 2 and 400 gives 0, which becomes 1.
     */
    public int secondsFromMillis(long millis) {
        int seconds = (int) millis / 1000;
        if (seconds <= 0) {
            seconds = 1;
        }
        return seconds;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped before the play button toggles.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()){
            return;
        }

        int id = v.getId();
        if (id == R.id.play_btn) {
            if (isPlaying) {
                pause();
            } else {
                play();
            }
        }
    }

    public void setIsForPreview(boolean value) {
        isForPreview = value;
        if (isForPreview) {
            playTips.setVisibility(View.GONE);
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPreviewTips(String value) {
        previewTips.setVisibility(View.VISIBLE);
        previewTips.setText(value);
    }

    public void showPlayTips(String tips) {
        showPlayTipsWithStyle(tips, 0, 0);
    }

    /**
     * An empty tip is ignored. Only positive margin and resource values are applied, so 0 keeps
     * the current bottom margin and background; the margin is written into the existing layout
     * params object.
     */
    public void showPlayTipsWithStyle(String tips, int marginBottom, int resId) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        playTips.setVisibility(View.VISIBLE);
        playTips.setText(tips);
        if (marginBottom > 0) {
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) playTips.getLayoutParams();
            layoutParams.bottomMargin = marginBottom;
        }
        if (resId > 0) {
            playTips.setBackgroundResource(resId);
        }
    }

    /**
     * Acts only when not already playing, though isCompleted is cleared either way. On the first
     * non-preview play it saves the music volume and sets half the maximum, e.g. max 15 gives
     * (int) 7.5 = 7; canAdjustVolume then stays false until release, so later plays leave the
     * volume alone.
     */
    public void play() {
        isCompleted = false;
        if (!isPlaying) {
            isPlaying = true;
            startUpdatingProgress();
            if (isBigWindow) {
                playBtn.setImageResource(R.drawable.live_add_stop);
            } else {
                playBtn.setImageResource(R.drawable.live_add_stop_small);
            }
            videoView.start();

            if (isPaused) {
                if (callback != null) {
                    callback.onSeekPlay();
                }
            } else {
                if (callback != null) {
                    callback.onPlay();
                }
            }

            // Preview mode swaps the play button for the control panel; otherwise the button is
            // made invisible unless hideAll is set, in which case it keeps its visibility.
            if (isForPreview) {
                controlPanel.setVisibility(View.VISIBLE);
                playBtn.setVisibility(View.GONE);
                previewTips.setVisibility(View.GONE);
            } else {
                if (!hideAll) {
                    playBtn.setVisibility(View.INVISIBLE);
                }
                playTips.setVisibility(View.GONE);
            }
            isPaused = false;
            if (!isForPreview && canAdjustVolume) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume / 2.0f), 0);
                canAdjustVolume = Boolean.valueOf(false);
            }
        }
    }

    /**
     * No-op unless playing. Sets isPaused so the next play reports onSeekPlay; in preview mode the
     * icon is not switched back to play.
     */
    public void pause() {
        if (isPlaying) {
            isPlaying = false;
            isPaused = true;
            videoView.pause();
            if (!isForPreview) {
                if (isBigWindow) {
                    playBtn.setImageResource(R.drawable.live_add_play);
                } else {
                    playBtn.setImageResource(R.drawable.live_add_play_small);
                }
            }

            if (callback != null) {
                callback.onPause();
            }
            stopUpdatingProgress();
        }
    }

    /**
     * Restores the saved volume only if one was saved, zero included. It also unregisters the
     * receiver, and unregisterReceiver throws if the receiver is not registered.
     */
    public void release() {
        this.isCompleted = false;
        // Resetting these flags lets a reused view change the volume and show the seek bar again
        // on its next play.
        this.seekBarShow = true;
        this.canAdjustVolume = true;
        stopUpdatingProgress();
        videoView.setVisibility(View.GONE);
        if (savedVolume >= 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        }
        MainThreadHandler.getHandler().removeCallbacks(progressRunnable);
        // Undoes the EventBus registration from initViews, so HideCenterViewEvent no longer
        // reaches this view.
        EventBus.getDefault().unregister(this);
        getContext().unregisterReceiver(volumeReceiver);
    }


    public void setSeekBarShow(boolean isShow) {
        this.seekBarShow = isShow;
    }

    /**
     * Serves both the root and the volume bar. While the volume bar is VISIBLE (0), ACTION_DOWN is
     * recorded and returns false, and a matching ACTION_UP within 300 ms and under 20 px on each
     * axis counts as a tap that clicks this view. Example: an up after 150 ms and 5 px is a tap,
     * while 400 ms or 30 px is not. All other events go to this view's onTouchEvent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (voiceSeekBar.getVisibility() == 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    downTime = event.getEventTime();
                    return false;
                case MotionEvent.ACTION_UP:
                    float deltaTime = event.getEventTime() - downTime;
                    float xOffset = Math.abs(x - downX);
                    float yOffset = Math.abs(y - downY);
                    if (deltaTime < 300 && xOffset < 20 && yOffset < 20) {
                        performClick();
                    }
                    break;
                default:
                    break;
            }
        }
        return onTouchEvent(event);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        MainThreadHandler.getHandler().removeCallbacks(progressRunnable);
        isPlaying = false;
        isCompleted = true;
        lastPosition = 0;
        if (callback != null) {
            callback.onComplete();
        }
        playBtn.setVisibility(View.VISIBLE);
        if (isBigWindow) {
            playBtn.setImageResource(R.drawable.live_add_play);
        } else {
            playBtn.setImageResource(R.drawable.live_add_play_small);
        }
        curTimeTv.setText("00:00");
        videoSeekBar.setPercent(0.0f);
    }

    /**
     * False hides the volume bar, mute button, panel and tip, then brings back the play button,
     * plus the tip while the volume is still adjustable, if nothing is playing. True restores the
     * controls only when the panel is gone and hideAll is set; the volume bar and mute button also
     * need seekBarShow.
     */
    public void setCanShowControlPanel(boolean value) {
        canShowControlPanel = value;

        if (canShowControlPanel == false) {
            voiceSeekBar.setVisibility(View.GONE);
            muteBtn.setVisibility(View.GONE);
            controlPanel.setVisibility(View.GONE);
            playTips.setVisibility(View.GONE);
            playBtn.setVisibility(View.GONE);
            if (!isPlaying) {
                playBtn.setVisibility(View.VISIBLE);
                if (canAdjustVolume) {
                    playTips.setVisibility(View.VISIBLE);
                } else {
                    playTips.setVisibility(View.GONE);
                }
            }
        } else {
            if (controlPanel.getVisibility() == View.GONE && hideAll) {
                controlPanel.setVisibility(View.VISIBLE);
                playBtn.setVisibility(View.VISIBLE);
                if (seekBarShow) {
                    voiceSeekBar.setVisibility(View.VISIBLE);
                    muteBtn.setVisibility(View.VISIBLE);
                }
                if (!isPlaying) {
                    if (canAdjustVolume) {
                        playTips.setVisibility(View.VISIBLE);
                    } else {
                        playTips.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        videoView.setZOrderMediaOverlay(isMediaOverlay);
    }

    // Maps a 0..100 volume onto a logarithmic player gain.
    private void setVolume(int volume) {
        if (mediaPlayer == null) {
            return;
        }
        // Example: 100 gives per 0 and gain 1; 90 gives ln 10 / ln 100 = 0.5, so gain 0.5; 0 gives
        // gain 0.
        int per = 100 - volume;
        double sec = per > 0 ? Math.log(per) : 0;
        double out = (1 - (sec / Math.log(100)));
        mediaPlayer.setVolume((float) out, (float) out);
    }

    /**
     * True sets the system ringer to silent and false sets it to normal, through the application's
     * AudioManager rather than the field.
     */
    private void setVolume(boolean isOpen) {
        AudioManager audioManager = (AudioManager) ServiceLocator.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (isOpen) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        } else {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        }
    }


    /**
     * Inner class, so on each volume-change broadcast it can update the enclosing view's volume
     * bar from the music stream.
     */
    class VolumeReceiver extends BroadcastReceiver {

        VolumeReceiver() {
        }

        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {
            if (paramIntent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                voiceSeekBar.setPercent(currentVolume / maxVolume);
            }
        }
    }

    /**
     * hideAll with the panel allowed shows every control. Any other case hides the volume bar,
     * mute button and panel, and when the panel is allowed it shows the play button only while not
     * playing, with the tip tied to canAdjustVolume.
     */
    public void setIsHideAll(boolean value) {
        hideAll = value;
        if (hideAll && canShowControlPanel) {
            voiceSeekBar.setVisibility(View.VISIBLE);
            muteBtn.setVisibility(View.VISIBLE);
            controlPanel.setVisibility(View.VISIBLE);
            playBtn.setVisibility(View.VISIBLE);
            if (canAdjustVolume) {
                playTips.setVisibility(View.VISIBLE);
            } else {
                playTips.setVisibility(View.GONE);
            }
        } else {
            voiceSeekBar.setVisibility(View.GONE);
            muteBtn.setVisibility(View.GONE);
            controlPanel.setVisibility(View.GONE);
            if (canShowControlPanel) {
                playBtn.setVisibility(View.GONE);
                if (!isPlaying) {
                    playBtn.setVisibility(View.VISIBLE);
                    if (canAdjustVolume) {
                        playTips.setVisibility(View.VISIBLE);
                    } else {
                        playTips.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * When a target is pending, seeks and starts playback, then clears the target so a later
     * prepare does not seek again; returns whether it acted.
     */
    private boolean seekToSavedPosition() {
        if (videoView != null && seekToPosition != -1) {
            videoView.seekTo(seekToPosition);
            play();
            seekToPosition = -1;
            return true;
        }
        return false;
    }

}
