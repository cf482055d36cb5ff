/*
 * Switches the recording screen between three child panels on its RelativeLayout: the record
 * panel, the music select panel and the magic panel. Events dispatched through the action registry
 * reach ContainerActionListener, which picks the panel to show. Each panel, and its presenter
 * where it has one, is created on first use and then reused. Events 10003 and 10004 pause and
 * restore recording: 10003 stops an active recording and sets pendingResume, and 10004 checks that
 * flag and posts ResumeRecordRunnable to start again. onDestroy3 releases the child presenters and
 * panels.
 */
package com.evteria.live.editor.recorder.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.recorder.RecordComponentController;
import com.evteria.live.editor.recorder.engine.RecordEnginePresenter;
import com.evteria.live.editor.recorder.view.MagicPanel;
import com.evteria.live.editor.recorder.view.MusicSelectPanel;
import com.evteria.live.editor.recorder.view.RecordMainPanel;
import com.evteria.live.event.presenter.BasePanelPresenter;
import com.evteria.live.event.presenter.BasePresenter.EventAction;
import com.evteria.live.event.presenter.BasePresenter.EventParams;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.video.view.bottom.beauty.BeautyPrefs;

/**
 * 录制页容器Presenter，管理录制面板、选择音乐面板和魔法面板等子面板
 */
public class RecordContainerPresenter extends BasePanelPresenter<RelativeLayout> {
    private static final String TAG = "RecordContainerPresenter";

    /**
     * Supplies editorCallback, used both for the current music item and for building the record
     * panel.
     */
    RecordComponentController recorder;

    /**
     * Package-visible so ResumeRecordRunnable can restart recording on it. It is null until
     * showMusicClipPanel first runs, and null again after onDestroy3.
     */
    RecordMainPanel musicClipPanel;

    private MusicSelectPanel musicSelectPanel;
    private MagicPanel magicPanel;

    private RecordMainPresenter2 mainPresenter;
    private RecordMainPresenter musicSelectPresenter;

    private RecordEnginePresenter musicModel;
    private ExpressionCacheManager beautyModel;

    /**
     * Applied as the record panel's visibility flag each time that panel is shown.
     */
    private boolean musicModeEnabled;

    /**
     * Set when event 10003 stops an active recording and cleared by ResumeRecordRunnable once
     * recording restarts. It keeps a second 10003 from stopping again and tells 10004 whether to
     * resume.
     */
    boolean pendingResume;

    public RecordContainerPresenter(@NonNull RecordComponentController recorder,
                                    @NonNull RecordEnginePresenter musicModel,
                                    ExpressionCacheManager beautyModel) {
        super(recorder);
        this.recorder = recorder;
        this.musicModel = musicModel;
        this.beautyModel = beautyModel;
        registerEvent(10000);
        registerEvent(20000);
        registerEvent(20001);
        registerEvent(20002);
        registerEvent(20005);
        registerEvent(10001);
        registerEvent(10002);
        registerEvent(10003);
        registerEvent(10004);
        BeautyPrefs.clearCurrentStickerItem(false);
    }

    @Override
    public void setView(@Nullable RelativeLayout targetView) {
        super.setView(targetView);
        // A click on the root layout shows the record panel. The record panel and music select
        // panel turn clicking off and the magic panel turns it on, so this fires only while the
        // magic panel is the one last shown.
        targetView.setOnClickListener(new RecordContainerClickListener(this));
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();

        // Child presenters are destroyed before their references are dropped, so
        // RecordMainPresenter2 unregisters from EventBus and disposes its cover lookup.
        if (mainPresenter != null) {
            mainPresenter.onDestroy3();
        }
        mainPresenter = null;
        musicClipPanel = null;

        Logger.logWarnTagged(TAG, " mInstance RecordVideoMagicPanel: " + magicPanel);
        if (magicPanel != null) {
            magicPanel.destroy();
            magicPanel = null;
        }
        if (musicSelectPresenter != null) {
            musicSelectPresenter.onDestroy3();
            musicSelectPresenter = null;
        }
    }

    public void setMusicModeEnabled(boolean musicModeEnabled) {
        this.musicModeEnabled = musicModeEnabled;
    }

    /**
     * Creates the record panel and RecordMainPresenter2 on the first call. The presenter becomes
     * the panel's listener and takes the panel's view proxy as its view. On every call the flag is
     * passed to setAutoResume.
     */
    void showMusicClipPanel(boolean isFromMusicClipPanel) {
        view.setClickable(false);
        if (this.musicClipPanel == null) {
            this.musicClipPanel = new RecordMainPanel(view, musicModel, recorder.editorCallback);
            if (mainPresenter == null) {
                mainPresenter = new RecordMainPresenter2(actionRegistry);
            }
            this.musicClipPanel.setListener(mainPresenter);
            mainPresenter.setView(this.musicClipPanel.createViewProxy());
        }
        Logger.logDebug("isFromMusicClipPanel" + isFromMusicClipPanel);
        this.musicClipPanel.setAutoResume(isFromMusicClipPanel);
        this.musicClipPanel.setPanelVisible(musicModeEnabled);
        showPanel(this.musicClipPanel, true);
    }

    private void showMusicSelectPanel(SvSelectMusicFragment.MusicSelectCallback selectCallback
            , boolean isPlayMusic) {
        // Points the music model at the editor's current music item before the panel is shown.
        musicModel.setMusic(recorder.editorCallback.getMusicInfo().getMusicItem());
        view.setClickable(false);
        if (musicSelectPanel == null) {
            musicSelectPanel = new MusicSelectPanel(view);
            if (musicSelectPresenter == null) {
                musicSelectPresenter = new RecordMainPresenter(actionRegistry);
                musicSelectPresenter.setRecordEngine(musicModel);
                // On first creation the passed callback is set as the listener, but the panel's
                // own listener set just below is the one left in place. musicModel also gets this
                // presenter as its music listener.
                musicSelectPresenter.setMusicSelectListener(selectCallback);
                musicModel.setMusicListener(musicSelectPresenter);
            }
            musicSelectPanel.setPresenter(musicSelectPresenter);
            musicSelectPresenter.setMusicSelectListener(musicSelectPanel.getListener());
        }

        // Applied on every call, including when the panel already exists.
        musicSelectPresenter.setMusicEnabled(isPlayMusic);
        showPanel(musicSelectPanel, true);
    }

    /**
     * Events 20001 and 20002 call this with true and false. The flag goes to setSubPanelShown only
     * after the panel is shown.
     */
    private void showMagicPanel(boolean isShow) {
        view.setClickable(true);
        if (magicPanel == null) {
            magicPanel = new MagicPanel(view, beautyModel);
        }
        showPanel(magicPanel, true);
        magicPanel.setSubPanelShown(isShow);
    }

    @Override
    @Nullable
    protected EventAction createEventAction() {
        return new ContainerActionListener();
    }

    private void markPendingResume() {
        // Acts only while the record panel exists and is recording and no resume is pending yet,
        // so repeated 10003 events stop a recording once.
        if (musicClipPanel != null && musicClipPanel.isRecording && !pendingResume) {
            pendingResume = true;
            musicClipPanel.stopRecord(2);
        }
    }

    /**
     * Called through RecordCheckRunnable on event 10004. It resumes only if a stop was marked and
     * the panel is no longer recording, and it queues the restart through MainThreadHandler.post
     * rather than starting it here.
     */
    final void resumeIfPending() {
        if (pendingResume && musicClipPanel != null && !musicClipPanel.isRecording) {
            MainThreadHandler.post(new ResumeRecordRunnable(this));
        }
    }

    @Override
    protected String resolveTag() {
        return TAG;
    }

    public class ContainerActionListener implements EventAction {
        @Override
        public boolean handle(int source, @Nullable EventParams params) {
            // Every case works on view or on panels built from it, so nothing is handled before
            // setView.
            if (view == null) {
                Logger.logErrorTagged(TAG, "onAction but mView is null, source=" + source);
                return false;
            }

            switch (source) {
                case 20000: {
                    // Missing params counts as false; otherwise the first param must be a Boolean.
                    boolean isFromMusicClipPanel = params != null && (Boolean) params.first();
                    Logger.logDebug("isFromMusicClipPanel" + isFromMusicClipPanel);
                    showMusicClipPanel(isFromMusicClipPanel);
                    return true;
                }
                case 10000: {
                    // Reports whether a panel is showing. If the current panel is hidden and is
                    // not the record panel, it shows the record panel and reports true. Example: a
                    // hidden magic panel gives true after switching, and no current panel gives
                    // false.
                    boolean showing = currentPanel != null && currentPanel.isShowing();
                    if (!showing && currentPanel != null && !(currentPanel instanceof RecordMainPanel)) {
                        showMusicClipPanel(false);
                        showing = true;
                    }
                    return showing;
                }
                case 20001:
                    showMagicPanel(true);
                    return true;

                case 20002:
                    showMagicPanel(false);
                    return true;

                case 20005: {
                    // Needs musicClipPanel to exist. Its music listener and whether music is
                    // selected are handed to the select panel.
                    showMusicSelectPanel(musicClipPanel.getMusicSelectListener()
                            , musicClipPanel.isMusicSelected());
                    return true;
                }

                case 10003: {
                    // The recording is stopped and marked before the countdown is cancelled, and
                    // then a shown music select panel is paused.
                    markPendingResume();
                    musicClipPanel.cancelCountdown();
                    if (currentPanel instanceof MusicSelectPanel) {
                        ((MusicSelectPanel) currentPanel).pausePanel();
                    }
                    return true;
                }
                case 10004: {
                    // The resume check runs through MainThreadHandler.runNow before the record
                    // panel's onDestroyView, and a shown music select panel is resumed afterwards.
                    MainThreadHandler.runNow(new RecordCheckRunnable(RecordContainerPresenter.this));
                    musicClipPanel.onDestroyView();
                    if (currentPanel instanceof MusicSelectPanel) {
                        ((MusicSelectPanel) currentPanel).resumePanel();
                    }
                    return true;
                }
            }

            return false;
        }
    }
}
