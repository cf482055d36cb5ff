/*
 * Concrete operator that wires the bottom buttons of live and replay rooms to a
 * BottomAreaCallback. That callback is both BaseOperator's provider and the source of the
 * activity, the recording presenter and the panel actions. The share-panel listener and the
 * recording-control listener are created on first request and cached, so repeated getters return
 * the same object. PanelListener fits BaseLandscapeListener to the room. Showing the record panel
 * requests screenshot permission and pushes the panel width to the playback callback. Toggling
 * clear screen undoes that, resets any running recording and releases the screenshot manager.
 */
package com.evteria.live.video.view.bottom;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.presentation.presenters.SharePresenter;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Share.PeriodType;
import com.evteria.live.proto.Share.RoleType;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.view.RecordScreenControlPanel;
import com.evteria.live.video.view.bottom.BottomAreaListeners.BottomAreaCallback;
import com.evteria.live.video.view.bottom.panel.SharePanel;

import org.greenrobot.eventbus.EventBus;

public class BasePresenter
        extends BaseOperator
        implements BottomAreaListeners.OperatorCallback
{
    // 面板回调
    protected final BottomAreaCallback callback;

    public BasePresenter(@NonNull BottomAreaCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void showLineEndDialog(int mode) {
        // The dialog appears only while a call is speaking. Confirming cancels the call with mode
        // 1, and cancelling does nothing.
        if (CallStateManager.getInstance().isSpeaking()) {
            DialogUtils.showDialog(
                    callback.getLiveActivity(),
                    R.string.live_line_end,
                    R.string.live_line_end_query,
                    R.string.ok,
                    R.string.cancel,
                    (dialog, which) -> cancelCall(1),
                    null);
        }
    }

    @Override
    public void setCommentEnabled(boolean enabled) {
        // All panels are hidden at once before the mirror flag is set.
        callback.getBottomPanelFactory().hideAllPanelsNow();
        callback.setMirrorEnabled(enabled);
    }

    @Override
    public void setMessageEnabled(boolean enabled) {
        callback.setPlayerEnabled(enabled);
    }

    @Override
    public void onRotateClicked() {
        callback.openAnnouncement();
    }

    @Override
    public void hideBottomPanel() {
        // The super call does nothing. Share tags are then loaded for the current user as a
        // visitor, with END_LIVE for replay callbacks and LIVING otherwise. Nothing is loaded when
        // there is no share presenter.
        super.hideBottomPanel();
        SharePresenter sharePresenter = callback.getLiveStatusManager();
        if (sharePresenter != null) {
            PeriodType periodType = PeriodType.LIVING;
            if (callback instanceof ReplayActivity.ReplayCallbacks) {
                periodType = PeriodType.END_LIVE;
            }
            sharePresenter.loadShareTags(MyUserInfoManager.getInstance().getUid(),
                    RoleType.VISITOR, periodType);
        }
    }

    // 面板操作监听
    private SharePanel.ShareListener panelListener;
    @Override
    public SharePanel.ShareListener getPanelStatus() {
        // Created on first call and cached, with no locking.
        if (panelListener == null) {
            panelListener = new LiveSharePanelListener();
        }
        return panelListener;
    }

    @Override
    public void showRoomAdmin() {
        callback.openShoppingPanel();
    }

    @Override
    public void openLinkMicPanel() {
        callback.openMusicPanel();
    }

    @Override
    public void postPrimaryEvent() {
        EventBus.getDefault().post(new EventClass.SignalEventGe());
    }

    @Override
    public void postSecondaryEvent() {
        EventBus.getDefault().post(new EventClass.SignalEventGi());
    }

    private RecordScreenControlPanel.RecordControlCallback operatorListener;

    @Override
    public RecordScreenControlPanel.RecordControlCallback getPanelListener() {
        // The PanelListener constructor captures the activity, presenter and room id at this
        // moment, and the cached instance keeps them weakly.
        if (operatorListener == null) {
            operatorListener = new PanelListener();
        }
        return operatorListener;
    }

    protected class PanelListener extends BaseLandscapeListener {
        public PanelListener() {
            // The live activity is cast to PlaybackCallback, so an activity that does not
            // implement it throws ClassCastException here.
            super(callback.getLiveActivity(), callback.getLiveControl(),
                    (PlaybackCallback)callback.getLiveActivity(), callback.getLiveRoomId());
        }

        @Override
        public void onPanelShow(boolean isLandscape, int panelWidth) {
            // Screenshot permission is requested before the width is pushed.
            if (recordView.get() != null) {
                recordView.get().requestScreenShotsPermission();
            }
            if (liveRoomRef.get() != null) {
                Logger.logVerboseTagged(tag, "onPanelShow,isLandscape=" + isLandscape
                        + "\tpanelWidth=" + panelWidth);

                // The field records that a width was pushed, so onClearScreenToggle knows to undo
                // it; it is set only while the playback callback is reachable.
                this.panelWidth = panelWidth;
                liveRoomRef.get().onProgress(this.panelWidth);
            }
        }

        @Override
        public void onOrientationChanged(boolean isLandscape, boolean isCamera, int postRotation) {}

        @Override
        public void onClearScreenToggle(boolean clearScreenOn) {
            if (liveRoomRef.get() != null) {
                // Progress drops to 0 only when a width was pushed and clear screen turns on.
                // onSwitchCamera runs in either case while the callback is reachable.
                if (panelWidth != 0) {
                    if (clearScreenOn) {
                        liveRoomRef.get().onProgress(0);
                    }
                }
                liveRoomRef.get().onSwitchCamera();
            }
            if (recordView.get() != null) {
                // A running recording is reset, which marks it cancelled and finishes it, before
                // the screenshot manager is released.
                if (recordView.get().isRecording()) {
                    onRecordReset();
                }
                recordView.get().releaseScreenShotsManager();
            }
            // Cleared every time, so a later toggle does not send onProgress(0) again.
            panelWidth = 0;
        }
    }

    protected class LiveSharePanelListener extends BaseOperator.BaseShareCallback {
        protected LiveSharePanelListener() {
            super();
        }

        @Override
        public void onShareSelected(int shareItem) {
            // The base share flow runs first. The share is then counted for password rooms and
            // recorded with the current time for rooms that have a recommend tag.
            super.onShareSelected(shareItem);
            RoomBaseDataModel baseData = callback.getRoomBaseData();
            if (baseData != null && !TextUtils.isEmpty(baseData.getPassword())) {
                StatisticsManager2.getInstance().recordCount("ml_app", "password_live_room_share", 1L);
            }
            if (baseData != null && !TextUtils.isEmpty(baseData.getRecommendTag())) {
                LiveStatistics.getInstance().recordVideoShare(System.currentTimeMillis(), baseData.getRecommendTag());
            }
        }
    }

}
