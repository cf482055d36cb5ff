/*
 * Music sub-panel: it shows either the add-music button or the chosen song's label and section
 * bar, plus two volume seek bars. refreshMusicState redraws everything from EditorData and ends by
 * saving the bar's begin second and both bar percents. onBackPressed reapplies that saved state,
 * which discards edits made since the last refresh. The helper listeners in this package hold the
 * panel and write straight into its videoMergeInfo and listener. Bars show half of each stored
 * volume, and notifications send twice the percent.
 */
package com.evteria.live.editor.editor.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.view.MusicLabelView;
import com.evteria.live.editor.music.view.MusicProgressControlView;
import com.evteria.live.main.R;
import com.evteria.live.video.view.RotatedSeekBar;

public class EditorMusicPanel extends BasePanel<LinearLayout, RelativeLayout> implements
        View.OnClickListener, PresenterView {
    /**
     * Volumes passed in are twice the bar percent.
     */
    public interface MusicPanelListener {

        void onVolume2Changed(float volume);

        void onVolume1Changed(float volume);

        void onCancel();

        void onProgressChanged();
    }

    /**
     * Keeps the section bar in step with playback; findView returns null, so it exposes no view.
     */
    public class MusicPanelPlayerCallback implements ViewFinder {
        public void onPlayerRestart() {
            Logger.logWarnTagged("EditorMusicPanel", "onPlayerRestart");
            if (musicProgressControlView != null && videoMergeInfo.getMusicInfo().hasMusic()) {
                // On restart the bar is re-placed at its own begin value.
                musicProgressControlView.setSectionBegin(musicProgressControlView.getBeginTs(), false);
            }
        }

        public void onPlaybackProgress(long position) {
            if (musicProgressControlView != null && videoMergeInfo.getMusicInfo().hasMusic()) {
                // Song position in ms is the music begin plus the video time elapsed past the
                // start. For example, begints 5000, start 1000 and position 4000 give 8000, shown
                // as 8.
                long songTime = videoMergeInfo.getMusicInfo().getBegints()
                        + (position - videoMergeInfo.getStartTime());

                musicProgressControlView.setSongNowTime((int) (songTime / 1000));
            }
        }

        @Nullable
        @Override
        public <T extends View> T findView() {
            return null;
        }
    }

    RotatedSeekBar volume1SeekBar;
    RotatedSeekBar volume2SeekBar;
    TextView addMusicButton;
    MusicLabelView musicLabelView;
    MusicProgressControlView musicProgressControlView;
    /**
     * Shared with the helper listeners, which modify it directly.
     */
    EditorData videoMergeInfo;

    /**
     * onClick checks for null, but the other paths call it directly, so it must be set first.
     */
    @Nullable
    MusicPanelListener listener;

    /**
     * Handed to the music picker; it is created once in the constructor.
     */
    SvSelectMusicFragment.MusicSelectCallback musicSelectCallback;
    /**
     * State saved by saveVolumes at the end of each refresh; applyMusicSettings rolls back to it.
     */
    private int beginTs;
    private float volume2;
    private float volume1;

    public EditorMusicPanel(@NonNull RelativeLayout container) {
        super(container);
        musicSelectCallback = new MusicSelectedListener(this);
    }

    @Override
    public ViewFinder getViewProxy() {
        // A new proxy is created on every call.
        return createViewProxy();
    }

    public MusicPanelPlayerCallback createViewProxy() {
        return new MusicPanelPlayerCallback();
    }

    public void setListener(@Nullable MusicPanelListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPresenter(@Nullable Object presenter) {
        // Null is accepted; a non-null presenter that doesn't implement MusicPanelListener throws
        // ClassCastException.
        setListener((MusicPanelListener) presenter);
    }

    @Override
    public void onClick(View v) {

        if (listener == null) {
            return;
        }

        int viewId = v.getId();

        if (viewId == R.id.cancel_btn) {
            onBackPressed();
        } else if (viewId == R.id.confirm_btn) {
            // Confirm closes without applyMusicSettings, so edits stay; cancel rolls them back.
            onConfirm();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.editor_music_panel;
    }

    @Override
    protected void initViews() {
        super.initViews();

        setClickListener(R.id.cancel_btn, this);
        setClickListener(R.id.confirm_btn, this);
        volume1SeekBar = (RotatedSeekBar) findViewById(R.id.volume1_seek_bar);
        volume2SeekBar = (RotatedSeekBar) findViewById(R.id.volume2_seek_bar);
        addMusicButton = (TextView) findViewById(R.id.add_music_btn);
        musicLabelView = (MusicLabelView) findViewById(R.id.music_label_view);
        musicProgressControlView = (MusicProgressControlView) findViewById(R.id.music_progress_control_view);


        // videoMergeInfo must already be set, since refreshMusicState logs from it before any null
        // check.
        refreshMusicState(videoMergeInfo);

        volume1SeekBar.setOnRotatedSeekBarChangeListener(new Volume1SeekListener(this));

        volume2SeekBar.setOnRotatedSeekBarChangeListener(new Volume2SeekListener(this));

        musicProgressControlView.setSectionChangeListener(new MusicSectionChangeListener(this));

        addMusicButton.setOnClickListener(new SelectMusicClickListener(this));

        musicLabelView.setCancelListener(new DeleteMusicClickListener(this));

    }

    /**
     * Restores the last saved begin and volumes to the bars and the data, then re-notifies the
     * listener. Before the views exist, it does nothing.
     */
    public void applyMusicSettings() {
        if (musicLabelView == null){
            return;
        }

        if (videoMergeInfo.getMusicInfo().hasMusic()) {
            musicProgressControlView.setSongNowTime(beginTs);
            // The bar is placed at the kept begin (seconds) and begints is reset to the kept
            // seconds times 1000.
            musicProgressControlView.setSectionBegin(beginTs, true);
            videoMergeInfo.getMusicInfo().setBegints(beginTs * 1000);
        }

        // Bars get the saved percents, and the listener gets twice those: a saved 40 becomes 80.
        volume2SeekBar.setPercent(volume2);
        volume1SeekBar.setPercent(volume1);

        listener.onVolume2Changed(volume2 * 2);
        listener.onVolume1Changed(volume1 * 2);
        // Sent last, so the listener sees the restored begints.
        listener.onProgressChanged();
    }

    public void saveVolumes(int beginTs, float volume2, float volume1) {
        this.beginTs = beginTs;
        this.volume2 = volume2;
        this.volume1 = volume1;
    }

    @Override
    public boolean onBackPressed() {
        // The listener closes the panel first, and the rollback follows.
        listener.onCancel();
        applyMusicSettings();

        return true;
    }

    private void onConfirm() {
        listener.onCancel();
    }

    public void refreshMusicState(EditorData videoMergeInfo) {
        // Stored even before the views exist, so that initViews can draw from it later.
        this.videoMergeInfo = videoMergeInfo;

        Logger.logWarnTagged("EditorMusicPanel", "mVideoMergeInfo.isRecordOriginVolume()" + videoMergeInfo.isRecordOriginVolume());

        // Views are null until initViews runs; only the data is kept.
        if (musicLabelView == null){
            return;
        }

        if (videoMergeInfo.getMusicInfo().hasMusic()) {
            addMusicButton.setVisibility(View.GONE);
            musicProgressControlView.setVisibility(View.VISIBLE);
            musicLabelView.setVisibility(View.VISIBLE);
            // Selection length in seconds; for example, effective duration 16000 minus start 1000
            // gives 15.
            musicProgressControlView.setSelectionTime((int) ((videoMergeInfo.getEffectiveDuration() -
                    videoMergeInfo.getStartTime()) / 1000));
            musicProgressControlView.setSongTotalTime(videoMergeInfo.getMusicInfo().getMusicItem().getPlayTime());
            // begints is in ms, while the bar takes whole seconds: 12500 becomes 12.
            musicProgressControlView.setSectionBegin((int) (videoMergeInfo.getMusicInfo().getBegints() / 1000), true);
            musicLabelView.setMusicName(videoMergeInfo.getMusicInfo().getMusicItem().getMName());
            musicLabelView.setCover(videoMergeInfo.getMusicInfo().getMusicItem().getCoverUrl(), 2);

            // The volume1 bar is usable only when original sound was recorded; otherwise it is
            // disabled at 0.
            if (videoMergeInfo.isRecordOriginVolume()) {
                volume1SeekBar.setEnabled(true);
                volume1SeekBar.setPercent(videoMergeInfo.getMusicVolume() / 2);
            } else {
                volume1SeekBar.setEnabled(false);
                volume1SeekBar.setPercent(0);
            }
            volume2SeekBar.setEnabled(true);
            volume2SeekBar.setPercent(videoMergeInfo.getVideoVolume() / 2);

        } else {
            // Without music, both bars are disabled; volume1 shows 100 only if original sound was
            // recorded.
            addMusicButton.setVisibility(View.VISIBLE);
            musicLabelView.setVisibility(View.GONE);
            musicProgressControlView.setVisibility(View.GONE);
            volume2SeekBar.setEnabled(false);
            volume1SeekBar.setEnabled(false);
            volume2SeekBar.setPercent(0);

            if (videoMergeInfo.isRecordOriginVolume()) {
                volume1SeekBar.setPercent(100);
            } else {
                volume1SeekBar.setPercent(0);
            }
        }

        // Taken after the redraw; the begin is read from the bar even when it is hidden.
        saveVolumes(musicProgressControlView.getBeginTs(),
                volume2SeekBar.getPercent(),
                volume1SeekBar.getPercent());
    }
}
