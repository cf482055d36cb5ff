/*
 * Shows the live sound settings: a voice volume slider run by VoiceVolumeController, a HIFI
 * toggle, and four mutually exclusive reverb modes numbered 0 to 3. Listener classes route the
 * HIFI click to onClick and each reverb click to onReverbSelected, which keeps a single reverb
 * view selected and passes the mode to the listener. Initial values come from the listener in
 * syncPanelState, called from bindViews, with defaults used when no listener is set. Volume
 * changes reach the listener through VoiceVolumeListener.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.RotatedSeekBar;
import com.evteria.live.video.view.bottom.volume.VoiceVolumeController;

public class SoundSettingPanel extends ExpandablePanel<SoundSettingPanel.SoundSettingListener> {

    ViewGroup panelContent;

    /**
     * Created in the constructor, before the views exist, and bound to the slider and its buttons
     * in syncPanelState.
     */
    private final VoiceVolumeController volumeController;
    /**
     * VoiceVolumeListener reads this field directly to forward volume changes.
     */
    protected SoundSettingListener listener;

    View hifiButton;
    View hifiSplitLine;
    /**
     * The reverb view that is selected at the moment; onReverbSelected deselects it before
     * selecting another.
     */
    private View selectedReverbView;

    public SoundSettingPanel(@NonNull ViewGroup parent, @Nullable BottomPanelContainer.PanelActionListener actionHandler, int panelWidth, int panelHeight, boolean needAnimation) {
        super(parent, actionHandler, panelWidth, panelHeight, needAnimation);
        volumeController = new VoiceVolumeController(new VoiceVolumeListener(this),
                50, 50);
    }

    /**
     * Only the HIFI toggle is handled. It flips its own selected state and reports the new value,
     * so the view changes even without a listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.choose_hifi) {
            v.setSelected(!v.isSelected());
            if (listener != null) {
                listener.setHifiEnabled(v.isSelected());
            }
        }
    }

    void onReverbSelected(View v) {
        // Tapping the mode that is already selected does nothing, so neither the listener nor the
        // statistics see a repeat.
        if (selectedReverbView != null && selectedReverbView == v) {
            return;
        }
        if (selectedReverbView != null) {
            selectedReverbView.setSelected(false);
        }
        selectedReverbView = v;
        selectedReverbView.setSelected(true);

        int id = v.getId();
        // The ids map to modes 0 to 3 in the same order that syncPanelState uses to restore the
        // selection.
        if (id == R.id.original) {
            setReverbMode(0);
            StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_reverberation_origin", 1L);
        } else if (id == R.id.recording_studio) {
            setReverbMode(1);
            StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_reverberation_record_studio", 1L);
        } else if (id == R.id.ktv) {
            setReverbMode(2);
            StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_reverberation_ktv", 1L);
        } else if (id == R.id.concert) {
            setReverbMode(3);
            StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_reverberation_concert", 1L);
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        hifiButton = contentView.findViewById(R.id.choose_hifi);
        panelContent = (ViewGroup) contentView.findViewById(R.id.panel_content);
        hifiSplitLine = contentView.findViewById(R.id.choose_hifi_split_line);

        contentView.findViewById(R.id.choose_hifi).setOnClickListener(new HifiClickListener(this));
        contentView.findViewById(R.id.original).setOnClickListener(new OriginalReverbClickListener(this));
        contentView.findViewById(R.id.recording_studio).setOnClickListener(new RecordingStudioClickListener(this));
        contentView.findViewById(R.id.ktv).setOnClickListener(new KtvClickListener(this));
        contentView.findViewById(R.id.concert).setOnClickListener(new ConcertClickListener(this));

        // Runs here because it needs the views just found. The listener must be set before
        // bindViews for its values to appear.
        syncPanelState();
    }

    private void syncPanelState() {
        updateBackground();

        // These defaults apply when no listener is set: volume 50, reverb mode 0 and HIFI off.
        int volume = 50;
        int reverbMode = 0;
        boolean pushing = false;
        if (listener != null) {
            volume = listener.getVoiceVolume();
            pushing = listener.isHifiEnabled();
            reverbMode = listener.getReverbMode();
        }

        // 获取滑块控件
        RotatedSeekBar seekBar = (RotatedSeekBar) contentView.findViewById(R.id.voice_volume_seek_bar);
        View minimizeButton = contentView.findViewById(R.id.voice_minimize_btn);
        View maximizeButton = contentView.findViewById(R.id.voice_maximize_btn);

        // 绑定控件并设置初始值
        volumeController.bind(seekBar, minimizeButton, maximizeButton, volume);

        // HIFI 选中状态
        hifiButton.setSelected(pushing);

        // 混响模式选中状态
        switch (reverbMode) {
            // Any mode outside 0 to 3 falls back to the original view, the same as mode 0.
            case 3:
                selectedReverbView = contentView.findViewById(R.id.concert);
                break;
            case 2:
                selectedReverbView = contentView.findViewById(R.id.ktv);
                break;
            case 1:
                selectedReverbView = contentView.findViewById(R.id.recording_studio);
                break;
            case 0:
            default:
                selectedReverbView = contentView.findViewById(R.id.original);
                break;
        }
        selectedReverbView.setSelected(true);
    }

    /**
     * Unlike GameSettingPanel, this does not refresh the views, so a listener set after bindViews
     * affects only later clicks and volume changes.
     */
    @Override
    public void setListener(SoundSettingListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_control_panel;
    }

    @Override
    protected void onLayoutChanged(boolean islanscape) {
        super.onLayoutChanged(islanscape);
        updateBackground();
    }

    /**
     * Both orientations apply the same colour resource, and panelContent must already be bound.
     */
    private void updateBackground() {
        if (getLandscape()) {
            panelContent.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_popbox_bg_primary));
        } else {
            panelContent.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_popbox_bg_primary));
        }
    }

    /**
     * Without a listener, the view selection still changes but no mode is applied.
     */
    private void setReverbMode(int mode) {
        if (listener != null) {
            listener.applyReverbMode(mode);
        }
    }

    public void resetHifiLine() {
        View splitLine = hifiSplitLine;
    }

    /**
     * Uses the same -2 top margin value as SharePanel.
     */
    @Override
    protected int getPanelTopMargin() {
        return -2;
    }

    /**
     * The panel reads getVoiceVolume, getReverbMode and isHifiEnabled at bind time, and calls
     * setHifiEnabled and applyReverbMode on clicks. setVoiceVolume is called from
     * VoiceVolumeListener.
     */
    public interface SoundSettingListener extends ExpandablePanel.ExpandablePanelListener {
        int getVoiceVolume();

        int getSavedVolume();

        int getReverbMode();

        void applyReverbMode(int mode);

        void setVoiceVolume(int volume);

        void saveVolume(int volume);

        void setMuted(boolean muted);

        boolean isHifiEnabled();

        void setHifiEnabled(boolean enabled);
    }
}
