/*
 * Bridges the music-select panel and the record engine presenter. It registers codes 10001, 10002,
 * 50000 and 50001, and its ActionHandler accepts all four without further work. Music calls from
 * the panel go to the engine presenter given through setRecordEngine, and seeks and resets are
 * followed by dispatching 20000. As the engine presenter's music listener, it refreshes the panel
 * when the chosen music changes.
 */
package com.evteria.live.editor.recorder.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.mi.live.engine.player.VideoPreloader;
import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.recorder.engine.RecordEnginePresenter;
import com.evteria.live.editor.recorder.view.MusicSelectPanel;
import com.evteria.live.event.presenter.BasePresenter;

public class RecordMainPresenter extends BasePresenter<MusicSelectPanel.MusicClipProxy> implements RecordEnginePresenter.MusicListener, MusicSelectPanel.MusicClipCallback {

    RecordEnginePresenter recordEngine;

    private SvSelectMusicFragment.MusicSelectCallback musicSelectListener;
    private boolean musicEnabled;

    public RecordMainPresenter(@NonNull ActionRegistry callback) {
        super(callback);
        registerEvent(10001);
        registerEvent(10002);
        registerEvent(50000);
        registerEvent(50001);
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
    }

    @Override
    @Nullable
    protected EventAction createEventAction() {
        return new ActionHandler();
    }

    @Override
    public VideoPreloader getPlayer() {
        // setRecordEngine must be called before these delegating methods; only seekTo checks
        // for null.
        return recordEngine.getEngine();
    }

    @Override
    public void startPlayback() {
        // Only audio focus is requested here; the player itself is not started.
        recordEngine.requestAudioFocus();
    }

    @Override
    public void stopPlayback() {
        recordEngine.abandonAudioFocus();
    }

    public void setRecordEngine(RecordEnginePresenter presenter) {
        this.recordEngine = presenter;
    }

    @Override
    public void seekTo(int sec) {
        // 20000 is dispatched even when no engine presenter is set.
        if (recordEngine != null) {
            recordEngine.seekMusic(sec);
        }
        actionRegistry.dispatch(20000);
    }

    @Override
    public MusicItem getMusicClip() {
        return recordEngine.getMusic();
    }

    @Override
    public void setPlaying(boolean cancel) {
        // Resets the editor and pauses the player, then sends 20000 with the cancel flag as its
        // one parameter.
        recordEngine.resetMusic();
        actionRegistry.dispatch(20000, new EventParams().add(Boolean.valueOf(cancel)));
    }

    public void setMusicSelectListener(SvSelectMusicFragment.MusicSelectCallback l) {
        musicSelectListener = l;
    }

    public void setMusicEnabled(boolean enabled) {
        musicEnabled = enabled;
    }

    public boolean isMusicEnabled() {
        return musicEnabled;
    }

    @Override
    public void onMusicChanged() {
        // The item is read back from the editor's music info, not taken from the item passed to
        // setMusic.
        view.showMusic(getMusicClip());
    }

    public class ActionHandler implements EventAction {
        @Override
        public boolean handle(int source, @Nullable EventParams params) {
            // Events that arrive with no view are logged and reported as unhandled by returning
            // false.
            if (view == null) {
                Logger.logErrorTagged("RecordMainPresenter","onAction but mView is null, source=" + source);
                return false;
            }
            // The four registered codes return true to mark them handled; any other code returns
            // false.
            switch (source) {
                case 10001:
                    return true;
                case 10002:
                    return true;
                case 50000:
                    return true;
                case 50001:
                    return true;
                default:
                    return false;
            }
        }
    }
}
