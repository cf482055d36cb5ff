/*
 * Overlay of video playback controls: a play/stop button, a seek bar, a volume bar with time and
 * duration labels, and a share tip. The host pushes state in through setPlaying, setDuration,
 * setTime, setVolume and setIsBig, and the view passes user actions out to the
 * ExtraVideoControlCallback given to setCallback. The isBig flag picks large or small button
 * images and tip text size, and decides what a tap on the overlay does. firstPlayTime holds the
 * moment playback first started, so resetPlayback can report the elapsed seconds to statistics.
 * Call setDuration before setTime, because setTime checks each time against the stored duration.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.view.RotatedSeekBar;

import org.greenrobot.eventbus.EventBus;

public class ExtraVideoControlView extends RelativeLayout {

    private static final String TAG = ExtraVideoControlView.class.getSimpleName();

    RotatedSeekBar videoSeekBar;
    RotatedSeekBar voiceSeekBar;
    ImageView voiceBtn;
    TextView timeTv;
    TextView durationTv;
    ImageView playBtn;
    TextView tipTv;

    private boolean playing;
    /**
     * Starts true, so the first setControlsVisible(false) call takes effect and the first call
     * with true does nothing.
     */
    private boolean controlsVisible = true;
    private boolean isBig;
    private long time;
    long duration;
    private int volume;

    /**
     * -1 means no start has been recorded; togglePlaying and hideShareTips set it to the current
     * wall-clock millis, and resetPlayback sets it back to -1.
     */
    private long firstPlayTime = -1;

    private ExtraVideoControlCallback callback;

    public ExtraVideoControlView(Context context) {
        this(context, null);
    }

    public ExtraVideoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraVideoControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.extra_video_control_view, this);
        videoSeekBar = (RotatedSeekBar) findViewById(R.id.video_seek_bar);
        voiceSeekBar = (RotatedSeekBar) findViewById(R.id.voice_seek_bar);
        voiceBtn = (ImageView) findViewById(R.id.voice_btn);
        timeTv = (TextView) findViewById(R.id.time_tv);
        durationTv = (TextView) findViewById(R.id.duration_tv);
        playBtn = (ImageView) findViewById(R.id.play_btn);
        tipTv = (TextView) findViewById(R.id.tip_tv);
        // The play button gets its own listener, so its taps do not reach the overlay click
        // handler bound below.
        findViewById(R.id.play_btn).setOnClickListener(new ExtraVideoClickListener(this));
        bindListeners();
    }

    private void bindListeners() {
        videoSeekBar.setOnRotatedSeekBarChangeListener(new ExtraVideoSeekListener(this));
        voiceSeekBar.setOnRotatedSeekBarChangeListener(new ExtraVideoVolumeListener(this));
        // Small mode toggles the play button's visibility. Big mode posts an argument-less
        // BooleanObjectEvent instead; setIsBig posts the false variant when it leaves big mode.
        this.setOnClickListener(v -> {
            if (!isBig) {
                togglePlayButton();
            } else {
                EventBus.getDefault().post(new EventClass.BooleanObjectEvent());
            }
        });
    }

    public void setCallback(ExtraVideoControlCallback callback) {
        this.callback = callback;
    }

    /**
     * Acts only in big mode: it shows the button and every bar and label, then tells the callback
     * to pause.
     */
    private void showFullControls() {
        if (!isBig) {
            return;
        }
        showPlayButton();
        showSeekBars();
        if (callback != null) {
            callback.onPause();
        }
    }

    /**
     * Unlike showFullControls it has no isBig check; the play button stays visible while paused
     * because hidePlayButton ignores it then.
     */
    private void hideFullControls() {
        hidePlayButton();
        hideSeekBars();
        if (callback != null) {
            callback.onStop();
        }
    }

    private void showSeekBars() {
        videoSeekBar.setVisibility(VISIBLE);
        voiceSeekBar.setVisibility(VISIBLE);
        voiceBtn.setVisibility(VISIBLE);
        timeTv.setVisibility(VISIBLE);
        durationTv.setVisibility(VISIBLE);
    }

    private void hideSeekBars() {
        videoSeekBar.setVisibility(GONE);
        voiceSeekBar.setVisibility(GONE);
        voiceBtn.setVisibility(GONE);
        timeTv.setVisibility(GONE);
        durationTv.setVisibility(GONE);
    }

    /**
     * Does nothing when the value is unchanged, so the EventBus post fires once per switch from
     * big to small.
     */
    public void setIsBig(boolean isBig) {
        if (this.isBig != isBig) {
            this.isBig = isBig;
            updatePlayButtonImage();
            updateTipTextSize();
            if (!this.isBig) {
                EventBus.getDefault().post(new EventClass.BooleanObjectEvent(false));
            }
        }
    }

    /**
     * The tip moves only if it is visible at call time; a tip shown later keeps whatever
     * translation it had before.
     */
    public void setControlOffset(int offset) {
        playBtn.setTranslationY(-offset);
        if (tipTv.getVisibility() == VISIBLE) {
            tipTv.setTranslationY(-offset);
        }
    }

    /**
     * Runs only on a change: true leads to hideFullControls and onStop, false to showFullControls
     * and onPause.
     */
    public void setControlsVisible(boolean visible) {
        if (controlsVisible != visible) {
            controlsVisible = visible;
            if (controlsVisible) {
                hideFullControls();
            } else {
                showFullControls();
            }
        }
    }

    public void setPlaying(boolean playing) {
        if (this.playing != playing) {
            this.playing = playing;
            refreshState();
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
        durationTv.setText(TimeUtils.formatTime(this.duration));
    }

    /**
     * Example: time 30000 with duration 120000 gives 0.25 on the seek bar. A time below 0 or above
     * duration only logs a warning. With duration 0 and time 0 the ratio is NaN, which fails the
     * range check, so the bar keeps its position while the label still updates.
     */
    public void setTime(long time) {
        this.time = time;
        Logger.logWarnTagged(TAG, "time=" + this.time + " duration=" + duration);
        if (this.time >= 0 && this.time <= duration) {
            float per = (float) this.time / (float) duration;
            if (per >= 0 && per <= 1) {
                videoSeekBar.setPercent(per);
            }
            timeTv.setText(TimeUtils.formatTime(this.time));
        } else {
            Logger.logWarnTagged(TAG, "time is wrong value=" + this.time + " , duration=" + duration);
        }
    }

    /**
     * Accepts 0 to 100; for example 40 becomes 0.4 on the volume bar. Any other value only logs a
     * warning.
     */
    public void setVolume(int volume) {
        this.volume = volume;
        Logger.logWarnTagged(TAG, "volume=" + this.volume);
        if (this.volume >= 0 && this.volume <= 100) {
            float per = (float) this.volume / 100.0f;
            if (per >= 0 && per <= 1) {
                voiceSeekBar.setPercent(per);
            }
        } else {
            Logger.logWarnTagged(TAG, "volume is wrong value=" + volume);
        }
    }

    /**
     * The text is always replaced, but visibility changes only from INVISIBLE; a tip that is GONE
     * stays hidden.
     */
    public void showShareTips() {
        tipTv.setText(getContext().getString(R.string.video_share_tips));
        if (tipTv.getVisibility() == INVISIBLE) {
            tipTv.setVisibility(VISIBLE);
        }
    }

    /**
     * Runs only while the tip is visible. It overwrites firstPlayTime and fires onPlay, so
     * refreshState reaches this each time playback starts with the tip still showing.
     */
    public void hideShareTips() {
        if (tipTv.getVisibility() == VISIBLE) {
            tipTv.setVisibility(GONE);
            this.firstPlayTime = System.currentTimeMillis();
            if (callback != null) {
                callback.onPlay();
            }
        }
    }

    public long getFirstPlayTime() {
        return firstPlayTime;
    }

    /**
     * firstPlayTime is set only on the first toggle after a reset, and the callback receives the
     * new playing flag through setMuted.
     */
    public void togglePlaying() {
        this.playing = !this.playing;
        if (firstPlayTime < 0) {
            firstPlayTime = System.currentTimeMillis();
        }
        refreshState();
        if (callback != null)
            callback.setMuted(playing);
    }

    /**
     * The button is hidden only while playing; while paused it is shown, so the user can resume.
     */
    private void refreshState() {
        updatePlayButtonImage();
        if (playing) {
            hideShareTips();
            hidePlayButton();
        } else {
            showPlayButton();
        }
    }

    /**
     * Reports whole seconds by integer division; for example, 95400 ms after the start gives 95.
     * It resets the flag and image but leaves the button's visibility alone.
     */
    public void resetPlayback() {
        if (firstPlayTime > 0) {
            StatisticsManager2.getInstance().recordDuration("ml_app", "plus_video_playtime",
                    (System.currentTimeMillis() - firstPlayTime) / 1000);
        }
        firstPlayTime = -1;
        playing = false;
        updatePlayButtonImage();
    }

    /**
     * Picks one of four drawables from the two flags playing and isBig.
     */
    private void updatePlayButtonImage() {
        if (!playing) {
            playBtn.setImageResource(isBig ? R.drawable.live_add_play : R.drawable.live_add_play_small);
        } else {
            playBtn.setImageResource(isBig ? R.drawable.live_add_stop : R.drawable.live_add_stop_small);
        }
    }

    private void togglePlayButton() {
        if (playBtn.getVisibility() == VISIBLE) {
            hidePlayButton();
        } else {
            showPlayButton();
        }
    }

    /**
     * Does nothing while paused, so the play button cannot vanish then.
     */
    private void hidePlayButton() {
        if (playing) {
            playBtn.setVisibility(GONE);
        }
    }

    private void showPlayButton() {
        if (playBtn.getVisibility() != VISIBLE) {
            playBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * Resizes only a visible tip, in pixels read from dimension resources; a hidden tip keeps its
     * old size until the next size change.
     */
    private void updateTipTextSize() {
        if (tipTv.getVisibility() == VISIBLE) {
            if (isBig) {
                tipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_40));
            } else {
                tipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_32));
            }
        }
    }

    /**
     * Switches the control to playing and asks the callback to play.
     */
    public void play() {
        setPlaying(true);
        if (callback != null) {
            callback.onPlay();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Forwards a seek position to the callback; without a callback the value is dropped.
     */
    public void onSeek(long time) {
        if (callback != null) {
            callback.seekTo(time);
        }
    }

    public void onVolumeChanged(int volume) {
        if (callback != null) {
            callback.setVolume(volume);
        }
    }

}
