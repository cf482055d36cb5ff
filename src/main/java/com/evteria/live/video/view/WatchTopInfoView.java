/*
 * Top overlay of a live room, stacked vertically: a common info strip, a rank strip, a live timer
 * for the anchor only, and a room widget area, all built in setupInfoView. Most public methods
 * forward room events to one of these children, so setupInfoView must run first or the child
 * fields are still null. While attached, the view is registered on the default EventBus and
 * handles visibility, playback and room-data events on the main thread. It also records whether
 * room attachments are enabled, taken from the anchor flag of the last setRoomAttachment call.
 */
package com.evteria.live.video.view;

import com.evteria.live.video.presenter.DialogPresenter;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.room.model.RoomDataItem;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveCommon.NewWidgetInfo;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveMessage.NewWidgetMessageItem;
import com.evteria.live.proto.LivePk.UserRankInfo;
import com.evteria.live.view.RoomWidgetView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchTopInfoView extends LinearLayout {

    private final static String TAG = "WatchTopInfoView";

    /**
     * Must be set before setupInfoView, because it is handed to the RankTopInfoView when that view
     * is created; later changes do not reach it.
     */
    private OnRankInfoClickListener rankInfoClickListener;

    /**
     * Mirrors the isAnchor argument of the latest setRoomAttachment call; false until then.
     */
    private boolean roomAttachmentEnabled = false;

    private CommonTopInfoView commonTopInfoView;
    private RankTopInfoView rankTopInfoView;
    private RoomWidgetView roomWidgetView;

    public WatchTopInfoView(Context context) {
        super(context);
    }

    public WatchTopInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchTopInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRankInfoClickListener(OnRankInfoClickListener listener) {
        this.rankInfoClickListener = listener;
    }

    public void setupInfoView( boolean isAnchor) {
        // Top padding equals the status bar height so the content starts below it;
        // onScreenOrientationChanged removes it in landscape.
        setPadding(0, ServiceLocator.getDisplayInfo().getStatusBarHeight(),0,0);
        MyLog.w(TAG, "setupInfoView: " + isAnchor);
        setOrientation(LinearLayout.VERTICAL);
        // The order of the addView calls fixes the vertical order. A second call adds another full
        // set of children and points the child fields at the new ones.
        addView(createCommonTopInfoView(isAnchor), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(createRankTopInfoView(isAnchor), getRankLayoutParams());
        if (isAnchor) { //主播
            addView(createLiveTimerView(isAnchor), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(createRoomWidgetView(isAnchor));
    }

    /**
     * 返回排行榜布局参数
     */
    private LinearLayout.LayoutParams getRankLayoutParams() {
        // The rank strip is a fixed 23.33 dp tall, inset 10 dp from the left and 9 dp below the
        // strip above it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(23.33f));
        params.leftMargin = SizeUtils.dp2px(10.0f);
        params.topMargin = SizeUtils.dp2px(9f);
        return params;
    }

    /**
     * 创建LiveTimerView
     */
    private View createLiveTimerView(boolean isAnchor) {
        // Not kept in a field, so nothing else in this class reaches the timer after it is added.
        LiveTimerView liveTimerView = new LiveTimerView(getContext());
        liveTimerView.setCompoundDrawablePadding(ServiceLocator.getDisplayInfo().dpToPx(5.0f));
        liveTimerView.setGravity(Gravity.CENTER_VERTICAL);
        liveTimerView.setTextSize(12.6f);
        liveTimerView.setPadding(ServiceLocator.getDisplayInfo().dpToPx(16.0f),
                ServiceLocator.getDisplayInfo().dpToPx(9.0f),
                ServiceLocator.getDisplayInfo().dpToPx(120.0f), 0);
        liveTimerView.setTextColor(getContext().getResources().getColor(R.color.white));
        return liveTimerView;
    }

    /**
     * 创建RoomWidgetView
     */
    private View createRoomWidgetView(boolean isAnchor) {
        // Kept in roomWidgetView, which every widget and attachment call below goes through.
        roomWidgetView = new RoomWidgetView(getContext(), isAnchor);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        roomWidgetView.setLayoutParams(params);
        return roomWidgetView;
    }

    /**
     * 创建CommonTopInfoView
     */
    private View createCommonTopInfoView(boolean isAnchor) {
        commonTopInfoView = new CommonTopInfoView(getContext(), isAnchor);
        commonTopInfoView.setPadding(ServiceLocator.getDisplayInfo().dpToPx(10.0f),
                ServiceLocator.getDisplayInfo().dpToPx(10.0f), 0, 0);
        return commonTopInfoView;
    }

    /**
     * 创建RankTopInfoView
     */
    private View createRankTopInfoView(boolean isAnchor) {
        rankTopInfoView = new RankTopInfoView(getContext(), isAnchor, rankInfoClickListener);
        rankTopInfoView.setId(R.id.watch_top_rank_view);
        return rankTopInfoView;
    }


    public void setMyRoomDataSet(RoomBaseDataModel myRoomDataSet) {
        // toString is called for the log, so a null data set throws here before reaching the info
        // strip.
        MyLog.w(TAG, "setMyRoomDataSet: " + myRoomDataSet.toString());
        commonTopInfoView.setMyRoomDataSet(myRoomDataSet);
    }

    /**
     * 页面初始数据
     */
    public void initViewUseData() {
        MyLog.w(TAG, "initViewUseData: ");
        commonTopInfoView.updateOwnerView();
        roomWidgetView.updateAttachment();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TripleObjectEvent threeObject) {
        // A value of 0 shows the whole overlay, 1 hides it, and any other value leaves visibility
        // as it is.
        switch (threeObject.value) {
            case 0:
                setVisibility(View.VISIBLE);
                break;
            case 1:
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PlaybackStateEvent playbackStateEvent) {
        MyLog.w(TAG, "connecting status=" + playbackStateEvent.state);
        // Forwards the state and the muted, paused, playing and buffering flags unchanged to the
        // widget view.
        roomWidgetView.updateRoomStatus(playbackStateEvent.state, playbackStateEvent.muted,
                                        playbackStateEvent.paused,  playbackStateEvent.playing, playbackStateEvent.buffering);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomDataItem roomDataItem) {
        // position is read as a change-type code: 1 ticket, 2 viewer count, 3 viewer list, 4 badge
        // redraw, 5 anchor switch, 7 user badges; 6 and 8 are only logged, and other codes are
        // ignored.
        switch (roomDataItem.position) {
            case 1:
                MyLog.w(TAG, "RoomDataChangeEvent: TYPE_CHANGE_TICKET");
                commonTopInfoView.updateTicketView();
                break;
            case 2:
                commonTopInfoView.updateViewerCountView();
                break;
            case 3:
                commonTopInfoView.updateViewers();
                break;
            case 4:
                MyLog.w(TAG, "RoomDataChangeEvent: TYPE_CHANGE_AVATAR");
                commonTopInfoView.setBadgeViewDraw();
                break;
            case 5:
                MyLog.w(TAG, "RoomDataChangeEvent: TYPE_CHANGE_USER_INFO_COMPLETE");
                commonTopInfoView.switchAnchor();
                break;
            case 6:
                MyLog.w(TAG, "RoomDataChangeEvent: TYPE_CHANGE_USER_MANAGER");
                break;
            case 7:
                MyLog.w(TAG, "RoomDataChangeEvent: TYPE_CHANGE_USER_BADGEVIEW");
                commonTopInfoView.updateUserDrawables(roomDataItem);
                break;
            case 8:
                MyLog.w(TAG, "RoomDataChangeEvent: TYPE_CHANGE_POPULARITY");
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MyLog.w(TAG, "onDetachedFromWindow: ");
        // Events posted while the view is detached are not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MyLog.w(TAG, "onAttachedToWindow: ");
        // The check avoids the exception EventBus throws when the same subscriber registers twice,
        // as happens when the view is attached again without having been detached from the bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void resetData() {
        MyLog.w(TAG, "resetData: ");
        // Completes the info strip's user state and stops the rank switch animation that
        // updateRankList starts.
        commonTopInfoView.onUserInfoComplete();
        rankTopInfoView.stopTicketSwitchRankAnim();
    }

    public void onScreenOrientationChanged(boolean isLandscape, Activity activity) {
        MyLog.w(TAG, "onScreenOrientationChanged: ");
        // Landscape drops the status-bar padding set in setupInfoView; portrait restores it.
        setPadding(0, isLandscape ? 0 : ServiceLocator.getDisplayInfo().getStatusBarHeight(), 0, 0);
        roomWidgetView.applyLayout(isLandscape);
    }

    public void onLinkMicStarted(User joinUser) {
        MyLog.w(TAG, "onLinkMicStarted: " + joinUser.toString());
        commonTopInfoView.onLinkMicStarted(joinUser);
        // Only when the joining user is the local user and the call is in video mode are the
        // bottom widgets hidden and a LinkMicVideoEvent(true) posted.
        if (joinUser.getUid() == MyUserInfoManager.getInstance().getUid()
                && CallStateManager.getInstance().isVideoMode()) {
            hideBottomAttachment();
            EventBus.getDefault().post(new EventClass.LinkMicVideoEvent(true));
        }
    }

    /**
     * Told that the page of a received link invite is up; the top view keeps its state until the
     * link starts (onLinkMicStarted).
     */
    public void onLineInviteShown() {
        MyLog.w(TAG, "onLineInviteShown");
    }

    public void onLinkMicStopped() {
        MyLog.w(TAG, "onLinkMicStopped: ");
        commonTopInfoView.onLinkMicStopped();
        roomWidgetView.updateAttachment();
        // Posts false whether or not the matching start posted true.
        EventBus.getDefault().post(new EventClass.LinkMicVideoEvent(false));
    }

    public void hideBottomAttachment() {
        MyLog.w(TAG, "hideBottomAttachment: ");
        roomWidgetView.hideRightBottomContainer();
    }

    public void showBottomAttachment() {
        MyLog.w(TAG, "showBottomAttachment: ");
        roomWidgetView.showBottomContainers();
    }

    public void setRoomAttachment(NewWidgetInfo widgetInfo,
                                  long uid, String avatar, boolean isAnchor, boolean isFirstEnterRoom, boolean isMute) {
        roomAttachmentEnabled = isAnchor;
        MyLog.w(TAG, "setRoomAttachment: ");

        // The same item list feeds both the rank strip and the widget view, so they start from
        // identical data; a null widgetInfo throws here.
        List<NewWidgetItem> widgetItemsList = widgetInfo.getWidgetItemList();
        rankTopInfoView.updateRoomAttachment(widgetItemsList);
        rankTopInfoView.setId(uid, avatar);
           roomWidgetView.setRoomAttachment(widgetItemsList, uid, avatar, isAnchor, isFirstEnterRoom, "setRoomAttachment", false);
    }

    public void cleanRoomAttachment() {
        MyLog.w(TAG, "cleanRoomAttachment: ");
        // Clears both consumers of the list that setRoomAttachment filled.
        roomWidgetView.reset();
        rankTopInfoView.cleanData();
    }

    public void updateRoomAttachment(List<NewWidgetMessageItem> roomWidgetRspV2Items, int type) {
        MyLog.w(TAG, "updateRoomAttachment: ");
        // Push updates go to the same two consumers as setRoomAttachment, with type passed through
        // to each.
        rankTopInfoView.updateRoomAttachment(roomWidgetRspV2Items, type);
        roomWidgetView.handlePushMessages(roomWidgetRspV2Items, type);
    }

    public void updateCounter(int attachType, String netCounterValue) {
        MyLog.w(TAG, "updateCounter: counterValue: " + netCounterValue);
        roomWidgetView.updateCounter(attachType, netCounterValue);
    }

    public void setCurrentTicket(int curTicket) {
        // Sets the ticket count directly, whereas a type-1 room-data event asks the info strip to
        // refresh its own value.
        commonTopInfoView.updateTicketView(curTicket);
    }

    public void showRoomWidgets() {
        roomWidgetView.showRightTopWidget();
    }

    public void hideRoomWidgets() {
        roomWidgetView.hideRightTopWidget();
    }

    public void pauseRoomWidgets() {
        roomWidgetView.pauseWidgets();
    }

    public void resumeRoomWidgets() {
        roomWidgetView.resumeWidgets();
    }

    public void updateRankList(List<UserRankInfo> rankInfoList) {
        // A new list starts the switch animation, which resetData later stops.
        rankTopInfoView.startTicketSwitchRankAnim(rankInfoList);
    }

    public void refreshRankView() {
        rankTopInfoView.resetData();
    }

    public boolean isRoomAttachmentEnabled() {
        return roomAttachmentEnabled;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * A PK puts its view over the video, so the bottom widgets step aside until it ends.
     */
    public void enterPkMode() {
        hideBottomAttachment();
    }

    /**
     * Shows the bottom widgets without checking link-mic state, so it also reverses a hide made by
     * onLinkMicStarted.
     */
    public void exitPkMode() {
        showBottomAttachment();
    }

    /**
     * Back to the layout without a linked video: the bottom widgets hidden for it return.
     */
    public void resetLayout() {
        showBottomAttachment();
    }

    public void refreshTopInfo() {
        // Refreshes only the widget area, not the info or rank strips.
        refreshRoomWidgets();
    }

    public void refreshRoomWidgets() {
        roomWidgetView.updateAttachment();
    }

    public void releaseRoomWidgets() {
        // Unlike cleanRoomAttachment, leaves the rank strip's data in place.
        roomWidgetView.hideAllAttachments();
    }

    public View getCloseBtn() {
        return commonTopInfoView.getCloseBtn();
    }

    public void hideCloseButton() {
        // Calls getCloseBtn each time, so it acts on whichever button the info strip currently
        // returns.
        commonTopInfoView.getCloseBtn().setVisibility(View.GONE);
    }

    public void showCloseButton() {
        commonTopInfoView.getCloseBtn().setVisibility(View.VISIBLE);
    }

    /** The room's PK push presenter and the activity hosting this view, kept for the PK widgets. */
    private DialogPresenter dataSource;
    private android.app.Activity host;

    public void setDataSource(DialogPresenter dataSource, android.app.Activity host) {
        this.dataSource = dataSource;
        this.host = host;
    }

    /** Shows the status text of a link-mic invite (origin: who sent it) to the viewer. */
    public void showLinkMicInvite(int origin, String status) {
        // A null or empty status shows no toast.
        if (status != null && !status.isEmpty()) {
            com.common.utils.ServiceLocator.getToastUtil().showToast(status);
        }
    }
}
