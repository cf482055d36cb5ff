/*
 * A RelativeLayout that wraps a VideoView and a play button and reacts to the player's prepare and
 * completion events and to taps. When the media is prepared, it reports size, duration in seconds
 * and preparedDuration to an optional ready listener, then either starts playback or seeks near
 * the start and waits. play, pause and completion keep the playing flag, the button's visibility
 * and the optional playback callback in step. With hidePlayButton set, the button stays hidden in
 * every case and a tap on the video calls play instead of pause.
 */
package com.evteria.live.feeds.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.evteria.live.main.R;

/**
 * 针对动态需求定制的videoview，轻量级
 */
public class FeedsVideoPlayerView extends RelativeLayout
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "FeedsVideoPlayerView";

    private View controlsView;
    private VideoView videoView;
    private ImageView playButton;
    /**
     * This field is only set by its initializer, so the ready listener receives 0.
     */
    private long preparedDuration = 0;
    private OnVideoReadyListener progressListener;
    private boolean playing = false;
    private boolean autoStart;
    private boolean hidePlayButton = false;
    private PlaybackCallback playbackCallback;

    public interface PlaybackCallback {
        void onPlay();
        void onPause();
        void onTouched();
    }

    public interface OnVideoReadyListener {
        void onVideoReady(int width, int height, int totalSeconds, long preparedDuration);
    }

    public FeedsVideoPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public FeedsVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        controlsView = inflate(context, R.layout.video_play, this);

        videoView = (VideoView) controlsView.findViewById(R.id.video_view);
        playButton = (ImageView) controlsView.findViewById(R.id.play_btn);
        playButton.setOnClickListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnTouchListener(this);

        // Puts the video surface in the media-overlay layer, above a plain SurfaceView below it
        // but under the window's own views, so the play button draws over the video.
        videoView.setZOrderMediaOverlay(true);
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        if (progressListener != null) {
            progressListener.onVideoReady(mp.getVideoWidth(), mp.getVideoHeight(), toSeconds(mp.getDuration()), preparedDuration);
        }

        if (!autoStart) {
            // Without auto start, the player is moved to 30 ms and left paused until the play
            // button or a tap starts it.
            mp.seekTo(30);
            if (hidePlayButton) {
                playButton.setVisibility(View.GONE);
            } else {
                playButton.setVisibility(View.VISIBLE);
            }
        } else {
            play();
        }
    }

    public static int toSeconds(long duration) {
        // The cast applies before the division, and the result is at least 1: 2500 ms gives 2, and
        // 800 ms gives 0, which becomes 1.
        int seconds = (int) duration / 1000;
        return seconds <= 0 ? 1 : seconds;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.play_btn) {
            // While the button is hidden, clicks on it are ignored.
            if (!hidePlayButton) {
                play();
            }
        }
    }

    public void play() {
        // play runs even if already playing, so onPlay can fire again for the same playback.
        videoView.start();
        playButton.setVisibility(View.GONE);
        playing = true;
        if (playbackCallback != null) {
            playbackCallback.onPlay();
        }
    }

    public void pause() {
        // The guard makes pause do nothing when not playing, so onPause fires once per playback.
        if (playing) {
            playing = false;
            videoView.pause();

            if (hidePlayButton) {
                playButton.setVisibility(View.GONE);
            } else {
                playButton.setVisibility(View.VISIBLE);
            }
            if (playbackCallback != null) {
                playbackCallback.onPause();
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // With hidePlayButton set, a tap always calls play; otherwise a tap pauses, and only the
        // play button resumes.
        if (hidePlayButton) {
            play();
        } else {
            pause();
        }
        if (playbackCallback != null) {
            playbackCallback.onTouched();
        }
        // Returning false leaves the touch unconsumed, so the VideoView's own touch handling still
        // runs.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion reports through onPause, the same callback as a pause by the user, and shows
        // the button unless it is hidden.
        playing = false;
        if (hidePlayButton) {
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
        }
        if (playbackCallback != null) {
            playbackCallback.onPause();
        }
    }

    public void setHidePlayButton(boolean hidePlayButton) {
        this.hidePlayButton = hidePlayButton;
    }
}
