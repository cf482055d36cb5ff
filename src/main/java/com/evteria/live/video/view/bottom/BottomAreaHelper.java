/*
 * Defines only the Callback contract between the viewer-side bottom bar and its host screen. The
 * bar pulls what it needs through getters: the activity, room ids, share tools, its own button and
 * panel views, and the replay presenter. It reports clicks and changes in visibility, panel and
 * input state through the void methods.
 */
package com.evteria.live.video.view.bottom;

import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.presentation.presenters.SharePresenter;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.view.bottom.model.PanelItem;

/**
 * 观众端(观看、回放)底部栏与所在页面之间的约定
 */
public class BottomAreaHelper {

    /**
     * 底部栏向页面取数据、报告操作
     */
    public interface Callback {
        BaseLiveActivity getActivity();

        RoomBaseDataModel getRoomBaseDataModel();

        String getRoomId();

        String getWatchRoomId();

        ResultCallback getResultCallback();

        ShareHelper getShareHelper();

        SharePresenter getSharePresenter();

        BottomArea.BottomButtonView getBottomButtonView();

        BottomArea.BottomPanelView getBottomPanelView();

        /**
         * BottomButtonPresenter reads a non-null result as replay mode when it picks the share
         * period.
         */
        ScreenRecordPresenter getReplayPresenter();

        PanelItem getBottomActionParams();

        User getOwnerUser();

        boolean isGameOwner();

        void onGiftClicked(boolean attention);

        void onToggleBottomClicked();

        void onCloseClicked();

        void postSignalEventBr();

        void postSignalEventKd();

        void onInputClicked(boolean isRefresh);

        void onChatThreadClicked(boolean isRefresh);

        /**
         * BottomButtonPresenter.setHiddenState calls this with the inverse of its hidden flag.
         */
        void onVisibilityChanged(boolean visible);

        void onPanelStateChanged(boolean state);

        void onInputStateChanged(boolean state);
    }
}
