/*
 * Implements the bottom bar callbacks for watch and replay screens by delegating to the host's
 * BottomAreaHelper.Callback. Each getter is called afresh on every action, so a view or presenter
 * the host has not created yet comes back null and that step is skipped. Rotation flips the
 * requested activity orientation, hiding the panel reloads share tags, and the share listener is
 * built once and reused.
 */
package com.evteria.live.video.view.bottom;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.presentation.presenters.SharePresenter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.Share.PeriodType;
import com.evteria.live.proto.Share.RoleType;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.view.bottom.panel.SharePanel;

import org.greenrobot.eventbus.EventBus;

/**
 * 观众端(观看、回放)底部栏的操作, 数据和页面动作都来自页面的回调
 */
public class BottomButtonPresenter implements BottomArea.BottomAreaCallback {
    private static final String TAG = "BottomButtonPresenter";

    /**
     * Marked non-null at the constructor; the ListenerFactory listeners reach it through
     * getCallback.
     */
    protected final BottomAreaHelper.Callback callback;
    private SharePanel.ShareListener shareListener;

    public BottomButtonPresenter(@NonNull BottomAreaHelper.Callback callback) {
        this.callback = callback;
    }

    public BottomAreaHelper.Callback getCallback() {
        return callback;
    }

    @Override
    public void closeBottomArea() {
        BottomArea.BottomPanelView panelView = callback.getBottomPanelView();
        if (panelView != null) {
            panelView.hideAllPanelsNow();
        }
    }

    /**
     * 告诉快捷送礼按钮当前的旋转状态及对应的布局
     */
    @Override
    public void showBottomPanel() {
        BottomArea.BottomButtonView buttonView = callback.getBottomButtonView();
        if (buttonView != null) {
            // Posts the rotation state with the fast-send layout the button view picks for it; the
            // second argument to getFastSendLayout is false in this call.
            EventBus.getDefault().post(new EventClass.BooleanIntEventKj(
                    buttonView.isRotating(), buttonView.getFastSendLayout(buttonView.isRotating(), false)));
        }
    }

    /**
     * 面板收起后, 以观众身份重新加载分享标签
     */
    @Override
    public void hideBottomPanel() {
        SharePresenter sharePresenter = callback.getSharePresenter();
        if (sharePresenter != null) {
            // A non-null replay presenter selects the ended-live period, otherwise the living
            // period.
            PeriodType periodType = callback.getReplayPresenter() != null ? PeriodType.END_LIVE : PeriodType.LIVING;
            sharePresenter.loadShareTags(MyUserInfoManager.getInstance().getUid(), RoleType.VISITOR, periodType);
        }
    }

    @Override
    public boolean isPortrait() {
        BaseLiveActivity activity = callback.getActivity();
        // A null activity counts as portrait, and so does any orientation other than landscape,
        // including an undefined one.
        return activity == null
                || activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 横竖屏切换
     */
    @Override
    public void onRotateClicked() {
        BaseLiveActivity activity = callback.getActivity();
        if (activity == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, "onRotateClicked portrait=" + isPortrait());
        // Requests the opposite orientation: portrait now asks for landscape, landscape asks for
        // portrait.
        activity.setRequestedOrientation(isPortrait()
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setHiddenState(boolean isHidden) {
        // Inverts the flag, so isHidden true reports visible false to the host.
        callback.onVisibilityChanged(!isHidden);
    }

    @Override
    public void setBottomTaskDone(boolean isTaskDone) {
        BottomArea.BottomButtonView buttonView = callback.getBottomButtonView();
        // Only a BaseBottomButtonView takes the task-done state; other button views ignore the
        // call.
        if (buttonView instanceof BaseBottomButtonView) {
            ((BaseBottomButtonView) buttonView).setTaskDone(isTaskDone);
        }
    }

    @Override
    public String getRoomId() {
        return callback.getRoomId();
    }

    @Override
    public SharePanel.ShareListener getPanelStatus() {
        // Created on the first request and then reused, so every caller gets the same listener
        // instance.
        if (shareListener == null) {
            shareListener = new WatchShareListener();
        }
        return shareListener;
    }

    /**
     * 分享面板: 选中的渠道用页面的分享工具分享当前房间
     */
    private class WatchShareListener implements SharePanel.ShareListener {
        @Override
        public ShareHelper getShareHelper() {
            return callback.getShareHelper();
        }

        @Override
        public void onShareSelected(int id) {
            // Panels are closed first, then the selected channel id is shared with the host's
            // bottom action params; each step is skipped if its object is null.
            BottomArea.BottomPanelView panelView = callback.getBottomPanelView();
            if (panelView != null) {
                panelView.hideAllPanelsNow();
            }
            ShareHelper shareHelper = callback.getShareHelper();
            if (shareHelper != null) {
                shareHelper.shareByChannel(id, callback.getBottomActionParams());
            }
        }
    }
}
