/*
 * Base bottom-area callback that routes button and panel actions to the room data provider given
 * at construction. cancelCall notifies the VoIP side with the room id before leaving an active
 * call, and the other methods forward to the provider's panel factory, button view and setters.
 * Three inner listeners serve the share, plus and more panels. They call back into outer methods
 * such as setBottomTaskDone and setHiddenState, so a subclass overriding those also changes panel
 * behaviour. setCommentState sets two fields together, and isPortrait and getRoomId return them.
 */
package com.evteria.live.video.view.bottom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.redpacket.SendRedPacketFragment;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.call.CallManager;
import com.evteria.live.video.view.bottom.panel.MorePanel;
import com.evteria.live.video.view.bottom.panel.PlusPanel;
import com.evteria.live.video.view.bottom.panel.SharePanel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部面板操作的基类, 子类可重写其中的方法
 */
public abstract class BaseOperator implements BottomArea.BottomAreaCallback {
    /**
     * Every action goes through this provider; it is required to be non-null.
     */
    protected final BottomArea.BottomAreaDataProvider area;
    /**
     * Returned by isPortrait; defaults to true.
     */
    protected boolean commentEnabled = true;
    /**
     * Returned by getRoomId; defaults to empty.
     */
    protected String commentHint = "";

    public BaseOperator(@NonNull BottomArea.BottomAreaDataProvider roomDataProvider) {
        this.area = roomDataProvider;
    }

    /**
     * Declared final so subclasses cannot change it. It does nothing when the call state is idle.
     */
    public final void cancelCall(int mode) {
        if (!CallStateManager.getInstance().isIdle()) {
            Logger.logVerboseTagged("BaseOperator", "cancelCall(int mode) mode is " + mode);
            // The mode and notifyLiveId are sent before leaveCall, so the notice goes out while
            // the call is still up.
            LineDataUtil.sendInfoToVoip(mode, new LineDataUtil.KeyValue("notifyLiveId", area.getLiveRoomId()));
            CallManager.leaveCall(true);
        }
    }

    @Override
    public void closeBottomArea() {
        // The provider's onStartLive runs first, and then every panel is reset.
        area.onStartLive();
        area.getBottomPanelFactory().resetPanels();
    }

    @Override
    public void showBottomPanel() {
        BottomArea.BottomButtonView buttonView = area.getBottomViewCallback();
        // Posts the current rotation flag with the fast-send layout for that rotation; isRotating
        // is queried twice.
        EventBus.getDefault().post(new EventClass.BooleanIntEventKj(
                buttonView.isRotating(), buttonView.getFastSendLayout(buttonView.isRotating(), false)
        ));
    }

    /**
     * Does nothing here; BasePresenter overrides this and calls super.
     */
    @Override
    public void hideBottomPanel() {
    }

    @Override
    public void setHiddenState(boolean enabled) {
        // The camera flag and the button view's hidden state take the same value.
        area.setCameraEnabled(enabled);
        area.getBottomViewCallback().updateHiddenState(enabled);
    }

    @Override
    public void onRotateClicked() {
    }

    @Override
    public void setBottomTaskDone(boolean done) {
        // Both comment clicks reach this method with true, so they mute the mic through any
        // override.
        area.setMicMuted(done);
    }

    /**
     * The hint is stored as given and may be null; ActionBottomArea turns null into an empty
     * string before it shows a toast.
     */
    public void setCommentState(boolean enabled, String hint) {
        this.commentEnabled = enabled;
        this.commentHint = hint;
    }

    @Override
    public boolean isPortrait() {
        return commentEnabled;
    }

    @Override
    public String getRoomId() {
        return commentHint;
    }

    /**
     * Inner, non-static class, so it reads the outer area for every share.
     */
    protected class BaseShareCallback implements SharePanel.ShareListener {
        private void closeSharePanel() {
            // Stops the panel sliding and posts BooleanEventJr(true).
            area.getBottomPanelFactory().setPanelSliding(false);
            EventBus.getDefault().post(new EventClass.BooleanEventJr(true));
        }

        @Override
        public void onShareSelected(int shareAction) {
            Logger.logVerboseTagged("BaseOperator", "onShareAction action=" + shareAction);
            // The panel is closed before sharing, even when no share helper is available.
            closeSharePanel();
            ShareHelper snsShareHelper = area.getLiveInfo();
            if (snsShareHelper != null) {
                // Action 0 takes the mini-program path; any other value is passed to shareLiveRoom
                // together with the current user.
                if (shareAction == 0) {
                    snsShareHelper.shareRoomMiniProgram(area.getRoomBaseData(), area.getPlusMenuProvider(), area.getShareUrl());
                } else {
                    snsShareHelper.shareLiveRoom(shareAction, area.getShareUrl(), area.getRoomBaseData(),
                            area.getCurrentUser(), area.getPlusMenuProvider());
                }
            } else {
                Logger.logVerboseTagged("BaseOperator", "onShareAction, but snsShareHelper is null");
            }
        }

        @Override
        public ShareHelper getShareHelper() {
            Logger.logWarnTagged("BaseOperator", "querySnsShareHelper");
            RoomBaseDataModel roomBaseDataModel = area.getRoomBaseData();
            // Looks for the cover as a local path, then in the Fresco cache, then as a downloaded
            // JPEG. If all three miss, it starts an async download of the 320 variant.
            if (roomBaseDataModel != null && !TextUtils.isEmpty(roomBaseDataModel.getCoverUrl())) {
                String coverPath = roomBaseDataModel.getCoverUrl();
                File file = new File(coverPath);
                if (file == null || !file.exists()) {
                    file = FrescoImageLoader.getCachedFile(coverPath);
                }
                if (file == null || !file.exists()) {
                    file = AttachmentUtils.getDownloadedJpegFile(coverPath);
                }
                if (file == null || !file.exists()) {
                    AttachmentUtils.downloadImageAsync(LiveShow.getCoverUrlOf320(coverPath), false, false);
                }
            }
            // The helper is returned without waiting for that download, so the cover may not be
            // local yet on this call.
            return area.getLiveInfo();
        }
    }

    /**
     * Plus-panel listener. Most click handlers log and then close the music panel. The switch
     * setters only log, and the three is-queries always return false.
     */
    protected class BaseCameraCallback implements PlusPanel.PlusPanelListener {
        protected void dismissPanel() {
            area.getBottomPanelFactory().setMusicPanelShown(false);
        }

        @Override
        public void onLinkMicClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseLinkMic");
            dismissPanel();
        }

        @Override
        public void onAnchorLinkMicClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseLinkMicAnchor");
            dismissPanel();
        }

        @Override
        public void onMusicClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseMusic");
            dismissPanel();
        }

        @Override
        public void onSharePhotoClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChoosePhoto");
            dismissPanel();
        }

        @Override
        public void onShareVideoClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseVideo");
            dismissPanel();
        }

        @Override
        public void onAtmosphereClicked(int type, int media) {
            Logger.logVerboseTagged("BaseOperator", "onChooseAtmosphere");
            dismissPanel();
        }

        @Override
        public void onShoppingClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseShopping");
            dismissPanel();
        }

        @Override
        public void onRedPacketClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseRedEnvelop");
            dismissPanel();
            // The red-packet fragment opens only when room data exists, and it gets a fresh empty
            // Bundle.
            if (area.getRoomBaseData() != null) {
                Bundle args = new Bundle();
                SendRedPacketFragment.newInstance(area.getLiveActivity(), args);
            }
        }

        @Override
        public void onCommentClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseComment");
            dismissPanel();
            // Goes through the outer setBottomTaskDone, so the provider's mic is muted.
            setBottomTaskDone(true);
        }

        @Override
        public void onAnnouncementClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseAnnouncement");
            dismissPanel();
        }

        @Override
        public void onLotteryClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseLottery");
            dismissPanel();
        }

        @Override
        public void setLinkMicEnabled(boolean enabled) {
            Logger.logVerboseTagged("BaseOperator", "onChooseLottery");
        }

        @Override
        public void setCameraOpened(boolean fromPanel) {
            Logger.logVerboseTagged("BaseOperator", "onSwitchCamera isFromPanel:" + fromPanel);
        }

        @Override
        public void setMirrorEnabled(boolean enabled) {
            Logger.logVerboseTagged("BaseOperator", "onEnableMirrorImage");
        }

        @Override
        public void setFlashVisible(boolean enabled) {
            Logger.logVerboseTagged("BaseOperator", "onEnableFlashLight");
        }

        @Override
        public boolean isMirrorEnabled() {
            return false;
        }

        @Override
        public boolean isFlashEnabled() {
            return false;
        }

        @Override
        public boolean isFlashAvailable() {
            return false;
        }

        @Override
        public void onScreenRecordClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseRoomAdmin");
            dismissPanel();
        }

        @Override
        public void onDeviceClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseMusicPanel");
            dismissPanel();
        }

        @Override
        public void onTurntableClicked() {
            Logger.logVerboseTagged("BaseOperator", "onChooseRecordBtn");
            dismissPanel();
        }

        @Override
        public void onSoundEffectClicked() {
            // This handler only logs and leaves the panel open.
            Logger.logVerboseTagged("BaseOperator", "onChooseBigTurnTable");
        }

    }

    /**
     * More-panel listener. Its hidePanel disables the panel through setPanelEnabled(false) instead
     * of hiding the music panel.
     */
    protected final class DefaultCameraPanel implements MorePanel.MorePanelListener {
        private void hidePanel() {
            area.getBottomPanelFactory().setPanelEnabled(false);
        }

        @Override
        public void onCommentClicked() {
            Logger.logVerboseTagged("BaseOperator", "onCommentClick");
            hidePanel();
            setBottomTaskDone(true);
        }

        @Override
        public void onMessageClicked() {
            Logger.logVerboseTagged("BaseOperator", "onMessageClick");
            hidePanel();
            // Turns on the camera flag and the button view's hidden state through setHiddenState.
            setHiddenState(true);
        }

        @Override
        public int getUnreadCount() {
            // The count comes straight from the button view.
            return area.getBottomViewCallback().getMsgUnreadCnt();
        }
    }

}
