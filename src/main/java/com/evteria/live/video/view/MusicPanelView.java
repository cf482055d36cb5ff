/*
 * Shows a song's lyric bar and a row of controls (feedback, stop, play/pause, music volume) once
 * the song's audio and lyrics are found on disk. showSong checks the song, then posts a result
 * code to PanelHandler. PanelHandler later calls the PanelListener's onReady or onFailed, and on
 * success it reveals the button row. The play and volume buttons route through onChildClick. The
 * volume button opens a MusicVolumePanel that is built on first use and anchored at the button's
 * horizontal centre, which onMeasure keeps current. reset cancels pending results and returns the
 * panel to hidden, with both buttons unselected.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.dao.Song;
import com.evteria.live.main.R;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.video.karaok.view.LyricBar;
import com.evteria.live.video.karaok.view.LyricController;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.panel.SoundSettingPanel;

import java.io.File;
import java.lang.ref.WeakReference;

public class MusicPanelView extends RelativeLayout implements BottomArea.MusicVolumeListener {
    private static final String TAG = "MusicPanelView";
    /**
     * Panel width in pixels used in full-screen mode, computed once when the class loads.
     */
    public static final int panelWidth = ServiceLocator.getDisplayInfo().dpToPx(346.67f);
    FrameLayout lyricContainer;
    View buttonArea;
    TextView feedBack;
    TextView stopSong;
    TextView playBtn;
    View musicVolume;
    /**
     * Created on the constructing thread, so showSong results are delivered on that thread's
     * looper after showSong has returned.
     */
    private final Handler handler = new PanelHandler(this);
    private LyricBar lyricBar;
    private SoundSettingPanel.SoundSettingListener listener;
    private MusicVolumePanel buttonAreaController;
    private boolean fullScreen = false;
    /**
     * Horizontal centre of the volume button in this view's coordinates, recomputed in onMeasure.
     */
    private int volumeCenter = 0;
    /**
     * Receives onReady/onFailed for the latest showSong call; PanelHandler reads it when the
     * message runs, not when it was sent.
     */
    private PanelListener listener2;

    public MusicPanelView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public MusicPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public MusicPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    /**
     * Toggles whichever of the two buttons was clicked by flipping its current selected state;
     * other ids are ignored.
     */
    void onChildClick(View v) {
        int i = v.getId();
        if (i == R.id.play_btn) {
            updatePlayState(!v.isSelected());
        } else if (i == R.id.music_volume) {
            toggleVolume(!v.isSelected());
        }
    }

    /**
     * The selected state is passed straight to setMuted, and the label shows play_song while
     * selected and pause_song otherwise.
     */
    private void updatePlayState(boolean selected) {
        playBtn.setSelected(selected);
        playBtn.setText(selected ? R.string.play_song : R.string.pause_song);
        if (listener != null) {
            listener.setMuted(selected);
        }
    }

    private void toggleVolume(boolean selected) {
        onMusicVolumeToggle(selected);
    }

    @Override
    public void onMusicVolumeToggle(boolean toggled) {
        // Does nothing when the button already has the requested state, so repeated calls from
        // reset or BottomArea don't re-show or re-hide the panel.
        if (musicVolume.isSelected() != toggled) {
            musicVolume.setSelected(toggled);
            if (toggled) {
                // Built on first open only; it receives the sound listener set at that moment, so
                // a listener set later does not reach an existing panel.
                if (buttonAreaController == null) {
                    buttonAreaController = new MusicVolumePanel(this, fullScreen, R.id.button_area);
                    buttonAreaController.setPanel(listener);
                }
                buttonAreaController.show(true, fullScreen);
                // Anchors the panel at the last measured centre, e.g. a button with left 200 and
                // width 48 gives 224.
                buttonAreaController.updateAnchorPosition(volumeCenter);
            } else if (buttonAreaController != null) {
                buttonAreaController.hide(true);
            }
        }
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.music_panel_view, this);

        lyricContainer = (FrameLayout) findViewById(R.id.lyric_view_container);
        buttonArea = findViewById(R.id.button_area);
        feedBack = (TextView) findViewById(R.id.feed_back);
        playBtn = (TextView) findViewById(R.id.play_btn);
        musicVolume = findViewById(R.id.music_volume);
        stopSong = (TextView) findViewById(R.id.stop_song);
        findViewById(R.id.play_btn).setOnClickListener(new MusicPanelClickForwarder1(this));
        findViewById(R.id.music_volume).setOnClickListener(new MusicPanelClickForwarder2(this));

        // Inflated without a parent and kept for reuse; showSong attaches it to the container each
        // time.
        lyricBar = (LyricBar) LayoutInflater.from(context).inflate(R.layout.lyric_bar, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getLeft and getWidth come from the previous layout pass, so the first measure may see
        // zero and a later pass corrects the anchor.
        int center = musicVolume.getLeft() + musicVolume.getWidth() / 2;
        if (volumeCenter != center) {
            volumeCenter = center;
            // Only a visible panel is moved; a hidden one gets the current centre when it is next
            // shown.
            if (buttonAreaController != null && !buttonAreaController.isHidden()) {
                buttonAreaController.updateAnchorPosition(volumeCenter);
            }
        }
    }

    public interface PanelListener {
        void onReady();

        void onFailed();
    }

    public void setMusicVolumeListener(SoundSettingPanel.SoundSettingListener listener) {
        this.listener = listener;
    }

    public void setFeedBackListener(View.OnClickListener listener) {
        feedBack.setOnClickListener(listener);
    }

    public void setStopSongListener(View.OnClickListener listener) {
        stopSong.setOnClickListener(listener);
    }

    public void showSong(final Song song, final PanelListener listener) {
        this.listener2 = listener;
        // listener2 is stored first so even a rejected song reports onFailed; in that case
        // visibility and the lyric container are left as they were.
        if (!AttachmentUtils.isMp3File(song.getSongUrl())) {
            handler.sendEmptyMessage(101);
            return;
        }
        setVisibility(View.VISIBLE);

        // Controls stay hidden until the ready message arrives.
        buttonArea.setVisibility(View.GONE);
        lyricContainer.removeAllViews();
        lyricContainer.addView(lyricBar);
        lyricBar.setAlpha(.99f);

        String path = song.getLocalPath();
        // Ready only when the local audio file exists and either the song already holds lyrics or
        // a local lyric file exists; every other path posts 101.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            if (song.getLyric() != null) {
                handler.sendEmptyMessage(100);
                return;
            } else {
                String lyricPath = song.getLocalLyricPath();
                if (!TextUtils.isEmpty(lyricPath) && new File(lyricPath).exists()) {
                    handler.sendEmptyMessage(100);
                    return;
                }
            }
        }
        handler.sendEmptyMessage(101);
    }

    public LyricController getLyricView() {
        return lyricBar;
    }

    public void reset() {
        // Dropping queued messages keeps a result from an earlier showSong from calling the
        // listener or showing the button row after reset.
        handler.removeCallbacksAndMessages(null);
        lyricContainer.removeAllViews();
        setVisibility(View.GONE);
        updatePlayState(false);
        toggleVolume(false);
    }

    public void setFullScreen(boolean fullScreen) {
        float mMusicPanelViewMarginTopInFullScreen = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_280);
        float mMusicPanelViewMarginTopIn169Screen = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_330);

        this.fullScreen = fullScreen;
        // Assumes the panel sits in a RelativeLayout with params already set; the cast fails
        // otherwise.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        // Full screen uses the fixed panel width and the view_dimen_280 top margin; otherwise the
        // panel spans its parent with the view_dimen_330 margin.
        lp.width = this.fullScreen ? panelWidth : RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.topMargin = this.fullScreen ? (int) mMusicPanelViewMarginTopInFullScreen : (int) mMusicPanelViewMarginTopIn169Screen;
        setLayoutParams(lp);
        if (buttonAreaController != null) {
            buttonAreaController.setPortrait(this.fullScreen);
        }
    }

    private static class PanelHandler extends Handler {
        /**
         * Weak so queued messages don't hold the view; a collected view makes the message a no-op.
         */
        private final WeakReference<MusicPanelView> viewRef;

        public PanelHandler(MusicPanelView ref) {
            this.viewRef = new WeakReference<>(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            MusicPanelView view = viewRef.get();
            if (view == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    if (view.listener2 != null) {
                        view.listener2.onReady();
                    }
                    // 100 means ready: the listener runs first, then the button row is shown; 101
                    // only reports failure.
                    view.buttonArea.setVisibility(View.VISIBLE);
                    break;
                case 101:
                    if (view.listener2 != null) {
                        view.listener2.onFailed();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void setLyricVisible(boolean visible) {
        // Affects only the bar's own visibility; whether it is attached depends on showSong and
        // reset.
        lyricBar.setVisibility(visible ? VISIBLE : GONE);
    }
}
