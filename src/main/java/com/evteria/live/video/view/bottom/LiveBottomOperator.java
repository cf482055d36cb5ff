/*
 * Drives the anchor's live bottom bar. It hands each bottom panel a listener and turns that
 * panel's clicks and settings into calls on the presenter host, the stream engine, the game
 * presenter, the barrage display, dialogs and event-bus posts. Each listener is an inner class
 * that its getter builds on first use and caches in a field, so state such as volumes, reverb,
 * mirror and flash flags lasts as long as that cached instance. Link-mic actions go through
 * confirm dialogs whose OK ends the call. The talker view is created on demand and forgotten when
 * it is hidden.
 */
package com.evteria.live.video.view.bottom;

import android.support.annotation.NonNull;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.presentation.presenters.SharePresenter;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.fragment.RecipientsSelectAnchorLinkFragment;
import com.evteria.live.fragment.RecipientsSelectFragment;
import com.evteria.live.fragment.VideoPickerFragment;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.proto.Share.PeriodType;
import com.evteria.live.proto.Share.RoleType;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.bigturntable.fragment.BigTurnTableFragment;
import com.evteria.live.video.fragment.MusicFragment;
import com.evteria.live.video.presenter.GamePresenter;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.evteria.live.video.view.RecordScreenControlPanel;
import com.evteria.live.video.view.TalkerView;
import com.evteria.live.video.view.bottom.host.PresenterHost;
import com.evteria.live.video.view.bottom.panel.BeautyPanel;
import com.evteria.live.video.view.bottom.panel.GameSettingPanel;
import com.evteria.live.video.view.bottom.panel.MagicControlPanel;
import com.evteria.live.video.view.bottom.panel.MorePanel;
import com.evteria.live.video.view.bottom.panel.PlusPanel;
import com.evteria.live.video.view.bottom.panel.SharePanel;
import com.evteria.live.video.view.bottom.panel.SoundSettingPanel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LiveBottomOperator extends BaseOperator implements BottomPanelListeners.BottomLiveData {
    /**
     * This is the same host passed to the base constructor. The inner listener classes read it for
     * the activity, the engine, the presenters and the room.
     */
    private final PresenterHost host;// 全局持有者

    // 全局回调
    private SoundSettingPanel.SoundSettingListener musicPanel;
    private MagicControlPanel.PanelListener voicePanel;
    /**
     * resumeFlashLightIfEnabled also reads this field. Flash is resumed only after the camera
     * panel has been requested and its flash flag has been set.
     */
    private PlusPanel.PlusPanelListener cameraPanel;
    private MorePanel.MorePanelListener videoPanel;
    /**
     * getAudioControl builds this lazily. It holds the record state and the panel width stored by
     * onPanelShow.
     */
    private RecordScreenControlPanel.RecordControlCallback audioControl;
    private GameSettingPanel.GameSettingListener videoState;
    private BeautyPanel.BeautyPanelCallback roomInfoSource;
    private SharePanel.ShareListener sharePanel;
    private TalkerView.TalkerViewCallback linkMicCallback;

    /**
     * This is null until showTalker runs and null again after hideTalkerView. While it is null,
     * setLandscapeMode does nothing.
     */
    private TalkerView landscapeSwitcher;

    /**
     * It starts as true, so the turntable gate in onTurntableClicked passes until setRecordTip
     * turns it off.
     */
    private boolean recordEnabled = true;
    private String recordTip;


    public LiveBottomOperator(@NonNull PresenterHost host) {
        super(host);
        this.host = host;
    }

    public void endLive() {
        this.host.onStopLive();
    }

    /** 连麦对象 */
    public User getTarget() {
        return this.host.getLinkTarget();
    }

    public void hideMusicPanel() {
        // The sound setting panel is the music panel of the bottom bar.
        if (this.host.getBottomPanelView() != null) {
            // This only clears the clickable state of the bottom panel view; a null view is
            // skipped. onDeviceClicked in the camera panel sets the state back to true.
            this.host.getBottomPanelView().setClickableState(false);
        }
    }

    private void resumeFlashLightIfEnabled() {
        StreamEngine engine = this.host.getStreamEngine();
        // The flash flag kept by the camera panel callback decides this. With no callback built
        // yet, the flag counts as off and nothing is resumed.
        boolean isEnable = this.cameraPanel != null ? this.cameraPanel.isFlashAvailable() : false;
        if (isEnable && engine != null) {
            Logger.logVerboseTagged("LiveOperator", "resumeFlashLight");
            // This re-enables preview on the engine, the same switch that pauseFlashLight turns
            // off.
            engine.setPreviewEnabled(true);
        }
    }

    public void pauseFlashLight() {
        StreamEngine engine = this.host.getStreamEngine();
        if (engine != null) {
            Logger.logVerboseTagged("LiveOperator", "pauseFlashLight");
            // Preview is turned off whenever an engine exists, whatever the flash flag says.
            // onAppResume turns it back on only if the flag was on.
            engine.setPreviewEnabled(false);
        }
    }

    public void onAppResume() {
        resumeFlashLightIfEnabled();
    }

    public void onAppPause() {
        pauseFlashLight();
    }

    /**
     * Drops the sound callback, so the volumes start again from their defaults.
     */
    public void resetMusicPanel() {
        // Only the cached instance is dropped. The next getMusicPanelCallback builds a fresh one
        // with music and voice volume 50, reverb 0 and hifi off, and nothing is sent to the engine
        // until a setter runs.
        this.musicPanel = null;
    }

    public void setMusicVolume(int volume) {
        // This goes through the lazily built sound callback. A call after resetMusicPanel
        // therefore compares against a fresh callback whose stored volume is 50.
        getMusicPanelCallback().saveVolume(volume);
    }

    public int getMusicVolume() {
        // This reads the stored value, not the engine. If the engine was null when setMusicVolume
        // ran, the old value is still reported.
        return getMusicPanelCallback().getSavedVolume();
    }

    public void setVoiceVolume(int volume) {
        getMusicPanelCallback().setVoiceVolume(volume);
    }

    public int getVoiceVolume() {
        return getMusicPanelCallback().getVoiceVolume();
    }

    @Override
    public SharePanel.ShareListener getPanelStatus() {
        // The listener is built once and reused, so every opening of the share panel gets the same
        // callback.
        if (this.sharePanel == null) {
            this.sharePanel = new SharePanelCallback();
        }
        return this.sharePanel;
    }

    @Override
    public void clearVideoPanel() {
        // Game actions are skipped while the host has no game presenter. This also applies to
        // setAudioEnabled and setCommentVisible.
        GamePresenter presenter = this.host.getGamePresenter();
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        GamePresenter presenter = this.host.getGamePresenter();
        if (presenter != null) {
            presenter.enableAudio(enabled);
        }
    }

    @Override
    public void setFlashLightEnabled(boolean enabled) {
        this.host.setFlashLightEnabled(enabled);
    }

    /**
     * Button 13, the mute button: selected mutes the game sound.
     */
    @Override
    public void setCommentVisible(boolean visible) {
        GamePresenter presenter = this.host.getGamePresenter();
        if (presenter != null) {
            // The visible flag is passed straight through as the muted flag.
            presenter.setMuted(visible);
        }
    }

    /**
     * Button 15, the hide-barrage button: selected hides the chat barrage.
     */
    @Override
    public void setGiftVisible(boolean visible) {
        BarrageDisplay barrageDisplay = this.host.getBarrageDisplay();
        if (barrageDisplay != null) {
            // This writes the same chat-muted setting that VideoPanelCallback.setForbidChat
            // writes, so either path overrides the other.
            barrageDisplay.setChatMuted(visible);
        }
    }

    @Override
    public void openChatInput() {
        this.host.showInput(true);
    }

    /**
     * Recording is allowed until a share starts; the tip is what the record button shows while it
     * is not.
     */
    public void setRecordTip(boolean enabled, String tip) {
        this.recordEnabled = enabled;
        this.recordTip = tip;
    }

    private boolean canShowTurntable() {
        // The turntable gate reuses the flag and tip that setRecordTip stores for recording.
        return this.recordEnabled;
    }

    private String getTurntableTip() {
        return this.recordTip;
    }

    @Override
    public void hideBottomPanel() {
        // After the base class hides the panel, share tags are reloaded for the current user as
        // anchor in the living period, but only when a share presenter exists.
        super.hideBottomPanel();
        SharePresenter sharePresenter = this.host.getSharePresenter();
        if (sharePresenter != null) {
            sharePresenter.loadShareTags(MyUserInfoManager.getInstance().getUuidAsLong(),
                    RoleType.ANCHOR, PeriodType.LIVING);
        }
    }

    public void onLinkMicClick() {
        int liveType = this.host.getLiveType();
        // Live type 8 only posts a keyboard toggle event and never looks at link-mic state.
        if (liveType == 8) {
            InputStateEvents.KeyboardToggleEvent toggleEvent = new InputStateEvents.KeyboardToggleEvent(true);
            EventBus.getDefault().post(toggleEvent);
        } else if (this.host.isLinkMicActive()) {
            if (CallStateManager.getInstance().isSpeaking()) {
                DialogUtils.showDialog(this.host.getActivity(), R.string.live_line_end,
                        R.string.live_line_end_query, R.string.ok, R.string.cancel,
                        (dialog, which) -> cancelCall(LineDataUtil.getMode()), null);
            } else {
                DialogUtils.showDialog(this.host.getActivity(), R.string.live_line_line_invite,
                        R.string.live_line_line_invite_tips, R.string.ok, R.string.cancel,
                        (dialog, which) -> cancelCall(LineDataUtil.getMode()), null);
            }
        } else {
            // With no active link, this opens the recipient picker with request code 1002 for this
            // room.
            RecipientsSelectFragment.show(this.host.getActivity(), 1002, this.host.getRoomId());
        }
    }

    public void onAnchorLinkClick() {
        // These are the same two dialogs as in onLinkMicClick, but there is no live-type 8 branch,
        // so this path always checks the link state.
        if (this.host.isLinkMicActive()) {
            if (CallStateManager.getInstance().isSpeaking()) {
                DialogUtils.showDialog(this.host.getActivity(), R.string.live_line_end,
                        R.string.live_line_end_query, R.string.ok, R.string.cancel,
                        (dialog, which) -> cancelCall(LineDataUtil.getMode()), null);
            } else {
                DialogUtils.showDialog(this.host.getActivity(), R.string.live_line_line_invite,
                        R.string.live_line_line_invite_tips, R.string.ok, R.string.cancel,
                        (dialog, which) -> cancelCall(LineDataUtil.getMode()), null);
            }
        } else {// 请求连接
            // With no active link, this opens the anchor-link recipient picker with type 2 for
            // this room.
            RecipientsSelectAnchorLinkFragment.newInstance(this.host.getActivity(),
                    2, this.host.getRoomId());
            // The room id is embedded in the stat key; for example, room 123 gives
            // connection_anchor-send-123.
            String eventKey = String.format("connection_anchor-send-%s", this.host.getRoomId());
            StatisticsManager2.getInstance().recordEvent("ml_app", eventKey, 1L);
        }
    }

    public void onLinkStateChanged(int state) {
        Logger.logWarnTagged("LiveOperator", "showEndLinkMicPrompt STATE IS" + state);
        // This prompts only while a link is active. State 1 asks to cancel the invite, state 2
        // asks to end the call, and any other state is only logged.
        if (this.host.isLinkMicActive()) {
            switch (state) {
                case 1:
                    DialogUtils.showDialog(this.host.getActivity(), R.string.live_line_line_invite,
                            R.string.live_line_line_invite_tips, R.string.ok, R.string.cancel,
                            (dialog, which) -> cancelCall(LineDataUtil.getMode()), null);
                    break;
                case 2:
                    DialogUtils.showDialog(this.host.getActivity(), R.string.live_line_end,
                            R.string.live_line_end_query, R.string.ok, R.string.cancel, (dialog, which) -> {
                        // For modes two and eight, the invite flag is set before the end events
                        // are posted.
                        if (LineDataUtil.isModeTwo() || LineDataUtil.isModeEight()) {
                            LineDataUtil.setInviteFlag(true);
                        }
                        // Value 1 is passed to both the line-state and the link-state events,
                        // which are posted in that order.
                        EventClass.LineStateEvent lineEndEvent = new EventClass.LineStateEvent(1);
                        EventBus.getDefault().post(lineEndEvent);
                        EventClass.LinkStateEvent linkEndEvent = new EventClass.LinkStateEvent(1);
                        EventBus.getDefault().post(linkEndEvent);
                        // One second after OK, LinkEndObserver runs on the main thread with this
                        // operator, after both end events have gone out.
                        Observable.timer(1L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new LinkEndObserver(this));
                        // The stop stat uses the same room-id pattern as the send stat; for
                        // example, room 123 gives connection_anchor-stop-123.
                        String eventKey = String.format("connection_anchor-stop-%s", this.host.getRoomId());
                        StatisticsManager2.getInstance().recordEvent("ml_app", eventKey, 1L);
                    }, null);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public SoundSettingPanel.SoundSettingListener getMusicPanelCallback() {
        // The sound callback is created on first use and kept. Volumes, reverb and hifi therefore
        // survive the panel being reopened, until resetMusicPanel drops them.
        if (this.musicPanel == null) {
            this.musicPanel = new SoundSettingCallback();
        }
        return this.musicPanel;
    }

    @Override
    public BeautyPanel.BeautyPanelCallback getRoomInfoProvider() {
        if (this.roomInfoSource == null) {
            // This provider only forwards to the host's expression cache manager and keeps no
            // state.
            this.roomInfoSource = new RoomInfoProvider();
        }
        return this.roomInfoSource;
    }

    @Override
    public PlusPanel.PlusPanelListener getCameraPanel() {
        if (this.cameraPanel == null) {
            this.cameraPanel = new CameraPanelCallback();
        }
        return this.cameraPanel;
    }

    @Override
    public MorePanel.MorePanelListener getVideoPanel() {
        if (this.videoPanel == null) {
            // Unlike the other cached listeners, this one is the base default panel with no
            // overrides from this class.
            this.videoPanel = new DefaultCameraPanel();
        }
        return this.videoPanel;
    }

    public void onEndSharePhotoPrompt() {
        Logger.logVerboseTagged("LiveOperator", "onEndSharePhotoPrompt");
        DialogUtils.showDialog(this.host.getActivity(), R.string.end_share_photo,
                R.string.dialog_message_end_photo, R.string.ok, R.string.cancel, (dialog, which) -> {
            // Ending a photo share passes true to setShareMode, and ending a video share passes
            // false. Both then post a share-stopped event.
            host.setShareMode(true);
            EventBus.getDefault().post(new EventClass.ShareStateEvent(false));
        }, null);
    }

    public void showEndVideoPrompt() {
        Logger.logVerboseTagged("LiveOperator", "onEndSharePhotoPrompt");
        DialogUtils.showDialog(this.host.getActivity(), R.string.end_share_video,
                R.string.dialog_message_end_video, R.string.ok, R.string.cancel, (dialog, which) -> {
            host.setShareMode(false);
            EventBus.getDefault().post(new EventClass.ShareStateEvent(false));
        }, null);
    }

    public void showEndLinkPrompt() {
        DialogUtils.showDialog(this.host.getActivity(), R.string.linking,
                R.string.dialog_message_end_link, R.string.ok, R.string.cancel, (dialog, which) -> {
            // The link is ended through the host first, then the same share-stopped event is
            // posted as for photo and video.
            host.endLinkMic();
            EventBus.getDefault().post(new EventClass.ShareStateEvent(false));
        }, null);
    }

    @Override
    public RecordScreenControlPanel.RecordControlCallback getAudioControl() {
        if (this.audioControl == null) {
            this.audioControl = new LandscapeEventListener();
        }
        return this.audioControl;
    }

    @Override
    public GameSettingPanel.GameSettingListener getVideoState() {
        if (this.videoState == null) {
            this.videoState = new VideoPanelCallback();
        }
        return this.videoState;
    }

    public void setLandscapeMode(boolean enabled) {
        // This acts only when a talker exists and it is not in landscape; otherwise the call is
        // ignored.
        if (this.landscapeSwitcher != null && !this.landscapeSwitcher.getLandscape()) {
            this.landscapeSwitcher.setPortrait(enabled);
        }
    }

    private TalkerView.TalkerViewCallback getLinkMicCallback() {
        if (this.linkMicCallback == null) {
            // The link-mic callback is cached, so a talker that is rebuilt after hideTalkerView
            // gets the same callback instance.
            this.linkMicCallback = new LinkMicCallback();
        }
        return this.linkMicCallback;
    }

    public void showTalker() {
        if (this.landscapeSwitcher == null) {
            // The talker is built with the orientation at creation time. To pick up a later
            // orientation, hideTalkerView must run first so that the next call builds a new
            // talker.
            this.landscapeSwitcher = new TalkerView(this.host.getBottomContainer(), this.host.isLandscape());
            this.landscapeSwitcher.setCallback(getLinkMicCallback());
        }
        if (!this.landscapeSwitcher.isShowing()) {
            // After the talker shows, the bottom panel view is brought to the front so it stays
            // above the talker. This relies on getBottomPanelView returning a View.
            this.landscapeSwitcher.show(true, this.host.isLandscape());
            ((View)this.host.getBottomPanelView()).bringToFront();
        }
    }

    public void hideTalkerView() {
        if (this.landscapeSwitcher != null) {
            if (this.landscapeSwitcher.isShowing()) {
                this.landscapeSwitcher.hide(true);
            }
        }
        // The reference is cleared even when the view was already hidden, so the next showTalker
        // always builds a fresh talker.
        this.landscapeSwitcher = null;
    }

    protected class LandscapeEventListener extends BaseLandscapeListener {
        public LandscapeEventListener() {
            // The host activity must implement PlaybackCallback, or the cast throws when
            // getAudioControl first builds this listener.
            super(host.getActivity(), host.getScreenRecordPresenter(),
                    (PlaybackCallback)host.getActivity(), host.getRoomId());
        }

        @Override
        public void onPanelShow(boolean landscape, int orientation) {
            if (this.recordView.get() != null) {
                this.recordView.get().requestScreenShotsPermission();
            }
            // The panel width is stored and used later as the right margin when landscape is
            // applied.
            this.panelWidth = orientation;
            if (this.liveRoomRef.get() != null) {
                // The stored width is also reported to the room reference straight away, when that
                // reference is still set.
                this.liveRoomRef.get().onProgress(this.panelWidth);
            }
        }

        @Override
        public void onClearScreenToggle(boolean landscape) {
            if (this.recordView.get() != null) {
                if (this.recordView.get().isRecording()) {
                    // An ongoing recording is reset before the screenshot manager is released,
                    // then the room reference is asked to switch the camera.
                    onRecordReset();
                }
                this.recordView.get().releaseScreenShotsManager();
            }
            if (this.liveRoomRef.get() != null) {
                this.liveRoomRef.get().onSwitchCamera();
            }
        }

        @Override
        public void onOrientationChanged(boolean landscape, boolean portrait, int orientation) {
            Logger.logVerboseTagged(this.tag, "onLandscape");
            if (host.getActivity() instanceof LiveActivity) {
                LiveActivity activity = (LiveActivity)host.getActivity();
                if (landscape) {
                    // Landscape uses the width stored by the last onPanelShow as the right margin,
                    // and portrait uses a fixed 20. Only a LiveActivity gets either margin.
                    activity.setRightMargin(this.panelWidth);
                } else {
                    activity.setRightMargin(20);
                }
            }
        }
    }

    protected final class CameraPanelCallback extends BaseCameraCallback {
        /**
         * This flag flips on each setCameraOpened call. While it is true, the engine mirror is
         * forced off.
         */
        private boolean switched = false;
        /**
         * This is the requested mirror setting. It is kept even while switched is true and applied
         * when switched goes back to false.
         */
        private boolean mirrored = true;
        /**
         * This is the flash flag that isFlashAvailable returns and that resumeFlashLightIfEnabled
         * reads on app resume.
         */
        private boolean flashOn = false;

        protected CameraPanelCallback() {
            super();
        }

        @Override
        public void onAnnouncementClicked() {
            super.onAnnouncementClicked();
            host.showAnnouncement(true);
        }

        @Override
        public void onLinkMicClicked() {
            super.onLinkMicClicked();
            onLinkMicClick();
        }

        @Override
        public void onAnchorLinkMicClicked() {
            super.onAnchorLinkMicClicked();
            onAnchorLinkClick();
        }

        @Override
        public void onMusicClicked() {
            super.onMusicClicked();
            // The music picker opens with request code 1001, and its result goes to the host's
            // result callback.
            MusicFragment.show(host.getActivity(), 1001, host.getResultCallback(), 1, true);
        }

        @Override
        public void onSharePhotoClicked() {
            super.onSharePhotoClicked();
            PhotoPickerFragment.show(host.getActivity(), host.getResultCallback(),
                    true, 1, false);
            // The share-started event is posted right after the picker opens, before any photo is
            // chosen. The end prompts post the matching stopped event.
            EventBus.getDefault().post(new EventClass.ShareStateEvent(true));
        }

        @Override
        public void onShareVideoClicked() {
            super.onShareVideoClicked();
            VideoPickerFragment.show(host.getActivity(), host.getResultCallback(), true);
            EventBus.getDefault().post(new EventClass.ShareStateEvent(true));
        }

        @Override
        public void onAtmosphereClicked(int panelType, int chatType) {
            super.onAtmosphereClicked(panelType, chatType);
            // This builds or reuses the talker view and shows it if hidden. The panel and chat
            // type arguments reach only the base class.
            showTalker();
        }

        @Override
        public void onShoppingClicked() {
            super.onShoppingClicked();
            host.showShopping(true);
        }

        @Override
        public void onLotteryClicked() {
            super.onLotteryClicked();
            host.showLottery(true);
        }

        @Override
        public void setLinkMicEnabled(boolean enabled) {
            super.setLinkMicEnabled(enabled);
            host.setMuted(enabled);
        }

        @Override
        public void setCameraOpened(boolean opened) {
            super.setCameraOpened(opened);
            StreamEngine engine = host.getStreamEngine();
            if (engine != null) {
                Logger.logVerboseTagged("LiveOperator", "onSwitchCamera");
                // Traced from the defaults: the first call sets switched to true and the mirror
                // off; the second sets switched to false and the mirror back to the saved value,
                // which is true unless setMirrorEnabled changed it.
                this.switched = !this.switched;
                engine.stopAudio();
                engine.setMirror(!this.switched && this.mirrored);
                if (opened) {
                    // The panel is dismissed only when opened is true; the switch and the event
                    // happen either way.
                    dismissPanel();
                }
                // The event carries the new switched value, after the engine has been updated.
                EventBus.getDefault().post(new EventClass.CameraSwitchEvent(this.switched));
            }
        }

        @Override
        public void setMirrorEnabled(boolean mirror) {
            super.setMirrorEnabled(mirror);
            StreamEngine engine = host.getStreamEngine();
            if (engine != null) {
                Logger.logVerboseTagged("LiveOperator", "onEnableMirrorImage " + mirror);
                this.mirrored = mirror;
                // While switched is true, the value is only stored; setCameraOpened applies it
                // once switched is false again.
                if (!this.switched) {
                    engine.setMirror(this.mirrored);
                }
            }
        }

        @Override
        public void setFlashVisible(boolean enabled) {
            super.setFlashVisible(enabled);
            StreamEngine engine = host.getStreamEngine();
            if (engine != null) {
                Logger.logVerboseTagged("LiveOperator", "onEnableFlashLight " + enabled);
                this.flashOn = enabled;
                // The flag drives engine preview directly. With a null engine, neither the flag
                // nor the engine changes.
                engine.setPreviewEnabled(this.flashOn);
            }
        }

        @Override
        public void onScreenRecordClicked() {
            super.onScreenRecordClicked();
            // Screen recording is requested by an event of type 6 with no payload, rather than by
            // a direct call.
            EventBus.getDefault().post(new EventClass.MultiObjectEvent(6, null, null));
        }

        @Override
        public void onDeviceClicked() {
            super.onDeviceClicked();
            // This makes the bottom panel clickable again, undoing hideMusicPanel.
            host.getBottomPanelView().setClickableState(true);
        }

        @Override
        public boolean isFlashEnabled() {
            return this.switched;
        }

        @Override
        public boolean isMirrorEnabled() {
            return this.mirrored;
        }

        @Override
        public boolean isFlashAvailable() {
            return this.flashOn;
        }

        @Override
        public void onTurntableClicked() {
            super.onTurntableClicked();
            // The gates run in order: a missing bottom panel or a tourist sent to login, then
            // phone binding, then the record flag. Any failure returns without opening the panel.
            if (host.getBottomPanelView() == null || AppCommonUtils.startLoginIfTourist(host.getActivity(), 0)) {
                return;
            }
            BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUserInfo().getPhoneInfo();
            if (phoneInfo != null) {
                // An isBind of 0 opens the bind dialog, and 2 shows the real_name_block_phone
                // toast. Other values, or no phone info, pass this gate.
                if ((phoneInfo.hasIsBind() && phoneInfo.isBind == 0)) {
                    BindPhoneNumberDialog.showDialog(host.getActivity().getSupportFragmentManager());
                    return;
                } else if ((phoneInfo.hasIsBind() && phoneInfo.isBind == 2)) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }

            if (!LiveBottomOperator.this.canShowTurntable()) {
                String tip = LiveBottomOperator.this.getTurntableTip();
                // A null tip is replaced with an empty string, so the toast still shows, with no
                // text.
                if (tip == null) {
                    tip = "";
                }
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), tip);
                return;
            }
            // All gates have passed, so the gift panel of the bottom view is shown.
            host.getBottomPanelView().setGiftPanelShown(true);
        }

        @Override
        public void onSoundEffectClicked() {
            super.onSoundEffectClicked();
            RoomBaseDataModel roomInfo = host.getRoomData();
            if (roomInfo != null) {
                // The big turntable fragment opens with the room id and uid from the room data.
                // Missing room data only logs a warning.
                BigTurnTableFragment.show(host.getActivity(), roomInfo.getRoomId(), roomInfo.getUid());
            } else {
                Logger.logWarnTagged("LiveOperator", "From big turn table roomData is null");
            }
        }
    }

    /**
     * This cached audio state starts at 50 for both volumes, reverb 0 and hifi off. Each setter
     * writes to the engine only when an engine is present.
     */
    protected final class SoundSettingCallback implements SoundSettingPanel.SoundSettingListener {
        private boolean hifiEnabled = false;
        private int musicVolume = 50;
        private int voiceVolume = 50;
        private int reverbType = 0;
        private int reverbLevel = 50;

        @Override
        public void setMuted(boolean isPause) {
            StreamEngine engine = host.getStreamEngine();
            if (engine != null) {
                Logger.logVerboseTagged("LiveOperator", "onPauseMusic isPause=" + isPause);
                if (isPause) {
                    engine.isStreaming();
                } else {
                    engine.isCameraOpen();
                }
            }
        }

        @Override
        public void saveVolume(int progress) {
            StreamEngine engine = host.getStreamEngine();
            if (engine != null) {
                if (this.musicVolume != progress) {
                    Logger.logVerboseTagged("LiveOperator", "onChangeMusicVolume volume=" + progress);
                    this.musicVolume = progress;
                    // Progress is divided by 50, so 50 gives 1.0, 100 gives 2.0 and 0 gives 0. An
                    // unchanged value or a null engine skips both the store and the engine call.
                    engine.setMusicVolume(this.musicVolume / 50.0f);
                }
            }
        }

        @Override
        public void setVoiceVolume(int progress) {
            StreamEngine engine = host.getStreamEngine();
            if (engine != null) {
                if (this.voiceVolume != progress) {
                    Logger.logVerboseTagged("LiveOperator", "onChangeVoiceVolume volume=" + progress);
                    this.voiceVolume = progress;
                    // This uses the same scaling by 50 as music volume; for example, 25 gives 0.5.
                    engine.setVoiceVolume(this.voiceVolume / 50.0f);
                }
            }
        }

        @Override
        public void applyReverbMode(int param) {
            StreamEngine engine = host.getStreamEngine();
            if (engine != null) {
                // The reverb type is sent only when it differs from the stored one. The default 0
                // is therefore never sent by a first call with 0.
                if (this.reverbType != param) {
                    Logger.logVerboseTagged("LiveOperator", "onReverberation type=" + param);
                    this.reverbType = param;
                    engine.setReverbType(this.reverbType);
                }
            }
        }

        @Override
        public void setHifiEnabled(boolean enabled) {
            StreamEngine engine = host.getStreamEngine();
            if (engine != null) {
                Logger.logVerboseTagged("LiveOperator", "onEnableHifi " + enabled);
                this.hifiEnabled = enabled;
                // The boolean is sent as 1 for on and 0 for off, and it is sent on every call,
                // even when unchanged.
                engine.setHifiMode(this.hifiEnabled ? 1 : 0);
            }
        }

        @Override
        public int getSavedVolume() {
            return this.musicVolume;
        }

        @Override
        public int getVoiceVolume() {
            return this.voiceVolume;
        }

        @Override
        public int getReverbMode() {
            return this.reverbType;
        }

        @Override
        public boolean isHifiEnabled() {
            return this.hifiEnabled;
        }
    }

    protected final class RoomInfoProvider implements BeautyPanel.BeautyPanelCallback {
        @Override
        public ExpressionCacheManager getBeautyData() {
            return host.getExpressionCacheManager();
        }
    }

    protected final class SharePanelCallback extends BaseShareCallback {
        protected SharePanelCallback() {
            super();
        }

        @Override
        public void onShareSelected(int index) {
            super.onShareSelected(index);
            // Besides the base handling, live type 2 adds one to a share counter.
            if (host.getLiveType() == 2) {
                StatisticsManager2.getInstance().addCount("ml_app", "password_live_room_share", 1L);
            }
        }
    }

    protected class VideoPanelCallback implements GameSettingPanel.GameSettingListener {
        @Override
        public void setForbidGift(boolean enabled) {
            BarrageDisplay barrageDisplay = host.getBarrageDisplay();
            if (barrageDisplay != null) {
                // Each setter does nothing when the host has no barrage display, so the choice is
                // lost rather than kept.
                barrageDisplay.setGiftMuted(enabled);
            }
        }

        @Override
        public void setForbidSystem(boolean enabled) {
            BarrageDisplay barrageDisplay = host.getBarrageDisplay();
            if (barrageDisplay != null) {
                barrageDisplay.setSysMessageMuted(enabled);
            }
        }

        @Override
        public void setForbidChat(boolean enabled) {
            BarrageDisplay barrageDisplay = host.getBarrageDisplay();
            if (barrageDisplay != null) {
                barrageDisplay.setChatMuted(enabled);
            }
        }

        /**
         * With no barrage display each getter reports false, so the panel shows nothing as forbidden.
         */
        @Override
        public boolean isForbidGift() {
            BarrageDisplay barrageDisplay = host.getBarrageDisplay();
            if (barrageDisplay != null) {
                return barrageDisplay.isGiftBlocked();
            }
            return false;
        }

        @Override
        public boolean isForbidSystem() {
            BarrageDisplay barrageDisplay = host.getBarrageDisplay();
            if (barrageDisplay != null) {
                return barrageDisplay.isSysMessageMuted();
            }
            return false;
        }

        @Override
        public boolean isForbidChat() {
            BarrageDisplay barrageDisplay = host.getBarrageDisplay();
            if (barrageDisplay != null) {
                return barrageDisplay.isChatHidden();
            }
            return false;
        }
    }

    protected final class LinkMicCallback implements TalkerView.TalkerViewCallback {
        @Override
        public void onMessageSend(String message) {
            StreamEngine engine = host.getStreamEngine();
            if (engine != null) {
                engine.removeEventListener(message);
            }
        }

        @Override
        public void onClose() {
            // Closing the talker goes through hideTalkerView, which also drops the cached view.
            hideTalkerView();
        }
    }
}
