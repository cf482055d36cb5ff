package com.evteria.live.video.view.bottom.host;

import android.view.ViewGroup;

import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.presentation.presenters.SharePresenter;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.presenter.GamePresenter;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;

/**
 * The live room as the bottom bar, its panels and operators see it: what they read from the room
 * (activity, room data, engine, presenters, views) and what they ask of it (stop the live, open
 * the input, the chat, the lottery, the announcement ...).
 */
public interface PresenterHost extends BottomArea.BottomAreaDataProvider {

    /** 结束直播（弹出确认框） */
    void onStopLive();

    void showInput(boolean isNormalEdit);

    void openChat(boolean isVfans);

    BaseLiveActivity getActivity();

    ResultCallback getResultCallback();

    /** 连麦对象 */
    User getLinkTarget();

    boolean isLinkMicActive();

    RoomBaseDataModel getRoomData();

    String getRoomId();

    String getAnchorTitle();

    ShareHelper getShareHelper();

    SharePresenter getSharePresenter();

    PanelItem getPanelItem();

    BottomArea.BottomButtonView getBottomButtonView();

    BottomArea.BottomPanelView getBottomPanelView();

    boolean isLandscape();

    int getLiveType();

    StreamEngine getStreamEngine();

    void stopExtraContent(boolean on);

    void showLottery(boolean isNormalEdit);

    void showAnnouncement(boolean on);

    void showAudioControl();

    ExpressionCacheManager getExpressionCacheManager();

    void setGrabRedPacketMode(boolean isGrabRedpackMode);

    ViewGroup getBottomContainer();

    ScreenRecordPresenter getScreenRecordPresenter();

    GamePresenter getGamePresenter();

    BarrageDisplay getBarrageDisplay();

    void setAllowLinkMic(boolean isOpen);

    void onExtraModeChanged(boolean on);

    /** 结束分享：true 结束分享图片，false 结束分享视频 */
    void setShareMode(boolean isPhoto);

    void endLinkMic();

    void setFlashLightEnabled(boolean enabled);

    void setMuted(boolean muted);

    void showShopping(boolean on);
}
